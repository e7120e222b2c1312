// Stand-in for the Youdao translation SDK's result: the members that the app calls.
package com.youdao.sdk.ydtranslate;

import java.util.List;

/**
 * Holds one translation result that callers fill through setters; only the translations and
 * explanations can be read back.
 */
public class Translate {
    private String from;
    private String to;
    private String le;
    private String query;
    private String phonetic;
    private String ukPhonetic;
    private String usPhonetic;
    private List<String> translations;
    private List<String> explains;
    private int errorCode;

    public void setFrom(String from) { this.from = from; }

    public void setTo(String to) { this.to = to; }

    public void setLe(String le) { this.le = le; }

    public void setQuery(String query) { this.query = query; }

    public void setPhonetic(String phonetic) { this.phonetic = phonetic; }

    public void setUkPhonetic(String ukPhonetic) { this.ukPhonetic = ukPhonetic; }

    public void setUsPhonetic(String usPhonetic) { this.usPhonetic = usPhonetic; }

    public void setTranslations(List<String> translations) { this.translations = translations; }

    public void setExplains(List<String> explains) { this.explains = explains; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public List<String> getTranslations() { return translations; }

    public List<String> getExplains() { return explains; }
}
