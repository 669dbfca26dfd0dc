package cybetro.lib.effect;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.launch.Host;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;

import org.junit.jupiter.api.Test;

import cybetro.lib.init.EntityInit;
import cybetro.lib.init.MobEffectInit;

class VertigoEffectTest {
    @Test
    void everyTickSlowsSendsParticlesAndCalmsMob() {
        Host h = Host.start();
        class_1308 m = new class_1308(EntityInit.EXAMPLE_MOB.get(), h.serverLevel) {};
        h.serverLevel.method_8649(m);
        m.method_6092(new class_1293(MobEffectInit.VERTIGO.get(), 3, 0));
        for (int t = 1; t <= 3; t++) {
            m.method_5980(h.serverPlayer);
            m.method_6015(h.serverPlayer);
            m.method_5942().method_6335(h.serverPlayer, 1);
            h.tick();
            assertEquals(5 * t, h.serverLevel.sentParticles.size());
            assertEquals(9, m.method_6088().get(class_1294.field_5909).method_5578());
            assertNull(m.method_5968());
            assertNull(m.method_6065());
            assertTrue(m.method_5942().method_6357());
        }
    }
}
