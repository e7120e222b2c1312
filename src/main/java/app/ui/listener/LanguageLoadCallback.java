/*
 * Builds the language list once the language data request succeeds. It closes the progress dialog
 * and parses the response into rows. The rows are wrapped in a LanguageAdapter stored on the
 * activity, and then a vertical layout, a divider decoration and that adapter are attached to the
 * activity's RecyclerView.
 */
package app.ui.listener;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.course.parse.LanguageListLoader;
import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.data.model.DataSourceHolder;
import app.net.callback.SuccessCallback;
import app.ui.adapter.LanguageAdapter;

import com.example.ins.R;
import com.example.ins.ui.activity.LanguageActivity;

import java.util.ArrayList;

public class LanguageLoadCallback implements SuccessCallback {
    public final LanguageActivity activity;

    public LanguageLoadCallback(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The progress dialog is dismissed first, so it closes even if parsing below throws.
        activity.getProgressDialog().dismiss();
        BaseDataSet dataSet = new LanguageListLoader();
        // The loader reads its data field when getItems is called, so the raw response must be
        // assigned before getItems.
        dataSet.data = result;
        ArrayList<DataMap> rows = dataSet.getItems();
        activity.setLanguageData(new LanguageAdapter(rows, activity));
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        activity.mRvLanguageList.setLayoutManager(manager);
        // addItemDecoration adds a new decoration on every call, so running this callback twice on
        // the same list stacks the dividers.
        activity.mRvLanguageList.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(activity, R.color.user_btn_left_color), 2));
        // The adapter is read back through getLanguageData, so the same instance stored on the
        // activity is the one displayed.
        activity.mRvLanguageList.setAdapter(activity.getLanguageData());
    }
}
