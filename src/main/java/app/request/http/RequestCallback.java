/*
 * Receives a request's outcome: an error code, or the response text.
 */
package app.request.http;

import app.dict.util.ErrorCode;

public interface RequestCallback {
	public void onError(ErrorCode error);
	public void onResult(String resultString);
}
