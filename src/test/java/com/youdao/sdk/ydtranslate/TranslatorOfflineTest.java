/*
 * Drives TranslatorOffline's word dictionary with listeners that put every outcome into one queue,
 * which the test reads in call order. Init is tried first without the storage permission and then
 * with it over an empty temporary folder. Three lookups follow, each failing for its own reason:
 * an empty query, a pair without Chinese, and the licence check.
 */
package com.youdao.sdk.ydtranslate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import app.dict.util.LangCode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The offline word dictionary: TranslatorOffline starts an EnWordTranslator over a dictionary
 * folder once storage may be used, and its lookups go through the SDK's offline licence check
 * (Auth), which refuses here.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslatorOfflineTest {
    /**
     * Chinese to Japanese, used by both the empty lookup and the licensed-word lookup.
     */
    private static final TranslateParameters ZH_JA =
            new TranslateParameters.Builder().from(LangCode.CHINESE).to(LangCode.JAPANESE).build();

    /** What the init and lookup listeners heard: "success" or an error. */
    private final BlockingQueue<Object> heard = new ArrayBlockingQueue<>(10);

    /**
     * Puts each init outcome into heard: the error code, or the string success.
     */
    private final EnWordTranslator.EnWordInitListener initListener = new EnWordTranslator.EnWordInitListener() {
        @Override
        public void fail(TranslateErrorCode error) { heard.add(error); }

        @Override
        public void success() { heard.add("success"); }
    };

    /**
     * Lookup outcomes go into heard too; the batch callback is left empty because the test makes
     * only single lookups.
     */
    private final TranslateListener listener = new TranslateListener() {
        @Override
        public void onError(TranslateErrorCode error, String requestId) { heard.add(error); }

        @Override
        public void onResult(Translate result, String input, String requestId) { heard.add(result); }

        @Override
        public void onResult(List<Translate> r, List<String> in, List<TranslateErrorCode> e, String id) { }
    };

    @Test
    public void initNeedsStorageAndLookupsRefuseEmptyQueriesPairsWithoutChineseAndTheUnlicensedApp() throws Exception {
        File dir = Files.createTempDirectory("dict").toFile();
        TranslatorOffline offline = new TranslatorOffline();
        offline.initWordDictWithWordConvert(dir.getPath(), false, WordConvert.CH2JA, initListener);
        // poll without a timeout, so the permission failure must be reported during the call.
        assertEquals(TranslateErrorCode.STORAGE_PERMISSION_ERROR, heard.poll());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        offline.initWordDictWithWordConvert(dir.getPath(), false, WordConvert.CH2JA, initListener);
        // Init with the permission may finish later, so this poll waits up to 5 seconds.
        assertEquals("success", heard.poll(5, TimeUnit.SECONDS));

        offline.lookupNative("", ZH_JA, "1", listener);
        assertEquals(TranslateErrorCode.INPUT_PARAM_ILLEGAL, heard.poll());
        offline.lookupNative("book", new TranslateParameters.Builder().from(LangCode.ENGLISH).to(LangCode.JAPANESE).build(), "2", listener);
        assertEquals(TranslateErrorCode.INPUT_PARAM_ILLEGAL_NOT_SPPORT_LANG, heard.poll());
        offline.lookupNative("你好", ZH_JA, "3", listener);
        // A Chinese word with a supported pair gets as far as the licence check, which refuses it.
        assertEquals(TranslateErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID, heard.poll());
    }
}
