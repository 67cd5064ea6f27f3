/*
 * Loads a bitmap from a URL and hands it to an ImageLoadCallback.
 */
package g.main;

/**
 * Loads images.
 */
public interface ShareImageConfig {

    void getImageBitmap(String url, ImageLoadCallback callback);
}
