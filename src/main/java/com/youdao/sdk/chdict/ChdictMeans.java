/*
 * Serializable holder for one meaning's translation and its example lines, with public fields and
 * plain setters.
 */
package com.youdao.sdk.chdict;

import java.io.Serializable;
import java.util.List;

/**
 * One meaning of a Chinese entry and its example lines.
 */
public class ChdictMeans implements Serializable {
	/**
	 * A fixed serialVersionUID keeps stored copies readable as long as the fields stay compatible.
	 */
	public static final long serialVersionUID = 1L;
	public String translate;
	public List<ExamLine> examLines;

	public void setTranslate(String translate) {
		this.translate = translate;
	}

	public void setExamLines(List<ExamLine> examLines) {
		this.examLines = examLines;
	}
}
