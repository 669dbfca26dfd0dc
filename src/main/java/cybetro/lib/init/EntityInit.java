/*
 * Registers the example mob, falling block and bullet entity types through RegistrationUtil. Each
 * call takes the namespace, the path, a builder supplier and a renderer factory, plus two trailing
 * arguments that are null for all three. Only the mob also passes an attribute factory, through
 * the living-entity variant.
 */
package cybetro.lib.init;

import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2960;

import cybetro.lib.client.renderer.BulletEntityRenderer;
import cybetro.lib.client.renderer.ExampleMobEntityRenderer;
import cybetro.lib.client.renderer.FallingBlockRenderer;
import cybetro.lib.entity.BulletEntity;
import cybetro.lib.entity.ExampleMobEntity;
import cybetro.lib.entity.FallingBlockEntity;
import cybetro.lib.util.RegistrationUtil;

public class EntityInit {
    /**
     * The builder is given the full id string, here "cybetro:example_mob", matching the namespace
     * and path passed above.
     */
    public static final Supplier<class_1299<ExampleMobEntity>> EXAMPLE_MOB = RegistrationUtil
            .registerLivingEntity("cybetro", "example_mob",
                    () -> class_1299.class_1300.method_5903(ExampleMobEntity::new, class_1311.field_6302)
                    .method_5905(new class_2960("cybetro", "example_mob").toString()),
                    ExampleMobEntity::createAttributes, ExampleMobEntityRenderer::new, null, null);
    /*
     * A falling block entity, works exactly the same way as any other entity, but just as an example has a special renderer
     */
    public static final Supplier<class_1299<FallingBlockEntity>> FALLING_BLOCK = RegistrationUtil
            .registerEntity("cybetro", "falling_block",
                    () -> class_1299.class_1300.<FallingBlockEntity>method_5903(FallingBlockEntity::new, class_1311.field_17715).method_17687(0.98F, 0.98F)
                    .method_5905(new class_2960("cybetro", "falling_block").toString()),
                    FallingBlockRenderer::new, null, null);
    /**
     * A 0.25 by 0.25 hitbox, much smaller than the 0.98 falling block.
     */
    public static final Supplier<class_1299<BulletEntity>> BULLET = RegistrationUtil
            .registerEntity("cybetro", "bullet",
                    () -> class_1299.class_1300.<BulletEntity>method_5903(BulletEntity::new, class_1311.field_17715).method_17687(0.25F, 0.25F)
                    .method_5905(new class_2960("cybetro", "bullet").toString()),
                    BulletEntityRenderer::new, null, null);

    /**
     * The body is empty, but calling it loads the class, and loading runs the static registrations
     * above.
     */
    public static void init() {
    }
}
