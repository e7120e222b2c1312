/*
 * Binds the two RecyclerViews of the reading-album screen, the category row and the album list, by
 * id into the activity; both views are required in the layout. unbind() may run only once and
 * nulls both fields.
 */
package com.example.ins.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.example.ins.R;

public class ReadAlbumActivity_ViewBinding implements Unbinder {
  public ReadAlbumActivity target;

  public ReadAlbumActivity_ViewBinding(ReadAlbumActivity target, View source) {
    this.target = target;

    target.mRvReadType = Utils.findRequiredViewAsType(source, R.id.rv_read_type, "field 'mRvReadType'", RecyclerView.class);
    target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadAlbumActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReadType = null;
    target.mRvAlbum = null;
  }
}
