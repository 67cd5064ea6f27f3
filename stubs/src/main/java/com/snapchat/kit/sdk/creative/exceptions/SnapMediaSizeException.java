// Stand-in for Snap Kit (not served by a reachable registry): thrown when a media file is missing or over the size limit.
package com.snapchat.kit.sdk.creative.exceptions;

public class SnapMediaSizeException extends Exception {
    public SnapMediaSizeException(String message) {
        super(message);
    }
}
