/*
 * Pages through image URLs in a full-screen viewer, where each page is a zoomable PhotoView filled
 * by Glide. The page view itself is the key object, so isViewFromObject compares by identity and
 * destroyItem removes that view directly. Tapping a page closes the activity.
 */
package app.ui.adapter;


import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;


import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;
import com.bumptech.glide.Glide;
import androidx.viewpager.widget.PagerAdapter;

public class PhotoPagerAdapter extends PagerAdapter {
    public List<String> imageUrls;
    public AppCompatActivity activity;
    public static final String TAG = "_b";

    public PhotoPagerAdapter(List<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imageUrl = imageUrls.get(position);
        PhotoView photoView = new PhotoView(activity, null);
        Glide.with(activity).load(imageUrl).into(photoView);
        container.addView(photoView);
        photoView.setOnClickListener(new PhotoCloseListener(this));
        return photoView;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return this.imageUrls != null ? this.imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so after notifyDataSetChanged every page is dropped and rebuilt
        // from the current list.
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
