/*
 * Appends a further page of live events, parsed by LiveEventListParser, to the fragment's adapter
 * and ends its load-more state; the adapter comes from the first-page callback.
 */
package app.ui.learn;

import app.course.parse.LiveEventListParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;

import com.example.ins.ui.fragment.LiveEventFragment;

import java.util.Collection;

  public class LiveEventRefreshCallback implements SuccessCallback {

    public final LiveEventFragment fragment;

    public LiveEventRefreshCallback(LiveEventFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
      BaseDataSet parser = new LiveEventListParser();
      parser.data = response;
      LiveEventFragment.getAdapter(fragment).addData((Collection) parser.getItems());
      LiveEventFragment.getAdapter(fragment).loadMoreComplete();
    }
  }
