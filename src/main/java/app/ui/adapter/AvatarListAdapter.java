/*
 * Binds a list of image URLs to circular avatar cells in a RecyclerView, showing no more than the
 * first five. Each cell is inflated from item_avatar and filled by Glide using one shared set of
 * request options.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.example.ins.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AvatarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every bind: caches both source and transformed images on disk, center-crops to the
     * view and skips the fade-in animation.
     */
    public static final RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();
    public Context context;
    public List<String> urls = new ArrayList<>();

    public AvatarListAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    // at most five avatars are shown
    @Override
    public int getItemCount() {
        return Math.min(this.urls.size(), 5);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AvatarViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AvatarViewHolder holder = (AvatarViewHolder) viewHolder;
        // Position is below the capped count, so it always indexes within the list; Glide loads
        // with the adapter's context, not the parent's.
        Glide.with(this.context).load(this.urls.get(position)).apply(imageOptions).into(holder.avatar);
    }

    class AvatarViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;

        public AvatarViewHolder(View view) {
            super(view);
            this.avatar = (CircleImageView) view.findViewById(R.id.avatar);
        }
    }
}
