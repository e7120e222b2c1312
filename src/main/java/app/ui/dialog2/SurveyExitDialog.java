/*
 * Shows a survey exit alert built from item_survey_exit_alert, with both buttons routed through
 * this dialog's onClick. Close only dismisses the dialog. Restart launches
 * SurveyQuestionsOneActivity with the context given to the constructor, then dismisses.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;
import com.example.ins.ui.activity.SurveyQuestionsOneActivity;

public class SurveyExitDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public AppCompatTextView closeButton;
    public AppCompatTextView restartButton;

    public SurveyExitDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeButton:
                dismiss();
                break;
            case R.id.restartButton:
                // The stored context launches the activity, so it should be an Activity; other
                // contexts need FLAG_ACTIVITY_NEW_TASK, which this intent does not set.
                Intent intent = new Intent(context, SurveyQuestionsOneActivity.class);
                context.startActivity(intent);
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_survey_exit_alert);
        restartButton = findViewById(R.id.restartButton);
        closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);
        restartButton.setOnClickListener(this);
    }
}
