// Stand-in for the Facebook Graph API (a sign-in service, not rebuilt): the answer to a request.
package com.facebook;

public class GraphResponse {
    private final FacebookException error;

    public GraphResponse(FacebookException error) {
        this.error = error;
    }

    public FacebookException getError() {
        return error;
    }
}
