/*
 * Appends a further page parsed by LiveCourseParser to the fragment's my-live adapter and ends its
 * load-more state; that adapter must already exist from the first-page callback.
 */
package app.ui.learn;

import app.course.parse.LiveCourseParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;

import com.example.ins.ui.fragment.LiveFragment;

import java.util.Collection;

  public class LiveCourseRefreshCallback implements SuccessCallback {

    public final LiveFragment fragment;

    public LiveCourseRefreshCallback(LiveFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
      BaseDataSet parser = new LiveCourseParser();
      parser.data = response;
      LiveFragment.getMyAdapter(fragment).addData((Collection) parser.getItems());
      LiveFragment.getMyAdapter(fragment).loadMoreComplete();
    }
  }
