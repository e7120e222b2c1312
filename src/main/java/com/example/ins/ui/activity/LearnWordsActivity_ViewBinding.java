/*
 * Connects LearnWordsActivity's views and start button. The constructor looks up each view by id
 * into the activity's public fields and puts a LearnWordsClickListener on the start button.
 * ButterKnife's required-view lookups throw with the given description string if a view is
 * missing. unbind clears the fields and the listener.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.LearnWordsClickListener;

import com.example.ins.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LearnWordsActivity_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind. A null value means the bindings are already cleared, so a second unbind
     * throws.
     */
    public LearnWordsActivity activity;

    public View startLearnView;

    /** 找到 View 执行事件绑定 **/
    public LearnWordsActivity_ViewBinding(LearnWordsActivity activity, View view) {
        this.activity = activity;

        activity.mRvMyWords = Utils.findRequiredViewAsType(view, R.id.mRv_myWords, "field 'mRvMyWords'", SwipeRecyclerView.class);

        activity.haveSomeWords = Utils.findRequiredViewAsType(view, R.id.have_some_words, "field 'haveSomeWords'", AppCompatTextView.class);

        activity.navTitle = Utils.findRequiredViewAsType(view, R.id.navTitle, "field 'navTitle'",AppCompatTextView.class);

        // The button is looked up once as a required view and then cast to Button. The view is
        // kept so unbind() can remove its listener.
        View view1 = Utils.findRequiredView(view, R.id.start_learn_by_yourself, "field 'startLearnByYourself' and method 'onViewClicked'");
        activity.startLearnByYourself = Utils.castView(view1, R.id.start_learn_by_yourself, "field 'startLearnByYourself'",Button.class);
        startLearnView = view1;
        view1.setOnClickListener(new LearnWordsClickListener(this,activity));
    }

    /** 解除所有绑定 **/
    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for clearing its fields after the binding's
        // own reference is dropped.
        LearnWordsActivity t = activity;
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        t.mRvMyWords = null;

        t.haveSomeWords = null;

        t.navTitle = null;

        t.startLearnByYourself = null;

        // Removing the listener stops the button from keeping this binding and the activity
        // referenced.
        startLearnView.setOnClickListener(null);
        startLearnView = null;
    }
}
