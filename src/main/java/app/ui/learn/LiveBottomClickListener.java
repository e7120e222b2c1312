package app.ui.learn;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.fragment.LiveFragment;
import com.example.ins.ui.fragment.LiveFragment_ViewBinding;

/**
 * Forwards every click to LiveFragment.Click. The view binding argument is accepted but not
 * stored.
 */
public class LiveBottomClickListener extends b_2 {

    public final LiveFragment fragment;

    public LiveBottomClickListener(LiveFragment_ViewBinding viewBinding, LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View v) {
        fragment.Click(v);
    }
}
