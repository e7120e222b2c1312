// Stand-in for the Youdao SDK's offline dictionary pairs: the code of each is the name of its file,
// as EnWordTranslator lists them.
package com.youdao.sdk.ydtranslate;

public enum WordConvert {
    EN2CH("yddict.idx"), CH2JA("zhja.dat"), JA2CH("jazh.dat"), CH2KO("zhko.dat"), KO2CH("kozh.dat"),
    CH2FR("zhfr.dat"), FR2CH("frzh.dat"), CH2SP("es.dat"), CH2Vi("zhvi.dat"), Vi2CH("vizh.dat");

    private final String code;

    WordConvert(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
