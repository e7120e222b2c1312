// Stand-in for the Youdao SDK's authorisation of the app key for offline use. It is a licence check
// whose server can't be had: this stand-in always refuses.
package com.youdao.sdk.app;

public class Auth {

    public static boolean isOfflineAuth() {
        return false;
    }
}
