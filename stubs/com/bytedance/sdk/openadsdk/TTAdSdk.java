package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the ad service's SDK entry (the SDK is not served): init succeeds when the config
 * has an app id, and loads are refused until it has.
 */
public class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager adManager = new TTAdManager();
    private static boolean initSuccess;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        initSuccess = !TextUtils.isEmpty(config.appId);
        if (initSuccess) {
            callback.success();
        } else {
            callback.fail(4000, "the config has no app id");
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
