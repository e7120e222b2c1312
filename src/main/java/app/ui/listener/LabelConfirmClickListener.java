/*
 * Handles the confirm action of the label picker: for the view with id action it logs an analytics
 * event with the selected label ids, submits the labels through LabelActivity and closes the label
 * dialog.
 */
package app.ui.listener;

import android.view.View;

import com.baidu.mobstat.StatService;
import com.example.ins.R;
import com.example.ins.ui.activity.LabelActivity;

import java.util.HashMap;

public class LabelConfirmClickListener implements View.OnClickListener {
    public final LabelActivity activity;

    public LabelConfirmClickListener(LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action) {
            HashMap<String, String> hashMap = new HashMap<>();
            // Each id is followed by a comma, so ids 3 and 7 give "3,7," and an empty selection
            // gives an empty string.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < LabelActivity.getSelectedLabelIds(activity).size(); i++) {
                sb.append(LabelActivity.getSelectedLabelIds(activity).get(i));
                sb.append(",");
            }
            hashMap.put("lableId", sb.toString());
            // StatService records the event under the confirmAddLable id with a count of 1 and the
            // joined ids as its attribute map.
            StatService.onEvent(activity, "confirmAddLable", "选择标签", 1, hashMap);
            LabelActivity.submitLabels(activity);
            LabelActivity.getLabelSelectDialog(activity).dismiss();
        }
    }
}
