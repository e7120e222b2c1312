// Stand-in for Facebook Login (a sign-in service, not rebuilt): a failed sign-in or request.
package com.facebook;

public class FacebookException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public FacebookException(String message) {
        super(message);
    }
}
