/*
 * Runs offline neural translation through a native library, using one shared instance whose
 * currentConvert records which direction's model is loaded. loadModel checks that the direction's
 * model.npz exists under dataDir and then calls nativeInit. loadLanguage wraps loadModel for
 * listeners and refuses overlapping loads through the initializing flag. translate reloads only
 * when the requested direction differs from currentConvert, then sends the sentences to the native
 * side as one list and joins the results. release frees the native model and drops the instance.
 */
package com.youdao.nmt;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import app.request.YouDaoLog;
import app.dict.util.LangConverter;
import app.dict.util.SdkConfig;
import app.dict.util.StatsReporter;

import com.youdao.localtransengine.LanguageConvert;
import com.youdao.sdk.app.Auth;
import com.youdao.sdk.ydtranslate.EnLineNMTTranslator;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;

import java.io.File;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class YoudaoNMT {

    public final static String modelRoot = Environment.getExternalStorageDirectory().toString() + "/ynmt/";

    public static Pattern chinesePattern = Pattern.compile("([\\u4e00-\\u9fa5]+)");

    public static String dataDir = Environment
            .getExternalStorageDirectory() + "/Youdao/Translator/transdata/data/";

    public static YoudaoNMT instance = null;

    public static int bufferSize = 5000;

    /**
     * Null until a load succeeds; a failed load sets it back to null, so a later request for the
     * same direction tries the load again.
     */
    public LanguageConvert currentConvert = null;
    public boolean initializing = false;
    public boolean initialized = false;
    static {
        String ceRoot = modelRoot + "ce/";
        // The native library is loaded only when NMT is supported; otherwise the native methods
        // throw UnsatisfiedLinkError when called.
        if(LangConverter.isSupportNMT()) {
            System.loadLibrary("ynmt");

        }
    }

    /**
     * A direction counts as available when dataDir/nmt_<code>/model.npz exists, for example
     * nmt_e2c for EN2CH. The list holds codes rather than enum values and is empty when dataDir is
     * missing.
     */
    public static List<String> getAvailableLanguages() {
        List<String> result = new ArrayList<String>();
        if (!new File(YoudaoNMT.dataDir).exists()) {
            return result;
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_e2c/model.npz").exists()) {
            result.add(LanguageConvert.EN2CH.getCode());
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_c2e/model.npz").exists()) {
            result.add(LanguageConvert.CH2EN.getCode());
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_c2j/model.npz").exists()) {
            result.add(LanguageConvert.CH2JA.getCode());
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_j2c/model.npz").exists()) {
            result.add(LanguageConvert.JA2CH.getCode());
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_c2k/model.npz").exists()) {
            result.add(LanguageConvert.CH2KO.getCode());
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_k2c/model.npz").exists()) {
            result.add(LanguageConvert.KO2CH.getCode());
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_f2c/model.npz").exists()) {
            result.add(LanguageConvert.FR2CH.getCode());
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_c2f/model.npz").exists()) {
            result.add(LanguageConvert.CH2FR.getCode());
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_s2c/model.npz").exists()) {
            result.add(LanguageConvert.SP2CH.getCode());
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_c2s/model.npz").exists()) {
            result.add(LanguageConvert.CH2SP.getCode());
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_v2c/model.npz").exists()) {
            result.add(LanguageConvert.Vi2CH.getCode());
        }
        if (new File(YoudaoNMT.dataDir + "/nmt_c2v/model.npz").exists()) {
            result.add(LanguageConvert.CH2Vi.getCode());
        }
        return result;
    }

    /**
     * 获取YoudaoNMT的instance
     */
    public static YoudaoNMT getInstance() {
        if (instance == null) {
            instance = new YoudaoNMT();
        }
        return instance;
    }

    /**
     * Clearing instance means the next getInstance builds a new object with currentConvert null,
     * so the next translation loads its model again.
     */
    public void release() {
        nativeRelease();
        this.initialized = false;
        instance = null;
    }

    /**
     * Succeeds at once when convert is already loaded and fails while another load is in progress.
     * The listener is called on the calling thread and must not be null.
     */
    public synchronized void loadLanguage(LanguageConvert convert, EnLineNMTTranslator.EnLineInitListener listener) {
        if(currentConvert == convert) {
            listener.success();
            return;
        }
        if(initializing) {
            listener.fail(TranslateErrorCode.UN_SPECIFIC_ERROR);
            return;
        }
        initializing = true;
        // This replaces the previously loaded direction even on failure, when loadModel returns
        // null.
        currentConvert = loadModel(convert);
        if(currentConvert == convert) {
            listener.success();
            initializing = false;
        } else {
            listener.fail(TranslateErrorCode.UN_SPECIFIC_ERROR);
            initializing = false;
        }
    }

    /**
     * Returns convert after a successful native load and sets initialized. Returns null for null
     * or AUTO, when listing fails, when no model file exists for the code, or when nativeInit
     * returns false or throws.
     */
    public LanguageConvert loadModel(LanguageConvert convert) {
        if ( convert == null || convert == LanguageConvert.AUTO) {
            return null;
        }

        boolean isLoadSuccess = false;
        String dir = new File(YoudaoNMT.dataDir).getAbsolutePath();
        List<String> availables;
        try {
            availables = YoudaoNMT.getAvailableLanguages();
        } catch (Exception e) {
        	YouDaoLog.logSevere("error occured",e);
            return null;
        }
        boolean b = false;
        for (String s : availables) {
            if (s.equals(convert.getCode())) {
                b = true;
                break;
            }
        }
        if (b) {
            try {
                Context caller = SdkConfig.context;
                String lang = convert.getCode();
                // Passes the SDK context, the direction code such as "c2e", the absolute data
                // directory and a fixed count of 4 threads.
                int threads = 4;
                isLoadSuccess =  nativeInit(caller,lang,dir,threads);
            } catch (Exception e) {
            	YouDaoLog.logWarning("unspecified error occured in so",e);
            }
            if (isLoadSuccess) {
                this.initialized = true;
                return convert;
            } else {
                return null;
            }
        } else {
            // File not found
            return null;
        }
    }

    public String translate(Context context, String text, LanguageConvert convert) {
        if(!Auth.isOfflineAuth()) {
            Log.e("ChDictor", "This application may be not init or authorized,please use YouDaoApplication init");
            return null;
        }

        // Resolves AUTO with the same letter count as TransEngine.isMostlyEnglish, then by the
        // presence of CJK ideographs. Text that passes neither test keeps AUTO, which loadModel
        // rejects, so translate returns null.
        if(convert == LanguageConvert.AUTO) {
            boolean isEnglish = false;
            int n = text.length();
            int t = 0;
            for (int a = 0; a < n; a++) {
                char c = text.charAt(a);
                if (c >= 'a' && c <= 'z') {
                    t++;
                }
                if (c >= 'A' && c <= 'Z') {
                    t++;
                }
            }
            if (t > n / 2) {
                isEnglish = true;
            }
            if(isEnglish) {
                convert = LanguageConvert.EN2CH;
            } else {
                boolean isChinese = chinesePattern.matcher(text).find();
                if(isChinese) {
                    convert = LanguageConvert.CH2EN;
                }
            }

        }

        // A model is loaded only when the direction changes, so consecutive calls for the same
        // direction reuse it.
        if(currentConvert != convert) {
            currentConvert = loadModel(convert);
        }

        if(currentConvert != convert) {
            return null;
        }

        byte[] result = new byte[bufferSize];

        ArrayList<String> textArray = new ArrayList<String>();

        if (!TextUtils.isEmpty(text)) {
            // Uses the sentence rules of the default locale, and each substring runs from one
            // boundary to the next. Trailing spaces therefore stay with their sentence, and
            // joining the pieces rebuilds the text; in English, "Hi. Bye." splits into "Hi. " and
            // "Bye.".
            BreakIterator sentenceIterator = BreakIterator.getSentenceInstance();
            sentenceIterator.setText(text);
            int pre = sentenceIterator.first();
            for (int now = sentenceIterator.next();
                 now != BreakIterator.DONE; pre = now, now = sentenceIterator.next()) {

                String sentence = text.substring(pre,now);
                Log.i("YoudaoNMT", "" + pre + " " + sentence);
                textArray.add(sentence);


            }
        }
        // Empty text sends an empty list, and a null or empty result is reported as a failure and
        // returns null.
        ArrayList<String> retstrArray = nativeTranslateSentences(textArray);
        if (retstrArray == null || retstrArray.size() == 0) {
            StatsReporter.report("querysdk_translate", text, "failed", currentConvert.getFrom(),currentConvert.getTo());
            return null;
        }
        StatsReporter.report("querysdk_translate", text, "successed",currentConvert.getFrom(),currentConvert.getTo());

        // Joins the translated sentences with no separator, so any spacing comes from the native
        // results.
        StringBuilder stringBuilder = new StringBuilder();
        for(int i = 0; i < retstrArray.size(); i++) {
            stringBuilder.append(retstrArray.get(i));
        }


        return stringBuilder.toString();
    }

    public native static boolean nativeInit(Context context, String lang, String modelDir, int threads);

    public native static ArrayList<String> nativeTranslateSentences(ArrayList<String> inputArray);

    public native static void nativeRelease();

}
