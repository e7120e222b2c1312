/*
 * Answers what the dictionary code can do on this device: which languages exist by display name,
 * whether each offline engine's native library ships with the app, and whether a pair of codes has
 * an offline dictionary.
 */
package app.dict.util;

import com.youdao.localtransengine.LanguageConvert;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Which languages and offline engines the SDK has here.
 */
public class LangConverter {

    /** The languages by display name, e.g. "中文". */
    public static final Map<String, LangCode> codes = new HashMap<>();

    static {
        for (LangCode lang : LangCode.values()) {
            // Every label is distinct, so each one maps to exactly one language.
            codes.put(lang.label, lang);
        }
    }

    /** Whether the neural line engine's native library (ynmt) is installed with the app. */
    public static boolean isSupportNMT() {
        return hasNativeLibrary("ynmt");
    }

    /** Whether the traditional line engine's native library (localTransEngine) is installed. */
    public static boolean isSupportSMT() {
        return hasNativeLibrary("localTransEngine");
    }

    private static boolean hasNativeLibrary(String name) {
        // Before SdkConfig.context is set this reports false; the file checked is the platform's
        // name for the library, e.g. libynmt.so for ynmt.
        return SdkConfig.context != null && new File(SdkConfig.context.getApplicationInfo().nativeLibraryDir,
                System.mapLibraryName(name)).exists();
    }

    /** Whether the offline dictionaries translate between the two codes: Chinese and one other language. */
    public static boolean isOfflineSuppurtLang(String from, String to) {
        return LanguageConvert.getLanguageConvert(byCode(from), byCode(to)) != null;
    }

    /**
     * Returns null for a code that no language carries.
     */
    private static LangCode byCode(String code) {
        for (LangCode lang : LangCode.values()) {
            if (lang.code.equals(code)) {
                return lang;
            }
        }
        return null;
    }
}
