/*
 * Static helpers showing share toasts through ShareUiHelper: one from the model, context, icon and
 * text resources, one from a plain message.
 */
package app.main;

import android.content.Context;

import g.main.ShareUiHelper;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShareToast(ShareModel shareModel, Context context, int iconId, int textId) {
        ShareUiHelper.showToast(shareModel, context, iconId, textId);
    }

    public static void showToast(String message) {
        ShareUiHelper.showMessage(message);
    }
}
