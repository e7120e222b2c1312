/*
 * Binds QuestionMsgBoardActivity's header, list and ask-button fields to views of its layout, and
 * attaches a QuestionMsgBoardClickListener to the ask button. unbind sets those fields to null,
 * detaches the listener and drops its own view reference, and may be called only once.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.listener.QuestionMsgBoardClickListener;

import com.example.ins.R;

public class QuestionMsgBoardActivity_ViewBinding implements Unbinder {
  public QuestionMsgBoardActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  public View askQuestionButtonView;

  public QuestionMsgBoardActivity_ViewBinding(QuestionMsgBoardActivity target, View source) {
    this.target = target;

    View view;
    target.mImageCourseIcon = Utils.findRequiredViewAsType(source, R.id.img_course_icon, "field 'mImageCourseIcon'", ImageView.class);
    target.mTextCourseName = Utils.findRequiredViewAsType(source, R.id.text_course_name, "field 'mTextCourseName'", TextView.class);
    target.mTextMyQuestionsCount = Utils.findRequiredViewAsType(source, R.id.text_my_questions_count, "field 'mTextMyQuestionsCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // A layout without R.id.layoutAskQuestion makes this lookup throw. The found view is not
    // stored anywhere.
    FrameLayout layoutAskQuestion = Utils.findRequiredViewAsType(source, R.id.layoutAskQuestion, "field 'layoutAskQuestion'", FrameLayout.class);

    view = Utils.findRequiredView(source, R.id.btn_ask_question, "field 'btnAskQuestion' and method 'click'");
    // One lookup serves both the field and the listener, and castView checks that the found view
    // is a TextView.
    target.btnAskQuestion = Utils.castView(view, R.id.btn_ask_question, "field 'btnAskQuestion'", TextView.class);
    askQuestionButtonView = view;
    view.setOnClickListener(new QuestionMsgBoardClickListener(this, target));
  }

  @Override
  public void unbind() {
    QuestionMsgBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageCourseIcon = null;
    target.mTextCourseName = null;
    target.mTextMyQuestionsCount = null;
    target.mRecyclerView = null;
    target.btnAskQuestion = null;

    // Removes the listener set in the constructor before the reference is dropped.
    askQuestionButtonView.setOnClickListener(null);
    askQuestionButtonView = null;
  }
}
