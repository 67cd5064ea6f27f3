// Stand-in for the Facebook SDK (not served by a reachable registry): a Messenger generic template addressed to a page.
package com.facebook.share.model;

/**
 * Keeps only the element and page id; the Facebook SDK class also holds a sharable flag and an
 * image aspect ratio.
 */
public final class ShareMessengerGenericTemplateContent extends ShareContent {
    private final ShareMessengerGenericTemplateElement genericTemplateElement;
    private final String pageId;

    private ShareMessengerGenericTemplateContent(Builder builder) {
        genericTemplateElement = builder.genericTemplateElement;
        pageId = builder.pageId;
    }

    public ShareMessengerGenericTemplateElement getGenericTemplateElement() {
        return genericTemplateElement;
    }

    public String getPageId() {
        return pageId;
    }

    public static class Builder {
        private ShareMessengerGenericTemplateElement genericTemplateElement;
        private String pageId;

        public Builder setGenericTemplateElement(ShareMessengerGenericTemplateElement genericTemplateElement) {
            this.genericTemplateElement = genericTemplateElement;
            return this;
        }

        public Builder setPageId(String pageId) {
            this.pageId = pageId;
            return this;
        }

        public ShareMessengerGenericTemplateContent build() {
            return new ShareMessengerGenericTemplateContent(this);
        }
    }
}
