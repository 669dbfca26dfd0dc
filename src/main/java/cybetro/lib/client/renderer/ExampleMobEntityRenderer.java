/*
 * Renders the example mob with its Geo model, a shadow radius of 0.5 and an extra glow layer, and
 * starts its spawn animation while the mob is still spawning.
 */
package cybetro.lib.client.renderer;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.layer.ExampleMobEntityGlowLayer;
import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.entity.ExampleMobEntity;

public class ExampleMobEntityRenderer<T extends ExampleMobEntity> extends GeoEntityRenderer<T, ExampleMobEntityModel<T>> {

    public ExampleMobEntityRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new ExampleMobEntityModel<>(), 0.5f);
        // The glow layer uses its own texture, separate from the base texture returned by
        // method_3931.
        this.method_4046(new ExampleMobEntityGlowLayer<>(this, new class_2960("cybetro", "textures/entity/example_mob_glow.png")));
    }

    @Override
    @NotNull
    public class_2960 method_3931(T entity) {
        return new class_2960("cybetro", "textures/entity/example_mob.png");
    }

    @Override
    protected void method_4058(@NotNull T entity, @NotNull class_4587 poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // The parent transforms are applied first. The spawn check then runs each time this method
        // runs, until isSpawned is true or the mob has no spawn process.
        super.method_4058(entity, poseStack, ageInTicks, rotationYaw, partialTicks);

        if (!entity.isSpawned() && entity.hasSpawnProcess()) {
            entity.playAnimationIfStopped(entity, entity.SPAWN);
        }
    }


}
