package g.main;

import android.content.Context;

/**
 * A share target of the panel whose channel shares ShareContent.
 */
public interface ShareChannelConfig {

    ShareChannel createShareChannel(Context context);

    int getIconId();

    String getChannelName();

    ShareChannelExtra getChannelExtra();

    String getPackageName();

    boolean isUnavailable();
}
