/*
 * Expands a JSON array of courseware entries, taken from a DataMap at construction, into display
 * maps: each entry yields a module map from its wareItem object, followed by a note map from its
 * note object. getItems chooses the item type from moduleType for the five module kinds it knows
 * and gives all module maps the same key set. When nothing fails, n entries give 2n maps.
 */
package app.course.parse;

import app.data.model.BaseDataSet;
import app.data.model.DataKey;
import app.data.model.DataMap;
import app.data.model.DataMapBuilder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class WareItemParser extends BaseDataSet {

	public JSONArray items;

	public WareItemParser(DataMap data) {
		items = (JSONArray) data.get(DataKey.ITEMS);
	}

	@Override
	public ArrayList<DataMap> getItems() {
		ArrayList<DataMap> result = new ArrayList<DataMap>();
		// These locals are declared outside the loop, so fields from an earlier module carry over
		// into later module maps until a module of the same kind overwrites them.
		String text = "";
		JSONArray textPinyinArray = null;
		JSONArray textCharArray = null;
		JSONArray list = null;
		String resValue = "";
		String optionType = "";
		String desc = "";
		int type = 0;
		try {
			for (int i = 0; i < items.size(); i++) {
				JSONObject wareItem = items.getJSONObject(i);
				JSONObject moduleItem = wareItem.getJSONObject("wareItem");
				String moduletype = moduleItem.getString("moduleType");
				if (moduletype.equals("MODULE_TEXT")) {
					type = 102;
					text = moduleItem.getString("text");
					textPinyinArray = moduleItem.getJSONArray("textPinyinArray");
					textCharArray = moduleItem.getJSONArray("textCharArray");
				} else if (moduletype.equals("MODULE_IMAGE")) {
					type = 103;
					JSONArray infoList = moduleItem.getJSONArray("items");
					// Only the first media entry is used, and an empty array throws and ends the
					// loop.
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
				} else {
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

				result.add(builder.build());

				// The module map has already been added, so an entry without a note leaves the
				// list ending on that module map when the catch returns it.
				JSONObject note = wareItem.getJSONObject("note");
				String note_text = note.getString("note");
				DataMapBuilder noteBuilder = new DataMapBuilder();
				noteBuilder.put(DataKey.ITEM_TYPE, 129);
				noteBuilder.put(DataKey.TEXT, note_text);
				// DESC keeps the whole note object serialised as JSON, alongside its note text
				// under TEXT.
				noteBuilder.put(DataKey.DESC, note.toJSONString());
				result.add(noteBuilder.build());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}
}
