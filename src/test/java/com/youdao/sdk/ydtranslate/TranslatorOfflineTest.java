package com.youdao.sdk.ydtranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import app.dict.util.LangCode;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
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
 * The offline word dictionary: TranslatorOffline starts an EnWordTranslator over a dictionary file.
 * The SDK's offline licence check (Auth) refuses here, so the lookups of words begin behind it, at
 * EnWordTranslator's lookupSimple.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslatorOfflineTest {
    private static final TranslateParameters ZH_JA =
            new TranslateParameters.Builder().from(LangCode.CHINESE).to(LangCode.JAPANESE).build();

    /** What the init and lookup listeners heard: "success" or an error. */
    private final BlockingQueue<Object> heard = new ArrayBlockingQueue<>(10);

    private final EnWordTranslator.EnWordInitListener initListener = new EnWordTranslator.EnWordInitListener() {
        @Override
        public void fail(TranslateErrorCode error) { heard.add(error); }

        @Override
        public void success() { heard.add("success"); }
    };

    private final TranslateListener listener = new TranslateListener() {
        @Override
        public void onError(TranslateErrorCode error, String requestId) { heard.add(error); }

        @Override
        public void onResult(Translate result, String input, String requestId) { heard.add(result); }

        @Override
        public void onResult(List<Translate> r, List<String> in, List<TranslateErrorCode> e, String id) { }
    };

    @Test
    public void wordsOfTheDictionaryFileAreFoundAndOthersNot() throws Exception {
        File dir = Files.createTempDirectory("dict").toFile();
        writeDictionary(new File(dir, "zhja.dat"), new String[][][]{
                {{"书", "本\n書物"}, {"你好", "こんにちは"}},
                {{"学生", "学生"}, {"朋友", "友達"}}});
        TranslatorOffline offline = new TranslatorOffline();

        offline.initWordDictWithWordConvert(dir.getPath(), false, WordConvert.CH2JA, initListener);
        assertEquals(TranslateErrorCode.STORAGE_PERMISSION_ERROR, heard.poll());

        grantStorage();
        offline.initWordDictWithWordConvert(dir.getPath(), false, WordConvert.CH2JA, initListener);
        assertEquals("success", heard.poll(5, TimeUnit.SECONDS));

        assertEquals(List.of("本", "書物"), lookup(offline, "书", ZH_JA).getExplains());
        assertEquals(List.of("こんにちは"), lookup(offline, "你好", ZH_JA).getExplains());
        assertEquals(List.of("友達"), lookup(offline, "朋友", ZH_JA).getExplains());
        assertNull(lookup(offline, "猫", ZH_JA));
        assertNull(lookup(offline, "一", ZH_JA));
    }

    @Test
    public void lookupsRefuseEmptyQueriesPairsWithoutChineseAndTheUnlicensedApp() throws Exception {
        grantStorage();
        TranslatorOffline offline = new TranslatorOffline();
        offline.lookupNative("", ZH_JA, "1", listener);
        assertEquals(TranslateErrorCode.INPUT_PARAM_ILLEGAL, heard.poll());
        offline.lookupNative("book", new TranslateParameters.Builder().from(LangCode.ENGLISH).to(LangCode.JAPANESE).build(), "2", listener);
        assertEquals(TranslateErrorCode.INPUT_PARAM_ILLEGAL_NOT_SPPORT_LANG, heard.poll());
        offline.lookupNative("你好", ZH_JA, "3", listener);
        assertEquals(TranslateErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID, heard.poll());

        // A pair whose file is missing: init still succeeds, and the pair finds nothing.
        File empty = Files.createTempDirectory("nodict").toFile();
        offline.initWordDictWithWordConvert(empty.getPath(), false, WordConvert.CH2KO, initListener);
        assertEquals("success", heard.poll(5, TimeUnit.SECONDS));
        assertNull(lookup(offline, "你好", new TranslateParameters.Builder().from(LangCode.CHINESE).to(LangCode.KOREAN).build()));
    }

    private static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Translate lookup(TranslatorOffline offline, String word, TranslateParameters p) throws Exception {
        Method m = EnWordTranslator.class.getDeclaredMethod("lookupSimple", String.class, TranslateParameters.class);
        m.setAccessible(true);
        return (Translate) m.invoke(offline.enWordTranslator, word, p);
    }

    /** Writes blocks of {word, explanation} pairs, words sorted, in DictFile's format. */
    static void writeDictionary(File file, String[][][] blocks) throws IOException {
        ByteArrayOutputStream index = new ByteArrayOutputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream idx = new DataOutputStream(index);
        int headerSize = 4 + 1 + 5;
        for (String[][] block : blocks) {
            headerSize += 1 + utf8(block[0][0]).length + 20;
        }
        for (String[][] block : blocks) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            ByteArrayOutputStream explains = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(data);
            for (String[] entry : block) {
                d.writeByte(utf8(entry[0]).length);
                d.write(utf8(entry[0]));
                d.writeInt(explains.size());
                explains.write(utf8(entry[1]).length);   // a one-byte length: under 64
                explains.write(utf8(entry[1]));
            }
            idx.writeByte(utf8(block[0][0]).length);
            idx.write(utf8(block[0][0]));
            idx.writeInt(block.length);
            idx.writeInt(headerSize + body.size());
            idx.writeInt(data.size());
            idx.writeInt(headerSize + body.size() + data.size());
            idx.writeInt(explains.size());
            data.writeTo(body);
            explains.writeTo(body);
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(blocks.length);
            out.writeByte(5);
            out.writeBytes("UTF-8");
            index.writeTo(out);
            body.writeTo(out);
        }
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
