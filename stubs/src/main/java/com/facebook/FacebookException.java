// Stand-in for the Facebook SDK (not served by a reachable registry): runtime exception reported to share callbacks.
package com.facebook;

public class FacebookException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public FacebookException(String message) {
        super(message);
    }
}
