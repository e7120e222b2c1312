/*
 * Debounced click handler: butterknife's DebouncingOnClickListener drops repeat clicks in quick
 * succession and calls doClick, which passes the clicked view to the live fragment's Click method.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.LiveFragment;
import com.example.ins.ui.fragment.LiveFragment_ViewBinding;

public class LiveTopClickListener extends DebouncingOnClickListener {

    public final LiveFragment fragment;

    public LiveTopClickListener(LiveFragment_ViewBinding viewBinding, LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.Click(v);
    }
}
