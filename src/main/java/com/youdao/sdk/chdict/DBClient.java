/*
 * Starts an offline lookup on a new thread after checking for a listener and for offline
 * authorization. It reports the outcome to a stats call and then to DictListener.onResult. It also
 * holds two lists of search type names.
 */
package com.youdao.sdk.chdict;

import android.util.Log;

import app.dict.util.LangCode;
import app.dict.util.StatsReporter;

import com.youdao.sdk.app.Auth;

import java.util.List;

public class DBClient {

    public static void searchOfflineDict(final String query, final DictListener listener) {

        // With a null listener the call only logs and returns.
        if (listener == null) {
            Log.w("ChDictor", "listener can not be null!");
            return;
        }

        if (!Auth.isOfflineAuth()) {
            Log.e("ChDictor", "This application may be not init or authorized,please use YouDaoApplication init");
            // onError runs on the caller's thread with a null second argument, and no thread is
            // started.
            listener.onError(query, null);
            return;
        }

        // A new thread is started for each call, and onResult runs on that background thread, not
        // the caller's.
        new Thread(new Runnable() {

            @Override
            public void run() {
                List<ChDictTranslate> results = ChDictUtils.lookup(query);
                final int resultCount = results.size();
                // For example, an empty list reports "failed" and one or more entries report
                // "successed".
                String status = resultCount < 1 ? "failed" : "successed";
                StatsReporter.report("querysdk_chdictquery", query, status, LangCode.CHINESE, LangCode.CHINESE);
                listener.onResult(results);
            }
        }).start();
    }

    public static final String[] WordSearchTypes = { "ancientWord", "wordBasic", "wordNet", "hh", "baike" };
    public static final String[] WordsSearchTypes = { "ancientWords", "wordsBasic", "wordsNet", "idiom", "hh", "baike",
            "classicalHint3_0" };

}
