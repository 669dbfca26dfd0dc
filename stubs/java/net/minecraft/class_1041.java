// Stand-in for Minecraft's class_1041 (Window): gui-scaled size, settable by the host.
package net.minecraft;

public class class_1041 {
    public int guiWidth = 427;
    public int guiHeight = 240;

    public int method_4486() {
        return this.guiWidth;
    }

    public int method_4502() {
        return this.guiHeight;
    }
}
