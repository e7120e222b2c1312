/*
 * Static facade over the offline neural translation engine singleton returned by getInstance. init
 * asks the engine to load a language pair and reports through EnLineInitListener. isLineInited
 * reads the engine's initialized flag, and close releases the engine. initAbsoultDictPath assigns
 * the engine's static data directory before fetching the instance. lookup checks its input, runs
 * the engine and wraps a non-empty output with DictUtils.buildTranslate.
 */
package com.youdao.sdk.ydtranslate;

import android.content.Context;
import android.text.TextUtils;

import app.request.YouDaoLog;
import app.dict.util.DictUtils;
import app.dict.util.SdkConfig;

import com.youdao.localtransengine.LanguageConvert;
import com.youdao.nmt.YoudaoNMT;

public class EnLineNMTTranslator {
    public static boolean isLineInited() {
        return YoudaoNMT.getInstance().initialized;
    }

    public static void init(LanguageConvert languageConvert, EnLineInitListener enLoadLanguageListener) {
        YoudaoNMT.getInstance().loadLanguage(languageConvert, enLoadLanguageListener);
    }

    public static void initAbsoultDictPath(String path) {
        YoudaoNMT.dataDir = path;
        YoudaoNMT.getInstance();
    }

    public static void close() {
        YoudaoNMT.getInstance().release();
    }

    /**
     * Returns null for a missing context, empty input or input over 5000 characters, so a
     * 5001-character query is refused. An empty engine output also gives null.
     */
    public static Translate lookup(String word, LanguageConvert languageConvert) {
        Context context = SdkConfig.context;
        if (context == null) {
            YouDaoLog.logSevere("context is null,please check youdao application init", null);
            return null;
        }

        if (TextUtils.isEmpty(word)) {
            YouDaoLog.logSevere("input is null", null);
            return null;
        }

        if (word.length() > 5000) {
            YouDaoLog.logSevere("more than the maximum characters of queries.", null);
            return null;
        }
        String translate = YoudaoNMT.getInstance().translate(context, word, languageConvert);
        if (TextUtils.isEmpty(translate)) {
            return null;
        }
        return DictUtils.buildTranslate(word, translate, languageConvert);
    }

    public interface EnLineInitListener {
        void success();

        void fail(TranslateErrorCode error);
    }
}
