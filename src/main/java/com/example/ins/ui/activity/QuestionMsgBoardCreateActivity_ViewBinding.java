/*
 * Binds QuestionMsgBoardCreateActivity's input, tip, picture button, preview list and confirm
 * button fields to views of its layout. It gives each of three clickable views a listener built
 * from this binding and the activity. The hide-keyboard view has no activity field, and the
 * binding keeps it only to clear its listener. unbind sets the fields to null, removes the three
 * listeners, drops its own view references and throws if called a second time.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.QuestionMsgBoardPicturesClickListener;
import app.ui.listener.QuestionMsgBoardCreateClickListener;
import app.ui.listener.QuestionMsgBoardSubmitClickListener;

import com.example.ins.R;

public class QuestionMsgBoardCreateActivity_ViewBinding implements Unbinder {
  public QuestionMsgBoardCreateActivity target;

  /**
   * Held so that unbind can detach the listeners set in the constructor from these same views.
   */
  public View btnCheckPicturesView;
  public View btnAskQuestionConfirmView;
  public View hideKeyboardView;

  public QuestionMsgBoardCreateActivity_ViewBinding(QuestionMsgBoardCreateActivity target, View source) {
    this.target = target;

    View view;
    target.editQuestionEnter = Utils.findRequiredViewAsType(source, R.id.edit_question_enter, "field 'editQuestionEnter'", EditText.class);
    target.textAskQuestionsEnterTip = Utils.findRequiredViewAsType(source, R.id.text_questions_enter_tip, "field 'textAskQuestionsEnterTip'", TextView.class);

    // Found once and cast to ImageView for the field; castView throws if the view is of another
    // type.
    view = Utils.findRequiredView(source, R.id.btn_check_pictures, "field 'btnCheckPictures' and method 'click'");
    target.btnCheckPictures = Utils.castView(view, R.id.btn_check_pictures, "field 'btnCheckPictures'", ImageView.class);
    btnCheckPicturesView = view;
    view.setOnClickListener(new QuestionMsgBoardPicturesClickListener(this, target));

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.btn_ask_question_confirm, "field 'btnAskQuestionConfirm' and method 'click'");
    target.btnAskQuestionConfirm = Utils.castView(view, R.id.btn_ask_question_confirm, "field 'btnAskQuestionConfirm'", TextView.class);
    btnAskQuestionConfirmView = view;
    view.setOnClickListener(new QuestionMsgBoardCreateClickListener(this, target));

    // Only the listener is needed here, so this lookup has no cast and no field, and its
    // description names only the click method.
    view = Utils.findRequiredView(source, R.id.hide_keyboard, "method 'click'");
    hideKeyboardView = view;
    view.setOnClickListener(new QuestionMsgBoardSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    QuestionMsgBoardCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editQuestionEnter = null;
    target.textAskQuestionsEnterTip = null;
    target.btnCheckPictures = null;
    target.recyclerView = null;
    target.btnAskQuestionConfirm = null;

    // Each listener is removed before its view reference is dropped, one view at a time.
    btnCheckPicturesView.setOnClickListener(null);
    btnCheckPicturesView = null;
    btnAskQuestionConfirmView.setOnClickListener(null);
    btnAskQuestionConfirmView = null;
    hideKeyboardView.setOnClickListener(null);
    hideKeyboardView = null;
  }
}
