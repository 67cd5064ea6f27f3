/*
 * A share target that shares content and says whether it can be used.
 */
package g.main;

public interface ShareChannel {

    boolean doShare(ShareContent shareContent);

    boolean isEnable();
}
