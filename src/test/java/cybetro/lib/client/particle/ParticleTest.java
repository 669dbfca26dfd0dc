/*
 * Tests the mod's particle types inside a started test host. make builds a particle from its
 * registered factory in the client level, draw advances it and renders it into the client's shared
 * buffer source, and at checks the first vertex drawn against an expected point. The tests trace
 * where each ribbon's head sits after a given number of ticks, its colour and fade, and when the
 * particle stops being alive. data checks that each particle data value survives command parsing,
 * a network buffer and the codec unchanged.
 */
package cybetro.lib.client.particle;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.netty.buffer.Unpooled;
import java.util.List;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.loader.launch.Host;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import cybetro.lib.client.renderer.CybetroRenderType;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ParticleInit;

class ParticleTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a freshly started host
     * and client level.
     */
    private final Host host = Host.start();

    @SuppressWarnings("unchecked")
    private <T extends class_2394> class_703 make(class_2396<T> t, T d, double x, double y, double z, double a, double b, double c) {
        // The unchecked cast is needed because the registry keeps factories for every data type in
        // one map.
        var f = (ParticleFactoryRegistry.PendingParticleFactory<T>) ParticleFactoryRegistry.getInstance().factories.get(t);
        // The pending factory is given null, then asked for a particle with the data, the client
        // level, the start point x, y, z and a second triple a, b, c; the tests pass a target
        // point or an entity id in that triple.
        return f.create(null).method_3090(d, this.host.clientLevel, x, y, z, a, b, c);
    }

    // Ticks n times and returns the ribbon drawn, its first vertex at the newest position, half a height down.
    private static List<class_4588.Vertex> draw(class_703 p, int n, String tex) {
        for (int i = 0; i < n; i++) p.method_3070();
        // The buffer source is shared by the client, so it is cleared first; otherwise vertices
        // from an earlier draw in the same test would be found too.
        var src = class_310.method_1551().method_22940().method_23000();
        src.buffers.clear();
        // Renders with a new camera and a partial tick of 1, so the ribbon ends at the position
        // reached by the last tick.
        p.method_3074(null, new class_4184(), 1);
        // The trail render type is looked up by texture path, so this finds a buffer only if the
        // particle drew with that texture.
        return src.buffers.get(CybetroRenderType.getTrailEffect(new class_2960("cybetro", "textures/particle/" + tex + ".png"))).vertices;
    }

    /**
     * Only the first vertex is checked, each axis within tolerance e.
     */
    private static void at(List<class_4588.Vertex> v, double x, double y, double z, double e) {
        assertEquals(x, v.get(0).x(), e);
        assertEquals(y, v.get(0).y(), e);
        assertEquals(z, v.get(0).z(), e);
    }

    @Test
    void trailHeadsForItsTargetAndFades() {
        // Starts at the origin, aiming at (3, 4, 0) in colour (255, 0, 51).
        class_703 p = make(ParticleInit.TRAIL.get(), new TrailParticle.ColorData(255, 0, 51), 0, 0, 0, 3, 4, 0);
        // The direction to the target is (0.6, 0.8, 0); after two ticks of one unit each the head
        // is at (1.2, 1.6, 0), and the vertex sits 0.25 lower at y 1.35.
        at(draw(p, 2, "trail"), 1.2, 1.35, 0, 1e-4);
        // Eleven ticks in all would carry the head 6.6 units, past the target 5 units away; it
        // stops at (3, 4, 0), so the vertex is at y 3.75.
        List<class_4588.Vertex> v = draw(p, 9, "trail");
        at(v, 3, 3.75, 0, 1e-4);
        assertEquals(40, v.size());
        // 255 and 51 become 1 and 0.2 as fractions of 255; the alpha has fallen to 0.6 after
        // eleven ticks.
        assertEquals(List.of(1f, 0f, 0.2f, 0.6f), List.of(v.get(0).r(), v.get(0).g(), v.get(0).b(), v.get(0).a()));
        draw(p, 30, "trail");
        assertFalse(p.method_3086());
    }

    @Test
    void entityTrailFollowsItsEntityUntilItIsGone() {
        // The entity is created in the client level, where the particle also lives, so the
        // particle can look it up by its id.
        class_1297 e = EntityInit.FALLING_BLOCK.get().method_5883(this.host.clientLevel);
        this.host.clientLevel.method_8649(e);
        e.method_5814(2, 3, 4);
        // The entity's id goes in the first slot of the second triple.
        class_703 p = make(ParticleInit.ENTITY_TRAIL.get(), new EntityTrailParticle.ColorData(0, 255, 0), 0, 0, 0, e.method_5628(), 1, 0);
        at(draw(p, 1, "trail"), 2, 3.85, 4, 1e-4);
        // Moving the entity moves the ribbon head with it at the next tick.
        e.method_5814(5, 3, 4);
        at(draw(p, 1, "trail"), 5, 3.85, 4, 1e-4);
        // Once the entity is discarded, the next tick ends the particle.
        e.method_31472();
        p.method_3070();
        assertFalse(p.method_3086());
        // An id of -1 matches no entity, so the particle ends on its first tick.
        class_703 q = make(ParticleInit.ENTITY_TRAIL.get(), new EntityTrailParticle.ColorData(0, 255, 0), 0, 0, 0, -1, 1, 0);
        q.method_3070();
        assertFalse(q.method_3086());
    }

    @Test
    void spinCirclesAndLightningReachesTargetOnBlockCentres() {
        // Circles (1, 5, 1) at radius 2, turning a quarter turn (π/2) per tick.
        class_703 s = make(ParticleInit.SPIN_TRAIL.get(), new SpinTrailParticle.SpinData(9, 9, 9, 2, (float) Math.PI / 2), 1, 5, 1, 0, 0, 0);
        // After one tick the head is 2 along +z at (1, 5, 3); after two it is 2 along -x at (-1,
        // 5, 1); each vertex is 0.1 lower.
        at(draw(s, 1, "trail"), 1, 4.9, 3, 1e-4);
        at(draw(s, 1, "trail"), -1, 4.9, 1, 1e-4);
        var o = ParticleInit.ORB_LIGHTNING.get();
        // The orb bolt travels from the origin to (4, 8, -4); the tolerance of 0.3 allows for the
        // bolt's jitter.
        class_703 p = make(o, new OrbLightningParticle.OrbData(o, 9, 9, 9), 0, 0, 0, 4, 8, -4);
        // Four ticks cover half the offset, about (2, 4, -2); eight reach the target, and one tick
        // more ends the particle.
        at(draw(p, 4, "lightning"), 2, 3.95, -2, 0.3001);
        at(draw(p, 4, "lightning"), 4, 7.95, -4, 0.3001);
        p.method_3070();
        assertFalse(p.method_3086());
        var b = ParticleInit.BLOCK_LIGHTNING.get();
        // After three of eight steps toward (8, 8, 8) every coordinate is near 3.
        class_4588.Vertex v = draw(make(b, new OrbLightningParticle.OrbData(b, 9, 9, 9), 0, 0, 0, 8, 8, 8), 3, "lightning").get(0);
        // The y value has 0.05 added back before the check; each coordinate must then fall on a
        // block centre, with a fraction of 0.5, within 0.8 of 3.
        for (double c : new double[]{v.x(), v.y() + 0.05, v.z()}) {
            assertEquals(0.5, c - Math.floor(c), 1e-4);
            assertEquals(3, c, 0.8001);
        }
    }

    /**
     * Checks one data value against every path it can take: its printed form, the command parser,
     * a packet buffer and the codec.
     */
    private static <T extends class_2394> void data(class_2396<T> t, T d) throws CommandSyntaxException {
        var des = t.method_10298();
        String s = d.method_10293();
        // The printed form is the type's registry id, a space, then the parameters.
        int i = s.indexOf(' ');
        assertSame(t, class_7923.field_41180.method_10223(new class_2960(s.substring(0, i))));
        // The parameter text is parsed with its leading space kept.
        assertEquals(d, des.method_10296(t, new StringReader(s.substring(i))));
        // A non-numeric parameter must make parsing throw instead of giving a default.
        assertThrows(CommandSyntaxException.class, () -> des.method_10296(t, new StringReader(" 1 x 3 1 1")));
        class_2540 buf = new class_2540(Unpooled.buffer());
        d.method_10294(buf);
        assertEquals(d, des.method_10297(t, buf));
        assertEquals(d, t.method_29138().decode(t.method_29138().encode(d)));
        assertSame(t, d.method_10295());
    }

    @Test
    void dataParsesWritesPrintsAndEncodes() throws CommandSyntaxException {
        data(ParticleInit.TRAIL.get(), new TrailParticle.ColorData(1, 2, 3));
        data(ParticleInit.ENTITY_TRAIL.get(), new EntityTrailParticle.ColorData(4, 5, 6));
        // The small angle checks that printing keeps enough digits for the parsed value to be
        // equal again.
        data(ParticleInit.SPIN_TRAIL.get(), new SpinTrailParticle.SpinData(7, 8, 9, 1.25f, 0.0005f));
        var o = ParticleInit.ORB_LIGHTNING.get();
        // The orb data carries its own type, so the same data class serves both lightning types.
        data(o, new OrbLightningParticle.OrbData(o, 1, 2, 3));
        var b = ParticleInit.BLOCK_LIGHTNING.get();
        data(b, new OrbLightningParticle.OrbData(b, 4, 5, 6));
    }
}
