/*
 * Focuses the PhoneCode's edit text, then shows the soft keyboard for it; focus comes first
 * because showSoftInput serves the focused view.
 */
package app.ui.dialog2;

import com.example.ins.ui.widget.PhoneCode;

public class PhoneCodeFocusRunnable implements Runnable {

    public final PhoneCode phoneCode;

    public PhoneCodeFocusRunnable(PhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public void run() {
        PhoneCode.getEditText(phoneCode).requestFocus();
        PhoneCode.getInputMethodManager(phoneCode).showSoftInput(PhoneCode.getEditText(phoneCode), 0);
    }
}
