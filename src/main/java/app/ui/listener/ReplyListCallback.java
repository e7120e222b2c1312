/*
 * Loads the first page of replies for the all-replies screen. It dismisses the loading dialog. On
 * code 200 it stores the total, writes it into the count and title texts, parses the comments into
 * a new CommentAdapter with load-more on the reply list, and sets that adapter. On any other code
 * it shows the server message.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.course.parse.CommentParser;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CommentAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.AllReplysActivity;

import java.util.ArrayList;

public class ReplyListCallback implements SuccessCallback {

	public final AllReplysActivity activity;


	public ReplyListCallback(AllReplysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String data)
	{
		AllReplysActivity.getLoadingDialog(this.activity).dismiss();
		JSONObject jsonObject = JSON.parseObject(data);
		if(jsonObject.getInteger("code") == 200)
		{
			JSONObject dataObject = jsonObject.getJSONObject("data");
			// The reply total is kept through the activity's selectedPosition accessor, and both
			// texts below read it back.
			AllReplysActivity.setSelectedPosition(this.activity, Integer.parseInt(dataObject.getString("total")) );
			// Example: a total of 5 shows the count label followed by "(5)".
			this.activity.mTvReplyNum.setText(this.activity.getResources().getString(2131755476)+"("+AllReplysActivity.getSelectedPosition(this.activity)+")");
			// The title places the total between two resource strings.
			this.activity.mTvReplyTitle.setText(this.activity.getResources().getString(2131755643)+AllReplysActivity.getSelectedPosition(this.activity)+this.activity.getResources().getString(2131755654));
			BaseDataSet parser = new CommentParser();
			// The parser gets the full response text.
			parser.data = data;
			ArrayList<DataMap> list = parser.getItems();
			AllReplysActivity.setCommentAdapter(this.activity, new CommentAdapter(this.activity, list));
			// ReplyListRefreshCallback later appends to this same adapter.
			AllReplysActivity.getCommentAdapter(this.activity).setOnLoadMoreListener(this.activity, this.activity.mRvReplys);
			this.activity.mRvReplys.setAdapter(AllReplysActivity.getCommentAdapter(this.activity));
		}
		else
		{
			MessageDialogs.showLong(this.activity, jsonObject.getString("msg"));
		}
	}
}
