package g.main;

import org.json.JSONObject;

/**
 * Network access for share info.
 */
public interface awr {

    String getHost();

    String t(int timeout, String url) throws Exception;

    String a(int timeout, String url, JSONObject params) throws Exception;

    int p(Throwable e);
}
