package com.bytedance.ttgame.module.share.api.entity;

/**
 * Receives the outcome of a share.
 */
public interface TTShareEventCallback {

    void onShareResultEvent(TTShareResult result);
}
