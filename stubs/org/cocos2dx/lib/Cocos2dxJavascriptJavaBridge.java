package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x Java-to-script bridge: there is no script engine here, so the script
 * it is given is logged under this class's name, which shows what the game's scripts would run.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        // Cocos2d-x evaluates it as script.
        Log.i("Cocos2dxJavascriptJavaBridge", value);
    }
}
