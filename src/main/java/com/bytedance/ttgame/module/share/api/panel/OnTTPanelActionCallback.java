/*
 * Hears the share panel opening, a row click, and the panel closing.
 */
package com.bytedance.ttgame.module.share.api.panel;

public interface OnTTPanelActionCallback {

    void onPanelShow();

    void onPanelClick(ITTPanelItem item);

    void onPanelDismiss(boolean isClickItem);
}
