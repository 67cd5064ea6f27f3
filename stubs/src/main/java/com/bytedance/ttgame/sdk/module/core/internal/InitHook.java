// Stand-in for the game SDK core that hosts this module: the start hook the host calls on each module.
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

import com.bytedance.ttgame.core.SdkConfig;

public interface InitHook {
    void onInit(Context context, SdkConfig config);
}
