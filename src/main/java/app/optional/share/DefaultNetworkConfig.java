/*
 * Implements the game-side network dependency: GET and POST return the response body as UTF-8
 * text, and failures surface as exceptions whose HTTP status can be recovered through
 * checkResponseException. The package-level connect helper is also used by the downloader and the
 * image loader, so its status check applies to them too.
 */
package app.optional.share;

import com.bytedance.ttgame.core.SdkConfig;
import com.bytedance.ttgame.module.share.api.depend.ITTShareNetworkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP with HttpURLConnection. The host is the share-info host of the host's share config.
 */
public class DefaultNetworkConfig implements ITTShareNetworkConfig {

    /**
     * An HTTP status of 400 or more.
     */
    static class ResponseException extends IOException {
        /**
         * The HTTP status that caused the refusal, read back by checkResponseException.
         */
        final int responseCode;

        ResponseException(int responseCode, String url) {
            super("HTTP " + responseCode + " from " + url);
            this.responseCode = responseCode;
        }
    }

    @Override
    public String getHost() {
        SdkConfig config = SdkCoreData.getInstance().getConfig();
        // Null when the core data has no config or no share section.
        return config == null || config.shareConfig == null ? null : config.shareConfig.shareInfoHost;
    }

    @Override
    public String executeGet(int timeout, String url) throws Exception {
        return readText(connect(url, timeout, null));
    }

    @Override
    public String executePost(int timeout, String url, JSONObject params) throws Exception {
        // A null params object still sends a POST, with an empty JSON object as body; only
        // executeGet makes a GET.
        return readText(connect(url, timeout, params == null ? "{}" : params.toString()));
    }

    /**
     * The HTTP status for a refused request, -1 for any other failure.
     */
    @Override
    public int checkResponseException(Throwable e) {
        return e instanceof ResponseException ? ((ResponseException) e).responseCode : -1;
    }

    /**
     * Opens url, POSTing jsonBody when it is not null; a status of 400 or more throws.
     */
    static HttpURLConnection connect(String url, int timeout, String jsonBody) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        // The body is written first because reading the response code sends the request and closes
        // off the output.
        if (jsonBody != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
            }
        }
        // E.g. a 404 disconnects and throws ResponseException carrying 404; any status below 400
        // returns the open connection, which the caller must read and disconnect.
        if (connection.getResponseCode() >= 400) {
            connection.disconnect();
            throw new ResponseException(connection.getResponseCode(), url);
        }
        return connection;
    }

    private static String readText(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, read);
            }
            // The whole body is buffered before decoding, so UTF-8 characters split across reads
            // still decode correctly.
            return body.toString("UTF-8");
        } finally {
            // Runs even when reading fails.
            connection.disconnect();
        }
    }
}
