package app.main;

import android.content.Context;

/**
 * A share target of the panel whose item shares a ShareModel.
 */
public interface ShareChannelProvider {

    ShareItem createShareItem(Context context);

    int getIconResId();

    String getShareLabel();

    /**
     * Null when the channel has no activity results to handle.
     */
    ActivityResultHandler createActivityResultHandler();

    String getPackageName();

    boolean isNotInstalled();
}
