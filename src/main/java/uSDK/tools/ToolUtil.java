/*
 * Turns a function name and Java values into one line of script and queues it for the Cocos2d-x
 * bridge to evaluate.
 */
package uSDK.tools;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class ToolUtil {

    /**
     * Calls the script function with the given arguments on the engine's GL thread. Strings are
     * passed as quoted literals and other values as written, so onCallJS("f", 0, "a") evaluates
     * f(0,"a").
     */
    public static void onCallJS(String function, Object... args) {
        StringBuilder script = new StringBuilder(function).append('(');
        for (int index = 0; index < args.length; index++) {
            if (index > 0) {
                script.append(',');
            }
            Object arg = args[index];
            // quote escapes quotes, backslashes and control characters, so onCallJS("f", "a\"b")
            // gives f("a\"b"); null and other non-strings go through valueOf, giving literals such
            // as null, true or 1.
            script.append(arg instanceof String ? JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        final String js = script.append(')').toString();
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
}
