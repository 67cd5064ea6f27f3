// Stand-in for the TikTok open SDK (the maker's own, never fetched): videos (local paths) shared to TikTok.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject implements IMediaObject {
    public ArrayList<String> mVideoPaths;
}
