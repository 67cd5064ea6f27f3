package g.main;

public interface PanelActionListener {

    void onShow();

    void onItemClick(PanelItem panelItem);

    void onDismiss(boolean isClickItem);

    /**
     * Asked before a clicked row shares. True takes the click over; the executor then shares.
     */
    boolean interceptItemClick(PanelItem panelItem, ShareContent content, PanelClickExecutor executor);
}
