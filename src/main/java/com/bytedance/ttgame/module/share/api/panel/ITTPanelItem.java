package com.bytedance.ttgame.module.share.api.panel;

/**
 * One row of the share panel.
 */
public interface ITTPanelItem {

    TTShareItemType getItemType();
}
