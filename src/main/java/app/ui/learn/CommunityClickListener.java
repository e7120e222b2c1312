package app.ui.learn;

import android.view.View;

import b.a.DebouncingOnClickListener;

import com.example.ins.ui.fragment.CommunityFragment_ViewBinding;

/**
 * Keeps no reference to the binding or to any fragment.
 */
public class CommunityClickListener extends DebouncingOnClickListener {
    public CommunityClickListener(CommunityFragment_ViewBinding binding) {
    }

    @Override
    public void a(View view) {
        throw null;
    }
}
