package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's load types (the SDK is not served).
 */
public enum TTAdLoadType {
    LOAD
}
