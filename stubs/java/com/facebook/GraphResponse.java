// Stand-in for the Facebook Graph API (a sign-in service, not rebuilt): the answer to a request.
package com.facebook;

/**
 * Empty here; the real response holds the returned JSON and any error.
 */
public class GraphResponse {
}
