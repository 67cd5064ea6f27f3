package g.main;

import org.json.JSONObject;

/**
 * Gives the channel keys.
 */
public interface ShareKeyConfig {

    JSONObject getKeys();
}
