/*
 * Wraps a library PanelItem so the game sees an ITTPanelItem, keeping the original for unwrapping
 * afterwards.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.panel.ITTPanelItem;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;

import g.main.PanelItem;

/**
 * A panel row as the game sees it.
 */
public class PanelItemWrapper implements ITTPanelItem {

    private PanelItem panelItem;

    public PanelItemWrapper(PanelItem panelItem) {
        this.panelItem = panelItem;
    }

    public PanelItem getPanelItem() {
        return panelItem;
    }

    @Override
    public TTShareItemType getItemType() {
        // The channel is mapped to the game's item type on each call.
        return ShareItemTypeMapper.toShareItemType(panelItem.getChannel());
    }
}
