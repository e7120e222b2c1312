/*
 * Hands clicks on one MineFragment view to the fragment's common handler; ButterKnife's
 * DebouncingOnClickListener screens out rapid repeat clicks before doClick.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.MineFragment;
import com.example.ins.ui.fragment.MineFragment_ViewBinding;

/**
 * Forwards every click to MineFragment.click. The view binding argument is accepted but not
 * stored.
 */
public class MineTeacherClickListener extends DebouncingOnClickListener {

    public final MineFragment fragment;

    public MineTeacherClickListener(MineFragment_ViewBinding viewBinding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Because many listeners call click, it must decide by v what to do.
        fragment.click(v);
    }
}
