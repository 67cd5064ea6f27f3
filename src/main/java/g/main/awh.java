package g.main;

/**
 * Receives the answer to a permission request.
 */
public interface awh {

    void onGranted();

    void onDenied(String permission);
}
