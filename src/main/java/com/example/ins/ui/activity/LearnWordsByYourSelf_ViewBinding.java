/*
 * Connects LearnWordsByYourSelf's category list and its py view. The constructor fills
 * wordTypeRecycler and puts a LearnWordsBySelfClickListener on the py view. unbind clears both and
 * throws IllegalStateException if called again.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.LearnWordsBySelfClickListener;

import com.example.ins.R;

public class LearnWordsByYourSelf_ViewBinding implements Unbinder {

    public LearnWordsByYourSelf activity;

    public View pyView;

    /** 找到 View 执行事件绑定 **/
    public LearnWordsByYourSelf_ViewBinding(LearnWordsByYourSelf activity, View view) {
        this.activity = activity;

        activity.wordTypeRecycler = Utils.findRequiredViewAsType(view, R.id.wordType_recycler, "field 'wordTypeRecycler'", RecyclerView.class);

        // The description string appears only in the exception raised when the view is missing.
        pyView = Utils.findRequiredView(view, R.id.py, "method 'py'");
        pyView.setOnClickListener(new LearnWordsBySelfClickListener(this,activity));
    }

    /** 解除所有绑定 **/
    @Override
    public void unbind() {
        LearnWordsByYourSelf t = activity;
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        t.wordTypeRecycler = null;

        // The listener is removed before the reference is dropped so the view stops holding the
        // binding.
        pyView.setOnClickListener(null);
        pyView = null;
    }
}
