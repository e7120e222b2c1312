/*
 * Watches a text field on RegisterInfoActivity and makes mTvPromptSend visible as soon as its text
 * changes; the before- and after-change hooks do nothing.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.ins.ui.activity.RegisterInfoActivity;

public class RegisterInfoTextWatcher implements TextWatcher {
    public final RegisterInfoActivity activity;

    public RegisterInfoTextWatcher(RegisterInfoActivity activity) {
        this.activity = activity;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * This runs on every edit, deletions included, and it only ever shows the prompt, never hides
     * it.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.mTvPromptSend.setVisibility(View.VISIBLE);
    }

    @Override public void afterTextChanged(Editable s) {}
}
