/*
 * Enables a submit view only when the edited text differs from its starting text. With no
 * original, any non-blank input enables it. With an original, input that equals it once both are
 * trimmed disables it.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class TextChangeWatcher implements TextWatcher {
    public final EditText editText;
    public final String originalText;
    public final TextView submitView;

    public TextChangeWatcher(WareDetailAdapter wareDetailAdapter, EditText editText, String originalText, TextView submitTextView) {
        this.editText = editText;
        this.originalText = originalText;
        this.submitView = submitTextView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the EditText's current text rather than the editable argument; null text leaves
        // the submit view unchanged.
        Editable text = editText.getText();
        if (text != null) {
            String inputText = text.toString();
            if (TextUtils.isEmpty(originalText)) {
                if (TextUtils.isEmpty(inputText.trim())) {//之前无内容，输入之后又是无内容
                    submitView.setEnabled(false);
                } else {//之前无内容，现在有内容了
                    submitView.setEnabled(true);
                }
            } else {
                // For example, original "abc" and input " abc " are equal after trimming, so
                // submit stays disabled, while "abcd" enables it.
                if (inputText.trim().equals(originalText.trim())) {//之前有内容，输入之后又是跟原来内容一样
                    submitView.setEnabled(false);
                } else {//之前有内容，输入之后又与之前不同
                    submitView.setEnabled(true);
                }
            }
        }
    }
}
