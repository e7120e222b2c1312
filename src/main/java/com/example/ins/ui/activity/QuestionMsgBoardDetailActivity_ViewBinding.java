/*
 * Connects the question detail activity's view fields to views found by id under a given root
 * view, and releases them again. The constructor looks up twelve views, each required and cast to
 * its field's type, so a layout that lacks one of these ids or holds a view of another type makes
 * binding fail. unbind() may run only once; it drops the activity reference and nulls every bound
 * field, so the activity must not use them afterwards.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionMsgBoardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(); that null is how a second unbind() is detected.
   */
  public QuestionMsgBoardDetailActivity target;

  public QuestionMsgBoardDetailActivity_ViewBinding(QuestionMsgBoardDetailActivity target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the view is absent or of the
    // wrong type.
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.textView_question, "field 'textQuestion'", TextView.class);
    target.recyclerViewQuestion = Utils.findRequiredViewAsType(source, R.id.recyclerView_images_question, "field 'recyclerViewQuestion'", RecyclerView.class);
    target.imageUserAvatarQuestion = Utils.findRequiredViewAsType(source, R.id.imageUserAvatar_question, "field 'imageUserAvatarQuestion'", CircleImageView.class);
    target.textUserNameQuestion = Utils.findRequiredViewAsType(source, R.id.textUserName_question, "field 'textUserNameQuestion'", TextView.class);
    target.textTimeQuestion = Utils.findRequiredViewAsType(source, R.id.textTime_question, "field 'textTimeQuestion'", TextView.class);
    target.textAnswer = Utils.findRequiredViewAsType(source, R.id.textView_answer, "field 'textAnswer'", TextView.class);
    target.recyclerViewAnswer = Utils.findRequiredViewAsType(source, R.id.recyclerView_images_answer, "field 'recyclerViewAnswer'", RecyclerView.class);
    target.imageUserAvatarAnswer = Utils.findRequiredViewAsType(source, R.id.imageUserAvatar_answer, "field 'imageUserAvatarAnswer'", CircleImageView.class);
    target.textUserNameAnswer = Utils.findRequiredViewAsType(source, R.id.textUserName_answer, "field 'textUserNameAnswer'", TextView.class);
    target.textTimeAnswer = Utils.findRequiredViewAsType(source, R.id.textTime_answer, "field 'textTimeAnswer'", TextView.class);
    target.layoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'layoutAnswer'", LinearLayout.class);
    target.textAnswerNull = Utils.findRequiredViewAsType(source, R.id.textView_answer_null, "field 'textAnswerNull'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionMsgBoardDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of the layout.
    target.textQuestion = null;
    target.recyclerViewQuestion = null;
    target.imageUserAvatarQuestion = null;
    target.textUserNameQuestion = null;
    target.textTimeQuestion = null;
    target.textAnswer = null;
    target.recyclerViewAnswer = null;
    target.imageUserAvatarAnswer = null;
    target.textUserNameAnswer = null;
    target.textTimeAnswer = null;
    target.layoutAnswer = null;
    target.textAnswerNull = null;
  }
}
