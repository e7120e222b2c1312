/*
 * Sends the given parameters as a form-encoded UTF-8 POST and reports the outcome to a
 * RequestCallback on whichever thread runs it. run opens the connection, writes the query built by
 * DictUtils, reads the whole body into ResponseData, then closes the stream and disconnects before
 * calling back. Any exception during the exchange ends in onError with REQUEST_ERROR; otherwise
 * the body is decoded as UTF-8 and passed to onResult.
 */
package app.request.http;

import app.dict.util.DictUtils;
import app.dict.util.ErrorCode;
import app.request.YouDaoLog;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class PostRequest implements Runnable {

	public final RequestCallback callback;
	public final String url;
	public final Map params;
	public final int timeout;
	
	public PostRequest(String url, Map params, int timeout,
			RequestCallback callback){
		this.url = url;
		this.params = params;
		this.timeout = timeout;
		this.callback = callback;
	}
	
	public void run() {
		ResponseData respData = null;
		InputStream is = null;
		HttpURLConnection conn = null;
		
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setUseCaches(false);
			conn.setDoOutput(true);
			// The same timeout, in milliseconds, bounds both connecting and each read.
			conn.setConnectTimeout(timeout);
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			conn.setReadTimeout(timeout);
			conn.connect();

			final String query = DictUtils.buildQueryString(params);
			final BufferedWriter writer = new BufferedWriter(
					new OutputStreamWriter(conn.getOutputStream(), "utf-8"));
			writer.write(query);
			writer.close();

			is = conn.getInputStream();
			// HttpURLConnection throws on error status codes when the input stream is requested,
			// so such responses end in onError.
			respData = new ResponseData(is, conn.getResponseCode(), conn.getHeaderFields());
		} catch (Exception e) {
			YouDaoLog.logSevere("postRequest Exception = ", e);
			respData = null;
		} finally{
			if(is != null){
				try{
					is.close();
                } catch(IOException e) {
				}
			}
			if(conn != null){
				conn.disconnect();
			}
		}
		
		if(respData == null) 
			callback.onError(ErrorCode.REQUEST_ERROR);
		else{
            String resultStr = null;
            try {
                // If decoding fails, onResult receives null.
                resultStr = (new String(respData.body,"UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            callback.onResult(resultStr);
		}
			
	}

}
