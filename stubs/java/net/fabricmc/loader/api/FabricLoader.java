// Stand-in for Fabric Loader's FabricLoader: only the environment type, settable by the host.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private EnvType environmentType = EnvType.CLIENT;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public EnvType getEnvironmentType() {
        return this.environmentType;
    }

    public void setEnvironmentType(EnvType environmentType) {
        this.environmentType = environmentType;
    }
}
