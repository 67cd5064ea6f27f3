// Stand-in for Snap Kit (not served by a reachable registry): base for content shared to Snapchat (a media file and its MIME type).
package com.snapchat.kit.sdk.creative.models;

import java.io.File;

public abstract class SnapContent {
    private final File mediaFile;
    private final String mimeType;

    protected SnapContent(File mediaFile, String mimeType) {
        this.mediaFile = mediaFile;
        this.mimeType = mimeType;
    }

    public File getMediaFile() {
        return mediaFile;
    }

    public String getMimeType() {
        return mimeType;
    }
}
