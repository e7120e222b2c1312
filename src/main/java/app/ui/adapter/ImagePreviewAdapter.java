/*
 * Binds image URL strings into item_img rows through Glide, with a placeholder and fit-center
 * options. Each row opens PhotoViewActivity at that row's position, passing the adapter's whole
 * list.
 */
package app.ui.adapter;

import android.content.Intent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends BaseQuickAdapter {
    public final RequestOptions requestOptions =
            new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().dontAnimate();
    public BaseActivity activity;
    public ImagePreviewAdapter(BaseActivity baseActivity, List<String> imageList) {
        super(R.layout.item_img, imageList);
        this.activity = baseActivity;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        String imageBean = (String) item;
        ImageView imageView = (ImageView) helper.getView(R.id.iv_preview);
        RequestBuilder builder = Glide.with(activity).asDrawable();
        builder.load(imageBean);
        ((RequestBuilder) builder.placeholder(R.mipmap.ic_msg_placeholder)).apply(requestOptions).into(imageView);
        // A new listener is set on each bind and replaces the one left from the row's previous
        // item.
        helper.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, PhotoViewActivity.class);
            // getLayoutPosition is read at click time, not bind time, so it reflects the row's
            // current place.
            intent.putExtra("currentPosition", helper.getLayoutPosition());
            // The cast requires getData() to return an ArrayList; any other List type throws
            // ClassCastException here.
            intent.putStringArrayListExtra("imageList", (ArrayList) getData());
            activity.startActivity(intent);
        });
    }
}
