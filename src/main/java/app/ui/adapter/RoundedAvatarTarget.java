package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;


import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

/**
 * 圆弧头像
 */

public class RoundedAvatarTarget extends BitmapImageViewTarget {
    public final BaseViewHolder holder;
    public final StudyNoteAdapter adapter;

    public RoundedAvatarTarget(StudyNoteAdapter adapter, ImageView view, BaseViewHolder holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The result is set on the holder's iv_cover
     * view, and the argument 8.0f differs from the 20.0f used by the cover and topic targets.
     */
    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(StudyNoteAdapter.getActivity(adapter).getResources(), resource);
        circularBitmapDrawable.setCornerRadius(8.0f);
        ((ImageView) holder.getView(R.id.iv_cover)).setImageDrawable(circularBitmapDrawable);
    }

}
