/*
 * Wraps a native statistical translation library for English and Chinese, reached through one
 * lazily created shared instance. translate picks e2c or c2e, detecting the direction from the
 * text when it gets AUTO. It then calls initLanguage, which checks that the matching .ini file
 * exists under dataDir before native init runs. Finally native translatorPara writes into a fixed
 * byte buffer. The static helpers classify text by counting ASCII letters or CJK ideographs in
 * U+4E00 to U+9FA5.
 */
package com.youdao.localtransengine;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import app.dict.util.LangConverter;
import app.dict.util.StatsReporter;

import com.youdao.sdk.app.Auth;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TransEngine {

	/**
	 * Counts ASCII letters only and needs strictly more than half, using integer division. For "hi
	 * 你", 2 letters of 4 gives 2 > 2, which fails; an empty string returns false.
	 */
	public static boolean isMostlyEnglish(String s) {
		int n = s.length();
		int t = 0;
		for (int a = 0; a < n; a++) {
			char c = s.charAt(a);
			if (c >= 'a' && c <= 'z') {
				t++;
			}
			if (c >= 'A' && c <= 'Z') {
				t++;
			}
		}
		if (t > n / 2) {
			return true;
		} else {
			return false;
		}
	}

	public static Pattern chinesePattern = Pattern
			.compile("([\\u4e00-\\u9fa5]+)");

	public static boolean containsChinese(String string) {
		return chinesePattern.matcher(string).find();
	}

	public static String dataDir = Environment.getExternalStorageDirectory()
			+ "/Youdao/Translator/transdata/data/";

	public static TransEngine instance = null;
	public static int bufferSize = 5000;
	public static int toTransMaxSize = 200;
	public boolean initialized = false;
	static {
	    if(LangConverter.isSupportSMT()) {
	        System.loadLibrary("localTransEngine");
	    }
	}

	/**
	 * 获取TransEngine的instance
	 */
	public static TransEngine getInstance() {
		if (instance == null) {
			instance = new TransEngine();
		}
		return instance;
	}

	/**
	 * 从sdcard下读到可用的语言
	 * 
	 * @return 可用的语言代码列表
	 */
	public static List<String> getAvailableLanguages() {
		List<String> result = new ArrayList<String>();
		if (!getDataDir().exists()) {
			return result;
		}
		if (new File(TransEngine.dataDir + "/e2c/e2c.ini").exists()) {
			result.add("e2c");
		}
		if (new File(TransEngine.dataDir + "/c2e/c2e.ini").exists()) {
			result.add("c2e");
		}
		return result;
	}

	public static File getDataDir() {
		return new File(TransEngine.dataDir);
	}

	public boolean isInitialized() {
		return this.initialized;
	}

	public void release() {
		TransEngine.getInstance().destroy();
		this.initialized = false;
	}

	// 每个汉字替换为两个字符，长度增量即为汉字个数
	public static boolean isMostlyChinese(String input) {
		int len1 = input.length();
		int len2 = input.replaceAll("[\\u4e00-\\u9fa5]", "aa").length();
		// Example: "中文a" has length 3 and grows to 5, so the increase 2 exceeds 3 / 2 = 1 and the
		// result is true.
		if (len2 - len1 > 1 * len1 / 2) {
			return true;
		}
		return false;
	}

	public static void setDataDir(String dataDirArg) {
		dataDir = dataDirArg;
	}

	/**
	 * Returns 0 when native init succeeds for type, 1 when type is not among the detected data
	 * sets, and -1 when listing fails or native init returns nonzero. Native init runs on every
	 * call, so each translate reinitializes the engine.
	 */
	public int initLanguage(String type) {
		String srcDir = TransEngine.getDataDir().getAbsolutePath();
		byte[] src = srcDir.getBytes();
		List<String> availables;
		try {
			availables = TransEngine.getAvailableLanguages();
		} catch (Exception e) {
			return -1;
		}
		boolean b = false;
		for (String s : availables) {
			if (s.equals(type)) {
				b = true;
				break;
			}
		}
		if (b) {
			if (TransEngine.getInstance().init(type.getBytes(), src,
					bufferSize) == 0) {
				initialized = true;
			} else {
				return -1;
			}
		} else {
			// File not found
			return 1;
		}
		return 0;
	}

	public String translate(Context context, String text, LanguageConvert convert) {
	    if(!Auth.isOfflineAuth()) {
	        Log.e("ChDictor", "This application may be not init or authorized,please use YouDaoApplication init");
	        return null;
	    }
		int ret = -1;
		// Only e2c and c2e are handled. Any other direction, or AUTO text that is neither mostly
		// English nor contains Chinese, leaves ret at -1 and returns null.
		if (convert == LanguageConvert.AUTO) {
			if (TransEngine.isMostlyEnglish(text)) {
				ret = TransEngine.getInstance().initLanguage("e2c");
			} else if (TransEngine.containsChinese(text)) {
				ret = TransEngine.getInstance().initLanguage("c2e");
			}
		} else if (convert == LanguageConvert.EN2CH) {
			ret = TransEngine.getInstance().initLanguage("e2c");
		} else if (convert == LanguageConvert.CH2EN) {
			ret = TransEngine.getInstance().initLanguage("c2e");
		}
		if (ret != 0) {
			return null;
		}

		byte[] result = new byte[bufferSize];
		int len = TransEngine.getInstance().translatorPara(text.getBytes(),
				result);
		if (len < 1) {
			StatsReporter.report("querysdk_translate", text, "failed", null,null);
			return null;
		}
		// Decodes the first len bytes with the platform default charset, the same charset
		// text.getBytes() used for the input.
		String retstr = new String(result, 0, len);
		if (TextUtils.isEmpty(retstr)) {
            StatsReporter.report("querysdk_translate", text, "failed", null,null);
            return null;
        }
		StatsReporter.report("querysdk_translate", text, "successed", null,null);

		return retstr;
	}

	private native int init(byte[] from, byte[] path, int buffersize);

	private native int translatorPara(byte[] text, byte[] result);

	private native int destroy();

}
