/*
 * Wraps each panel item for the game's callback, lets the game change the wrapped list, then
 * unwraps whatever remains, in its new order, into a fresh list.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.panel.ITTPanelItem;
import com.bytedance.ttgame.module.share.api.panel.OnTTPanelItemsCallback;

import g.main.PanelItem;
import g.main.PanelItemsCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the game reorder or remove the panel's rows. Without a callback the rows stay as they are.
 */
public class PanelItemsCallbackAdapter implements PanelItemsCallback {

    private OnTTPanelItemsCallback callback;

    public PanelItemsCallbackAdapter(OnTTPanelItemsCallback callback) {
        this.callback = callback;
    }

    @Override
    public List<PanelItem> resetPanelItems(List<PanelItem> items) {
        if (callback == null) {
            return items;
        }
        List<ITTPanelItem> wrapped = new ArrayList<>();
        for (PanelItem item : items) {
            wrapped.add(new PanelItemWrapper(item));
        }
        // Only the list passed in is read afterwards, so the game must reorder or remove in place.
        callback.resetPanelItems(wrapped);
        List<PanelItem> result = new ArrayList<>();
        for (ITTPanelItem item : wrapped) {
            // The cast holds for items this adapter wrapped; an item the game adds of another
            // ITTPanelItem class throws ClassCastException.
            result.add(((PanelItemWrapper) item).getPanelItem());
        }
        return result;
    }
}
