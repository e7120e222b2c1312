/*
 * Binds the material screen's views into the activity's fields and routes the comment and back
 * taps to click. The comment label is both a field and a click target, so it is looked up once and
 * then cast. unbind clears the activity's fields and both listeners, and it can run only once.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.listener.MaterialsDetailBoundClick;
import app.ui.listener.MaterialsDetailBoundClickAlt;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

public class MaterialsDetailActivity_ViewBinding implements Unbinder {
  public MaterialsDetailActivity target;

  public View commentView;

  public View backView;

  public MaterialsDetailActivity_ViewBinding(MaterialsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type; init relies on
    // these fields being set.
    target.mTvMaterialsTitle = Utils.findRequiredViewAsType(source, R.id.tv_materials_title, "field 'mTvMaterialsTitle'", TextView.class);
    target.mWebMaterialContainer = Utils.findRequiredViewAsType(source, R.id.web_material_container, "field 'mWebMaterialContainer'", FrameLayout.class);
    target.mTvMaterialCollect = Utils.findRequiredViewAsType(source, R.id.tv_material_collect, "field 'mTvMaterialCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_material_comment, "field 'mTvMaterialComment' and method 'click'");
    target.mTvMaterialComment = Utils.castView(view, R.id.tv_material_comment, "field 'mTvMaterialComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new MaterialsDetailBoundClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_material_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new MaterialsDetailBoundClickAlt(this, target));
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is nulled.
    MaterialsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMaterialsTitle = null;
    target.mWebMaterialContainer = null;
    target.mTvMaterialCollect = null;
    target.mTvMaterialComment = null;

    // commentView and backView are nulled too, so the binding holds no views after unbinding.
    commentView.setOnClickListener(null);
    commentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
