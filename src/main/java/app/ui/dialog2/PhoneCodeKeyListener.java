/*
 * Handles the delete key for PhoneCode. Each delete press made while codes are present removes the
 * last entered code, redraws the codes and consumes the key.
 */
package app.ui.dialog2;

import android.view.KeyEvent;
import android.view.View;

import com.example.ins.ui.widget.PhoneCode;

/**
 * <h1>监听键盘事件</h1>
 */
public class PhoneCodeKeyListener implements View.OnKeyListener {

    public final PhoneCode phoneCode;

    public PhoneCodeKeyListener(PhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN counts, so one press deletes one entry rather than one on key down and
        // another on key up.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (PhoneCode.getCodes(phoneCode).size() > 0) {
                PhoneCode.getCodes(phoneCode).remove(PhoneCode.getCodes(phoneCode).size() - 1);
                PhoneCode.showCode(phoneCode);
                return true;
            }
        }
        return false;
    }
}
