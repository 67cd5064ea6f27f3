/*
 * Carries channel-specific parameters as an untyped object.
 */
package g.main;

public interface ShareExtra {

    Object getExtraParams();
}
