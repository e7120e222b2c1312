package app.ui.learn;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.fragment.MineFragment;
import com.example.ins.ui.fragment.MineFragment_ViewBinding;

/**
 * Forwards every click to MineFragment.click. The view binding argument is accepted but not
 * stored.
 */
public class MineViewClickListener extends b_2 {

    public final MineFragment fragment;

    public MineViewClickListener(MineFragment_ViewBinding viewBinding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View v) {
        fragment.click(v);
    }
}
