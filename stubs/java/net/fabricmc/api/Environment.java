// Stand-in for Fabric Loader's @Environment: marks side-only members (nothing is stripped here).
package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Environment {
    EnvType value();
}
