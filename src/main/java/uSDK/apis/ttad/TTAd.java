/*
 * Drives the open ad SDK for the game script in five kinds: reward, interaction, banner, feed and
 * splash. The script calls loadVedio with a kind name and a comma-separated parameter string. Each
 * load method parses that string, creates a fresh TTAdNative, picks the code id and hands off to a
 * private loader, which builds an AdSlot and requests the ad. Outcomes return to the script
 * through ToolUtil.onCallJS, and loaded ads wait in static fields until playVedio shows them on
 * the UI thread. init must run first, since it creates interaction_list and stores the SDKInfo
 * that every load reads.
 */
package uSDK.apis.ttad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

import uSDK.SDKInfo;
import uSDK.SDKManager;
import uSDK.tools.ToolUtil;

public class TTAd {
    /**
     * Reports how a splash request ended to the code that started it, not to the script. One ad
     * can report more than once: after code 4 the interaction listener is still attached, so 5 or
     * 6 may follow.
     */
    public interface ISplashAdResult {
        void SplashAdEnd(int type);
    } //0未调用1加载异常2加载超时3广告为空4广告视图为空5跳过广告6等待时间结束

    private static String m_sAppid;
    private static TTAdNative mTTAdNative;
    /**
     * Passed as the timeout argument of loadSplashAd; when it elapses, onTimeout reports code 2.
     */
    private static final int AD_TIME_OUT = 3000;
    /**
     * Set when a reward ad loads and cleared by playRewardAd, so each loaded reward ad plays at
     * most once.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    /**
     * Holds the first ad of the latest banner load; its rendered view goes into mExpressContainer.
     */
    private static TTNativeExpressAd mTTBannerAd;
    /**
     * Holds the first ad of the latest feed load; its rendered view goes into mFeedContainer.
     */
    private static TTNativeExpressAd mTTFeedAd;
    /**
     * The interaction ad that plays next. A new load replaces any ad still held here, and
     * playInteractionAd clears it before rendering.
     */
    private static TTNativeExpressAd mTTInteractionAd;
    /**
     * Queue of extra interaction ads from one load. Entries are taken from the front by
     * playInteractionAd. Created in init, so init must run before any interaction load or
     * GetInteractionSize.
     */
    private static List<TTNativeExpressAd> interaction_list;

    private static Application m_pApplication;
    private static Activity m_pActivity;
    /**
     * Fetched from SDKManager on every feed load, so playFeedAd and closeFeed act on the container
     * of the latest load.
     */
    private static RelativeLayout mFeedContainer;
    /**
     * Fetched from SDKManager on every banner load; the banner render callback replaces its
     * children.
     */
    private static RelativeLayout mExpressContainer;
    /**
     * Set only by loadSplashAdEx; onSplashAdLoad adds the splash view to it.
     */
    private static ViewGroup mSplashContainer;
    private static SDKInfo m_sdkInfo;

    /**
     * Counts only the cached extras, not the ad held in mTTInteractionAd. After a load of 3 ads
     * this returns 2, even though 3 can be played.
     */
    public static int GetInteractionSize() {
        return interaction_list.size();
    }

