/*
 * Opens a local offline dictionary through a native library and turns its raw lookup results into
 * DictEntry objects. init calls open under a class lock and records the outcome in the shared
 * static mDictFileOpenStatus, and lookUp refuses to answer until that status is OPEN_SUCCEEDED.
 * The data location comes from the static offLineDataFilePath, which the setters change. open uses
 * it either as a filesystem directory, unpacking an archive when the index is missing, or as an
 * asset path. Raw entries carry a slash-separated interpretation string that parseFromRaw splits
 * into phonetics and hands to parseSubTask for explanations and numbered definitions.
 */
package com.youdao.sdk.ydtranslate;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import app.request.YouDaoLog;
import app.dict.util.DictUtils;
import app.dict.util.SdkConfig;
import base.sdk.dict.model.DictEntry;
import common.util.AlertUtil;

import com.youdao.sdk.app.Auth;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DictParser {

	public final static int OPEN_SUCCEEDED = 0;
	public static final int OPEN_FAILED = -1;
	public final static int FILE_CORRUPTED = -2;

	/**
	 * Result of the last native open. It starts as OPEN_FAILED, so lookups return null until init
	 * succeeds.
	 */
	public static int mDictFileOpenStatus = OPEN_FAILED;

	public static String offLineDataFilePath = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/Youdao/localdict/";

    public static native boolean check(Context context);

	/**
	 * 初始化方法
	 */
	public static boolean init(boolean isAssets) {
		boolean init = false;
		// The status is checked again inside the class lock so that concurrent callers open the
		// files only once. A failed open stays retryable, because the next call still finds a
		// status other than OPEN_SUCCEEDED.
		if (mDictFileOpenStatus != OPEN_SUCCEEDED) {
			synchronized (DictParser.class) {
				if (mDictFileOpenStatus != OPEN_SUCCEEDED) {
					mDictFileOpenStatus = open(SdkConfig.context,
							offLineDataFilePath, isAssets);
					if (mDictFileOpenStatus != OPEN_SUCCEEDED) {
						init = false;
						YouDaoLog.logConfig(
								"English dict init fail, dict files not exist",
								null);
						return init;
					}

				}

			}
		}
		init = true;
		YouDaoLog.logConfig("English dict init success", null);
		return init;

	}

	/**
	 * Also true when only the index file exists at the current path and open has never succeeded,
	 * so this can be true while lookUp still returns null.
	 */
	public static boolean isInited() {
		if (mDictFileOpenStatus == OPEN_SUCCEEDED) {
			return true;
		}
		File idxFile = new File(offLineDataFilePath, "yddict.idx");
		if (idxFile.exists()) {
			return true;
		}
		return false;
	}

    public static DictEntry lookUp(String word, boolean isAssets) {
        return lookUp(SdkConfig.context, offLineDataFilePath, word, isAssets);
    }

    /**
     * Returns null for a missing context or word, without offline authorization, or before a
     * successful open.
     */
    public static DictEntry lookUp(Context context, String offLineDataFilePath, String word, boolean isAssets) {
		if (context == null || word == null) {
			Log.e("EngWordTranslator",
					"This application may be not init or word null,please use YouDaoApplication init");
			return null;
		}
		if (!Auth.isOfflineAuth()) {
			Log.e("EngWordTranslator", "This app is not authorized");
			return null;
		}

		if (mDictFileOpenStatus != OPEN_SUCCEEDED) {
			return null;
		}

		ArrayList<SYDDictResult> rawResult = lookUp(context, word, 2, isAssets);
		// The native lookup may return several candidates. Only one whose word equals the query
		// exactly, case included, is parsed, so a near match gives null.
		if (rawResult != null && rawResult.size() > 0) {
			for (Iterator<SYDDictResult> it = rawResult.iterator(); it
					.hasNext();) {
				SYDDictResult next = it.next();
				if ((next.getStrWord().equals(word))) {
					return parseFromRaw(next);
				}
			}
		}
		return null;
	}

	public static native ArrayList<SYDDictResult> lookUp(Context context, String word,
			int i, boolean isAssets);

	/**
	 * With an empty path in filesystem mode, the default external-storage directory is used. In
	 * asset mode the index path stays relative, prefixed by dataPath when one is given, and the
	 * AssetManager is passed only in this mode.
	 */
	public static int open(Context context, String dataPath, boolean isAssets) {
		if (TextUtils.isEmpty(dataPath) && !isAssets) {
			dataPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/Youdao/localdict/";
		}
		String indexPath = "yddict.idx";
		if (!isAssets) {
			String zipPath = AlertUtil.concat(dataPath, "/localdict.datx");
			File idxFile = new File(dataPath, "yddict.idx");
			// 索引文件不存在时先解压数据包
			if (!idxFile.exists()) {
				try {
					// An unzip failure is only logged. The native open then decides the status
					// from whatever files exist.
					DictUtils.unzip(zipPath, dataPath);
				} catch (IOException e) {
					YouDaoLog.logSevere("unzip fialed", e);
				}
			}
			indexPath = idxFile.getAbsolutePath();
		} else if (!TextUtils.isEmpty(dataPath)) {
			indexPath = AlertUtil.concat(dataPath, "/yddict.idx");
		}
		return open(isAssets ? context.getAssets() : null, indexPath,
				dataPath, isAssets);
	}

	public static native int open(AssetManager assetManager, String indexPath,
			String dataPath, boolean isAssets);

	/**
	 * A query with no character in U+4E00 to U+9FA5 is read as an English headword. That case
	 * needs at least four slash fields and a first field of exactly three characters; otherwise at
	 * least three fields are needed. A failed shape check or an empty explanation list yields
	 * null.
	 */
	public static DictEntry parseFromRaw(SYDDictResult syddictResult) {
		if (syddictResult == null) {
			return null;
		}
		DictEntry dictEntry = new DictEntry();
		dictEntry.query = syddictResult.getStrWord();
		String strInterp = syddictResult.getStrInterp();
		if (strInterp == null) {
			return null;
		}
		String[] split = strInterp.split("/");

		String strLowerStr = dictEntry.query;
		// 判断是否为汉译英
		Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
		Matcher m = p.matcher(strLowerStr);
		if (!m.find()) {

			if (split.length < 4) {
				return null;
			}

			if (TextUtils.isEmpty(split[0]) || split[0].length() != 3) {
				return null;
			}

			// 词性
			String substring = split[0].substring(1, 2);
			// 音标
			String prsStr = split[1];
			// 音标alt
			String altPrsStr = split[2];
			String sub = "";
			// Fields from index 3 onward are rebuilt into one string, passing "/" to joinUrl
			// before each field except the last. This is needed because the split on "/" above
			// also cut through the explanation text.
			for (int i = 3; i < split.length; i++) {

				if (i == split.length - 1) {
					sub = AlertUtil.newBuilder(sub).append(split[i]).toString();
				} else {
					sub = AlertUtil.joinUrl(AlertUtil.newBuilder(sub),
							split[i], "/");
				}

			}
			parseSubTask(dictEntry, sub);

			if (dictEntry.explains.size() == 0) {
				return null;
			}
			// The first phonetic field is stored as UK, and the second as both US and the general
			// phonetic.
			dictEntry.phonetic = altPrsStr;
			dictEntry.ukPhonetic = prsStr;
			dictEntry.usPhonetic = altPrsStr;

		} else {

			if (split.length < 3) {
				return null;
			}
			// 音标
			String prsStr = split[1];
			String sub = "";
			for (int i = 2; i < split.length; i++) {

				if (i == split.length - 1) {
					sub = AlertUtil.newBuilder(sub).append(split[i]).toString();
				} else {
					sub = AlertUtil.joinUrl(AlertUtil.newBuilder(sub),
							split[i], "/");
				}

			}
			parseSubTask(dictEntry, sub);

			if (dictEntry.explains.size() == 0) {
				return null;
			}
			// Chinese queries carry one phonetic in field 1; field 0 is not read in this branch.
			dictEntry.phonetic = prsStr;

		}

		return dictEntry;
	}

	public static void parseSubTask(DictEntry dictEntry, String split) {
		String str = split;
		char c = str.charAt(str.length() - 1);
		if (c == ']') {
			int index = str.lastIndexOf('[');
			String substring = AlertUtil.removeLastChars(str, 1, index + 1);
			str = str.substring(0, index);
			if (substring.length() > 0) {
				int count = Integer.parseInt(substring);
			}
		}
		String[] split2 = str.split("\\$#@");
		String dictExp = null;
		if (split2.length > 1) {
			dictExp = split2[1];
		}
		if (!TextUtils.isEmpty(dictExp)) {
			// 解析"$#@"之后的内容
			String causeStr = dictExp;
			String[] def = causeStr.split("\\\\n");
			for (int i = 0; i < def.length; ++i) {
				String s = def[i];
				String[] kv = s.split(":");
				// A line without exactly one colon, or with a non-numeric number part, is skipped
				// instead of failing the whole entry.
				if (kv.length != 2) {
					continue;
				} else {
					try {
						dictEntry.definitions.add(new DictEntry.Definition(Integer
								.parseInt(kv[0]), kv[1]));
					} catch (Exception e) {
						// 跳过格式错误的条目
					}
				}
			}
		}

        if (split2.length > 0) {
            String string = split2[0];

            String[] explanations = string.split("\\\\n");
            ArrayList<String> list = new ArrayList<String>();
            // The first line of the segment is dropped, and the list replaces any earlier
            // explains. A single-line segment therefore leaves explains empty, which parseFromRaw
            // treats as no entry.
            list.addAll(Arrays.asList(explanations).subList(1, explanations.length));
            dictEntry.explains = list;
        }
	}

	/**
	 * Stores the path unchanged and ignores empty input. Because init returns early once the
	 * status is OPEN_SUCCEEDED, a path set after a successful init is never opened.
	 */
	public static void setAbsoultDataFile(String dataFilePath) {
		if (TextUtils.isEmpty(dataFilePath)) {
			return;
		}
		offLineDataFilePath = dataFilePath;

	}

	public static void setDataFile(String dataFilePath, boolean isAssets) {
		if (TextUtils.isEmpty(dataFilePath)) {
			return;
		}

		// Filesystem paths are resolved relative to external storage; asset paths are kept as
		// given.
		if (!isAssets) {
			offLineDataFilePath = new File(Environment
					.getExternalStorageDirectory().getPath(), dataFilePath)
					.getAbsolutePath();
		} else {
			offLineDataFilePath = dataFilePath;
		}
	}

	static {
		// Loads the native library when the class is initialized, which every native method here
		// needs.
		System.loadLibrary("dict-parser");
	}
}
