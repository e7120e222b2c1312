/*
 * Callback pair for a Chinese lookup: the translations on success, or the query and a message on
 * failure.
 */
package com.youdao.sdk.chdict;

import java.util.List;

/**
 * Hears the result of a Chinese dictionary lookup.
 */
public interface DictListener {
	void onResult(List<ChDictTranslate> results);

	void onError(String query, String message);
}
