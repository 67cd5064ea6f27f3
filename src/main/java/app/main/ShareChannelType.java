package app.main;

import g.main.axt;

public final class ShareChannelType {
    public static final axt FACEBOOK = axt.aYJ;
    public static final axt MESSENGER = axt.aYR;

    private ShareChannelType() {
    }
}
