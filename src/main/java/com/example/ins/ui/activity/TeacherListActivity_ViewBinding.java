/*
 * Wires TeacherListActivity's view fields to the inflated layout and clears them again. The
 * constructor looks up each id under source with ButterKnife's Utils.findRequiredViewAsType, which
 * fails fast when a required view is absent or has another type. unbind() then drops those
 * references.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

public class TeacherListActivity_ViewBinding implements Unbinder {
  public TeacherListActivity target;

  public TeacherListActivity_ViewBinding(TeacherListActivity target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", AppCompatTextView.class);
    target.mEditTeacherSearch = Utils.findRequiredViewAsType(source, R.id.edit_teacher_search, "field 'mEditTeacherSearch'", AppCompatEditText.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mRvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'mRvTeacher'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherListActivity target = this.target;
    // unbind() works once: target is nulled right after this check, so a second call throws here
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTeacherSearch = null;
    target.mRefresh = null;
    target.mRvTeacher = null;
  }
}
