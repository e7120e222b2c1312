/*
 * Handles the album list response for the read-album screen. On code 200 it stores the total
 * count, parses the records into a new MaterialAdapter, attaches load-more to the album list and
 * sets the adapter. On any other code it shows the server message. The loading dialog is dismissed
 * in both branches.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.course.parse.MaterialRecordParser;
import app.net.callback.SuccessCallback;
import app.ui.adapter.MaterialAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.ReadAlbumActivity;

import java.util.ArrayList;

public class AlbumLoadCallback implements SuccessCallback {

	public final ReadAlbumActivity activity;


	public AlbumLoadCallback(ReadAlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String data)
	{
		JSONObject jsonObject = JSON.parseObject(data);
		if(jsonObject.getInteger("code") == 200)
		{
			JSONObject dataObject = jsonObject.getJSONObject("data");
			// total arrives as a string inside data and is parsed to an int, e.g. "37" becomes 37.
			ReadAlbumActivity.setTotal(this.activity, Integer.parseInt(dataObject.getString("total")));


			BaseDataSet parser = new MaterialRecordParser();
			// The parser gets the whole response text, not only the data object.
			parser.data = data;
			ArrayList<DataMap> list = parser.getItems();

			ReadAlbumActivity.setReadTypeAdapter(this.activity, new MaterialAdapter(this.activity, list));
			// Load-more is attached before the adapter is placed on the album list.
			ReadAlbumActivity.getReadTypeAdapter(this.activity).setOnLoadMoreListener(this.activity, this.activity.mRvAlbum);
			this.activity.mRvAlbum.setAdapter(ReadAlbumActivity.getReadTypeAdapter(this.activity));
			ReadAlbumActivity.getDialog(this.activity).dismiss();
		}
		else
		{
			MessageDialogs.showLong(this.activity, jsonObject.getString("msg"));
			ReadAlbumActivity.getDialog(this.activity).dismiss();
		}
	}
}
