package app.ui.adapter;

import android.content.Intent;
import android.widget.ImageView;

import c.d.a.c.b.r;
import c.d.a.c_2;
import c.d.a.g.f_2;
import c.d.a.k_2;
import c.e.a.a.a.h_2;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Image URL list. Tapping an image opens PhotoViewActivity at that position with the full list.
 */
public class ImagePreviewAdapter extends c.e.a.a.a.f_2 {
    public final f_2 requestOptions =
            new f_2().a(r.a).b().c();
    public BaseActivity activity;
    public ImagePreviewAdapter(BaseActivity baseActivity, List<String> imageList) {
        super(R.layout.item_img, imageList);
        this.activity = baseActivity;
    }

    @Override
    public void a(h_2 helper, Object item) {
        String imageBean = (String) item;
        ImageView imageView = (ImageView) helper.c(R.id.iv_preview);
        k_2 builder = c_2.a(activity).c();
        builder.F = imageBean;
        builder.L = true;
        ((k_2) builder.a(R.mipmap.ic_msg_placeholder)).a(requestOptions).a(imageView);
        // A new listener is created on every bind, so the click always uses the row's current
        // data.
        helper.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, PhotoViewActivity.class);
            intent.putExtra("currentPosition", helper.f());
            intent.putStringArrayListExtra("imageList", (ArrayList) B);
            activity.startActivity(intent);
        });
    }
}
