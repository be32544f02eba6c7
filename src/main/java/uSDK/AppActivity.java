/*
 * Sets up the game screen: SDKManager.init runs first, so the wrappers are started before any
 * container is registered or the launch splash is loaded. The banner and feed containers are
 * registered in SDKManager as ExpressContainer and FeedContainer for later lookup, while the
 * splash container is kept only by the callback that empties it.
 */
package uSDK;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

import uSDK.apis.ttad.TTAd;

/**
 * The game's launcher activity. It starts the wrappers, adds the banner and feed containers,
 * hidden until the script plays them, and shows the launch splash in a container over the game.
 */
public class AppActivity extends Cocos2dxActivity {

    private static String TAG = "AppActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKManager.init(this);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Both sides wrap their content; the banner sits at the bottom centre and the feed in the
        // middle of the screen.
        SDKManager.setDataInfo("ExpressContainer", addContainer(wrap, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, View.GONE));
        SDKManager.setDataInfo("FeedContainer", addContainer(wrap, Gravity.CENTER, View.GONE));
        // Added last so that it lies over the others. It stays after the launch splash, as a
        // splash loaded by the script is placed in it too.
        final RelativeLayout splashContainer = addContainer(ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER, View.VISIBLE);
        TTAd.loadSplashAdEx(splashContainer, new TTAd.ISplashAdResult() {
            @Override
            public void SplashAdEnd(int type) {
                Log.d(TAG, "launch splash end: " + type);
                // Only the splash view is removed; the container stays, visible and empty, for
                // later splashes.
                splashContainer.removeAllViews();
            }
        });
    }

    /**
     * Size is used for both width and height, and gravity places the container inside the
     * activity's content frame, over everything added before it.
     */
    private RelativeLayout addContainer(int size, int gravity, int visibility) {
        RelativeLayout container = new RelativeLayout(this);
        container.setVisibility(visibility);
        addContentView(container, new FrameLayout.LayoutParams(size, size, gravity));
        return container;
    }
}