    /**
     * On error the script gets ttLoadBannerAd with the SDK code and message; on success it gets 0
     * and the number of ads returned. Only the first ad is kept and rendered. An empty or null
     * list is only logged, so the script hears nothing.
     */
    private static void _loadBannerAd(String id, int adCount, int expressViewAcceptedWidth, int expressViewAcceptedHeight, int imgAcceptedWidth, int imgAcceptedHeight) {
        Log.e("loadBannerAd", id);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id).setSupportDeepLink(true).setAdCount(adCount).setExpressViewAcceptedSize(expressViewAcceptedWidth, expressViewAcceptedHeight).setImageAcceptedSize(imgAcceptedWidth, imgAcceptedHeight).build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ToolUtil.onCallJS("ttLoadBannerAd",code,message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    Log.e("_loadBannerAd", "ads == null");
                    return;
                }
                // Success is reported before rendering. The view reaches the container only in
                // onRenderSuccess, and it shows only while playBannerAd has made the container
                // visible.
                ToolUtil.onCallJS("ttLoadBannerAd",0,ads.size());
                mTTBannerAd = ads.get(0);
                bindBannerAdListener(mTTBannerAd);
                mTTBannerAd.render();
            }
        });
    }

    /**
     * The image accepted size is fixed at 600 by 400. Only the express view size comes from the
     * caller.
     */
    private static void _loadFeedAd(String id, int adCount, int expressViewAcceptedWidth, int expressViewAcceptedHeight) {
        Log.e("loadFeedAd", id);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id).setSupportDeepLink(true).setAdCount(adCount).setExpressViewAcceptedSize(expressViewAcceptedWidth, expressViewAcceptedHeight).setImageAcceptedSize(600, 400).build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ToolUtil.onCallJS("ttLoadFeedAd",code,message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    Log.e("_loadFeedAd", "ads == null");
                    return;
                }
                // For feed ads the second value sent to the script is the interaction type of the
                // first ad, not a count.
                ToolUtil.onCallJS("ttLoadFeedAd",0,ads.get(0).getInteractionType());
                mTTFeedAd = ads.get(0);
                bindFeedAdListener(mTTFeedAd);
                mTTFeedAd.render();
            }
        });
    }

    /**
     * A load that returns 3 ads puts the first in mTTInteractionAd and appends the other 2 to
     * interaction_list. Nothing is rendered here; rendering and showing happen at play time.
     */
    private static void _loadInteractionAd(String id, int adCount, int expressViewAcceptedWidth, int expressViewAcceptedHeight, int imgAcceptedWidth, int imgAcceptedHeight) {
        Log.e("loadInteractionAd", id);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id).setSupportDeepLink(true).setAdCount(adCount).setExpressViewAcceptedSize(expressViewAcceptedWidth, expressViewAcceptedHeight).setImageAcceptedSize(imgAcceptedWidth, imgAcceptedHeight).build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ToolUtil.onCallJS("ttLoadInteractionAd",code,message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Sent before the empty check, so a null or empty list still reports 0 while
                // nothing is stored.
                ToolUtil.onCallJS("ttLoadInteractionAd",0);
                if (ads == null || ads.size() == 0)
                    return;

                // 第一个广告待播放，其余的缓存
                mTTInteractionAd = ads.get(0);
                for(int index = 1;index<ads.size();index++)
                {
                    interaction_list.add(ads.get(index));
                }
            }
        });
    }

    /**
     * Reports to ttLoadRewardVideoAd: -1 on error, with the SDK code and message dropped; 0 once
     * the ad is stored and its listeners are set; 1 when the video is cached. Playback events go
     * to ttRewardAdInteraction as named strings. The slot asks for a vertical orientation.
     */
    private static void _loadRewardAd(String id, int expressViewWidth, int expressViewHeight) {
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id).setAdLoadType(TTAdLoadType.LOAD).setExpressViewAcceptedSize(expressViewWidth, expressViewHeight).setOrientation(TTAdConstant.VERTICAL).build();

        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                ToolUtil.onCallJS("ttLoadRewardVideoAd",-1);
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，会有更好的体验。
            @Override
            public void onRewardVideoCached() {
                ToolUtil.onCallJS("ttLoadRewardVideoAd",1);
            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The ad is stored before the listeners are set, and 0 is sent only after both are
                // set. A play triggered by that message therefore finds the ad with its listeners
                // attached.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ToolUtil.onCallJS("ttRewardAdInteraction","show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        ToolUtil.onCallJS("ttRewardAdInteraction","barClick");
                    }

                    @Override
                    public void onAdClose() {
                        ToolUtil.onCallJS("ttRewardAdInteraction","close");
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        ToolUtil.onCallJS("ttRewardAdInteraction","complete");
                    }

                    @Override
                    public void onVideoError() {
                        ToolUtil.onCallJS("ttRewardAdInteraction","error");
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Forwards the verify flag, amount and reward name; errorCode and errorMsg
                        // are not sent to the script.
                        ToolUtil.onCallJS("ttRewardAdInteraction","rewardVerify",rewardVerify,rewardAmount,rewardName);
                    }

                    @Override
                    public void onSkippedVideo() {
                        ToolUtil.onCallJS("ttRewardAdInteraction","skipped");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }
                });

                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }
                });
                ToolUtil.onCallJS("ttLoadRewardVideoAd",0);
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {}
        });
    }

    /**
     * Splash outcomes go only to the result callback. The timeout AD_TIME_OUT bounds the wait, and
     * a loaded view is placed into mSplashContainer, which must be set before the load completes.
     */
    private static void _loadSplashAd(String id, int imgAcceptedWidth, int imgAcceptedHeight, ISplashAdResult result) {
        Log.e("loadSplashAd", id);
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id).setSupportDeepLink(true).setImageAcceptedSize(imgAcceptedWidth, imgAcceptedHeight).build();

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                result.SplashAdEnd(1);
            } //加载异常

            @Override
            public void onTimeout() {
                result.SplashAdEnd(2);
            } //加载超时

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    result.SplashAdEnd(3);
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                if (view != null) {
                    // Clearing first keeps a single splash view in the container if a splash loads
                    // more than once.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高   如需点击缩放动效，请设置width>75%,height>60%
                    mSplashContainer.addView(view);
                } else {
                    // This does not return, so the interaction listener below is still attached to
                    // an ad whose view was never added.
                    result.SplashAdEnd(4);
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onAdSkip() {
                        result.SplashAdEnd(5);
                    }

                    @Override
                    public void onAdTimeOver() {
                           result.SplashAdEnd(6);


                    }
                });
                // The download listener is attached only to ads whose interaction type is a
                // download.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean started = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!started) {
                                started = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * Places the banner's rendered view into mExpressContainer, replacing what was there. A render
     * failure is only logged, so the container keeps its earlier view. Visibility is left to
     * playBannerAd and closeBanner.
     */
    private static void bindBannerAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("onAdShow Banner","广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView Banner","render fail:");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView Banner","render suc:width " + width +"height "+ height);
                //返回view的宽高 单位 dp
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
    }

    /**
     * Same flow as the banner listener, but the rendered view replaces the children of
     * mFeedContainer.
     */
    private static void bindFeedAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("onAdShow Banner","广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView Banner","render fail:");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView Feed","render suc:width " + width +"height "+ height);
                //返回view的宽高 单位 dp
                mFeedContainer.removeAllViews();
                mFeedContainer.addView(view);
            }
        });
    }

    /**
     * Called from playInteractionAd on the UI thread before render. The ad is shown only when
     * rendering succeeds, and a failed render is logged with no report to the script. The download
     * listener is attached only for download ads.
     */
    private static void bindInteractionAdListener(final TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView Interaction","render fail:");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView Interaction","render suc:");
                Activity pActivity = SDKManager.getActivity();
                // This shows the ad that rendered. playInteractionAd has already taken it from
                // mTTInteractionAd, so the next play takes from the cache.
                ad.showInteractionExpressAd(pActivity);
            }

            @Override
            public void onAdDismiss() {
            }
        });
        //可选，下载监听设置
        if(ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
            return;
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });
    }

    /**
     * Reads m_sAppid, so init must have run before initEx builds this. Direct downloads are
     * allowed on Wi-Fi and 3G, and the SDK is set to initialise asynchronously.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(m_sAppid)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("我去挂个机")
                .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .asyncInit(true)
                .build();
    }

    /**
     * Hiding with GONE keeps the rendered view inside the container, so playBannerAd can show it
     * again without a new load.
     */
    public static void closeBanner() {
        Context pContext = Cocos2dxActivity.getContext();
        ((Cocos2dxActivity) pContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mExpressContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * As with closeBanner, the feed view stays in its container and playFeedAd can show it again.
     */
    public static void closeFeed() {
        Context pContext = Cocos2dxActivity.getContext();
        ((Cocos2dxActivity) pContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFeedContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Every load method calls this, so each request uses a newly created TTAdNative, made after
     * the permission request.
     */
    private static void createAdNative() {
        getTTAdManager().requestPermissionIfNecessary(m_pApplication);
        mTTAdNative = getTTAdManager().createAdNative(m_pApplication);
    }

    private static String getFeedType(TTFeedAd ad) {
        String type = "unknown";
        switch (ad.getImageMode()) {
            case 2:
            case 3:
            case 4:
                type = "ad";
                break;
            case 5:
                type = "video";
                break;
            case 16:
                type = "image";
                break;
        }
        return type;
    }

    /**
     * String.split drops trailing empty strings, so "0,1,," yields 2 entries and fails the length
     * checks of the callers.
     */
    private static String[] getParamList(String param) {
        return param.split(",");
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Only stores state; the SDK itself starts in initEx. The list is recreated here, so calling
     * init again drops any cached interaction ads.
     */
    public static void init(Application pApplication, SDKInfo sdkInfo) {
        interaction_list = new ArrayList<>();
        m_pApplication = pApplication;
        m_sAppid = sdkInfo.APPID;
        m_sdkInfo = sdkInfo;
        Log.e("TTAd", "init");
    }

    /**
     * The init result is only logged. Loads do not wait for success, and none of them checks it.
     */
    public static void initEx() {
        TTAdSdk.init(m_pApplication, buildConfig(m_pApplication), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.i("TTAd", "success: " + TTAdSdk.isInitSuccess());

            }

            @Override
            public void fail(int code, String msg) {
                Log.i("TTAd", "fail:  code = " + code + " msg = " + msg);
            }
        });
    }

    /**
     * Expects id, ad count, express width, express height, image width and image height. With
     * "0,1,600,90,600,90", the id "0" selects banner_vertical_code_id from SDKInfo and one ad of
     * 600 by 90 is requested. Fewer than 6 fields sends -2 to the script. Non-numeric fields make
     * Integer.parseInt throw NumberFormatException.
     */
    private static void loadBannerAd(String param) {
        String[] params = getParamList(param);
        if(params.length < 6) {
            ToolUtil.onCallJS("ttLoadBannerAd",-2);
            return;
        }
        createAdNative();
        mExpressContainer = (RelativeLayout) SDKManager.getDataInfo("ExpressContainer");

        String id = m_sdkInfo.getDataInfo("banner_vertical_code_id");
        if(!params[0].equals("0")) {
            id = params[0];
        }
        _loadBannerAd(id,Integer.parseInt(params[1]),Integer.parseInt(params[2]),Integer.parseInt(params[3]),Integer.parseInt(params[4]),Integer.parseInt(params[5]));
    }

    /**
     * Expects id, ad count, express width and express height. An id of "0" selects
     * feed_vertical_code_id. Fewer than 4 fields sends -2.
     */
    private static void loadFeedAd(String param) {
        String[] params = getParamList(param);
        if(params.length < 4) {
            ToolUtil.onCallJS("ttLoadFeedAd",-2);
            return;
        }
        createAdNative();
        mFeedContainer = (RelativeLayout) SDKManager.getDataInfo("FeedContainer");

        String id = m_sdkInfo.getDataInfo("feed_vertical_code_id");
        if(!params[0].equals("0")) {
            id = params[0];
        }
        _loadFeedAd(id,Integer.parseInt(params[1]),Integer.parseInt(params[2]),Integer.parseInt(params[3]));
    }

    /**
     * Takes the same 6 fields as the banner load, and "0" selects interaction_vertical_code_id. No
     * container is fetched, because interaction ads are shown over the activity.
     */
    private static void loadInteractionAd(String param) {
        String[] params = getParamList(param);
        if(params.length < 6) {
            ToolUtil.onCallJS("ttLoadInteractionAd",-2);
            return;
        }
        createAdNative();

        String id = m_sdkInfo.getDataInfo("interaction_vertical_code_id");
        if(!params[0].equals("0")) {
            id = params[0];
        }
        _loadInteractionAd(id,Integer.parseInt(params[1]),Integer.parseInt(params[2]),Integer.parseInt(params[3]),Integer.parseInt(params[4]),Integer.parseInt(params[5]));
    }

    /**
     * Expects id, express width and express height. An id of "0" selects reward_vertical_code_id.
     * Fewer than 3 fields sends -2.
     */
    private static void loadRewardAd(String param) {
        String[] params = getParamList(param);
        if(params.length < 3) {
            ToolUtil.onCallJS("ttLoadRewardVideoAd",-2);
            return;
        }
        createAdNative();

        String id = m_sdkInfo.getDataInfo("reward_vertical_code_id");
        if(!params[0].equals("0")) {
            id = params[0];
        }
        _loadRewardAd(id,Integer.parseInt(params[1]),Integer.parseInt(params[2]));
    }

    /**
     * Expects id, image width and image height. A short parameter string is reported under
     * ttLoadSplashVideoAd, and the result callback here discards every outcome.
     */
    private static void loadSplashAd(String param) {
        String[] params = getParamList(param);
        if(params.length < 3) {
            ToolUtil.onCallJS("ttLoadSplashVideoAd",-2);
            return;
        }
        createAdNative();

        String id = m_sdkInfo.getDataInfo("splash_vertical_code_id");
        if(!params[0].equals("0")) {
            id = params[0];
        }
        _loadSplashAd(id,Integer.parseInt(params[1]),Integer.parseInt(params[2]),new ISplashAdResult() {
            @Override
            public void SplashAdEnd(int type) {
            }
        });
    }

    /**
     * Sets the container before requesting, because onSplashAdLoad adds the view into
     * mSplashContainer. It always uses the configured splash id with a 1080 by 1920 image size,
     * and outcomes go to the given result.
     */
    public static void loadSplashAdEx(ViewGroup parent, ISplashAdResult result) {
        mSplashContainer = parent;
        createAdNative();

        String id = m_sdkInfo.getDataInfo("splash_vertical_code_id");

        _loadSplashAd(id, 1080, 1920, result);
    }

    /**
     * Maps the kind name to an index and then dispatches. For example, "banner" with
     * "0,1,600,90,600,90" reaches loadBannerAd. An unknown name leaves the index at -1 and nothing
     * happens, with no report to the script.
     */
    public static void loadVedio(String ad_type, String param) {
        Log.e("loadVedio", ad_type + " " + param);
        int type = -1;
        switch (ad_type) {
            case "reward":
                type = 0;
                break;
            case "interaction":
                type = 1;
                break;
            case "banner":
                type = 2;
                break;
            case "feed":
                type = 3;
                break;
            case "splash":
                type = 4;
                break;
        }
        switch (type) {
            case 0:
                loadRewardAd(param);
                break;
            case 1:
               loadInteractionAd(param);
                break;
            case 2:
               loadBannerAd(param);
                break;
            case 3:
                loadFeedAd(param);
                break;
            case 4:
                loadSplashAd(param);
                break;
        }
    }

    /**
     * Makes the container visible on the UI thread. The banner appears only if a load has rendered
     * into it.
     */
    public static void playBannerAd() {
        Context pContext = Cocos2dxActivity.getContext();
        ((Cocos2dxActivity) pContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mExpressContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Makes the feed container visible on the UI thread; content appears only after a feed has
     * rendered into it.
     */
    public static void playFeedAd() {
        Context pContext = Cocos2dxActivity.getContext();
        ((Cocos2dxActivity) pContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mFeedContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Uses the held ad, or else takes the head of interaction_list. After a load of 3 ads, the
     * first play uses the held ad, the second takes the first cached one and the list drops to 1.
     * The field is cleared before the UI post, so a quick second call moves on to the next ad.
     * With nothing available it only logs.
     */
    public static void playInteractionAd() {
        if (mTTInteractionAd == null) {
            if(interaction_list.size() > 0) {
                mTTInteractionAd = interaction_list.get(0);
                interaction_list.remove(0);
            }
        }
        if (mTTInteractionAd == null) {
            Log.e("playInteractionAd", "mTTInteractionAd == null");
            return;
        }
        final TTNativeExpressAd ad = mTTInteractionAd;
        mTTInteractionAd = null;
        Context pContext = Cocos2dxActivity.getContext();
        ((Cocos2dxActivity) pContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("playInteractionAd", "mTTInteractionAd ！= null");
                bindInteractionAdListener(ad);
                ad.render();
            }
        });
    }

    /**
     * A reward ad plays once. It is cleared when play is called, so the next play needs a new load.
     * With no ad loaded, the call returns silently.
     */
    public static void playRewardAd() {
        if (mttRewardVideoAd == null) return;
        final TTRewardVideoAd ad = mttRewardVideoAd;
        mttRewardVideoAd = null;
        Context pContext = Cocos2dxActivity.getContext();
        ((Cocos2dxActivity) pContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity pActivity = SDKManager.getActivity();
                ad.showRewardVideoAd(pActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }

    /**
     * Uses the same mapping as loadVedio. "splash" maps to 4, which has no play case, so it does
     * nothing here; splash ads show as soon as they load.
     */
    public static void playVedio(String ad_type) {
        int type = -1;
        switch (ad_type) {
            case "reward":
                type = 0;
                break;
            case "interaction":
                type = 1;
                break;
            case "banner":
                type = 2;
                break;
            case "feed":
                type = 3;
                break;
            case "splash":
                type = 4;
                break;
        }
        switch (type) {
            case 0:
                playRewardAd();
                break;
            case 1:
                playInteractionAd();
                break;
            case 2:
                playBannerAd();
                break;
            case 3:
                playFeedAd();
                break;
        }
    }
}
