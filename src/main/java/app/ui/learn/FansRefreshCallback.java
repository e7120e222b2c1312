/*
 * Appends a further page of fans to the existing FollowAdapter and ends its load-more state; it
 * needs the first-page callback to have created that adapter, and it does not check the response
 * code.
 */
package app.ui.learn;

import app.course.parse.FansParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;

import com.example.ins.ui.fragment.FansFragment;

import java.util.Collection;

  public class FansRefreshCallback implements SuccessCallback {

    public final FansFragment fragment;

    public FansRefreshCallback(FansFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
      BaseDataSet parser = new FansParser();
      parser.data = response;
      fragment.followAdapter.addData((Collection) parser.getItems());
      fragment.followAdapter.loadMoreComplete();
    }
  }
