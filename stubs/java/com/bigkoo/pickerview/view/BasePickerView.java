// Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served by Maven Central):
// com.bigkoo.pickerview.view.BasePickerView, a bottom dialog with Cancel / title / Confirm over the picker wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A bottom sheet in a plain Dialog: a bar with Cancel, a title and Confirm sits above the
 * subclass's wheels, built once on the first show. Confirm calls returnData and then dismisses;
 * Cancel only dismisses. The library instead lays its picker over the activity's decor view unless
 * dialog mode is asked for.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected PickerOptions mPickerOptions;
    protected Dialog mDialog;
    protected Button btnSubmit;
    protected Button btnCancel;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** The wheels shown under the button bar. */
    protected abstract View createContentView();

    /** Reports the current selection to the listener (what Confirm does before dismissing). */
    public abstract void returnData();

    public void show() {
        if (mDialog == null) mDialog = createDialog();
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    private Dialog createDialog() {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, 0, pad, 0);
        btnCancel = new Button(context, null, android.R.attr.borderlessButtonStyle);
        btnCancel.setText(context.getString(android.R.string.cancel));
        btnCancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        btnSubmit = new Button(context, null, android.R.attr.borderlessButtonStyle);
        btnSubmit.setText(context.getString(android.R.string.ok));
        btnSubmit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(btnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(btnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(createContentView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        return dialog;
    }
}
