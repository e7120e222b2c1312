/*
 * Builds a row of six equal digit boxes and stretches a transparent number field over them, so
 * taps and typing go to the field while the boxes show the digits. The codes list is the shared
 * state. The text watcher and key listener are handed this view and reach its list, field and
 * input manager through the static accessors. After changing the list they call showCode, which
 * redraws every box from the list and notifies the listener. A focus runnable is posted half a
 * second after construction.
 */
package com.example.ins.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.dialog2.PhoneCodeFocusRunnable;
import app.ui.dialog2.PhoneCodeKeyListener;
import app.ui.dialog2.PhoneCodeTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A six-box code input: a hidden number field takes each typed digit into the next box, delete
 * clears the last one, and the listener hears when the six are complete.
 */
public class PhoneCode extends FrameLayout {

    public interface OnInputListener {
        void onInputComplete(String code);

        void onInputCleared();
    }

    /**
     * Digits in entry order: box i shows entry i, and getPhoneCode joins them, giving "" when the
     * list is empty.
     */
    public final List<String> codes = new ArrayList<>();
    public final TextView[] boxes = new TextView[6];
    public final EditText editText;
    public final InputMethodManager inputMethodManager;
    public OnInputListener onInputListener;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < boxes.length; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(22);
            boxes[i].setTextColor(Color.BLACK);
            boxes[i].setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
            // Width 0 with weight 1 gives every box an equal share of the row, and the 6-pixel
            // side margins keep them apart.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(6, 0, 6, 0);
            row.addView(boxes[i], lp);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and no cursor hide what is typed, so only the boxes show it.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // The field is added after the row and fills the whole frame, so it lies on top and gets
        // the touches that focus it.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new PhoneCodeTextWatcher(this));
        editText.setOnKeyListener(new PhoneCodeKeyListener(this));
        postDelayed(new PhoneCodeFocusRunnable(this), 500);
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }

    /**
     * The digits entered so far.
     */
    public String getPhoneCode() {
        StringBuilder code = new StringBuilder();
        for (String c : codes) {
            code.append(c);
        }
        return code.toString();
    }

    /**
     * Shows each entered digit in its box, then tells the listener whether the code is complete.
     */
    public void showCode() {
        for (int i = 0; i < boxes.length; i++) {
            // Boxes past the list's size are emptied, so removing a digit clears its box; entries
            // beyond six are never shown.
            boxes[i].setText(i < codes.size() ? codes.get(i) : "");
        }
        if (onInputListener != null) {
            // Only exactly six entries report onInputComplete with the joined code. Any other size
            // reports onInputCleared, including right after a digit is added, as at three of six.
            if (codes.size() == boxes.length) {
                onInputListener.onInputComplete(getPhoneCode());
            } else {
                onInputListener.onInputCleared();
            }
        }
    }

    public static List<String> getCodes(PhoneCode phoneCode) {
        return phoneCode.codes;
    }

    public static EditText getEditText(PhoneCode phoneCode) {
        return phoneCode.editText;
    }

    public static InputMethodManager getInputMethodManager(PhoneCode phoneCode) {
        return phoneCode.inputMethodManager;
    }

    public static void showCode(PhoneCode phoneCode) {
        phoneCode.showCode();
    }
}
