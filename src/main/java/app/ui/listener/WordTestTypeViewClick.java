/*
 * Debounced ButterKnife click binding that passes the clicked view to the word test type
 * activity's click method.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.WordTestTypeActivity;
import com.example.ins.ui.activity.WordTestTypeActivity_ViewBinding;

public class WordTestTypeViewClick extends DebouncingOnClickListener {
    public final WordTestTypeActivity activity;

    public WordTestTypeViewClick(WordTestTypeActivity_ViewBinding binding, WordTestTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides by view id what each click does, so this listener carries no logic
        // of its own.
        activity.click(view);
    }
}
