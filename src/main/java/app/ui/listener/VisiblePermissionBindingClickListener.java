package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.VisiblePermissionActivity;
import com.example.ins.ui.activity.VisiblePermissionActivity_ViewBinding;

public class VisiblePermissionBindingClickListener extends b_2 {

    public final VisiblePermissionActivity activity;

    public VisiblePermissionBindingClickListener(VisiblePermissionActivity_ViewBinding binding, VisiblePermissionActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the tapped view to VisiblePermissionActivity.clickVisible. The binding argument is
     * never stored.
     */
    public void a(View view) {
        this.activity.clickVisible(view);
    }
}
