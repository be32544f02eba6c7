package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the ad SDK's reward video (the SDK is not served): showing it plays the video
 * through to its end at once and grants one reward.
 */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    private static final int REWARD_AMOUNT = 1;
    private static final String REWARD_NAME = "reward";
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        // The SDK instead opens a full-screen player and calls these as the player watches and
        // closes it.
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, REWARD_AMOUNT, REWARD_NAME, 0, "");
        listener.onAdClose();
    }
}
