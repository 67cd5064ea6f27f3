/*
 * Adapts share panel PanelActionListener events to an OnTTPanelActionCallback, forwarding item
 * clicks, show and dismiss. Nothing happens when the callback is null.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.panel.OnTTPanelActionCallback;

import g.main.PanelClickExecutor;
import g.main.PanelActionListener;
import g.main.ShareContent;
import g.main.PanelItem;

public class PanelActionAdapter implements PanelActionListener {

    private OnTTPanelActionCallback callback;

    public PanelActionAdapter(OnTTPanelActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(PanelItem panelItem) {
        if (callback != null) {
            // The callback receives a PanelItemWrapper around the panel item, not the item itself.
            PanelItemWrapper item = new PanelItemWrapper(panelItem);
            callback.onPanelClick(item);
        }
    }

    @Override
    public void onShow() {
        if (callback != null) {
            callback.onPanelShow();
        }
    }

    @Override
    public void onDismiss(boolean isClickItem) {
        if (callback != null) {
            callback.onPanelDismiss(isClickItem);
        }
    }

    @Override
    public boolean interceptItemClick(PanelItem panelItem, ShareContent content, PanelClickExecutor executor) {
        return false;
    }
}
