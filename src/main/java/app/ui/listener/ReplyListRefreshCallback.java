/*
 * Appends the next page of parsed comments to the adapter set up by ReplyListCallback and ends the
 * load-more state. It has no code check, and that adapter must exist before it runs.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.course.parse.CommentParser;
import app.net.callback.SuccessCallback;

import com.example.ins.ui.activity.AllReplysActivity;

import java.util.Collection;

public class ReplyListRefreshCallback implements SuccessCallback {

	public final AllReplysActivity activity;


	public ReplyListRefreshCallback(AllReplysActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String data)
	{
		// 刷新评论列表
		BaseDataSet parser = new CommentParser();
		parser.data = data;
		AllReplysActivity.getCommentAdapter(this.activity).addData((Collection) parser.getItems());

		AllReplysActivity.getCommentAdapter(this.activity).loadMoreComplete();
	}
}
