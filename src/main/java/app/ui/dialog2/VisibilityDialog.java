/*
 * Non-cancelable dialog with a content text, positive and negative views and a divider. setState
 * shows or hides the positive view together with its divider. The views are bound in onCreate, so
 * callers must show the dialog before calling setState or setting listeners.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;

public class VisibilityDialog extends Dialog {
    public AppCompatTextView titleView;
    public AppCompatTextView positiveView;
    public AppCompatTextView negativeView;
    public View divider;

    public VisibilityDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * "1" shows the positive view and the divider, "2" hides both and frees their space, and any
     * other value changes nothing. A null state throws, because equals is called on it.
     */
    public void setState(String state){
        if(state.equals("1")){
            positiveView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }else if(state.equals("2")){
            positiveView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_visibility);
        // Back presses don't close the dialog either, so only the caller's listeners or code can
        // dismiss it.
        this.setCancelable(false);
        this.titleView = this.findViewById(R.id.content_text);
        AppCompatTextView titleText = this.findViewById(butterknife.R.id.title);
        this.positiveView = this.findViewById(R.id.positive);
        this.negativeView = this.findViewById(R.id.negative);
        this.divider = this.findViewById(R.id.divider);
    }
}
