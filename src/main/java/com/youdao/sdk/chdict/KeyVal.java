/*
 * Immutable pair of a word and its stored entry, read from a dictionary row; only the entry has a
 * getter.
 */
package com.youdao.sdk.chdict;

/**
 * A row of an offline dictionary database: the word and its stored entry.
 */
public class KeyVal {
	public final String key;
	public final String val;

	public KeyVal(String key, String val) {
		this.key = key;
		this.val = val;
	}

	public String getVal() {
		return val;
	}
}
