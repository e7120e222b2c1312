/*
 * Handles the first page of live events. It dismisses the loader, then on code 200 stores the
 * total, parses the items with LiveEventListParser and installs a new CardAdapter with load-more
 * on the combination course RecyclerView. Other codes show the server's msg text as a long
 * message.
 */
package app.ui.learn;

import app.course.parse.LiveEventListParser;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CardAdapter;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.fragment.LiveEventFragment;

import java.util.ArrayList;

  public class LiveEventResponseCallback implements SuccessCallback {

    public final LiveEventFragment fragment;

    public LiveEventResponseCallback(LiveEventFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
      LiveEventFragment.getLoader(fragment).dismiss();
      JSONObject res = JSON.parseObject(response);
      if (res.getInteger("code") == 200) {
        JSONObject data = res.getJSONObject("data");
        // The timer task reads this stored total to work out the last page, so it must be set
        // before load-more paging starts.
        LiveEventFragment.setTotalCount(fragment, Integer.parseInt(data.getString("total")));
        BaseDataSet parser = new LiveEventListParser();
        parser.data = response;
        ArrayList<DataMap> items = parser.getItems();
        LiveEventFragment.setAdapter(fragment, new CardAdapter(items, fragment.getActivity()));
        LiveEventFragment.getAdapter(fragment).setOnLoadMoreListener(fragment, fragment.mRvCombinationCourse);
        fragment.mRvCombinationCourse.setAdapter(LiveEventFragment.getAdapter(fragment));
      } else {
        MessageDialogs.showLong( fragment.getActivity(), res.getString("msg"));
      }
    }
  }
