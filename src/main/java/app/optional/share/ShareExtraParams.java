package app.optional.share;

import com.bytedance.sdk.open.aweme.base.AnchorObject;
import com.bytedance.sdk.open.aweme.base.MicroAppInfo;

import java.util.ArrayList;

/**
 * The game's extras that travel with a share: the extra-params string (TikTok's state), the
 * hashtags and the mini app.
 */
public class ShareExtraParams {
    private String extraParams;
    private ArrayList<String> hashTag;
    private MicroAppInfo microAppInfo;

    public String getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

    public ArrayList<String> getHashTag() {
        return hashTag;
    }

    public void setHashTag(ArrayList<String> hashTag) {
        this.hashTag = hashTag;
    }

    public MicroAppInfo getMicroAppInfo() {
        return microAppInfo;
    }

    public void setMicroAppInfo(MicroAppInfo microAppInfo) {
        this.microAppInfo = microAppInfo;
    }

    /**
     * Always null: the game's TTDYAnchorAppInfo carries nothing to hand on to TikTok.
     */
    public AnchorObject getAnchorInfo() {
        return null;
    }
}
