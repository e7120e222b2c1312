package app.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import c.d.a.g.a.b_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;

public class AvatarImageTargetCopy extends b_2 {
    public final MyQuestionMsgBoardAdapter owner;
    public final h_2 holder;

    public AvatarImageTargetCopy(MyQuestionMsgBoardAdapter owner, ImageView view, h_2 holder) {
        super(view);
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void b(Bitmap bitmap) {
        // The raw bitmap goes on the constructor's view, then the wrapped drawable goes on the
        // holder's iv_avatar. If both are one view, the drawable shows.
        this.c_4.setImageBitmap(bitmap);
        a.i.c.a.b_2 drawable = a.b.a.B.a(MyQuestionMsgBoardAdapter.getActivity(this.owner).getResources(), bitmap);
        drawable.a(8.0F);
        ((ImageView)this.holder.c(R.id.iv_avatar)).setImageDrawable(drawable);
    }
}
