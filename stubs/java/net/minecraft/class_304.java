// Stand-in for Minecraft's class_304 (KeyMapping): name, default key, category and a count of pending clicks.
package net.minecraft;

public class class_304 {
    private final String name;
    private final int key;
    private final String category;
    private int clicks;

    public class_304(String name, int keyCode, String category) {
        this.name = name;
        this.key = keyCode;
        this.category = category;
    }

    public boolean method_1436() {
        if (this.clicks == 0) {
            return false;
        }
        this.clicks--;
        return true;
    }

    public String method_1431() {
        return this.name;
    }

    public void press() {
        this.clicks++;
    }

    @Override
    public String toString() {
        return this.name + " (" + this.key + ", " + this.category + ")";
    }
}
