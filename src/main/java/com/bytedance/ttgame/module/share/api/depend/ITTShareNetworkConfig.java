/*
 * Game-supplied HTTP layer: host, GET and POST returning body text, and mapping a failure to a
 * status code.
 */
package com.bytedance.ttgame.module.share.api.depend;

import org.json.JSONObject;

public interface ITTShareNetworkConfig {

    String getHost();

    String executeGet(int timeout, String url) throws Exception;

    String executePost(int timeout, String url, JSONObject params) throws Exception;

    int checkResponseException(Throwable e);
}
