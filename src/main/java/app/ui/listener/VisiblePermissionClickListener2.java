package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.VisiblePermissionActivity;
import com.example.ins.ui.activity.VisiblePermissionActivity_ViewBinding;

public class VisiblePermissionClickListener2 extends b_2 {

    public final VisiblePermissionActivity activity;

    public VisiblePermissionClickListener2(VisiblePermissionActivity_ViewBinding target, VisiblePermissionActivity activity) {
        this.activity = activity;
    }

    /**
     * Every click is handed on with its view to the activity's clickVisible; nothing is decided
     * here.
     */
    @Override
    public void a(View view) {
        activity.clickVisible(view);
    }
}
