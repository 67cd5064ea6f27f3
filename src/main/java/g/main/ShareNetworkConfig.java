/*
 * Host-supplied network access: a base host, timed GET and POST calls, and an error-to-code
 * mapping.
 */
package g.main;

import org.json.JSONObject;

/**
 * Network access for share info.
 */
public interface ShareNetworkConfig {

    String getHost();

    String executeGet(int timeout, String url) throws Exception;

    String executePost(int timeout, String url, JSONObject params) throws Exception;

    int checkResponseException(Throwable e);
}
