/*
 * Gives each test a freshly started module. startModule clears the server's routes and request log
 * and builds a config with channel "other", share enabled and fixed panel, page and TikTok key
 * values. It puts that config in SdkCoreData, registers a new RecordingSecureService, initialises
 * a new ShareService and builds an activity. The static HTTP server is started by the first test
 * and reused while the field holds it, so its port stays the same while its tables are reset. The
 * helpers fake installed apps and granted storage, wait on the main looper, and read started
 * intents, results and toasts.
 */
package com.bytedance.ttgame.module.share;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.ttgame.core.SdkConfig;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.module.secure.api.ISecureService;
import com.bytedance.ttgame.module.secure.api.RecordingSecureService;
import com.bytedance.ttgame.module.share.api.entity.TTShareContentType;
import com.bytedance.ttgame.module.share.api.entity.TTShareModel;
import com.bytedance.ttgame.module.share.api.entity.TTShareResult;
import com.bytedance.ttgame.module.share.api.panel.TTShareItemType;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Starts the module as the host does and gives tests a game activity, a callback that records
 * results, and an HTTP server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShareTestBase {
    /**
     * Bytes served from image routes of the local server.
     */
    static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0);
    static HttpServer server;
    /**
     * Maps a request path, without its query, to the body returned; any path not listed gets a 500
     * with no body.
     */
    static final Map<String, byte[]> ROUTES = new ConcurrentHashMap<>();
    /**
     * Full request URIs, query included, in arrival order. Both collections are concurrent because
     * the server's handler thread writes them while tests read them.
     */
    static final List<String> REQUESTS = new CopyOnWriteArrayList<>();

    Application app;
    SdkConfig config;
    ShareService service;
    RecordingSecureService secure;
    Activity activity;
    /**
     * Every model built by model() adds its results here; lastResult reads the newest.
     */
    final List<TTShareResult> results = new CopyOnWriteArrayList<>();

    @Before
    public void startModule() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, which url() reads back.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                REQUESTS.add(exchange.getRequestURI().toString());
                byte[] body = ROUTES.get(exchange.getRequestURI().getPath());
                // A length of -1 declares no body; a 200 declares the exact body length.
                exchange.sendResponseHeaders(body == null ? 500 : 200, body == null ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body == null ? new byte[0] : body);
                }
            });
            server.start();
        }
        ROUTES.clear();
        REQUESTS.clear();
        app = RuntimeEnvironment.getApplication();
        config = new SdkConfig();
        config.channel = "other";
        config.shareConfig = new SdkConfig.ShareConfig();
        config.shareConfig.enable = true;
        config.shareConfig.panelId = "panel_1";
        config.shareConfig.pageId = "page_1";
        // The keys object carries the TikTok client key the tests rely on.
        config.shareConfig.keys = new JSONObject().put("tiktok_client_key", "tt_key");
        SdkCoreData.getInstance().setConfig(config);
        secure = new RecordingSecureService();
        ServiceManager.get().registerService(ISecureService.class, secure);
        service = new ShareService();
        service.onInit(app, config);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * url("") gives the server root, which the share-info tests use as the host.
     */
    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Channel and content type may be null. The callback is always results::add, so every result
     * of a share built here is recorded.
     */
    TTShareModel.Builder model(TTShareItemType channel, TTShareContentType type) {
        return new TTShareModel.Builder().setShareType(channel).setShareContentType(type).setEventCallBack(results::add);
    }

    /**
     * Only registers each package with Robolectric's package manager; it adds no activities or
     * intent filters.
     */
    void install(String... packageNames) {
        for (String packageName : packageNames) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    /** The app takes shared media: an activity of it answers ACTION_SEND of images and videos. */
    void installMediaReceiver(String packageName) throws Exception {
        install(packageName);
        ComponentName component = new ComponentName(packageName, packageName + ".Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        filter.addDataType("video/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        // The filter is tied to the named component, so only that component answers image and
        // video ACTION_SEND.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Checks once, then up to 500 times idles the main looper, sleeps 10 ms and checks again,
     * about 5 s in all. If the condition never holds it fails with "timed out". Idling runs posted
     * main-thread work; the sleep gives other threads such as the HTTP server time to act.
     */
    void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 500 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            met = condition.getAsBoolean();
        }
        assertTrue("timed out", met);
    }

    Intent awaitStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        // Each check pops the next started intent; the one-element array lets the lambda hand it
        // back.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    TTShareResult lastResult() {
        // Throws when no result has been recorded yet.
        return results.get(results.size() - 1);
    }

    boolean toasted(String text) {
        for (Toast toast : shadowOf(app).getShownToasts()) {
            // The cast assumes each shown toast's view is a TextView; matching is on the exact
            // text.
            if (text.equals(((TextView) toast.getView()).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
