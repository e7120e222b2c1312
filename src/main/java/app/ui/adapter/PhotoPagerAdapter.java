package app.ui.adapter;

import a.z.a.a_2;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import c.d.a.c_2;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * Full-screen pages, one PhotoView per URL. A null list gives zero pages.
 */
public class PhotoPagerAdapter extends a_2 {
    public List<String> imageUrls;
    public AppCompatActivity activity;
    public static final String TAG = "_b";

    public PhotoPagerAdapter(List<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public Object a(ViewGroup container, int position) {
        String imageUrl = imageUrls.get(position);
        PhotoView photoView = new PhotoView(activity, null);
        c_2.a(activity).a(imageUrl).a(photoView);
        container.addView(photoView);
        photoView.setOnClickListener(new PhotoCloseListener(this));
        return photoView;
    }

    @Override
    public int a() {
        return this.imageUrls != null ? this.imageUrls.size() : 0;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int a(Object object) {
        return -2;
    }

    /**
     * The page object is the view itself, so identity comparison matches them.
     */
    @Override
    public boolean a(View view, Object object) {
        return view == object;
    }
}
