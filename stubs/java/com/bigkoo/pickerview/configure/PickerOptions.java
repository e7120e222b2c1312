// Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served by Maven Central):
// com.bigkoo.pickerview.configure.PickerOptions, the settings a picker view is built from.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hours, minutes, seconds the time picker shows. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** The time picker's initial date; null means now. */
    public Calendar date;
    public int startYear = 1900;
    public int endYear = 2100;
    /** The options picker's initially selected index. */
    public int option1;
    /** Button and title texts; null means the platform's OK / Cancel and no title. */
    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public boolean cancelable = true;

    public PickerOptions(int buildType) {
        // The build type only tells which picker the options are for; both kinds share these fields.
    }
}
