/*
 * Binds the learn-word screen's views to its fields and click listeners for a ButterKnife
 * Unbinder. The constructor finds each required view by id in the inflated source, assigns it to
 * the matching field of the activity, then attaches a separate listener object to each clickable
 * id and keeps that view so unbind can detach it later. The activity's init reads these fields, so
 * binding must happen before init. unbind undoes all of this once; a second call throws.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.listener.LearnWordMessageClickAction;
import app.ui.listener.LearnWordMessageWriteLayoutClickListener;
import app.ui.listener.LearnWordMessageVideoClickListener;
import app.ui.listener.LearnWordMessageVideoLayoutClickListener;
import app.ui.listener.LearnWordMessageNextWordClickListener;
import app.ui.listener.LearnWordMessageClickListener;
import app.ui.listener.LearnWordMessageTapListener;
import app.ui.listener.LearnWordMessageAltClickListener;
import app.ui.listener.LearnWordMessageBindingClickListener;
import app.ui.listener.LearnWordMessageExplainClickListener;
import app.ui.listener.LearnWordMessageViewClickListener;
import app.ui.listener.LearnWordMessageDeleteClickListener;
import app.ui.listener.LearnWordMessageSentenceLayoutClickListener;

import com.example.ins.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Holds the bound activity and one View per click binding; the fields stay set until unbind clears
 * them.
 */
public class LearnWordMessageActivity_ViewBinding implements Unbinder {
  public LearnWordMessageActivity target;

  /**
   * Each View field below keeps a view that received a click listener, so unbind can remove that
   * listener without looking the view up again.
   */
  public View sentenceVoiceView;

  public View backView;

  public View explainView;

  public View exampleView;

  public View sentenceLayoutView;

  public View writeTextView;

  public View writeLayoutView;

  public View videoTextView;

  public View videoLayoutView;

  public View nextWordView;

  public View addWordView;

  public View cnWordView;

  public View englishAudioView;

