package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here: it has no GL view and
 * no GL thread, and only keeps the running activity for getContext.
 */
public class Cocos2dxActivity extends Activity {

    private static Context sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * With no GL thread, the task runs at once on the caller's thread.
     */
    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x queues it on the GL thread instead.
        runnable.run();
    }
}
