/*
 * Finds MyFavoriteFragment's refresh layout and list under the root view and stores them in the
 * fragment; unbind nulls both and rejects a second call with an IllegalStateException.
 */
package com.example.ins.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class MyFavoriteFragment_ViewBinding implements Unbinder {
  public MyFavoriteFragment target;

  public MyFavoriteFragment_ViewBinding(MyFavoriteFragment target, View source) {
    this.target = target;

    target.mSwipeFavorite = Utils.findRequiredViewAsType(source, 2131297123, "field 'mSwipeFavorite'", SwipeRefreshLayout.class);
    target.mRvFavorite = Utils.findRequiredViewAsType(source, 2131296996, "field 'mRvFavorite'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyFavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above catches repeated unbinds.
    this.target = null;

    target.mSwipeFavorite = null;
    target.mRvFavorite = null;
  }
}
