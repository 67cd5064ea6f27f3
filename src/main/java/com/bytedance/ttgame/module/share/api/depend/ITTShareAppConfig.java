package com.bytedance.ttgame.module.share.api.depend;

public interface ITTShareAppConfig {

    /**
     * The Facebook page id that Messenger template messages are sent for.
     */
    String getPageId();
}
