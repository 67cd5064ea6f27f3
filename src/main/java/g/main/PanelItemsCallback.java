package g.main;

import java.util.List;

public interface PanelItemsCallback {

    /**
     * The rows the panel shows, given the available ones.
     */
    List<PanelItem> resetPanelItems(List<PanelItem> items);
}
