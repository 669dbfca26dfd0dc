// Stand-in for Minecraft's class_5617 (EntityRendererProvider): makes a renderer from the context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        private final class_776 blockRenderer = new class_776();

        public class_776 method_32171() {
            return this.blockRenderer;
        }
    }
}
