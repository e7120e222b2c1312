package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.SubscribeActivity;
import com.example.ins.ui.activity.SubscribeActivity_ViewBinding;

/**
 * Passes each view given to a straight to the activity's click method. The binding is unused.
 */
public class SubscribeClickListener2 extends b_2 {

    public final SubscribeActivity activity;

    public SubscribeClickListener2(SubscribeActivity_ViewBinding binding, SubscribeActivity subscribeActivity) {
        this.activity = subscribeActivity;
    }

    @Override
    public void a(View view) {
        activity.click(view);
    }
}
