/*
 * Static entry point: attach and init store the application, init also the config, and showPanel
 * and share do nothing until a config is set. A share runs loadShareInfo (network work off the
 * main thread, then back on it) into startShare, which records the current share, notifies the
 * event handler, creates the channel and, for media content, passes a storage-permission check
 * first. Outcomes reach the content's callback through ShareManager.reportResult, which also
 * clears the current share.
 */
package g.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * The share library: its configuration, and the share, panel and result entries.
 */
public final class ShareSdk {
    private static final String TAG = "share sdk";
    private static final int SHARE_INFO_TIMEOUT = 10000;
    private static Application application;
    private static ShareSdkConfig config;
    /**
     * Weak so tracking never keeps an activity alive; each update swaps in a new reference instead
     * of changing the old one.
     */
    private static volatile WeakReference<Activity> topActivity = new WeakReference<>(null);

    private static final Application.ActivityLifecycleCallbacks TOP_ACTIVITY_TRACKER =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Both creation and resumption take over as top, so the most recently resumed
                    // activity wins.
                    topActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Clears only when the destroyed activity is the tracked one; destroying some
                    // other activity leaves the top as it is.
                    if (topActivity.get() == activity) {
                        topActivity = new WeakReference<>(null);
                    }
                }
            };

    private ShareSdk() {
    }

    /**
     * Keeps the application and tracks its top activity from now on.
     */
    public static void attach(Application app) {
        application = app;
        // Unregistering first keeps a repeated attach from registering the tracker twice and
        // running each callback twice.
        app.unregisterActivityLifecycleCallbacks(TOP_ACTIVITY_TRACKER);
        app.registerActivityLifecycleCallbacks(TOP_ACTIVITY_TRACKER);
    }

    /**
     * init registers no tracker, so getTopActivity stays null unless attach is also called.
     */
    public static void init(Application app, ShareSdkConfig shareConfig) {
        application = app;
        config = shareConfig;
    }

    public static Application getApplication() {
        return application;
    }

    public static ShareSdkConfig getConfig() {
        return config;
    }

    public static Activity getTopActivity() {
        return topActivity.get();
    }

    public static void showPanel(PanelContent panel) {
        // Without init there is no config, so the request is dropped after logging and no result
        // reaches any callback.
        if (config == null) {
            ShareLog.e(TAG, "showPanel before init");
            return;
        }
        SharePanel.show(panel);
    }

    public static void share(final ShareRequest request) {
        if (config == null) {
            ShareLog.e(TAG, "share before init");
            return;
        }
        // startShare runs only after the share-info step, which may already have rewritten the
        // content's fields.
        loadShareInfo(request, () -> startShare(request.activity, request.content));
    }

    /**
     * Hands an activity result to each channel that waits for one.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (application != null) {
            ShareChannels.onActivityResult(application, requestCode, resultCode, data);
        }
    }

    private static void startShare(final Activity activity, final ShareContentModel content) {
        CurrentShare.getInstance().start(content.getCallback(), content.getShareChannel());
        config.getEventHandler().onShareStart(content.getShareChannel(), content);
        final Object channel = ShareChannels.create(content.getShareChannel(), activity);
        // No channel object for this type ends the share at once with 10011, reported to the
        // content's callback.
        if (channel == null) {
            ShareManager.getInstance().reportResult(10011, content);
            return;
        }
        Runnable share = () -> ShareChannels.share(channel, activity, content);
        // Only media content that is neither H5 nor TEXT waits for the storage check.
        if (needsStorage(content)) {
            withStoragePermission(activity, content, share);
        } else {
            share.run();
        }
    }

    /**
     * Media content may be downloaded or saved to a file before it is shared.
     */
    private static boolean needsStorage(ShareContentModel content) {
        boolean hasMedia = content.getImage() != null
                || !TextUtils.isEmpty(content.getImageUrl())
                || !TextUtils.isEmpty(content.getVideoUrl());
        // E.g. an image URL with type IMAGE needs storage; the same URL with type H5 does not, nor
        // does TEXT content.
        return hasMedia && content.getContentType() != ChannelContentType.H5 && content.getContentType() != ChannelContentType.TEXT;
    }

    /**
     * Runs the share once storage may be written; a refusal reports 10002.
     */
    private static void withStoragePermission(Activity activity, final ShareContentModel content, final Runnable share) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        SharePermissionConfig permissions = config.getPermissionConfig();
        // Checked against the application context, so no activity is needed when the permission is
        // already held.
        if (permissions.hasPermission(application, permission)) {
            share.run();
            return;
        }
        Activity top = getTopActivity();
        // The request prefers the tracked top activity and falls back to the share's own activity
        // when none is tracked.
        permissions.requestPermissions(top != null ? top : activity, new String[]{permission}, content, new PermissionCallback() {
            @Override
            public void onGranted() {
                share.run();
            }

            @Override
            public void onDenied(String deniedPermission) {
                // A denial reports 10002, which also clears the current share; the channel's share
                // never runs.
                ShareManager.getInstance().reportResult(10002, content);
            }
        });
    }

    /**
     * Fetches the share info off the main thread and lays it over the content, then goes on on the
     * main thread; a failure goes on with the content as it was.
     */
    private static void loadShareInfo(final ShareRequest request, final Runnable then) {
        final ShareNetworkConfig network = config.getNetworkConfig();
        String host = network.getHost();
        // Skipped when the request opts out or the host is null or empty; either way the share
        // goes on synchronously.
        if (request.disableGetShareInfo || TextUtils.isEmpty(host)) {
            then.run();
            return;
        }
        final String url = host + "/share_info?panel_id=" + encode(request.panelId)
                + "&resource_id=" + encode(request.resourceId);
        ShareExecutor.io(() -> {
            try {
                // Any failure here, including a body that is not JSON, lands in the catch, and the
                // share goes on with the content unchanged.
                JSONObject info = new JSONObject(network.executeGet(SHARE_INFO_TIMEOUT, url));
                // The content update and the continuation both run on the main thread, so the
                // channel starts there.
                ShareExecutor.main(() -> {
                    applyShareInfo(info, request.content);
                    then.run();
                });
            } catch (Exception e) {
                ShareLog.e(TAG, "share info failed, code " + network.checkResponseException(e) + ": " + e);
                ShareExecutor.main(then);
            }
        });
    }

    private static void applyShareInfo(JSONObject info, ShareContentModel content) {
        // Only keys present in the response overwrite content fields; absent keys keep the
        // caller's values.
        if (info.has("title")) {
            content.setTitle(info.optString("title"));
        }
        if (info.has("text")) {
            content.setText(info.optString("text"));
        }
        if (info.has("target_url")) {
            content.setTargetUrl(info.optString("target_url"));
        }
        if (info.has("image_url")) {
            content.setImageUrl(info.optString("image_url"));
        }
        if (info.has("video_url")) {
            content.setVideoUrl(info.optString("video_url"));
        }
    }

    private static String encode(String value) {
        return value == null ? "" : Uri.encode(value);
    }
}
