// Stand-in for Snap Kit (not served by a reachable registry): photo content ("image/*") shared to Snapchat.
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapPhotoFile;

public class SnapPhotoContent extends SnapContent {
    public SnapPhotoContent(SnapPhotoFile photo) {
        super(photo == null ? null : photo.getFile(), "image/*");
    }
}
