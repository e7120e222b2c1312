/*
 * Binds LearnFinishActivity's image and text views from the inflated layout and attaches
 * LearnFinishViewClick to the bottom bar. Every lookup is required, so each id it names must exist
 * in the layout with the expected type or binding throws. unbind clears the fields it set and the
 * bottom bar's listener, and it can run only once.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.listener.LearnFinishViewClick;
import com.example.ins.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LearnFinishActivity_ViewBinding implements Unbinder {
    public LearnFinishActivity target;

    /**
     * Holds the bottom bar so unbind can remove its listener.
     */
    public View viewRlBottom;

    public LearnFinishActivity_ViewBinding(final LearnFinishActivity target, View source) {
        this.target = target;

        View view;
        target.wordBookImg = Utils.findRequiredViewAsType(source, R.id.word_book_img, "field 'wordBookImg'", AppCompatImageView.class);
        target.wordTypeName = Utils.findRequiredViewAsType(source, R.id.word_type_name, "field 'wordTypeName'", AppCompatTextView.class);
        target.wordTypeIntro = Utils.findRequiredViewAsType(source, R.id.word_type_intro, "field 'wordTypeIntro'", AppCompatTextView.class);
        target.wordsNumber = Utils.findRequiredViewAsType(source, R.id.words_number, "field 'wordsNumber'", AppCompatTextView.class);
        // These four lookups keep no result; they only require the views to exist with the
        // expected types.
        Utils.findRequiredViewAsType(source, R.id.text_learn_number, "field 'textLearnNumber'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.text_learn_new_number, "field 'textLearnNewNumber'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.text_learn_time, "field 'textLearnTime'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // The three counters filled by the learn-end reply are looked up by literal resource ids
        // rather than by R constants.
        target.appCompatTextView = Utils.findRequiredViewAsType(source, 2131296355, "field 'appCompatTextView'", AppCompatTextView.class);
        target.appCompatTextView2 = Utils.findRequiredViewAsType(source, 2131296356, "field 'appCompatTextView2'", AppCompatTextView.class);
        target.appCompatTextView3 = Utils.findRequiredViewAsType(source, 2131296357, "field 'appCompatTextView3'", AppCompatTextView.class);
        target.wordBookBigImg = Utils.findRequiredViewAsType(source, R.id.word_book_big_img, "field 'wordBookBigImg'", AppCompatImageView.class);
        // rl_bottom is fetched a second time, untyped, to carry LearnFinishViewClick, the click
        // handler this binding names as onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onViewClicked'");
        viewRlBottom = view;
        view.setOnClickListener(new LearnFinishViewClick(this, target));
    }

    @Override public void unbind() {
        LearnFinishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw.
        this.target = null;

        target.wordBookImg = null;
        target.wordTypeName = null;
        target.wordTypeIntro = null;
        target.wordsNumber = null;
        target.appCompatTextView = null;
        target.appCompatTextView2 = null;
        target.appCompatTextView3 = null;
        target.wordBookBigImg = null;

        // Only stored references are cleared; the four lookups whose results were not kept need no
        // cleanup.
        viewRlBottom.setOnClickListener(null);
        viewRlBottom = null;
    }
}
