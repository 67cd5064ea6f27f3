/*
 * Entry points a game calls on the share module: initialise with a config, show the share panel or
 * share directly, and forward its Activity's activity results and permission results.
 */
package com.bytedance.ttgame.module.share.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bytedance.ttgame.module.share.api.depend.ITTShareConfig;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.panel.TTPanelContent;

/**
 * The share module as a game calls it.
 */
public interface IShareService {

    void init(Application application, ITTShareConfig config);

    void showPanel(Activity activity, TTPanelContent content);

    void share(Activity activity, TTShareModel content);

    void handleShareResultOnActivityResult(int requestCode, int responseCode, Intent data);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
