/*
 * Contract for a share item: share a model, and tell whether it is enabled.
 */
package app.main;

public interface ShareItem {

    boolean share(ShareModel shareModel);

    boolean isEnable();
}
