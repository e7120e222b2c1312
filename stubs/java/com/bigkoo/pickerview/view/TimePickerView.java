// Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served by Maven Central):
// com.bigkoo.pickerview.view.TimePickerView: NumberPicker wheels for the fields PickerOptions.type selects;
// Confirm calls timeSelectListener.onTimeSelect(date, v). Hidden fields keep the initial date's values.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Six NumberPicker wheels write into one Calendar, and each turn re-ranges them all so the day
 * stays in the month: March 31 turned to April sets day 1, month index 3, then min(31, 30) = 30.
 * Confirm passes that date with a null view, where the library passes the view given to show.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /** The date shown; the wheels write into it as they turn. */
    private final Calendar mCalendar = Calendar.getInstance();
    private final NumberPicker[] mWheels = new NumberPicker[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        mCalendar.set(Calendar.MILLISECOND, 0);
    }

    /** The date the wheels currently show. */
    public Date getTime() {
        return mCalendar.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }

    @Override
    protected View createContentView() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < 6; i++) {
            final int field = FIELDS[i];
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (field != Calendar.YEAR) wheel.setFormatter(v -> String.format(Locale.ROOT, "%02d", v));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // keep the day valid for the new month (e.g. 31 -> 30)
                    int day = mCalendar.get(Calendar.DAY_OF_MONTH);
                    mCalendar.set(Calendar.DAY_OF_MONTH, 1);
                    mCalendar.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    mCalendar.set(field, newVal);
                }
                updateWheels();
            });
            wheel.setVisibility(type == null || (i < type.length && type[i]) ? View.VISIBLE : View.GONE);
            mWheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        updateWheels();
        return row;
    }

    private void updateWheels() {
        if (mWheels[0] == null) return;
        setRange(mWheels[0], mPickerOptions.startYear, mPickerOptions.endYear, mCalendar.get(Calendar.YEAR));
        setRange(mWheels[1], 1, 12, mCalendar.get(Calendar.MONTH) + 1);
        setRange(mWheels[2], 1, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        setRange(mWheels[3], 0, 23, mCalendar.get(Calendar.HOUR_OF_DAY));
        setRange(mWheels[4], 0, 59, mCalendar.get(Calendar.MINUTE));
        setRange(mWheels[5], 0, 59, mCalendar.get(Calendar.SECOND));
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(Math.max(min, max));
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }
}
