/*
 * Looks up words in offline bilingual dictionaries. Language pairs without English use dictionary
 * files that one of the init methods opens on a background thread and registers in the shared
 * static lanPaserMap, while any pair with English goes to DictParser. Both public lookupNative
 * methods validate input, call lookupSimple, and on a miss retry with lemmas from
 * EnglishMorphology. lookupSimple binary-searches a file's block index, decodes that block's word
 * list and caches it in BlockCache, finds the entry, then reads its explanation from the block's
 * explain region and builds a Translate. Lookups return null or report errors until init has
 * registered the needed file or initialised DictParser.
 */
package com.youdao.sdk.ydtranslate;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import base.sdk.dict.model.DictEntry;

import app.dict.util.DictUtils;
import app.dict.util.LangCode;
import app.dict.util.LangConverter;
import app.dict.util.SdkConfig;
import app.dict.util.StatsReporter;
import app.request.YouDaoLog;

import core.offline.common.engine.dict.BlockCache;
import core.offline.common.engine.dict.DictFile;
import core.offline.common.engine.dict.DictFormat;
import dict.morphology.EnglishMorphology;

import com.youdao.sdk.app.Auth;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnWordTranslator {

    /**
     * Shared by every instance and keyed by a language-pair string from lans; both init methods
     * fill it, and lookupSimple reads it through tps.getTranslateType().
     */
    public static Map<String, DictFile> lanPaserMap = new HashMap<String, DictFile>();

    /**
     * Passed only to the asset-based DictFile constructor in both init methods; loading from plain
     * files ignores it.
     */
    public boolean updateDict; //是否覆盖本地字典文件

    /**
     * Used for asset access in init; when null, init(listener, true) falls back to
     * SdkConfig.context, and lookups tell DictParser whether it is set.
     */
    public Context context;
    /**
     * 离线词典路径
     */
    public String dictFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Youdao/localdict/";

    /**
     * Parallel arrays read by the same index i: init opens the file dats[i], registers it under
     * the key lans[i] and logs tips[i].
     */
    public static String[] dats = {"zhja.dat", "jazh.dat", "zhko.dat", "kozh.dat", "zhfr.dat", "frzh.dat","es.dat","zhvi.dat","vizh.dat"};
    public static String[] lans = {LangCode.CHINESE.code + "-" + LangCode.JAPANESE.code, LangCode.JAPANESE.code + "-" +
            LangCode.CHINESE.code, LangCode.CHINESE.code + "-" + LangCode.KOREAN.code, LangCode.KOREAN.code + "-" +
            LangCode.CHINESE.code, LangCode.CHINESE.code + "-" + LangCode.FRENCH.code, LangCode.FRENCH.code + "-" +
            LangCode.CHINESE.code, LangCode.CHINESE.code + "-" + LangCode.SPANISH.code,LangCode.CHINESE.code + "-" +LangCode.Vietnamese.code,LangCode.Vietnamese.code + "-" +LangCode.CHINESE.code};
    public static String[] tips = {"jazh dict ", "zhja dict ", "zhko dict ", "kozh dict ", "zhfr dict ", "frzh dict ", "frzh dict ","es dict ","zhvi dict ","vizh dict "};


    /**
     * 使用默认路径
     */
    public EnWordTranslator() {
    }

    /**
     * 初始化离线词典的数据方法
     *
     * @param context
     */
    public EnWordTranslator(Context context, String dictFilePath) {
        // The context is set first, so later lookups pass true to DictParser; the path goes to
        // DictParser with flag true and then to EnglishMorphology.
        this.context = context;
        DictParser.setDataFile(dictFilePath, true);
        this.dictFilePath = dictFilePath;
        initOfflineLib(dictFilePath);
    }

    /**
     * 初始化离线词典的数据方法
     *
     * @param dictFilePath
     */
    public EnWordTranslator(String dictFilePath, boolean isassets) {
        this.dictFilePath = dictFilePath;
        // Unlike the constructor above, no context is set and the path goes to DictParser as an
        // absolute file, so lookups pass false to DictParser.
        initOfflineLib(dictFilePath);
        DictParser.setAbsoultDataFile(dictFilePath);

    }

    /**
     * Points EnglishMorphology at the dictionary directory and clears its loaded flag; both are
     * static, so this affects every instance.
     */
    private void initOfflineLib(String dictFilePath) {
        this.dictFilePath = dictFilePath;
        EnglishMorphology.dictDir = dictFilePath;
        EnglishMorphology.loaded = false;
    }

    /**
     * 初始化离线词典的数据方法
     *
     * @param dictPath
     */
    public EnWordTranslator(String dictPath) {
        // The path is resolved under external storage for this object and for morphology, but
        // DictParser receives the relative dictPath with flag false.
        dictFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + dictPath;
        initOfflineLib(dictFilePath);
        DictParser.setDataFile(dictPath, false);
    }


    /**
     * Takes effect only if called before init, because the value is read when the asset DictFile
     * objects are built.
     */
    public void setUpdateDict(boolean updateDict) {
        this.updateDict = updateDict;
    }


    /**
     * 离线词典是否已经初始化
     */
    public static boolean isInited() {
        return DictParser.isInited();
    }

    /**
     * 初始化离线词典的数据方法
     *
     * @param listener
     * @param isAssets 词典数据文件是不是assets目录下面
     */
    public void init(final EnWordInitListener listener, final boolean isAssets) {
        // Loading runs on a new thread, so init returns at once and the listener is called from
        // that thread; lookups made before success can find no dictionary.
        new Thread(new Runnable() {
            public void run() {
                if (isAssets) {
                    if (context == null) {
                        context = SdkConfig.context;
                    }
                    try {
                        // Asset names under dictFilePath; only dats files that appear in this list
                        // are opened, and missing ones are skipped without error.
                        List<String> namelist = Arrays.asList(context.getAssets().list(dictFilePath));
                        for (int i = 0; i < dats.length; i++) {
                            String filepath = TextUtils.isEmpty(dictFilePath) ? dats[i] : dictFilePath + "/" + dats[i];
                            if (namelist.contains(dats[i])) {
                                DictFile paser = new DictFile(filepath, "", context, updateDict);
                                lanPaserMap.put(lans[i], paser);
                                YouDaoLog.logConfig(tips[i] + "init success",null);
                            }
                        }
                        // context cannot be null here, since getAssets would have thrown earlier
                        // and sent fail, so DictParser is initialised with true.
                        DictParser.init(context == null ? false : true);
                        listener.success();
                    } catch (Exception e) {
                        YouDaoLog.logSevere("error occurred", e);
                        listener.fail(TranslateErrorCode.UN_SPECIFIC_ERROR);
                    }
                } else {
                    // A dats entry is opened only if the file exists under dictFilePath, with no
                    // context and no updateDict; success is reported even when none exist.
                    for (int i = 0; i < dats.length; i++) {
                        String filepath = EnWordTranslator.this.dictFilePath + "/" + dats[i];
                        File file = new File(filepath);
                        if (file.exists()) {
                            DictFile paser = new DictFile(filepath, "");
                            lanPaserMap.put(lans[i], paser);
                            YouDaoLog.logConfig(tips[i] + "init success",null);

                        }
                    }
                    // Passes true only if a constructor set a context.
                    DictParser.init(context == null ? false : true);
                    listener.success();
                }

            }
        }).start();

    }

    /**
     * 对外的查询离线字典的接口（主要是封装了lemmatize词型还原，实质调用的是lookupSimple）
     *
     * @param input
     * @param listener
     */
    public void lookupNative(final String input, final TranslateParameters tps, final String le, final TranslateListener listener) {
        // The checks run in this order; each reports through onError with the le tag and returns
        // before any lookup.
        if (TextUtils.isEmpty(input)) {
            listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, le);
            YouDaoLog.logSevere("input is null", null);
            return;
        }

        // Inputs over 5000 characters are rejected; exactly 5000 passes.
        if (input.length() > 5000) {
            YouDaoLog.logSevere("more than the maximum characters of queries.", null);
            listener.onError(TranslateErrorCode.TRANS_MAX_QUERY_LENGTH_ERROR, le);
            return;
        }
        // At least one side must be Chinese: ENGLISH to CHINESE passes, ENGLISH to JAPANESE is
        // rejected.
        if (!tps.getFrom().equals(LangCode.CHINESE) && !tps.getTo().equals(LangCode.CHINESE)) {
            listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL_NOT_SPPORT_LANG, le);
            YouDaoLog.logSevere("from or to must be one Chinese", null);
            return;
        }
        // Authorisation is checked last, so bad input is reported even when the SDK is not
        // authorised.
        if (!Auth.isOfflineAuth()) {
            YouDaoLog.logSevere("This application may be not init or authorized,please use YouDaoApplication init", null);
            listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL_KEY_INVALID, le);
            return;
        }
            try {
                Translate result = lookupSimple(input, tps); // 查询单词
                // Only an English source falls back to lemmas. Each lemma that matches is
                // delivered through onResult, and onError is sent only when no lemma matched.
                boolean lemmaFound = false;
                if (result == null && tps.getFrom() == LangCode.ENGLISH) {
                    List<String> words = EnglishMorphology.getInstance().lemmatize(input);
                    if (words.size() > 0) {
                        for (String s : words) {
                            Translate temp = lookupSimple(s, tps);
                            if (temp != null) {
                                listener.onResult(temp, input, le);
                                lemmaFound = true;
                            }
                        }
                    }
                }
                if (result == null && !lemmaFound) {
                    YouDaoLog.logWarning("find no word", null);
                    listener.onError(TranslateErrorCode.UN_SPECIFIC_ERROR, le);
                } else if (result != null) {
                    listener.onResult(result, input, le);
                }
            } catch (Exception e) {
                // Only exceptions reach here; a plain miss is reported to StatsReporter inside
                // lookupSimple.
                YouDaoLog.logSevere("word translate unspecified error occured", e);
                listener.onError(TranslateErrorCode.UN_SPECIFIC_ERROR, le);
                StatsReporter.report("querysdk_lookup", input, "failed", tps.getFrom(), tps.getTo());
            }

    }

    /**
     * 对外的查询离线字典的接口（查询单词）
     *
     * @param input
     * @param tps
     * @return
     */
    public Translate lookupNative(final String input, TranslateParameters tps) {
        // Unlike the callback version, failures return null with no error code, there is no length
        // limit, and LangConverter alone decides whether the pair is supported.
        if (TextUtils.isEmpty(input)) {
            YouDaoLog.logSevere("input is null", null);
            return null;
        }
        if (!LangConverter.isOfflineSuppurtLang(tps.getFrom().code,tps.getTo().code)){
            return null;
        }
        if (!Auth.isOfflineAuth()) {
            return null;
        }
        Translate result = null;
        try {
            result = lookupSimple(input, tps);
            // Lemmas are tried for any language pair here, and the first lemma with a hit is
            // returned at once, so later lemmas are not looked up.
            if (result == null) {
                List<String> lemmatizes = EnglishMorphology.getInstance().lemmatize(input);
                if (lemmatizes.size() > 0) {
                    for (String s : lemmatizes) {
                        Translate temp = lookupSimple(s, tps);
                        if (temp != null) {
                            return temp;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // If the first lookupSimple call throws, result stays null and null is returned.
            YouDaoLog.logSevere("word translate unspecified error occured", e);
            StatsReporter.report("querysdk_lookup", input, "failed", tps.getFrom(), tps.getTo());
        }
        if (result == null) {
            YouDaoLog.logWarning("find no word", null);
        }
        return result;

    }

    /**
     * Callback for both init methods; it is invoked on the loading thread, and fail is sent only
     * from the asset branches.
     */
    public static interface EnWordInitListener {
        // 初始化失败时调用
        public void fail(TranslateErrorCode error);

        // 初始化成功时调用
        public void success();
    }

    /**
     * 执行查询动作
     *
     * @param word
     * @return
     */
    private Translate lookupSimple(String word, TranslateParameters tps) {
        // Pairs without English read a DictFile from lanPaserMap; a pair with English in either
        // direction goes to DictParser. A null DictEntry, or one without explains, becomes null
        // after a failed stats report.
        DictEntry dictEntry;
        if (tps.getFrom() != LangCode.ENGLISH && tps.getTo() != LangCode.ENGLISH) {
            DictFile paser = lanPaserMap.get(tps.getTranslateType());
            // dictId joins the two codes without a separator, unlike the lans keys, which use a
            // dash.
            String dictId = tps.getFrom().code + tps.getTo().code;
            if (paser == null) {
                YouDaoLog.logSevere("Please init " + dictId + " first",null);
                return null;
            }
            // binary search for the block that may contain the word
            int mid = -1;
            // index holds one entry per block, sorted by word ignoring case; the search finds the
            // block whose word equals the input, or else the last block whose word sorts before
            // it.
            if (word != null) {
                int left = 0;
                int right = paser.index.length - 1;
                boolean found = false;
                while (left <= right) {
                    // The subtraction binds tighter than the shift, so this is left + (right -
                    // left) / 2, which keeps the sum from overflowing.
                    mid = left + (right - left >> 1);
                    int ret = paser.index[mid].word.compareToIgnoreCase(word);
                    if (ret == 0) {
                        found = true;
                        break;
                    }
                    else if (ret < 0) left = mid + 1;
                    else if (ret > 0) right = mid - 1;
                }
                if (!found) {
                    // left is the insertion point, so left - 1 is the last block with a smaller
                    // word. Example: for heads apple, cat, dog and the word bee, the search ends
                    // with left 1 and gives block 0; a word before apple gives left 0 and mid -1,
                    // so nothing is read.
                    mid = left - 1;
                    if (mid < 0 || mid >= paser.index.length) mid = -1;
                }
            }

            // read word and explains
            String explain = null;
            if (mid != -1) {
                // Keys combine the file id and block number, so blocks from different files do not
                // collide in the shared cache.
                String key = paser.getId() + ":" + mid;
                BlockCache cache = BlockCache.getInstance();
                if (!cache.contains(key)) {
                    // acquire and release bracket the seek and read on paser.file.
                    paser.acquire();
                    DictFormat.WordEntry[] words = new DictFormat.WordEntry[paser.index[mid].count];
                    int offset = paser.index[mid].dataOffset;
                    int count = paser.index[mid].count;
                    int length = paser.index[mid].dataLength;
                    // Block bytes are read at dataOffset; when the file is compressed they are
                    // decoded in place, and then DictFile.decode decodes them again.
                    byte[] buf = new byte[length];
                    try {
                        paser.file.seek(offset);
                        paser.file.read(buf, 0, length);
                        if (paser.isCompressed()) {
                            DictFile.decodeInPlace(buf, length);
                        }
                        byte[] data = DictFile.decode(buf);
                        String encoding = paser.getEncoding();
                        int index = 0;
                        // Each entry is a word with a one-byte length prefix, as the 1 +
                        // bytes.length step shows, followed by a four-byte offset into the block's
                        // explain data.
                        for (int i = 0; i < count; i++) {
                            words[i] = new DictFormat.WordEntry();
                            byte[] bytes = DictFormat.readBytes(data, index);
                            words[i].word = new String(bytes, encoding);
                            index += 1 + bytes.length;
                            words[i].offset = (int) DictFormat.readInt(data, index);
                            index += 4;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    cache = BlockCache.getInstance();
                    cache.blocks.put(key, words);
                    cache.keys.add(key);
                    // keep at most 50 cached blocks, evicting the oldest one
                    if (cache.keys.size() > 50) {
                        String evicted = (String) cache.keys.poll();
                        if (!DictUtils.isEmpty(evicted)) {
                            cache.blocks.remove(evicted);
                        }
                    }
                    paser.release();
                }

                // find the word
                key = paser.getId() + ":" + mid; // regenerate key
                int explainOffset = -1;
                cache = BlockCache.getInstance();
                paser.getId();

                {
                    if (cache.contains(key)) {
                        DictFormat.WordEntry[] words = cache.blocks.get(key);
                        // Inside a block the search compares against lowerWord ignoring case; the
                        // original word is kept for the exact-case check below.
                        String lowerWord = word.toLowerCase();
                        DictFormat.WordEntry[] words2 = cache.blocks.get(key);
                        // lower bound of the word, ignoring case
                        int left = 0;
                        int right = words2.length - 1;
                        while (left < right) {
                            int center = left + (right - left >> 1);
                            if (words2[center].word.compareToIgnoreCase(lowerWord) >= 0) right = center;
                            else left = center + 1;
                        }
                        int mid2 = left;
                        // When every entry sorts before the word, the lower bound stays on the
                        // last entry and this check rejects it.
                        if (words2[mid2].word.compareToIgnoreCase(lowerWord) < 0) {
                            mid2 = -1;
                        }
                        if (mid2 >= 0 && mid2 < words.length) {
                            // prefer an exact match, else the last entry that matches ignoring case
                            boolean exact = false;
                            // Example: for entries Bee, bee, BEE, the word bee stops at index 1
                            // with an exact match, while bEe walks to 3, steps back to 2 and takes
                            // BEE.
                            for (; mid2 < words.length && words[mid2].word.toLowerCase().equals(lowerWord); mid2++) {
                                if (words[mid2].word.equals(word)) {
                                    exact = true;
                                    break;
                                }
                            }
                            if (!exact) {
                                mid2--;
                                if (mid2 >= words.length || !words[mid2].word.toLowerCase().equals(lowerWord)) {
                                    mid2 = -1;
                                }
                            }
                        } else {
                            mid2 = -1;
                        }
                        if (mid2 != -1) {
                            // This offset is relative to the block's decoded explain data, not to
                            // the file.
                            explainOffset = cache.blocks.get(key)[mid2].offset;
                        } else {
                            explainOffset = -1;
                        }
                    }
                }
                if (explainOffset == -1) {
                    explain = null;
                } else {
                    paser.acquire();
                    // Each block has its own explain region, read and decoded the same way as the
                    // word list.
                    int blockOffset = paser.index[mid].explainOffset;
                    int explainLength = paser.index[mid].explainLength;
                    byte[] buf = new byte[explainLength];
                    try {
                        paser.file.seek(blockOffset);
                        paser.file.read(buf, 0, explainLength);
                        if (paser.isCompressed()) {
                            DictFile.decodeInPlace(buf, explainLength);
                        }
                        byte[] data = DictFile.decode(buf);
                        // An offset beyond data.length yields an empty explanation.
                        if (explainOffset <= data.length) {
                            // the top two bits give the byte count of the length field
                            int head = (int) data[explainOffset] & 0xC0;
                            int len = 1;
                            // Example: a first byte of 0x85 masks to 0x80, so the length field is
                            // three bytes and the text starts at explainOffset + 3.
                            switch (head) {
                                case 0x00:
                                default:
                                    len = 1;
                                    break;
                                case 0x40:
                                    len = 2;
                                    break;
                                case 0x80:
                                    len = 3;
                                    break;
                                case 0xC0:
                                    len = 4;
                                    break;
                            }
                            int length = (int) DictFormat.readVarLengthInt(data, explainOffset, len);
                            int offset = explainOffset + len;
                            try {
                                explain = DictFormat.readString(data, offset, length);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                // Read or decode problems leave an empty string instead of null.
                                explain = "";
                            } catch (StringIndexOutOfBoundsException e) {
                                explain = "";
                            }
                        } else {
                            explain = "";
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        explain = "";
                    }
                    paser.release();
                }
            }
            // explain is null when no block or no entry matched, and empty after a read or decode
            // error.
            dictEntry = DictEntry.create(explain, word, dictId);
        } else {
            // English pairs need one of the init methods to have initialised DictParser first.
            if (!DictParser.isInited()) {
                YouDaoLog.logSevere("Please init English dict first",null);
                return null;
            }
            YouDaoLog.logConfig("English dict is ready",null);
            YouDaoLog.logConfig("start lookup in English dict",null);
            // The flag is true only when this object has a context.
            dictEntry = DictParser.lookUp(word, context == null ? false : true);
        }
        // A miss is counted with the raw word, a hit with the entry's query.
        if (dictEntry == null || dictEntry.explains == null || dictEntry.explains.size() == 0) {
            YouDaoLog.logSevere("the word " + word + " is not exist", null);
            StatsReporter.report("querysdk_lookup", word, "failed", tps.getFrom(), tps.getTo());

            return null;
        } else {
            StatsReporter.report("querysdk_lookup", dictEntry.query, "successed", tps.getFrom(), tps.getTo());
            YouDaoLog.logConfig("nativeToTranslate" + dictEntry.query,null);
            Translate translateResult = new Translate();
            try {
                translateResult.setExplains(dictEntry.explains);
                translateResult.setQuery(dictEntry.query);
                translateResult.setErrorCode(0);
                translateResult.setPhonetic(dictEntry.phonetic);
                translateResult.setUkPhonetic(dictEntry.ukPhonetic);
                translateResult.setUsPhonetic(dictEntry.usPhonetic);
                translateResult.setFrom(tps.getFrom().code);
                translateResult.setTo(tps.getTo().code);
                // le takes the target's label for a Chinese source and the source's label
                // otherwise, so ZH to JA and JA to ZH both give the Japanese label.
                if (tps.getFrom() == LangCode.CHINESE) {
                    translateResult.setLe(tps.getTo().label);
                } else {
                    translateResult.setLe(tps.getFrom().label);
                }
            } catch (Exception e) {
                // A setter exception is only logged, and the partly filled result is still
                // returned.
                YouDaoLog.logWarning("json parse error", e);
            }
            return translateResult;
        }
    }


    /**
     * 初始化离线词典的数据方法
     *
     * @param listener 初始化结果回调
     * @param dictPath
     * @param absolutePath  词典数据文件是不是assets目录下面
     */
    public synchronized void init(final EnWordInitListener listener, final String dictPath, final WordConvert convert, final boolean absolutePath) {
        // Only this setup is synchronized; the loading thread runs after the method returns, so
        // two calls can load at the same time.
        dictFilePath = dictPath;
        // For EN2CH the path goes to EnglishMorphology and, as an absolute file, to DictParser
        // before loading starts.
        if (convert == WordConvert.EN2CH) {
            dictFilePath = dictPath;
            EnglishMorphology.dictDir = dictPath;
            EnglishMorphology.loaded = false;
            DictParser.setAbsoultDataFile(dictPath);
        }
        new Thread(new Runnable() {
            public void run() {
                if (convert == WordConvert.EN2CH) {
                    // absolutePath true selects the assets of SdkConfig.context, here and in the
                    // other branch.
                    if (absolutePath) {
                        context = SdkConfig.context;
                    }
                    // success is reported without checking what DictParser.init found.
                    DictParser.init(absolutePath);
                    listener.success();
                } else {
                    if (!absolutePath) {
                        // Only the dats entry whose name equals convert.getCode() is opened, and
                        // the loop stops after opening it; if no such file exists, success is
                        // still reported.
                        for (int i = 0; i < dats.length; i++) {
                            boolean contains = false;
                            String filepath = dictPath + "/" + dats[i];
                            File file = new File(filepath);
                            if (convert.getCode().equals(dats[i])) {
                                contains = true;
                            }
                            if (file.exists() && contains) {
                                DictFile paser = new DictFile(filepath, "");
                                lanPaserMap.put(lans[i], paser);
                                YouDaoLog.logConfig(tips[i] + "init success",null);
                                break;
                            }
                        }
                    } else {
                        try {
                            List<String> namelist = Arrays.asList(SdkConfig.context.getAssets().list(dictPath));

                            for (int i = 0; i < dats.length; i++) {
                                boolean contains = false;
                                // dictFilePath equals dictPath here, as set at the start of this
                                // method.
                                String filepath = TextUtils.isEmpty(dictFilePath) ? dats[i] : dictPath + "/" + dats[i];
                                if (namelist.contains(dats[i]) && convert.getCode().equals(dats[i])) {
                                    contains = true;
                                }
                                if (contains) {
                                    DictFile paser = new DictFile(filepath, "", SdkConfig.context, updateDict);
                                    lanPaserMap.put(lans[i], paser);
                                    YouDaoLog.logConfig(tips[i] + "init success",null);

                                    break;
                                }
                            }
                        } catch (Exception e) {
                            // A failed asset listing reports fail and returns, so success is not
                            // sent as well.
                            YouDaoLog.logSevere("error occurred", e);
                            listener.fail(TranslateErrorCode.UN_SPECIFIC_ERROR);
                            return;
                        }
                    }
                    listener.success();
                }
            }
        }).start();
    }


}
