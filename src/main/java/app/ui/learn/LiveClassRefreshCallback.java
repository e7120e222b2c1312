/*
 * Appends a further page of live classes, parsed by CourseListParser, to the fragment's all-live
 * adapter and ends its load-more state; the adapter must already exist from the first-page
 * callback.
 */
package app.ui.learn;

import app.course.parse.CourseListParser;
import app.data.model.BaseDataSet;
import app.net.callback.SuccessCallback;

import com.example.ins.ui.fragment.LiveFragment;

import java.util.Collection;

  public class LiveClassRefreshCallback implements SuccessCallback {

    public final LiveFragment fragment;

    public LiveClassRefreshCallback(LiveFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
      BaseDataSet parser = new CourseListParser();
      parser.data = response;
      LiveFragment.getAllAdapter(fragment).addData((Collection) parser.getItems());
      LiveFragment.getAllAdapter(fragment).loadMoreComplete();
    }
  }
