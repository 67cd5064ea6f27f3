/*
 * Performs a share and reports whether it can be used.
 */
package g.main;

public interface ShareHandler {

    boolean share(ShareContent shareContent);

    boolean isAvailable();
}
