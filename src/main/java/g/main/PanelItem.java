package g.main;

/**
 * One row of the share panel.
 */
public class PanelItem {
    private final axt channel;
    private final int iconId;
    private final String label;

    public PanelItem(axt channel, int iconId, String label) {
        this.channel = channel;
        this.iconId = iconId;
        this.label = label;
    }

    public axt getChannel() {
        return channel;
    }

    public int getIconId() {
        return iconId;
    }

    public String getLabel() {
        return label;
    }
}
