package g.main;

/**
 * Share strategies, by the names a game uses.
 */
public enum axj {
    aXM("sdk"),
    aXN("third_sdk"),
    aXO("sys"),
    aXP("token"),
    aXQ("sys_opt"),
    aXR("image"),
    aXS("video");

    private final String strategyName;

    axj(String strategyName) {
        this.strategyName = strategyName;
    }

    /**
     * The strategy for a name; null for a null or unknown name.
     */
    public static axj jR(String strategyName) {
        for (axj strategy : values()) {
            if (strategy.strategyName.equals(strategyName)) {
                return strategy;
            }
        }
        return null;
    }
}
