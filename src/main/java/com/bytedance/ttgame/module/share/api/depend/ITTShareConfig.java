/*
 * Game-supplied share config: app settings and channel keys.
 */
package com.bytedance.ttgame.module.share.api.depend;

public interface ITTShareConfig {

    ITTShareAppConfig getAppConfig();

    ITTShareKeyConfig getKeyConfig();
}
