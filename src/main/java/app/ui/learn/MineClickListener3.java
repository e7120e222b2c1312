package app.ui.learn;

import android.view.View;

import b.a.b_2;

import com.example.ins.ui.fragment.MineFragment;
import com.example.ins.ui.fragment.MineFragment_ViewBinding;

/**
 * Forwards each click to MineFragment.click; the binding argument is accepted but never stored.
 */
public class MineClickListener3 extends b_2 {
    public final MineFragment fragment;

    public MineClickListener3(MineFragment_ViewBinding binding, MineFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.click(p0);
    }
}
