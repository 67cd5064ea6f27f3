// Stand-in for Snap Kit (not served by a reachable registry): a video file checked by SnapMediaFactory.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapVideoFile {
    private final File file;

    public SnapVideoFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
