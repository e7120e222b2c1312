package app.ui.learn;

import android.graphics.Bitmap;
import android.widget.ImageView;

import a.b.a.B;

import c.d.a.g.a.b_2;

import com.example.ins.ui.fragment.LearnFragment;

public class WordSelfImageTarget extends b_2 {
    public final LearnFragment fragment;

    public WordSelfImageTarget(LearnFragment learnFragment, ImageView imageWordSelf) {
        super(imageWordSelf);
        this.fragment = learnFragment;
    }

    @Override
    public void b(Bitmap newBitmap) {
        c_4.setImageBitmap(newBitmap);
        if (fragment.O()) {
            a.i.c.a.b_2 rvd =
                    B.a(fragment.E(), newBitmap);
            rvd.a(30.0F);
            fragment.mImageWordSelf.setImageDrawable(rvd);
        }
    }
}
