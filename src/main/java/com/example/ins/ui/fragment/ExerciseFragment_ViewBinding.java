/*
 * Connects ExerciseFragment's view fields to views in its inflated layout and gives the play
 * button and the answer button click listeners that call into the fragment. The constructor looks
 * up each view by id through ButterKnife's Utils, which throws if a required view is missing or
 * has the wrong type. unbind clears the fields and listeners once; a second call throws.
 */
package com.example.ins.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.learn.ExerciseClick;
import app.ui.learn.ExercisePlayAudioClick;

import com.example.ins.R;

public class ExerciseFragment_ViewBinding implements Unbinder {
    public ExerciseFragment target;

    /**
     * The two views given listeners, kept so that unbind can remove those listeners.
     */
    public View imageWordPlayView;
    public View clickView;

    public ExerciseFragment_ViewBinding(ExerciseFragment target, View source) {
        this.target = target;

        target.mRlChoiceQuestion = Utils.findRequiredViewAsType(source, R.id.rlChoiceQuestion, "field 'mRlChoiceQuestion'", RelativeLayout.class);
        target.mImageWord = Utils.findRequiredViewAsType(source, R.id.imageWord, "field 'mImageWord'", ImageView.class);
        target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'mTvWord'", AppCompatTextView.class);
        // Looked up as a plain View first because the same view needs a listener, then cast for
        // the field.
        View view = Utils.findRequiredView(source, R.id.imageWordPlay, "field 'mImageWordPlay' and method 'playWordAudio'");
        target.mImageWordPlay = Utils.castView(view, R.id.imageWordPlay, "field 'mImageWordPlay'", AppCompatImageView.class);
        imageWordPlayView = view;
        view.setOnClickListener(new ExercisePlayAudioClick(this, target));
        target.mRvOption = Utils.findRequiredViewAsType(source, R.id.rvOption, "field 'mRvOption'", RecyclerView.class);
        target.mLlMatch = Utils.findRequiredViewAsType(source, R.id.llMatch, "field 'mLlMatch'", LinearLayoutCompat.class);
        target.mRvWireSelection = Utils.findRequiredViewAsType(source, R.id.rvWireSelection, "field 'mRvWireSelection'", RecyclerView.class);
        target.mRvMatchSelection = Utils.findRequiredViewAsType(source, R.id.rvMatchSelection, "field 'mRvMatchSelection'", RecyclerView.class);
        target.mRlTranslation = Utils.findRequiredViewAsType(source, R.id.rlTranslation, "field 'mRlTranslation'", RelativeLayout.class);
        target.mTvOriginalSentence = Utils.findRequiredViewAsType(source, R.id.tvOriginalSentence, "field 'mTvOriginalSentence'", AppCompatTextView.class);
        target.mRvFillFlow = Utils.findRequiredViewAsType(source, R.id.rvFillFlow, "field 'mRvFillFlow'", RecyclerView.class);
        target.mRvOptionFlow = Utils.findRequiredViewAsType(source, R.id.rvOptionFlow, "field 'mRvOptionFlow'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvClickAnswer, "method 'click'");
        clickView = view;
        view.setOnClickListener(new ExerciseClick(this, target));
    }

    @Override
    public void unbind() {
        ExerciseFragment target = this.target;
        // The binding can be cleared only once; after that target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlChoiceQuestion = null;
        target.mImageWord = null;
        target.mTvWord = null;
        target.mImageWordPlay = null;
        target.mRvOption = null;
        target.mLlMatch = null;
        target.mRvWireSelection = null;
        target.mRvMatchSelection = null;
        target.mRlTranslation = null;
        target.mTvOriginalSentence = null;
        target.mRvFillFlow = null;
        target.mRvOptionFlow = null;

        // Removes the listeners, which hold this binding and the fragment, from the views.
        imageWordPlayView.setOnClickListener(null);
        imageWordPlayView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
