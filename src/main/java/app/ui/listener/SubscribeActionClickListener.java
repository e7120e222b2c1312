package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.SubscribeActivity;
import com.example.ins.ui.activity.SubscribeActivity_ViewBinding;

public class SubscribeActionClickListener extends b_2 {
    public final SubscribeActivity activity;

    public SubscribeActionClickListener(SubscribeActivity_ViewBinding binding, SubscribeActivity subscribeActivity) {
        this.activity = subscribeActivity;
    }

    @Override
    public void a(View view) {
        activity.click(view);
    }
}
