// Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served by Maven Central):
// com.bigkoo.pickerview.view.OptionsPickerView: one NumberPicker wheel over the items (shown by toString());
// Confirm calls optionsSelectListener.onOptionsSelect(index, 0, 0, v).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel, kept in range by updateWheel. Confirm reports its index, then 0, 0 and a null view,
 * where the library offers three linked wheels and passes the view given to show.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> mItems = new ArrayList<>();
    private int mSelected;
    private NumberPicker mWheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
    }

    public void setPicker(List<T> optionsItems) {
        mItems = optionsItems != null ? optionsItems : new ArrayList<>();
        updateWheel();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null && !mItems.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mSelected, 0, 0, null);
        }
    }

    @Override
    protected View createContentView() {
        mWheel = new NumberPicker(context);
        mWheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mWheel.setWrapSelectorWheel(false);
        mWheel.setOnValueChangedListener((picker, oldVal, newVal) -> mSelected = newVal);
        updateWheel();
        return mWheel;
    }

    private void updateWheel() {
        mSelected = mItems.isEmpty() ? 0 : Math.max(0, Math.min(mSelected, mItems.size() - 1));
        if (mWheel == null) return;
        String[] labels = new String[Math.max(1, mItems.size())];
        labels[0] = "";
        for (int i = 0; i < mItems.size(); i++) labels[i] = String.valueOf(mItems.get(i));
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(labels.length - 1);
        mWheel.setDisplayedValues(labels);
        mWheel.setValue(mSelected);
    }
}
