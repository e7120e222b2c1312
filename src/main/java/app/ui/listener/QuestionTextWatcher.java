/*
 * Enforces a 500-character limit on the question text box and keeps the character counter and the
 * confirm button in step with it, rereading the text from editQuestionEnter after every change.
 */
package app.ui.listener;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import app.ui.dialog2.MessageDialogs;

import com.example.ins.R;
import com.example.ins.ui.activity.QuestionMsgBoardCreateActivity;

public class QuestionTextWatcher implements TextWatcher {

    public final QuestionMsgBoardCreateActivity activity;

    public QuestionTextWatcher(QuestionMsgBoardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is read from the activity's field rather than from s; a null Editable leaves
        // the counter and the button untouched.
        Editable editable = activity.editQuestionEnter.getText();
        if (editable == null) {
            return;
        }
        String content = editable.toString();
        int len = 0;
        if (!TextUtils.isEmpty(content)) {
            len = content.length();
            if (len > 500) {
                // setText re-enters this watcher, and the nested pass sees 500 characters and
                // skips this branch. Example: pasting up to 520 characters keeps the first 500,
                // hides the keyboard and shows the limit message.
                activity.editQuestionEnter.setText(content.substring(0, 500));
                activity.editQuestionEnter.setSelection(499);
                len = 500;
                InputMethodManager mInputMethodManager = (InputMethodManager) QuestionMsgBoardCreateActivity.getActivityContext(activity).getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(activity.editQuestionEnter.getApplicationWindowToken(),
                        0);
                MessageDialogs.showLong(QuestionMsgBoardCreateActivity.getActivityContext(activity), "You can only enter 500 character!!");
            }
        }
        activity.textAskQuestionsEnterTip.setText(activity.getResources().getString(R.string.textAskQuestionsTipLettersLong1, len));
        // This is true only when len is 0, so the confirm button is disabled for empty text and
        // enabled from one character up.
        if ((1 - len) > 0) {
            activity.btnAskQuestionConfirm.setEnabled(false);
        } else {
            activity.btnAskQuestionConfirm.setEnabled(true);
        }
    }

}
