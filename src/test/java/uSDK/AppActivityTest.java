/*
 * Each test gets a fresh AppActivity whose onCreate reruns SDKManager.init and registers new
 * containers, so the config each wrapper runs with is set again. Script calls are read back from
 * the bridge's log in the order they were made, and compared as strings such as
 * ttLoadBannerAd(0,1).
 */
package uSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uSDK.apis.taptap.Taptap;
import uSDK.apis.ttad.TTAd;

/**
 * Starts the launcher activity as the device does, then makes the script's static calls and reads
 * what the script receives.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private AppActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so init and the launch
        // splash load are done before a test begins.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> scripts() {
        // The bridge logs each script it is given under this tag, so this lists the calls sent to
        // the script.
        return logged("Cocos2dxJavascriptJavaBridge");
    }

    private static ViewGroup container(String name) {
        return (ViewGroup) SDKManager.getDataInfo(name);
    }

    private ViewGroup splashContainer() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The splash container is added last, so it is the content frame's last child.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    /**
     * The game's scripts call from their own thread, so both UI tasks are queued before either runs.
     */
    private static void playTwiceFromScriptThread(String adType) throws InterruptedException {
        Thread script = new Thread(() -> {
            TTAd.playVedio(adType);
            TTAd.playVedio(adType);
        });
        script.start();
        script.join();
        // Queued main-thread tasks run only here, after the script thread has made both calls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitialisesTheAdSdkAndHidesTheContainers() {
        assertTrue(logged("TTAd").contains("success: true"));
        assertEquals(View.GONE, container("ExpressContainer").getVisibility());
        assertEquals(View.GONE, container("FeedContainer").getVisibility());
    }

    @Test
    public void splashShowsAtLaunchUntilSkippedAndOnLoad() {
        ViewGroup splash = splashContainer();
        assertEquals(1, splash.getChildCount());
        // A tap skips the launch splash; the callback in AppActivity then empties the container
        // and logs the end type.
        splash.getChildAt(0).performClick();
        assertEquals(0, splash.getChildCount());
        assertTrue(logged("AppActivity").contains("launch splash end: 5"));

        // A splash loaded by the script goes into the same container; a two-part argument is
        // refused with -2, and only that refusal reaches the script.
        TTAd.loadVedio("splash", "0,1080,1920");
        assertEquals(1, splash.getChildCount());
        TTAd.loadVedio("splash", "0,1080");
        assertEquals(Arrays.asList("ttLoadSplashVideoAd(-2)"), scripts());
    }

    @Test
    public void loginSendsResultAndKeepsToken() throws Exception {
        Taptap.Login();
        // The sign-in gives 0 to the script and keeps the token, whose JSON holds the permissions
        // asked for.
        assertEquals(Arrays.asList("tapLoginCallback(0)"), scripts());
        assertEquals("public_profile", new JSONObject(Taptap.getAccessToken()).getString("scope"));

        // With an empty section there is no APPID, so the next sign-in fails with -1 and
        // getAccessToken gives an empty string.
        Taptap.init(activity.getApplication(), new SDKInfo(new JSONObject()));
        Taptap.Login();
        assertEquals(Arrays.asList("tapLoginCallback(0)", "tapLoginCallback(-1)"), scripts());
        assertEquals("", Taptap.getAccessToken());
    }

    @Test
    public void rewardLoadsThenPlaysOnce() throws Exception {
        TTAd.loadVedio("reward", "0,1080,1920");
        // Only one play goes through: the four reward events arrive once, and the second play
        // sends nothing.
        playTwiceFromScriptThread("reward");
        // A two-part argument is refused with -2, and an empty first part with -1.
        TTAd.loadVedio("reward", "0,1080");
        TTAd.loadVedio("reward", ",1080,1920");
        assertEquals(Arrays.asList(
                "ttLoadRewardVideoAd(0)",
                "ttLoadRewardVideoAd(1)",
                "ttRewardAdInteraction(\"show\")",
                "ttRewardAdInteraction(\"complete\")",
                "ttRewardAdInteraction(\"rewardVerify\",true,1,\"reward\")",
                "ttRewardAdInteraction(\"close\")",
                "ttLoadRewardVideoAd(-2)",
                "ttLoadRewardVideoAd(-1)"), scripts());
    }

    @Test
    public void interactionPlaysPendingThenCachedOldestFirst() throws Exception {
        // Three ads come back, #0 to #2, but only two of them are counted as cached.
        TTAd.loadVedio("interaction", "700,3,600,400,600,400");
        assertEquals(2, TTAd.GetInteractionSize());
        // The two plays show #0 and #1 but take only one ad from the cache, so one ad was held
        // outside it.
        playTwiceFromScriptThread("interaction");
        assertEquals(1, TTAd.GetInteractionSize());
        TTAd.playVedio("interaction");
        assertEquals(0, TTAd.GetInteractionSize());
        // With nothing left this play shows no dialog, so three dialogs are shown, in load order.
        TTAd.playVedio("interaction");
        List<CharSequence> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown.add(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).getContentDescription());
        }
        assertEquals(Arrays.asList("700 #0", "700 #1", "700 #2"), shown);

        // An empty code id fails in the ad SDK, and its code and message go to the script
        // unchanged.
        TTAd.loadVedio("interaction", ",1,600,400,600,400");
        assertEquals(Arrays.asList("ttLoadInteractionAd(0)", "ttLoadInteractionAd(40001,\"the code id is empty\")"), scripts());
    }

    @Test
    public void bannerLoadsIntoItsContainerAndShowsUntilClosed() {
        ViewGroup banner = container("ExpressContainer");
        // The banner view is placed in the container at load; playing shows the container and
        // closeBanner hides it again.
        TTAd.loadVedio("banner", "0,1,600,90,600,90");
        assertEquals(1, banner.getChildCount());
        TTAd.playVedio("banner");
        assertEquals(View.VISIBLE, banner.getVisibility());
        TTAd.closeBanner();
        assertEquals(View.GONE, banner.getVisibility());
        TTAd.loadVedio("banner", "0,1,600,90,600");
        // A five-part argument is refused with -2.
        assertEquals(Arrays.asList("ttLoadBannerAd(0,1)", "ttLoadBannerAd(-2)"), scripts());
    }

    @Test
    public void feedLoadsIntoItsContainerAndShowsUntilClosed() {
        ViewGroup feed = container("FeedContainer");
        TTAd.loadVedio("feed", "0,1,600,300");
        assertEquals(1, feed.getChildCount());
        TTAd.playVedio("feed");
        assertEquals(View.VISIBLE, feed.getVisibility());
        TTAd.closeFeed();
        assertEquals(View.GONE, feed.getVisibility());
        // Only the load result reaches the script; play and close send nothing.
        assertEquals(Arrays.asList("ttLoadFeedAd(0,3)"), scripts());
    }

    @Test
    public void unknownAdTypeSendsNothing() {
        TTAd.loadVedio("video", "0,1,600,300");
        TTAd.playVedio("video");
        assertEquals(new ArrayList<String>(), scripts());
    }
}
