/*
 * Debounced click listener that routes clicks to the learn fragment's itemClick(View) handler; it
 * keeps only the fragment and drops the binding.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.LearnFragment;
import com.example.ins.ui.fragment.LearnFragment_ViewBinding;

public class LearnCardClickListener extends DebouncingOnClickListener {
    public final LearnFragment fragment;

    public LearnCardClickListener(LearnFragment_ViewBinding binding, LearnFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void doClick(View view) {
        this.fragment.itemClick(view);
    }
}