  /**
   * findRequiredViewAsType throws when an id is missing or the view has a different type; the
   * quoted field name appears in that error, so a layout change fails here with a clear message.
   */
  public LearnWordMessageActivity_ViewBinding(LearnWordMessageActivity target, View source) {
    this.target = target;

    target.cnWord = Utils.findRequiredViewAsType(source, R.id.cn_word, "field 'cnWord'", AppCompatTextView.class);
    target.imageEnglishAudio = Utils.findRequiredViewAsType(source, R.id.image_english_audio, "field 'imageEnglishAudio'", AppCompatImageView.class);
    target.explainMessage = Utils.findRequiredViewAsType(source, R.id.explainMessage, "field 'explainMessage'", AppCompatTextView.class);
    target.sentenceList = Utils.findRequiredViewAsType(source, R.id.sentenceList, "field 'sentenceList'", RecyclerView.class);
    target.writeList = Utils.findRequiredViewAsType(source, R.id.writeList, "field 'writeList'", RecyclerView.class);
    target.viewPlayer = Utils.findRequiredViewAsType(source, R.id.view_player, "field 'viewPlayer'", JCVideoPlayerStandard.class);
    target.example = Utils.findRequiredViewAsType(source, R.id.example, "field 'example'", AppCompatTextView.class);
    target.sentenceConstraintLayout = Utils.findRequiredViewAsType(source, R.id.sentenceConstraintLayout, "field 'sentenceConstraintLayout'", ConstraintLayout.class);
    target.write = Utils.findRequiredViewAsType(source, R.id.write, "field 'write'", AppCompatTextView.class);
    target.writeConstraintLayout = Utils.findRequiredViewAsType(source, R.id.writeConstraintLayout, "field 'writeConstraintLayout'", ConstraintLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", AppCompatTextView.class);
    target.videoConstraintLayout = Utils.findRequiredViewAsType(source, R.id.videoConstraintLayout, "field 'videoConstraintLayout'", ConstraintLayout.class);
    target.bottomNext = Utils.findRequiredViewAsType(source, R.id.bottom_next, "field 'bottomNext'", RelativeLayout.class);
    // Looked up only to check that next_word exists and is a Button; the click binding for the
    // same id follows below.
    Button button = Utils.findRequiredViewAsType(source, R.id.next_word, "field 'nextWord'", Button.class);
    target.addWord = Utils.findRequiredViewAsType(source, R.id.add_word, "field 'addWord'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", ScrollView.class);
    target.wordMoudleList = Utils.findRequiredViewAsType(source, R.id.wordMoudleList, "field 'wordMoudleList'", RecyclerView.class);
    // Each clickable id gets its own listener class built with this binding and the activity; the
    // "method 'onViewClicked'" text is the name shown in the error if the view is missing.
    View view;
    view = Utils.findRequiredView(source, R.id.next_word, "method 'onViewClicked'");
    nextWordView = view;
    view.setOnClickListener(new LearnWordMessageNextWordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_word, "method 'onViewClicked'");
    addWordView = view;
    view.setOnClickListener(new LearnWordMessageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sentenceVoice, "method 'onViewClicked'");
    sentenceVoiceView = view;
    view.setOnClickListener(new LearnWordMessageTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.cn_word, "method 'onViewClicked'");
    cnWordView = view;
    view.setOnClickListener(new LearnWordMessageAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_english_audio, "method 'onViewClicked'");
    englishAudioView = view;
    view.setOnClickListener(new LearnWordMessageBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.explainMessage, "method 'onViewClicked'");
    explainView = view;
    view.setOnClickListener(new LearnWordMessageExplainClickListener(this, target));
    // The explain view's listener is stored in the field named backView, and that field is the one
    // unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.explain, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new LearnWordMessageViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.example, "method 'onViewClicked'");
    exampleView = view;
    view.setOnClickListener(new LearnWordMessageDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sentenceConstraintLayout, "method 'onViewClicked'");
    sentenceLayoutView = view;
    view.setOnClickListener(new LearnWordMessageSentenceLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.write, "method 'onViewClicked'");
    writeTextView = view;
    view.setOnClickListener(new LearnWordMessageClickAction(this, target));
    view = Utils.findRequiredView(source, R.id.writeConstraintLayout, "method 'onViewClicked'");
    writeLayoutView = view;
    view.setOnClickListener(new LearnWordMessageWriteLayoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.video, "method 'onViewClicked'");
    videoTextView = view;
    view.setOnClickListener(new LearnWordMessageVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.videoConstraintLayout, "method 'onViewClicked'");
    videoLayoutView = view;
    view.setOnClickListener(new LearnWordMessageVideoLayoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    LearnWordMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views; after this, any code in
    // the activity that still reads them gets null.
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
    target.bottomNext = null;
    target.addWord = null;
    target.imgBack = null;
    target.allLayout = null;
    target.wordMoudleList = null;

    // Each listener is removed before its field is cleared, so the views no longer refer to this
    // binding or to the activity through their listeners.
    nextWordView.setOnClickListener(null);
    nextWordView = null;
    addWordView.setOnClickListener(null);
    addWordView = null;
    sentenceVoiceView.setOnClickListener(null);
    sentenceVoiceView = null;
    cnWordView.setOnClickListener(null);
    cnWordView = null;
    englishAudioView.setOnClickListener(null);
    englishAudioView = null;
    explainView.setOnClickListener(null);
    explainView = null;
    backView.setOnClickListener(null);
    backView = null;
    exampleView.setOnClickListener(null);
    exampleView = null;
    sentenceLayoutView.setOnClickListener(null);
    sentenceLayoutView = null;
    writeTextView.setOnClickListener(null);
    writeTextView = null;
    writeLayoutView.setOnClickListener(null);
    writeLayoutView = null;
    videoTextView.setOnClickListener(null);
    videoTextView = null;
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
  }
}
