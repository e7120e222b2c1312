/*
 * A Butter Knife debounced click listener for WordTestActivity that hands each accepted click,
 * with its view, to the activity's click method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.WordTestActivity;
import com.example.ins.ui.activity.WordTestActivity_ViewBinding;

public class WordTestActivityClick extends DebouncingOnClickListener {
    public final WordTestActivity activity;

    public WordTestActivityClick(WordTestActivity_ViewBinding binding,
                                 WordTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
