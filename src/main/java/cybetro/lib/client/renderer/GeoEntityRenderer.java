package cybetro.lib.client.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import cybetro.lib.animatable.GeoAnimatable;
import cybetro.lib.client.model.GeoEntityModel;

/**
 * Class used by {@link GeoAnimatable Animatable} mobs.
 *
 * @param <T> The type of mob this renderer is for
 * @param <M> The model type used to render the mob
 */
public abstract class GeoEntityRenderer<T extends class_1308 & GeoAnimatable, M extends GeoEntityModel<T>> extends class_927<T, M> {

    public GeoEntityRenderer(class_5617.class_5618 renderManager, M model, float shadowRadius) {
        super(renderManager, model, shadowRadius);
    }

    /**
     * Both visibility hooks hand off to method_4071 after casting to T; the cast assumes this
     * renderer only receives T entities.
     */
    protected boolean method_4055(class_1309 entity) {
        return super.method_4071((T) entity);
    }

    protected boolean method_3921(class_1297 entity) {
        return super.method_4071((T) entity);
    }
}
