// Stand-in for the game SDK core that hosts this module: the build flavor, set by the host
// through the system property "ttgame.flavor" ("cn"); i18n when unset.
package com.bytedance.ttgame.framework.module.util;

public final class FlavorUtilKt {
    private FlavorUtilKt() {
    }

    public static boolean isCnFlavor() {
        return "cn".equals(System.getProperty("ttgame.flavor"));
    }
}
