// Stand-in for the Facebook SDK (not served by a reachable registry): common base of all shareable contents.
package com.facebook.share.model;

public abstract class ShareContent {
}
