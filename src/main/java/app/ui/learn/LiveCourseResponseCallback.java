/*
 * Handles the first page of the my-live list. It dismisses the loader returned by getLoaderCopy,
 * then on code 200 stores the total, parses the items with LiveCourseParser and installs a new
 * NoticeListAdapter with load-more. It uses the same RecyclerView as the live class list. Other
 * codes show the server's msg text as a long message.
 */
package app.ui.learn;

import app.course.parse.LiveCourseParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.NoticeListAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.fragment.LiveFragment;

import java.util.ArrayList;

  public class LiveCourseResponseCallback implements SuccessCallback {

    public final LiveFragment fragment;

    public LiveCourseResponseCallback(LiveFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
      LiveFragment.getLoaderCopy(fragment).dismiss();
      JSONObject res = JSON.parseObject(response);
      if (res.getInteger("code") == 200) {
        JSONObject data = res.getJSONObject("data");
        LiveFragment.setMyTotalCount(fragment, Integer.parseInt(data.getString("total")));
        BaseDataSet parser = new LiveCourseParser();
        parser.data = response;
        ArrayList<DataMap> items = parser.getItems();
        LiveFragment.setMyAdapter(fragment, new NoticeListAdapter(fragment.getActivity(), items));
        LiveFragment.getMyAdapter(fragment).setOnLoadMoreListener(fragment, fragment.mRvLiveClass);
        // Setting this adapter replaces whichever list the shared RecyclerView was showing, so the
        // live-class and my-live lists never appear together.
        fragment.mRvLiveClass.setAdapter(LiveFragment.getMyAdapter(fragment));
      } else {
        MessageDialogs.showLong( fragment.getActivity(), res.getString("msg"));
      }
    }
  }
