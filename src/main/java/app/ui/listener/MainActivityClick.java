package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.MainActivity;
import com.example.ins.ui.activity.MainActivity_ViewBinding;

/**
 * Forwards the bound view's click to MainActivity.click; the binding argument is not stored.
 */
public class MainActivityClick extends b_2 {
    public final MainActivity activity;

    public MainActivityClick(MainActivity_ViewBinding binding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.click(v);
    }
}
