/*
 * Sends an image to the online OCR translation endpoint and reports the outcome through an
 * OcrTranslateListener. ocrTranslate encodes the request parameters and posts them asynchronously.
 * In its callback it either parses the response into an OCRTranslateResult or turns a transport
 * failure into HTTP_REQUEST_ERROR. mapOcrErrorCode, also reachable as toErrorCode, converts a
 * numeric service error into a TranslateErrorCode. The caller's data value is never inspected and
 * is handed back unchanged with each listener call.
 */
package com.youdao.sdk.ydonlinetranslate.other;

import android.content.Context;

import base.codec.core.param.encode.impl.ParamEncoder;
import app.request.YouDaoLog;
import app.request.http.RequestCallback;
import app.dict.util.DictUtils;
import app.dict.util.ErrorCode;
import app.dict.util.SdkConfig;
import common.util.AlertUtil;

import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult;
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener;
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import java.util.HashMap;
import java.util.Map;

public class OcrTranslator {

	public static TranslateErrorCode toErrorCode(int code) {
		return mapOcrErrorCode(code);
	}

	/**
	 * Codes that ErrorCodeMapper recognizes win. Only when it answers UN_SPECIFIC_ERROR are the
	 * OCR codes 5001 to 5006, 5201, 5301, 5411 and 5412 checked, so any other code ends as
	 * UN_SPECIFIC_ERROR.
	 */
	public static TranslateErrorCode mapOcrErrorCode(int errorCode) {
		TranslateErrorCode transErrorCode = ErrorCodeMapper.toErrorCode(errorCode);
		if (transErrorCode != TranslateErrorCode.UN_SPECIFIC_ERROR) {
			return transErrorCode;
		}
		if (errorCode == 5001) {
			return TranslateErrorCode.TRANS_UNSUPPORT_OCRTYPE;
		}
		if (errorCode == 5002) {
			return TranslateErrorCode.TRANS_UNSUPPORT_OCR_IMG_TYPE;
		}
		if (errorCode == 5003) {
			return TranslateErrorCode.TRANS_UNSUPPORT_OCR_LANG_TYPE;
		}
		if (errorCode == 5004) {
			return TranslateErrorCode.TRANS_QUERY_IMAGE_TOO_LARGE;
		}
		if (errorCode == 5005) {
			return TranslateErrorCode.TRANS_UNSUPPORT_OCR_IMG_FILE;
		}
		if (errorCode == 5006) {
			return TranslateErrorCode.TRANS_EMPTY_IMG_FILE;
		}
		if (errorCode == 5201) {
			return TranslateErrorCode.TRANS_IMG_DECRYPT_ERROR;
		}
		if (errorCode == 5301) {
			return TranslateErrorCode.TRANS_OCR_PARA_QUERY_FAILED;
		}
		if (errorCode == 5411) {
			return TranslateErrorCode.TRANS_OCR_MAX_QUERY_COUNT_ERROR;
		}
		if (errorCode == 5412) {
			return TranslateErrorCode.TRANS_OCR_MAX_QUERY_SIZE_ERROR;
		}

		return TranslateErrorCode.UN_SPECIFIC_ERROR;
	}

	public static void ocrTranslate(final String image,
			final OcrTranslateListener listener,
			OcrTranslateParameters params, Context context, final String data) {
		Map<String, String> map = new HashMap<String, String>();
		// The encoder result holds the encoded parameter string at index 0, sent as "s", and the
		// encoding type at index 1, sent as "et".
		String[] encParamResult = ParamEncoder.encodeParams(params.paramString(context,
				image));
		String encodedParams = encParamResult[0];
		String encodeType = encParamResult[1];
		map.put("s", encodedParams);
		map.put("et", encodeType);
		// The host depends on the global international flag, and the OCR path is appended to it in
		// the request below.
		String getOCRAddr = SdkConfig.isInternational ? "https://inter.youdao.com"
				: "https://openapi.youdao.com";
		// 网络请求
		DictUtils.runAsync(AlertUtil.concat(getOCRAddr,
				"/ocrtransopenapi"), map, new RequestCallback() {

			@Override
			public void onError(ErrorCode code) {
				YouDaoLog.logWarning(AlertUtil.newBuilder(
						"recogniz voice  http error:").append(code.name())
						.toString(), null);
				// Every transport error, whatever its ErrorCode, reaches the listener as
				// HTTP_REQUEST_ERROR; the specific name is only logged.
				if (listener != null) {
					listener.onError(TranslateErrorCode.HTTP_REQUEST_ERROR,
							data);
				}
			}

			@Override
			public void onResult(String response) {
				// With no listener the response is not parsed at all. Otherwise
				// OcrResultHelper.process runs before success() is checked, and a failed result's
				// service code goes through mapOcrErrorCode.
				if (listener != null) {
					OCRTranslateResult result = new OCRTranslateResult(response);
					OcrResultHelper.process(result);
					if (result.success()) {
						listener.onResult(result, image, data);
					} else {
						listener.onError(mapOcrErrorCode(result.getErrorCode()),
								data);
					}
				}
			}
		}, params.getTimeout());
	}

}
