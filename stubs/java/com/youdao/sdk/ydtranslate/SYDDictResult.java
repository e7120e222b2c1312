// Stand-in for the result that the Youdao English dictionary's native library ("dict-parser")
// fills; that library can't be had here.
package com.youdao.sdk.ydtranslate;

public class SYDDictResult {
    private String strWord;
    private String strInterp;

    public String getStrWord() {
        return strWord;
    }

    public String getStrInterp() {
        return strInterp;
    }
}
