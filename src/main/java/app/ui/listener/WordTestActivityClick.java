package app.ui.listener;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.activity.WordTestActivity;
import com.example.ins.ui.activity.WordTestActivity_ViewBinding;

/**
 * Forwards the bound view's click to WordTestActivity.click; the binding argument is not stored.
 */
public class WordTestActivityClick extends b_2 {
    public final WordTestActivity activity;

    public WordTestActivityClick(WordTestActivity_ViewBinding binding,
                                 WordTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.click(v);
    }
}
