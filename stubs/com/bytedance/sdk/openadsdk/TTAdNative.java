package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's loader (the SDK is not served). Each load answers at once from its
 * AdSlot with placeholder ads; before a successful TTAdSdk.init, or with an empty code id, it
 * answers onError.
 */
public class TTAdNative {

    interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener, Color.rgb(33, 150, 243));
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener, Color.rgb(76, 175, 80));
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener, Color.rgb(156, 39, 176));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (refused(adSlot, listener)) {
            return;
        }
        // The SDK calls these after loading over the network, not at once.
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        listener.onRewardVideoCached();
    }

    /**
     * The answer comes at once, so the timeout is never reached.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (refused(adSlot, listener)) {
            return;
        }
        listener.onSplashAdLoad(new TTSplashAd(context));
    }

    private void loadExpressAds(AdSlot adSlot, NativeExpressAdListener listener, int color) {
        if (refused(adSlot, listener)) {
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int index = 0; index < adSlot.adCount; index++) {
            ads.add(new TTNativeExpressAd(context, adSlot, color, index));
        }
        listener.onNativeExpressAdLoad(ads);
    }

    private static boolean refused(AdSlot adSlot, ErrorListener listener) {
        if (!TTAdSdk.isInitSuccess()) {
            listener.onError(40000, "the ad SDK is not initialised");
        } else if (TextUtils.isEmpty(adSlot.codeId)) {
            listener.onError(40001, "the code id is empty");
        } else {
            return false;
        }
        return true;
    }
}
