/*
 * Toggles one label chip in the label picker: each click flips the LabelBean at the given
 * position, restyles the chip, adds or removes its id in the activity's selected-id list, and
 * updates the count text and the confirm button's look.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import common.util.AlertUtil;

import com.example.ins.ui.activity.LabelActivity;
import com.example.ins.ui.bean.LabelBean;

public class LabelToggleClickListener implements View.OnClickListener {
    public final LabelActivity activity;
    /**
     * Index into the activity's label list; every click reads the bean at this index, so it must
     * stay within the list's bounds.
     */
    public final int position;
    public final TextView textView;

    public LabelToggleClickListener(LabelActivity activity, int position, TextView textView) {
        this.activity = activity;
        this.position = position;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        // The bean's selected flag decides the branch, and the chip view only mirrors it.
        if (!((LabelBean) LabelActivity.getLabelList(activity).get(position)).isSelected()) {
            ((LabelBean) LabelActivity.getLabelList(activity).get(position)).setSelected(true);
            textView.setBackgroundResource(2131230889);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            LabelActivity.getSelectedLabelIds(activity).add(((LabelBean) LabelActivity.getLabelList(activity).get(position)).getId());
            // The counter reads selected over total; for example, 3 picked out of 12 labels shows
            // 3/12.
            activity.mTvLabelNum.setText(LabelActivity.getSelectedLabelIds(activity).size() + "/" + LabelActivity.getLabelList(activity).size());
            if (LabelActivity.getSelectedLabelIds(activity).size() > 0) {
                activity.mSelectLabel.setBackgroundResource(2131230889);
                AlertUtil.setTextRes((AppCompatActivity) activity, 2131755210, (TextView) activity.mSelectLabel);
            } else {
                activity.mSelectLabel.setBackgroundResource(2131230842);
                AlertUtil.setTextRes((AppCompatActivity) activity, 2131755579, (TextView) activity.mSelectLabel);
            }
        } else if (((LabelBean) LabelActivity.getLabelList(activity).get(position)).isSelected()) {
            ((LabelBean) LabelActivity.getLabelList(activity).get(position)).setSelected(false);
            textView.setBackgroundResource(2131230842);
            textView.setTextColor(Color.parseColor("#1A1A1A"));
            // Removing the id from the selected-id list is what makes the count below drop by one.
            LabelActivity.getSelectedLabelIds(activity).remove(((LabelBean) LabelActivity.getLabelList(activity).get(position)).getId());
            activity.mTvLabelNum.setText(LabelActivity.getSelectedLabelIds(activity).size() + "/" + LabelActivity.getLabelList(activity).size());
            // The confirm button gets one background and text while any label is selected and the
            // other set when none are, so deselecting the last label switches it back.
            if (LabelActivity.getSelectedLabelIds(activity).size() > 0) {
                activity.mSelectLabel.setBackgroundResource(2131230889);
                AlertUtil.setTextRes((AppCompatActivity) activity, 2131755210,(TextView) activity.mSelectLabel);
            } else {
                activity.mSelectLabel.setBackgroundResource(2131230842);
                AlertUtil.setTextRes((AppCompatActivity) activity, 2131755579,(TextView) activity.mSelectLabel);
            }
        }
    }
}
