/*
 * Supplies a page id string to the share code.
 */
package g.main;

public interface ShareAppConfig {

    String getPageId();
}
