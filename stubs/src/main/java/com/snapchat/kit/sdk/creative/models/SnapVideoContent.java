// Stand-in for Snap Kit (not served by a reachable registry): video content ("video/*") shared to Snapchat.
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapVideoFile;

public class SnapVideoContent extends SnapContent {
    public SnapVideoContent(SnapVideoFile video) {
        super(video == null ? null : video.getFile(), "video/*");
    }
}
