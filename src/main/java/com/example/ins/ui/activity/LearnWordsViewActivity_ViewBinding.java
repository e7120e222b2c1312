/*
 * Binds LearnWordsViewActivity's views: the pager is stored in the target, both buttons are
 * checked to exist as AppCompatButton, and each button gets its own click listener built with this
 * binding and the target. unbind clears the pager field and both listeners, and throws
 * IllegalStateException on a second call.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.LearnWordsViewClickListener;
import app.ui.listener.LearnWordsViewTapListener;
import com.example.ins.R;
import com.example.ins.view.NoScrollViewPager;

public class LearnWordsViewActivity_ViewBinding implements Unbinder {

    public LearnWordsViewActivity target;
    /**
     * Kept so unbind can remove the listeners.
     */
    public View viewNextWord;
    public View viewDontKnow;

    public LearnWordsViewActivity_ViewBinding(final LearnWordsViewActivity target, View source) {
        this.target = target;
        View view;
        target.viewpageWords = Utils.findRequiredViewAsType(source, R.id.viewpage_words, "field 'viewpageWords'", NoScrollViewPager.class);
        // The results of these two lookups are discarded; they only make binding fail when a
        // button is missing or has another type.
        Utils.findRequiredViewAsType(source, R.id.btn_next_word, "field 'nextWord'", AppCompatButton.class);
        Utils.findRequiredViewAsType(source, R.id.btn_unknow_word, "field 'dontKnow'", AppCompatButton.class);
        view = Utils.findRequiredView(source, R.id.btn_next_word, "method 'onViewClicked'");
        viewNextWord = view;
        view.setOnClickListener(new LearnWordsViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_unknow_word, "method 'onViewClicked'");
        viewDontKnow = view;
        view.setOnClickListener(new LearnWordsViewTapListener(this, target));
    }

    @Override
    public void unbind() {
        LearnWordsViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null marks the binding as cleared, so a repeated unbind throws.
        this.target = null;
        target.viewpageWords = null;

        viewNextWord.setOnClickListener(null);
        viewNextWord = null;
        viewDontKnow.setOnClickListener(null);
        viewDontKnow = null;
    }
}
