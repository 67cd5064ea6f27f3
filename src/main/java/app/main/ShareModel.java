package app.main;

import g.main.ShareContent;
import g.main.axt;

/**
 * Share content as the ShareChannelProvider channels see it.
 */
public interface ShareModel extends ShareContent {

    ShareType getShareType();

    axt getChannelType();

    ShareEventCallback getEventCallback();
}
