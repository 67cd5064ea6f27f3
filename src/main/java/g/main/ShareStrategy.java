package g.main;

/**
 * Share strategies, by the names a game uses.
 */
public enum ShareStrategy {
    SDK("sdk"),
    THIRD_SDK("third_sdk"),
    SYS("sys"),
    TOKEN("token"),
    SYS_OPT("sys_opt"),
    IMAGE("image"),
    VIDEO("video");

    private final String strategyName;

    ShareStrategy(String strategyName) {
        this.strategyName = strategyName;
    }

    /**
     * The strategy for a name; null for a null or unknown name.
     */
    public static ShareStrategy fromName(String strategyName) {
        for (ShareStrategy strategy : values()) {
            if (strategy.strategyName.equals(strategyName)) {
                return strategy;
            }
        }
        return null;
    }
}
