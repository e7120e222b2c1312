/*
 * Binds WordDetailActivity's views by id from the source view and wires the back button; unbind
 * undoes all of it. Every lookup is required, so a layout missing any of these ids fails during
 * binding rather than later, when showWord touches the null field.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.WordDetailClickListener;

import com.example.ins.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class WordDetailActivity_ViewBinding implements Unbinder {
    public WordDetailActivity target;

    /**
     * Kept on the binding, not the activity, so that unbind can clear the click listener it set.
     */
    public View backButton;

    public WordDetailActivity_ViewBinding(WordDetailActivity target, View source) {
        this.target = target;

        View view;
        target.cnWord = Utils.findRequiredViewAsType(source, R.id.word_detial_word_cn, "field 'cnWord'", AppCompatTextView.class);
        target.imageEnglishAudio = Utils.findRequiredViewAsType(source, R.id.word_detial_audio_img, "field 'imageEnglishAudio'", AppCompatImageView.class);
        target.explainMessage = Utils.findRequiredViewAsType(source, R.id.word_detial_explain_text, "field 'explainMessage'", AppCompatTextView.class);
        target.sentenceList = Utils.findRequiredViewAsType(source, R.id.word_detial_sentence_list, "field 'sentenceList'", RecyclerView.class);
        target.writeList = Utils.findRequiredViewAsType(source, R.id.word_detial_write_list, "field 'writeList'", RecyclerView.class);
        target.viewPlayer = Utils.findRequiredViewAsType(source, R.id.query_word_video, "field 'viewPlayer'", JCVideoPlayerStandard.class);
        target.example = Utils.findRequiredViewAsType(source, R.id.word_detial_example, "field 'example'", AppCompatTextView.class);
        target.sentenceConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout_sentence, "field 'sentenceConstraintLayout'", ConstraintLayout.class);
        target.write = Utils.findRequiredViewAsType(source, R.id.word_detial_write, "field 'write'", AppCompatTextView.class);
        target.writeConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout_write, "field 'writeConstraintLayout'", ConstraintLayout.class);
        target.video = Utils.findRequiredViewAsType(source, R.id.word_detial_video, "field 'video'", AppCompatTextView.class);
        target.videoConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout_video, "field 'videoConstraintLayout'", ConstraintLayout.class);
        // The description string appears only in the error raised when the back button is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.word_detail_back_button, "method 'click'");
        backButton = view;
        // The click listener is given both this binding and the activity.
        view.setOnClickListener(new WordDetailClickListener(this, target));
    }

    @Override
    public void unbind() {
        WordDetailActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cnWord = null;
        target.imageEnglishAudio = null;
        target.explainMessage = null;
        target.sentenceList = null;
        target.writeList = null;
        target.viewPlayer = null;
        target.example = null;
        target.sentenceConstraintLayout = null;
        target.write = null;
        target.writeConstraintLayout = null;
        target.video = null;
        target.videoConstraintLayout = null;

        // Detaches the listener that was given this binding and the activity, then drops the view
        // reference.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
