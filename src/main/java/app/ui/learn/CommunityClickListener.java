/*
 * Debounced click listener whose constructor discards the binding it receives, so the listener
 * keeps no reference to any fragment or view.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.CommunityFragment_ViewBinding;

public class CommunityClickListener extends DebouncingOnClickListener {
    public CommunityClickListener(CommunityFragment_ViewBinding binding) {
    }

    @Override
    public void doClick(View view) {
        throw null;
    }
}
