/*
 * Reads an entire response stream into a byte array, closing both streams even when copying fails;
 * the response code and headers are accepted but not stored.
 */
package app.request.http;

import app.dict.util.DictUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class ResponseData {
	public byte[] body;

	public ResponseData(InputStream is, int responseCode, Map<String, List<String>> headers) throws IOException{
		BufferedInputStream bis = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try{
			bis = new BufferedInputStream(is);
			DictUtils.copyStream(bis, bos);
			body = bos.toByteArray();
		}finally{
			DictUtils.closeQuietly(bis);
			DictUtils.closeQuietly(bos);
		}
	}
}
