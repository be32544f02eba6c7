/*
 * Connects the game script to TapTap login. init stores the app id and initialises TapLoginHelper,
 * so it has to run before Login. Login registers a result callback and then starts login for the
 * "public_profile" scope. Each outcome updates the shared static token and reports a code back to
 * the script through tapLoginCallback. Logout tells the helper to log out and then clears the
 * token locally.
 */
package uSDK.apis.taptap;

import android.app.Application;
import android.util.Log;

import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.TapLoginHelper;

import uSDK.SDKInfo;
import uSDK.SDKManager;
import uSDK.tools.ToolUtil;

public class Taptap {

    private static String TAG = "Taptap";
    private static String m_sAppid;
    private static Application m_pApplication;
    /**
     * JSON form of the last successful AccessToken. It is set to "" on cancel, error or logout and
     * stays null until the first result arrives.
     */
    private static String token;

    /**
     * A new callback is registered on every call, and always before startTapLogin starts the flow.
     */
    public static void Login() {
        //注册登陆回调
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(AccessToken accessToken) {
                Log.d(TAG, "TapTap authorization succeed");
                // 拉取用户 Profile 信息
                TapLoginHelper.getCurrentProfile();
                // The token is stored before tapLoginCallback runs, so a script that calls
                // getAccessToken while handling code 0 already sees it.
                token = accessToken.toJsonString();
                Log.d(TAG, "onLoginSuccess token received");
                // 在这里处理授权成功的逻辑
                tapLoginCallback(0);
            }

            @Override
            public void onLoginCancel() {
                Log.d(TAG, "TapTap authorization cancelled");
                token = "";
                tapLoginCallback(-2);
            }

            @Override
            public void onLoginError(AccountGlobalError error) {
                Log.d(TAG, "TapTap authorization failed. cause: " + error.getMessage());
                token = "";
                tapLoginCallback(-1);
            }
        });
        TapLoginHelper.startTapLogin(SDKManager.getActivity(), "public_profile");
    }

    public static void Logout() {
        Log.d(TAG, "TapTap Logout");
        TapLoginHelper.logout();
        token = "";
    }

    public static String getAccessToken() {
        return token;
    }

    /**
     * Must run before Login, because TapLoginHelper needs the app id before startTapLogin.
     */
    public static void init(Application pApplication, SDKInfo sdkInfo) {
        Log.e(TAG, "init");
        m_sAppid = sdkInfo.APPID;
        m_pApplication = pApplication;

        // 快速初始化
        TapLoginHelper.init(m_pApplication, m_sAppid);
    }

    /**
     * Codes sent to the script are 0 for success, -1 for error and -2 for cancel, as set by the
     * Login callbacks.
     */
    public static void tapLoginCallback(int resultCode) {
        Log.d(TAG, "TapTap tapLoginCallback");
        ToolUtil.onCallJS("tapLoginCallback", resultCode);
    }
}
