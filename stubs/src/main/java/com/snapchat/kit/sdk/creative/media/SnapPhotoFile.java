// Stand-in for Snap Kit (not served by a reachable registry): a photo file checked by SnapMediaFactory.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapPhotoFile {
    private final File file;

    public SnapPhotoFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
