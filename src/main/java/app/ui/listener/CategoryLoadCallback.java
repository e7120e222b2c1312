/*
 * Parses the category response for the read-album screen. The zllx group supplies the read group
 * id, and read_nrfl supplies the content-category labels, with a recommend entry placed first.
 * Each label name is picked by the device language. After every group is scanned it calls
 * loadAlbumGroups; any exception stops the work and is only printed.
 */
package app.ui.listener;

import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.ReadAlbumActivity;
import com.example.ins.ui.bean.LabelBean;

import app.ui.adapter.LabelAdapter;

import java.util.Locale;

public class CategoryLoadCallback implements SuccessCallback {

	public final ReadAlbumActivity activity;

	public CategoryLoadCallback(ReadAlbumActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onSuccess(String data)
	{
		//1.解析json
		//2.i18n国际化
		//3.数据存储到模型
		//4.reload表格
		try {
			JSONObject json = JSON.parseObject(data);
			//1.普通类型
			JSONArray types = json.getJSONArray("data");
			for (int i=0; i<types.size(); i++)
			{
				JSONObject types2 = types.getJSONObject(i);
				String slug = types2.getString("slug");
				// Only these two slugs are acted on; any other group is skipped.
				if(slug.equals("zllx"))
				{
					JSONArray readObjects = types2.getJSONArray("groupEntities");
					for (int j=0; j<readObjects.size(); j++)
					{
						JSONObject readObjectJson = readObjects.getJSONObject(j);
						String slug2 = readObjectJson.getString("slug");
						// If several entries have slug read, the last one becomes the group id.
						if(slug2.equals("read"))
						{
							ReadAlbumActivity.setGroupId(activity, readObjectJson.getString("id"));
						}
					}

				}
				else if(slug.equals("read_nrfl"))
				{
					JSONArray jsonArray = types2.getJSONArray("groupEntities");
					// 添加一个推荐
					JSONObject object = new JSONObject();
					// The recommend entry uses id "0", so tapping it later sets a group filter of
					// "0".
					object.put("id", "0");
					object.put("name", activity.getResources().getString(2131755648));
					JSONObject nameI18n = new JSONObject();
					nameI18n.put("en", "Recommend");
					nameI18n.put("zh", "推荐");
					object.put("nameI18n", nameI18n);
					// Inserting at index 0 makes recommend the first label and shifts the server
					// entries down by one.
					jsonArray.add(0, object);
					for (int i1 = 0; i1<jsonArray.size(); i1++)
					{
						JSONObject object1 = jsonArray.getJSONObject(i1);
						String id = object1.getString("id");
						JSONObject nameI18n1 = object1.getJSONObject("nameI18n");
						String locale = Locale.getDefault().getLanguage();
						String name = "";
						// Only zh and en are looked up directly; any other language, e.g. fr,
						// falls back to the en name.
						if(locale.equals("zh") || locale.equals("en"))
						{
							name = nameI18n1.getString(locale);
						}
						else {
							name = nameI18n1.getString("en");
						}
						// Labels go into the list held by the activity, which
						// LabelItemClickListener later reads by position.
						ReadAlbumActivity.getLabelList(activity).add(new LabelBean(id, name, false));
						// A new adapter over the same list is set on each pass, so after the loop
						// the last one covers every label.
						ReadAlbumActivity.setAlbumAdapter(activity, new LabelAdapter(2131493098, ReadAlbumActivity.getLabelList(activity)));
						activity.mRvReadType.setAdapter(ReadAlbumActivity.getAlbumAdapter(activity));
						// The listener gets this callback so it can reach the activity through it.
						ReadAlbumActivity.getAlbumAdapter(activity).setOnItemChildClickListener(new LabelItemClickListener(CategoryLoadCallback.this));
					}
				}
			}
			activity.loadAlbumGroups();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
