// Stand-in for Snap Kit (not served by a reachable registry): wraps files as Snap media after checking they exist and fit the size limits.
package com.snapchat.kit.sdk.creative.media;

import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;
import java.io.File;

public class SnapMediaFactory {
    public static final long MAX_PHOTO_SIZE_BYTES = 15L * 1024 * 1024;
    public static final long MAX_VIDEO_SIZE_BYTES = 300L * 1024 * 1024;

    public SnapPhotoFile getSnapPhotoFromFile(File file) throws SnapMediaSizeException {
        check(file, MAX_PHOTO_SIZE_BYTES, "photo");
        return new SnapPhotoFile(file);
    }

    public SnapVideoFile getSnapVideoFromFile(File file) throws SnapMediaSizeException {
        check(file, MAX_VIDEO_SIZE_BYTES, "video");
        return new SnapVideoFile(file);
    }

    private static void check(File file, long limit, String kind) throws SnapMediaSizeException {
        if (file == null || !file.isFile()) {
            throw new SnapMediaSizeException("The " + kind + " file does not exist: " + file);
        }
        long size = file.length();
        if (size > limit) {
            throw new SnapMediaSizeException("The " + kind + " file is " + size
                    + " bytes, over the limit of " + limit + " bytes");
        }
    }
}
