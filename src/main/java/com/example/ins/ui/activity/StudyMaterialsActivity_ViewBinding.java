/*
 * Butter Knife binder for StudyMaterialsActivity: it looks up the album views by id into the
 * activity's fields, routes favorite taps to a StudyMaterialsClickListener, and unbind clears the
 * fields and removes the listener.
 */
package com.example.ins.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.StudyMaterialsClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ins.R;

public class StudyMaterialsActivity_ViewBinding implements Unbinder {
    public StudyMaterialsActivity target;

    public View favoriteView;

    public StudyMaterialsActivity_ViewBinding(StudyMaterialsActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredViewAsType throws if the view is missing or has the wrong
        // type, so the layout must contain every one of these ids.
        target.mImageAlbum = Utils.findRequiredViewAsType(source, R.id.image_album, "field 'mImageAlbum'", ImageView.class);
        target.mTvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'mTvAlbumTitle'", TextView.class);
        target.mTvAlbumInfo = Utils.findRequiredViewAsType(source, R.id.tv_album_info, "field 'mTvAlbumInfo'", TextView.class);
        target.mTvAlbumNum = Utils.findRequiredViewAsType(source, R.id.tv_album_num, "field 'mTvAlbumNum'", TextView.class);
        // The favorite TextView is both a bound field and a click target; it is kept in
        // favoriteView so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_favorite, "field 'mTvFavorite' and method 'click'");
        target.mTvFavorite = Utils.castView(view, R.id.tv_favorite, "field 'mTvFavorite'", TextView.class);
        favoriteView = view;
        view.setOnClickListener(new StudyMaterialsClickListener(this,target));
        target.mRvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'mRvArticle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StudyMaterialsActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImageAlbum = null;
        target.mTvAlbumTitle = null;
        target.mTvAlbumInfo = null;
        target.mTvAlbumNum = null;
        target.mTvFavorite = null;
        target.mRvArticle = null;

        favoriteView.setOnClickListener(null);
        favoriteView = null;
    }
}
