// Stand-in for the TikTok open SDK (the maker's own, never fetched): anchor info of a share request (nothing reads its members).
package com.bytedance.sdk.open.aweme.base;

public class AnchorObject {
}
