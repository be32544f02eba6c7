package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's manager (the SDK is not served).
 */
public class TTAdManager {

    /**
     * The stand-in ads need no device permission, so nothing is asked.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
