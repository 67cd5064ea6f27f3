package com.bytedance.ttgame.module.share.api.panel;

import java.util.List;

public interface OnTTPanelItemsCallback {

    /**
     * Called before the panel shows; the game may reorder or remove rows in place.
     */
    void resetPanelItems(List<ITTPanelItem> items);
}
