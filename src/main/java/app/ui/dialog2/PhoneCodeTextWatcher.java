/*
 * Clears PhoneCode's edit text whenever it becomes non-empty. The typed text is appended as one
 * entry to the code list while that list holds fewer than 6 entries, and the codes are then
 * redrawn.
 */
package app.ui.dialog2;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.ins.ui.widget.PhoneCode;

/**
 * <h1>手机验证码监听器</h1>
 */
public class PhoneCodeTextWatcher implements TextWatcher {

    public final PhoneCode phoneCode;

    public PhoneCodeTextWatcher(PhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the edit text below re-enters this method with empty text, and this return
        // stops that second pass from adding anything.
        if (s == null || s.length() <= 0) {
            return;
        }
        PhoneCode.getEditText(phoneCode).setText("");
        if (PhoneCode.getCodes(phoneCode).size() < 6) {
            PhoneCode.getCodes(phoneCode).add(s.toString());
            PhoneCode.showCode(phoneCode);
        }
    }
}
