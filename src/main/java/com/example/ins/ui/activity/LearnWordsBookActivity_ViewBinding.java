/*
 * Connects LearnWordsBookActivity's views and its like icon. The constructor fills the activity's
 * fields by id and fetches collectionImageView a second time as a plain View to attach a
 * LearnWordsBookClickListener. ButterKnife throws with the description string when a required view
 * is missing. unbind nulls every field, removes the listener and may succeed only once.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.LearnWordsBookClickListener;

import com.example.ins.R;

public class LearnWordsBookActivity_ViewBinding implements Unbinder {

    public LearnWordsBookActivity activity;

    public View collectionView;

    /** 找到 View 执行事件绑定 **/
    public LearnWordsBookActivity_ViewBinding(LearnWordsBookActivity activity, View view) {
        this.activity = activity;

        activity.tabWordList = Utils.findRequiredViewAsType(view, R.id.tab_word_list, "field 'tabWordList'",RecyclerView.class);

        activity.wordBookImage = Utils.findRequiredViewAsType(view, R.id.wordBookImage, "field 'wordBookImage'",AppCompatImageView.class);

        // The title id is taken from butterknife.R rather than the app's R class.
        activity.title = Utils.findRequiredViewAsType(view, butterknife.R.id.title, "field 'title'",AppCompatTextView.class);

        activity.explain = Utils.findRequiredViewAsType(view, R.id.explain, "field 'explain'",AppCompatTextView.class);

        activity.wordsNumber = Utils.findRequiredViewAsType(view, R.id.wordsNumber, "field 'wordsNumber'", AppCompatTextView.class);

        activity.collectionNumber = Utils.findRequiredViewAsType(view, R.id.collectionNumber, "field 'collectionNumber'",AppCompatTextView.class);

        activity.collectionImageView = Utils.findRequiredViewAsType(view, R.id.collectionImageView, "field 'collectionImageView'",AppCompatImageView.class);

        activity.navTitle = Utils.findRequiredViewAsType(view,R.id.navTitle, "field 'navTitle'",AppCompatTextView.class);

        // Uses the same id as collectionImageView, so tapping the like icon is what triggers the
        // listener.
        collectionView = Utils.findRequiredView(view, R.id.collectionImageView, "method 'onViewClicked'");
        collectionView.setOnClickListener(new LearnWordsBookClickListener(this,activity));
    }

    /** 解除所有绑定 **/
    @Override
    public void unbind() {
        LearnWordsBookActivity t = activity;
        // A second unbind finds activity already null and throws here.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        t.tabWordList = null;

        t.wordBookImage = null;

        t.title = null;

        t.explain = null;

        t.wordsNumber = null;

        t.collectionNumber = null;

        t.collectionImageView = null;

        t.navTitle = null;

        // Clearing the listener releases the binding and activity from the icon view.
        collectionView.setOnClickListener(null);
        collectionView = null;
    }
}
