/*
 * Contract for a handler that shares a model and reports its availability.
 */
package app.main;

public interface ShareHandler {

    boolean share(ShareModel shareModel);

    boolean isAvailable();
}
