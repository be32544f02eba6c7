package com.taptap.sdk;

/**
 * Stand-in for the TapTap sign-in SDK's error (the SDK is not served).
 */
public class AccountGlobalError {

    private final String message;

    AccountGlobalError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
