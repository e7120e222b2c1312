/*
 * Butter Knife binding that assigns the country list and the letter side bar, and clears both in
 * unbind.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;
import com.example.ins.view.HintSideBar;

public class SelectCountryActivity_ViewBinding implements Unbinder {
  public SelectCountryActivity target;

  /**
   * Both views are required; a missing id makes the lookup fail.
   */
  public SelectCountryActivity_ViewBinding(SelectCountryActivity target, View source) {
    this.target = target;

    target.mRvCountryList = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'mRvCountryList'", RecyclerView.class);
    target.mHintSideBar = Utils.findRequiredViewAsType(source, R.id.hint_side_bar, "field 'mHintSideBar'", HintSideBar.class);
  }

  /**
   * Clears the target first, so a repeated call throws.
   */
  @Override
  public void unbind() {
    SelectCountryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCountryList = null;
    target.mHintSideBar = null;
  }
}
