package com.taptap.sdk;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the TapTap sign-in SDK's token (the SDK is not served): the token that a sign-in
 * gave and the permissions it was given for.
 */
public class AccessToken {

    private final String accessToken;
    private final String scope;

    AccessToken(String accessToken, String scope) {
        this.accessToken = accessToken;
        this.scope = scope;
    }

    public String toJsonString() {
        Map<String, String> json = new HashMap<>();
        json.put("access_token", accessToken);
        json.put("scope", scope);
        return new JSONObject(json).toString();
    }
}
