package app.main;

import g.main.ShareContent;
import g.main.ShareItemType;

/**
 * Share content as the ShareChannelProvider channels see it.
 */
public interface ShareModel extends ShareContent {

    ShareType getShareType();

    ShareItemType getChannelType();

    ShareEventCallback getEventCallback();
}
