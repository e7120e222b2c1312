// Stand-in for the Youdao translation SDK's request parameters: the members that the app calls.
package com.youdao.sdk.ydtranslate;

import app.dict.util.LangCode;

public class TranslateParameters {
    private final String source;
    private final LangCode from;
    private final LangCode to;

    private TranslateParameters(Builder b) {
        source = b.source;
        from = b.from;
        to = b.to;
    }

    public String getSource() { return source; }

    public LangCode getFrom() { return from; }

    public LangCode getTo() { return to; }

    /** "from-to" by code, e.g. "zh-ja": the key of the pair's offline dictionary. */
    public String getTranslateType() { return from.code + "-" + to.code; }

    /** Whether the line engine picks the direction from the text; no caller sets it. */
    public boolean isUseAutoConvertLine() { return false; }

    /** Whether the dictionary picks the direction from the text; no caller sets it. */
    public boolean isUseAutoConvertWord() { return false; }

    public static class Builder {
        private String source;
        private LangCode from;
        private LangCode to;

        public Builder source(String source) { this.source = source; return this; }

        public Builder from(LangCode from) { this.from = from; return this; }

        public Builder to(LangCode to) { this.to = to; return this; }

        public TranslateParameters build() { return new TranslateParameters(this); }
    }
}
