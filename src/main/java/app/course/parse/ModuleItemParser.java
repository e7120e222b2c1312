/*
 * Converts a JSON array of course module objects, taken from a DataMap at construction, into one
 * display map per module. The constructor stores the array from the ITEMS key in the public items
 * field, and getItems walks it, choosing an item type number and the fields to read from each
 * element's moduleType string. Every output map carries the same full set of keys whatever the
 * type, so a consumer can read any key without checking the type first.
 */
package app.course.parse;

import app.data.model.BaseDataSet;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class ModuleItemParser extends BaseDataSet {

	/**
	 * Set by the constructor; getItems reads it on every call and does not change it.
	 */
	public JSONArray items;

	public ModuleItemParser(DataMap data) {
		// The cast throws if ITEMS holds anything other than a JSONArray; a null value passes here
		// and later makes getItems return an empty list.
		items = (JSONArray) data.get(DataKey.ITEMS);
	}

	@Override
	public ArrayList<DataMap> getItems() {
		ArrayList<DataMap> result = new ArrayList<DataMap>();
		// These locals live outside the loop, so a value read for one module stays in place for
		// the modules after it until a module of the same kind overwrites it: a MODULE_TEXT item
		// followed by a MODULE_IMAGE item gives the image map that text as well.
		String text = "";
		JSONArray textPinyinArray = null;
		JSONArray textCharArray = null;
		JSONArray list = null;
		JSONArray answer_fill = null;
		JSONArray choice_fill = null;
		JSONArray answer_sort = null;
		JSONArray choice_sort = null;
		JSONArray a_fill_word = null;
		JSONArray c_fill_word = null;
		JSONArray q_fill_word = null;
		String resValue = "";
		String optionType = "";
		String desc = "";
		String text_fill = "";
		String text_sort = "";
		String text_fill_word = "";
		String text_writting = "";
		String image_writting = "";
		String keyword = "";
		int type = 0;
		try {
			for (int i = 0; i < items.size(); i++) {
				JSONObject moduleItem = items.getJSONObject(i);
				String moduletype = moduleItem.getString("moduleType");
				// A module without moduleType makes equals throw, which ends the loop.
				if (moduletype.equals("MODULE_TEXT")) {
					type = 102;
					text = moduleItem.getString("text");
					textPinyinArray = moduleItem.getJSONArray("textPinyinArray");
					textCharArray = moduleItem.getJSONArray("textCharArray");
				} else if (moduletype.equals("MODULE_IMAGE")) {
					type = 103;
					JSONArray infoList = moduleItem.getJSONArray("items");
					// Only the first entry is read, and an empty items array throws and ends the
					// loop; the video and audio branches below behave the same way.
					JSONObject info = infoList.getJSONObject(0);
					resValue = info.getString("resValue");
				} else if (moduletype.equals("MODULE_VIDEO")) {
					type = 104;
					JSONArray infoList = moduleItem.getJSONArray("items");
					JSONObject info = infoList.getJSONObject(0);
					resValue = info.getString("resValue");
				} else if (moduletype.equals("MODULE_AUDIO")) {
					type = 110;
					JSONArray infoList = moduleItem.getJSONArray("items");
					JSONObject info = infoList.getJSONObject(0);
					resValue = info.getString("resValue");
				} else if (moduletype.equals("MODULE_CHOOSE")) {
					type = 120;
					optionType = moduleItem.getString("optionType");
					list = moduleItem.getJSONArray("options");
					desc = moduleItem.getString("parsing");
				} else if (moduletype.equals("MODULE_TRANSLATE")) {
					type = 132;
					choice_fill = moduleItem.getJSONArray("choiceList");
					answer_fill = moduleItem.getJSONArray("answers");
					text_fill = moduleItem.getString("text");
				} else if (moduletype.equals("MODULE_WORDS_ORDER")) {
					type = 133;
					choice_sort = moduleItem.getJSONArray("choiceList");
					answer_sort = moduleItem.getJSONArray("answers");
					text_sort = moduleItem.getString("text");
				} else if (moduletype.equals("MODULE_WORDS_INPUT")) {
					type = 134;
					c_fill_word = moduleItem.getJSONArray("choiceList");
					a_fill_word = moduleItem.getJSONArray("answers");
					text_fill_word = moduleItem.getString("text");
					q_fill_word = moduleItem.getJSONArray("questionList");
				} else if (moduletype.equals("MODULE_WRITING")) {
					type = 135;
					text_writting = moduleItem.getString("text");
					JSONArray infoList = moduleItem.getJSONArray("items");
					// Unlike the media types, an empty items array is allowed here. It leaves
					// image_writting empty for this item.
					image_writting = "";
					if (infoList.size() != 0) {
						JSONObject info = infoList.getJSONObject(0);
						image_writting = info.getString("resValue");
					}
					keyword = moduleItem.getString("keyWord");
				} else {
					// Unrecognised modules still produce a map, with type 0 and whatever values
					// earlier modules left behind.
					type = 0;
				}

				DataMapBuilder builder = new DataMapBuilder();
				builder.put(DataKey.ITEM_TYPE, type);
				builder.put(DataKey.TEXT, text);
				builder.put(DataKey.RESVALUE, resValue);
				builder.put(DataKey.OPTIONTYPE, optionType);
				builder.put(DataKey.LIST, list);
				builder.put(DataKey.DESC, desc);
				builder.put(DataKey.TEXTPYARRAY, textPinyinArray);
				builder.put(DataKey.TEXTCHARARRAY, textCharArray);
				builder.put(DataKey.CHOICE_FILL_ARRAY, choice_fill);
				builder.put(DataKey.ANSWER_FILL_ARRAY, answer_fill);
				builder.put(DataKey.TEXT_FILL, text_fill);
				builder.put(DataKey.CHOICE_SORT_ARRAY, choice_sort);
				builder.put(DataKey.ANSWER_SORT_ARRAY, answer_sort);
				builder.put(DataKey.TEXT_SORT, text_sort);
				builder.put(DataKey.CHOICE_FILL_WORD_ARRAY, c_fill_word);
				builder.put(DataKey.ANSWER_FILL_WORD_ARRAY, a_fill_word);
				builder.put(DataKey.TEXT_FILL_WORD, text_fill_word);
				builder.put(DataKey.QUESTION_FILL_WORD_ARRAY, q_fill_word);

				builder.put(DataKey.TEXT_WRITTING, text_writting);
				builder.put(DataKey.IMAGE_WRITTING, image_writting);
				builder.put(DataKey.KEYWORD, keyword);

				result.add(builder.build());
			}
		} catch (Exception e) {
			// The loop stops at the first failure, and the maps built before it are returned.
			e.printStackTrace();
		}
		return result;

	}
}
