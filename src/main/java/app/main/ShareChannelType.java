/*
 * Constants re-exposing the Facebook and Messenger channel types of ShareItemType in this package.
 */
package app.main;

import g.main.ShareItemType;

public final class ShareChannelType {
    public static final ShareItemType FACEBOOK = ShareItemType.FACEBOOK;
    public static final ShareItemType MESSENGER = ShareItemType.MESSENGER;

    private ShareChannelType() {
    }
}
