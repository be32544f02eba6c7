package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's constants (the SDK is not served).
 */
public class TTAdConstant {

    public static final int VERTICAL = 1;
    public static final int TITLE_BAR_THEME_DARK = 1;
    public static final int NETWORK_STATE_WIFI = 4;
    public static final int NETWORK_STATE_3G = 3;
    /** An ad that downloads an app when clicked. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    /** An ad that opens a page when clicked, as every stand-in ad does. */
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
