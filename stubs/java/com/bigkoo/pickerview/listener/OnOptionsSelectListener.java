// Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served by Maven Central):
// com.bigkoo.pickerview.listener.OnOptionsSelectListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The confirmed indexes of the three columns (only the first is used here); v as passed to show(View). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
