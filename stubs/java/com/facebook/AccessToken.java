// Stand-in for Facebook Login (a sign-in service, not rebuilt): the access token of the account
// that a test or the start run signs in as.
package com.facebook;

public class AccessToken {
    private final String token;

    /**
     * The real AccessToken also needs application and user ids, permissions and expiry.
     */
    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
