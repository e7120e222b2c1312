/*
 * Keeps the photo viewer's position field equal to the selected page index, so the activity can
 * read which photo is showing.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.example.ins.ui.activity.PhotoViewActivity;

public class PhotoViewPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final PhotoViewActivity activity;

    public PhotoViewPageListener(PhotoViewActivity photoViewActivity) {
        this.activity = photoViewActivity;
    }

    @Override
    public void onPageSelected(int i) {
        this.activity.position = i;
    }
}
