/*
 * Looks a word up in every available offline database and merges each database's decrypted JSON
 * under that database's name. It then parses the "hh" part into ChDictTranslate entries with their
 * ChdictMeans and ExamLine examples. lookup drives the chain lookWordJsonFromLocalDb,
 * initTranslate, initWord, initWordMean. Failures end as an empty or shorter list instead of an
 * exception reaching the caller.
 */
package com.youdao.sdk.chdict;

import android.text.TextUtils;
import android.util.Log;

import common.util.AlertUtil;
import common.lib.base.util.data.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChDictUtils
{

	/**
	 * 创建实体翻译列表
	 */
	public static List<ChDictTranslate> initTranslate(JSONObject wordsJson, String query) {

		List<ChDictTranslate> chDictTranslateList = new ArrayList<ChDictTranslate>();

		try {
			// The "hh" value is a string that holds JSON, so it is parsed a second time below. A
			// missing or empty value returns the empty list.
			String hh_data = JsonUtils.getString(wordsJson, "hh", "");
			if (TextUtils.isEmpty(hh_data)) {
				return chDictTranslateList;

			}
			JSONObject jsonObject = new JSONObject(hh_data);
			if(!jsonObject.isNull("word")) {
				JSONArray wordArray = jsonObject.getJSONArray("word");
				for (int index = 0; index < wordArray.length(); index++) {
					JSONObject word_obj = wordArray.getJSONObject(index);
					ChDictTranslate chDictTranslate = new ChDictTranslate();
					// The entry is added before initWord fills it. If initWord throws, the
					// half-filled entry stays in the list, and the catch below ends the loop with
					// the entries built so far.
					chDictTranslateList.add(chDictTranslate);
					initWord(word_obj, query, chDictTranslate);
				}
			}
		} catch (Exception e) {

		}

		return chDictTranslateList;
	}

	public static void initWord(JSONObject word_obj, String query, ChDictTranslate chDictTranslate) throws JSONException
	{
		String phone = JsonUtils.getString(word_obj, "phone", "");
		JSONObject key_obj = JsonUtils.getObject(word_obj, "key");
		JSONObject key_l_obj = JsonUtils.getObject(key_obj, "l");
		// The headword falls back to the caller's query. For example, query "好" with no "i" under
		// key.l gives an entry whose query is "好".
		String m_query = JsonUtils.getString(key_l_obj, "i", query);
		chDictTranslate.setErrorCode(0);
		chDictTranslate.setPhone(phone);
		chDictTranslate.setQuery(m_query);
		JSONObject trs_obj = JsonUtils.getObject(word_obj, "trs");
		// When "trs" is missing, translations stays null. When "trs" exists but has no "tr" array,
		// translations is an empty list.
		if (null != trs_obj)
		{
			List<ChdictMeans> chdictMeansList = new ArrayList<ChdictMeans>();
			chDictTranslate.setTranslations(chdictMeansList);
			JSONArray tr_array = JsonUtils.getArray(trs_obj, "tr");
			if (null == tr_array)
			{
				return;
			}
			for (int index = 0; index < tr_array.length(); index++)
			{
				JSONObject tr_obj = tr_array.getJSONObject(index);
				ChdictMeans chdictMeans = new ChdictMeans();
				chdictMeansList.add(chdictMeans);
				// Passes the caller's query rather than m_query; initWordMean does not read it.
				initWordMean(tr_obj, query, chdictMeans);
			}
			return;
		}
	}

	public static void initWordMean(JSONObject tr_obj, String query, ChdictMeans chdictMeans) throws JSONException
	{
		JSONObject l_obj = JsonUtils.getObject(tr_obj, "l");
		String translate = JsonUtils.getString(l_obj, "i", "");
		chdictMeans.setTranslate(translate);

		JSONObject exam_obj = JsonUtils.getObject(tr_obj, "exam");
		JSONArray i_arr = null;
		if (exam_obj != null) {
			i_arr = JsonUtils.getArray(exam_obj, "i");
		}
		if (i_arr != null) {
			List<ExamLine> examLines = new ArrayList<ExamLine>();
			chdictMeans.setExamLines(examLines);
			for (int j = 0; j < i_arr.length(); j++) {
				// Examples sit at n.l.i under each item of exam.i. optJSONObject returns null for
				// a missing key, so a missing level throws a NullPointerException, which only
				// initTranslate's catch stops.
				JSONArray arr = i_arr.getJSONObject(j).optJSONObject("n").optJSONObject("l").optJSONArray("i");
				for (int k = 0; k < arr.length(); k++) {
					ExamLine examLine = new ExamLine();
					String exam_l = arr.getString(k);
					// A string containing "#text" is parsed as a JSON object, and its "#text"
					// field becomes a highlighted line. For example, {"#text":"X"} gives the text
					// X with highlight set; any other string is kept as plain text.
					if(!TextUtils.isEmpty(exam_l) && exam_l.contains("#text")) {
						exam_l = new JSONObject(exam_l).optString("#text");
						examLine.setHighlight(true);
					}
					examLine.setText(exam_l);
					examLines.add(examLine);
				}
			}

		}
	}

	/**
	 *查询本地词典
	 *
	 * @param query
	 * 			查询词语
	 */
	public static JSONObject lookWordJsonFromLocalDb(String query) {
		// Stays false unless the loop finishes and at least one database produced non-empty
		// decrypted text, so the caller gets null for both "not found" and "failed".
		boolean isFound = false;
		JSONObject returnObject = new JSONObject();
		try {
			// 查询过程中出现异常时不返回部分结果
			boolean foundAny = false;
			for (OfflineDictDB offlineDb : OfflineDictDB.values()) {
				if (offlineDb.isAvailable) {
					// Only the first matching row of each database is used.
					List<KeyVal> keyVals = DbOperate.getDbInstance().listKeyVals(offlineDb.db, query);

					if (0 != keyVals.size()) {
						String originalJSON = offlineDb.decrypteHandler.decrypt(keyVals.get(0).getVal());
						JSONObject innerJSONObject = new JSONObject(originalJSON);
						// Stored under the database constant's toString. initTranslate reads only
						// the "hh" key, so only a database whose name is "hh" feeds the parsed
						// entries.
						returnObject.put(offlineDb.toString(), innerJSONObject);
						foundAny = !TextUtils.isEmpty(originalJSON) ? true : foundAny;
					}
				}
			}
			isFound = foundAny;
		} catch (Exception e) {
			Log.d("ch-dict", AlertUtil.newBuilder("searchOfflineDict Ex:").append(e.getMessage()).toString());
			e.printStackTrace();
		}
		if (!isFound) {
			return null;
		}
		return returnObject;
	}

	public static List<ChDictTranslate> lookup(String query)
	{
		List<ChDictTranslate> chDictTranslateList = new ArrayList<ChDictTranslate>();

		try
		{
			// A null result, whether from no match or an exception, gives an empty list.
			JSONObject result = lookWordJsonFromLocalDb(query);
			if(null == result){
				return chDictTranslateList;
			}
			List<ChDictTranslate> templist = initTranslate(result, query);
			chDictTranslateList.addAll(templist);

		}
		catch (Exception e) {
			Log.d("ch-dict", AlertUtil.newBuilder("look word json exception:").append(e.getMessage()).toString());
		}
		return chDictTranslateList;
	}

}
