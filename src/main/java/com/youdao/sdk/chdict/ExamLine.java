/*
 * Serializable example line of a meaning: its text and a flag for whether it is highlighted, with
 * plain setters.
 */
package com.youdao.sdk.chdict;

import java.io.Serializable;

/**
 * One example line of a meaning; highlight marks the part that shows the entry itself.
 */
public class ExamLine implements Serializable {
	public static final long serialVersionUID = 1L;
	public String text;
	public boolean highlight;

	public void setText(String text) {
		this.text = text;
	}

	public void setHighlight(boolean highlight) {
		this.highlight = highlight;
	}
}
