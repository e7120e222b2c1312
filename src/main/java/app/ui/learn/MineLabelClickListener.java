/*
 * Ties one MineFragment view to the fragment's common click handler, with ButterKnife's
 * DebouncingOnClickListener screening out rapid repeat clicks first.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.MineFragment;
import com.example.ins.ui.fragment.MineFragment_ViewBinding;

/**
 * Forwards each click to MineFragment.click; the binding argument is accepted but never stored.
 */
public class MineLabelClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public MineLabelClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // The fragment's click method is shared by many listeners and branches on the view it
        // receives.
        fragment.click(p0);
    }
}
