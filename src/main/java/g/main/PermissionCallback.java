package g.main;

/**
 * Receives the answer to a permission request.
 */
public interface PermissionCallback {

    void onGranted();

    void onDenied(String permission);
}
