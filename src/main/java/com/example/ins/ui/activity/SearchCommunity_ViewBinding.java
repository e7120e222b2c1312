/*
 * Butter Knife binding that assigns the search box, result list and empty-state text of
 * SearchCommunity, and clears them in unbind.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

public class SearchCommunity_ViewBinding implements Unbinder {
  public SearchCommunity target;

  /**
   * Each lookup fails if the view is missing, so all three ids must be in the layout.
   */
  public SearchCommunity_ViewBinding(SearchCommunity target, View source) {
    this.target = target;

    target.mEditSearchCommunity = Utils.findRequiredViewAsType(source, R.id.search_community, "field 'mEditSearchCommunity'", AppCompatEditText.class);
    target.mRvSearchCommunity = Utils.findRequiredViewAsType(source, R.id.include_rv_layout, "field 'mRvSearchCommunity'", RecyclerView.class);
    target.mTvContentNull = Utils.findRequiredViewAsType(source, R.id.include_empty_bg_text, "field 'mTvContentNull'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SearchCommunity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearchCommunity = null;
    target.mRvSearchCommunity = null;
    target.mTvContentNull = null;
  }
}
