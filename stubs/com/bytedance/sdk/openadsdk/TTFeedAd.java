package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's native feed ad (the SDK is not served).
 */
public interface TTFeedAd {
    int getImageMode();
}
