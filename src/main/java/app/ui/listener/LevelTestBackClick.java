/*
 * Debounced ButterKnife click binding that forwards to the level test activity's back handler.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LevelTestActivity;
import com.example.ins.ui.activity.LevelTestActivity_ViewBinding;

/**
 * The debouncing base filters rapid repeat clicks, so back runs at most once per let-through
 * click.
 */
public class LevelTestBackClick extends DebouncingOnClickListener {
    public final LevelTestActivity activity;

    public LevelTestBackClick(LevelTestActivity_ViewBinding binding, LevelTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
