// Stand-in for Minecraft's class_5601 (ModelLayerLocation): model id and layer name.
package net.minecraft;

public record class_5601(class_2960 model, String layer) {
    @Override
    public String toString() {
        return this.model + "#" + this.layer;
    }
}
