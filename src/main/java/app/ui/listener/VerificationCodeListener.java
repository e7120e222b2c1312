/*
 * Input listener for the PhoneCode widget. onInputComplete and onInputCleared both have empty
 * bodies, and the constructor stores no reference to the activity.
 */
package app.ui.listener;

import com.example.ins.ui.activity.VerificationCodeActivity;
import com.example.ins.ui.widget.PhoneCode;

public class VerificationCodeListener implements PhoneCode.OnInputListener {
    public VerificationCodeListener(final VerificationCodeActivity activity) {
    }

    @Override
    public void onInputComplete(String code) {
    }

    @Override
    public void onInputCleared() {
    }
}
