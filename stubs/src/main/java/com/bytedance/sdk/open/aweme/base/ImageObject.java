// Stand-in for the TikTok open SDK (the maker's own, never fetched): images (local paths) shared to TikTok.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject implements IMediaObject {
    public ArrayList<String> mImagePaths;
}
