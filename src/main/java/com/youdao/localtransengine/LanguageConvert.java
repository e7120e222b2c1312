/*
 * Lists the translation directions the offline engines accept. Each direction pairs a display
 * label and a short code with a source and a target LangCode, and a lookup maps a language pair to
 * its direction. Every direction except AUTO has Chinese on exactly one side. YoudaoNMT builds
 * model folder names from the short codes (nmt_ plus the code), and TransEngine compares them
 * against its list of available data sets.
 */
package com.youdao.localtransengine;

import app.dict.util.LangCode;

public enum LanguageConvert {

	/**
	 * AUTO stores CHINESE and ENGLISH as its from and to. The translate methods replace AUTO with
	 * a direction chosen from the text, and getLanguageConvert never returns it.
	 */
	AUTO("自动", "auto", LangCode.CHINESE, LangCode.ENGLISH), EN2CH("英文转中文", "e2c", LangCode.ENGLISH, LangCode.CHINESE), CH2EN("中文转英文", "c2e", LangCode.CHINESE, LangCode.ENGLISH),
    JA2CH("日文转中文", "j2c", LangCode.JAPANESE, LangCode.CHINESE), CH2JA("中文转日文", "c2j", LangCode.CHINESE, LangCode.JAPANESE),
    KO2CH("韩文转中文", "k2c", LangCode.KOREAN, LangCode.CHINESE), CH2KO("中文转韩文", "c2k", LangCode.CHINESE, LangCode.KOREAN),
    FR2CH("法文转中文", "f2c", LangCode.FRENCH, LangCode.CHINESE), CH2FR("中文转法文", "c2f", LangCode.CHINESE, LangCode.FRENCH),
    SP2CH("西班牙文转中文", "s2c", LangCode.SPANISH, LangCode.CHINESE), CH2SP("中文转西班牙文", "c2s", LangCode.CHINESE, LangCode.SPANISH),
    Vi2CH("越南文转中文", "v2c", LangCode.Vietnamese, LangCode.CHINESE), CH2Vi("中文转越南文", "c2v", LangCode.CHINESE, LangCode.Vietnamese);

	public final String name;
	public final String code;
	public final LangCode from;
	public final LangCode to;

	private LanguageConvert(String name, String code, LangCode from, LangCode to) {
		this.name = name;
		this.code = code;
		this.from = from;
		this.to = to;
	}

	/**
	 * Checks the source first: a Chinese source picks a CH2 direction by its target, otherwise a
	 * Chinese target picks the matching 2CH direction by its source. Any other pair, such as
	 * ENGLISH to JAPANESE or CHINESE to CHINESE, falls through to null, so callers must handle a
	 * null result.
	 */
	public static LanguageConvert getLanguageConvert(LangCode fLangCode, LangCode tLangCode) {
	    if(fLangCode == LangCode.CHINESE) {
	        if(tLangCode == LangCode.ENGLISH) {
	            return LanguageConvert.CH2EN;
	        } else if(tLangCode == LangCode.JAPANESE) {
	            return LanguageConvert.CH2JA;
	        } else if(tLangCode == LangCode.KOREAN) {
	            return LanguageConvert.CH2KO;
	        } else if(tLangCode == LangCode.FRENCH) {
	            return LanguageConvert.CH2FR;
	        } else if(tLangCode == LangCode.SPANISH) {
	            return LanguageConvert.CH2SP;
	        } else if(tLangCode == LangCode.Vietnamese) {
                return LanguageConvert.CH2Vi;
            }
	    } else if (tLangCode == LangCode.CHINESE) {
            if(fLangCode == LangCode.ENGLISH) {
                return LanguageConvert.EN2CH;
            } else if(fLangCode == LangCode.JAPANESE) {
                return LanguageConvert.JA2CH;
            } else if(fLangCode == LangCode.KOREAN) {
                return LanguageConvert.KO2CH;
            } else if(fLangCode == LangCode.FRENCH) {
                return LanguageConvert.FR2CH;
            } else if(fLangCode == LangCode.SPANISH) {
                return LanguageConvert.SP2CH;
            } else if(fLangCode == LangCode.Vietnamese) {
                return LanguageConvert.Vi2CH;
            }
        }

		return null;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

    public LangCode getFrom() {
        return from;
    }

    public LangCode getTo() {
        return to;
    }
}
