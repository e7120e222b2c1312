/*
 * Connects PhotoViewActivity's photoViewPager field to the R.id.photo_viewpager view of a layout,
 * and clears it again on unbind.
 */
package com.example.ins.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;
import com.example.ins.ui.widget.PhotoViewPager;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  public PhotoViewActivity target;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoViewPager'", PhotoViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    // A second unbind throws, because the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewPager = null;
  }
}
