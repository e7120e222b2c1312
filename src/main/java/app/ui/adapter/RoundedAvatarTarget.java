package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import a.b.a.B;

import c.d.a.g.a.b_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;

/**
 * 圆弧头像
 */

public class RoundedAvatarTarget extends b_2 {
    public final h_2 holder;
    public final StudyNoteAdapter adapter;

    public RoundedAvatarTarget(StudyNoteAdapter adapter, ImageView view, h_2 holder) {
        super(view);
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Same as the Object overload; keep both in step. The result is set on the holder's iv_cover
     * view, and the argument 8.0f differs from the 20.0f used by the cover and topic targets.
     */
    @Override
    public void b(Bitmap resource) {
        c_4.setImageBitmap(resource);
        a.i.c.a.b_2 circularBitmapDrawable =
                B.a(StudyNoteAdapter.getActivity(adapter).getResources(), resource);
        circularBitmapDrawable.a(8.0f);
        ((ImageView) holder.c(R.id.iv_cover)).setImageDrawable(circularBitmapDrawable);
    }

    @Override
    public void b(Object resource) {
        // The cast throws ClassCastException if anything but a Bitmap is delivered.
        Bitmap resource2 = (Bitmap) resource;
        c_4.setImageBitmap(resource2);
        a.i.c.a.b_2 circularBitmapDrawable =
                B.a(StudyNoteAdapter.getActivity(adapter).getResources(), resource2);
        circularBitmapDrawable.a(8.0f);
        ((ImageView) holder.c(R.id.iv_cover)).setImageDrawable(circularBitmapDrawable);
    }
}
