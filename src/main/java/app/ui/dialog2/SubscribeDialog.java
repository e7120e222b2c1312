/*
 * Tells the user their daily reading is used up and offers to subscribe. The subscribe view opens
 * SubscribeActivity and closes the dialog, and the close view just closes it. In the shared
 * layout, the confirm button's parent is hidden and the title text is replaced.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.ins.R;
import com.example.ins.ui.activity.SubscribeActivity;

public class SubscribeDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public TextView subscribeView;
    public TextView closeView;

    public SubscribeDialog(Context context,int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    /**
     * Both views share this listener and are told apart by id. Clicks from any other view are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.subscribe:
                // Starts the activity from the context saved in the constructor, then dismisses,
                // so the dialog does not stay over the subscribe screen.
                context.startActivity(new Intent(context, SubscribeActivity.class));
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_subscribe);

        this.subscribeView = findViewById(R.id.subscribe);
        this.closeView = findViewById(R.id.close);

        subscribeView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        ((View) findViewById(R.id.dialog_confirm_button).getParent()).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.dialog_title)).setText(R.string.daily_reading_used_up);
    }
}
