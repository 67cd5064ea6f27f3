package g.main;

/**
 * Loads images.
 */
public interface awo {

    void a(String url, awc callback);
}
