/*
 * Fixes the languages that the dictionary code supports; LangConverter looks them up by label and
 * by code, and DictUtils.buildTranslate reads code and leCode.
 */
package app.dict.util;

/**
 * The languages of the dictionary SDK: the code that its requests and dictionary pairs use, the
 * display name, and the code of the language as an entry language.
 */
public enum LangCode {
    CHINESE("zh", "中文", "chn"),
    ENGLISH("en", "英文", "eng"),
    JAPANESE("ja", "日文", "jpn"),
    KOREAN("ko", "韩文", "kor"),
    FRENCH("fr", "法文", "fra"),
    SPANISH("es", "西班牙文", "spa"),
    Vietnamese("vi", "越南文", "vie");

    /**
     * Two languages sharing a code or a label would make those lookups return only one of them.
     */
    public final String code;
    public final String label;
    public final String leCode;

    LangCode(String code, String label, String leCode) {
        this.code = code;
        this.label = label;
        this.leCode = leCode;
    }
}
