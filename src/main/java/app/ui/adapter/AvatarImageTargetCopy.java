/*
 * Shows a Glide-loaded avatar bitmap in two steps. setResource puts the plain bitmap on the target
 * view, then sets a rounded drawable made from that bitmap on the holder's iv_avatar view. The
 * owner adapter only supplies the activity whose resources build the drawable.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;

public class AvatarImageTargetCopy extends BitmapImageViewTarget {
    public final MyQuestionMsgBoardAdapter owner;
    public final BaseViewHolder holder;

    public AvatarImageTargetCopy(MyQuestionMsgBoardAdapter owner, ImageView view, BaseViewHolder holder) {
        super(view);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        this.view.setImageBitmap(bitmap);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(MyQuestionMsgBoardAdapter.getActivity(this.owner).getResources(), bitmap);
        // The radius is in pixels, so 8 rounds less visibly on dense screens.
        drawable.setCornerRadius(8.0F);
        ((ImageView)this.holder.getView(R.id.iv_avatar)).setImageDrawable(drawable);
    }
}
