package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Stand-in for the TapTap sign-in service (its SDK is not served): a sign-in needs the client id
 * given to init and answers at once through the registered callback with a new token.
 */
public class TapLoginHelper {

    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken accessToken);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    private static String clientId;
    private static TapLoginResultCallback loginCallback;
    private static AccessToken currentToken;

    public static void init(Context context, String clientId) {
        TapLoginHelper.clientId = clientId;
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        loginCallback = callback;
    }

    /**
     * The SDK opens TapTap or a web page and answers only after the player agrees.
     */
    public static void startTapLogin(Activity activity, String... permissions) {
        if (TextUtils.isEmpty(clientId)) {
            loginCallback.onLoginError(new AccountGlobalError("no client id: init was not given one"));
            return;
        }
        currentToken = new AccessToken(UUID.randomUUID().toString(), TextUtils.join(" ", permissions));
        loginCallback.onLoginSuccess(currentToken);
    }

    public static void logout() {
        currentToken = null;
    }

    /**
     * The stand-in keeps no profile beyond the signed-in token, which is null after logout.
     */
    public static AccessToken getCurrentProfile() {
        return currentToken;
    }
}
