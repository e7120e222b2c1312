/*
 * Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner; not served by Maven Central): a
 * small working banner that pages through its data in a ViewPager, with the members this app
 * calls.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/** A swipeable banner: one page per data item, each made by a Holder from the creator. */
public class ConvenientBanner<T> extends RelativeLayout {
    private final ViewPager viewPager;
    private OnItemClickListener onItemClickListener;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows these items, one page each, starting at the first: each page's view comes from a new
     * holder's createView and is filled by its UpdateUI. Replaces any pages shown before.
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> data) {
        // Pages run from first to last and stop at either end, where the library's banner loops
        // round by default.
        viewPager.setAdapter(new BannerAdapter(creator, data == null ? new ArrayList<>() : new ArrayList<>(data)));
        viewPager.setCurrentItem(0, false);
        return this;
    }

    /** A tap on page i calls {@code listener.onItemClick(i)}. */
    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    private final class BannerAdapter extends PagerAdapter {
        private final CBViewHolderCreator creator;
        private final List<T> data;

        BannerAdapter(CBViewHolderCreator creator, List<T> data) {
            this.creator = creator;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = container.getContext();
            Holder<T> holder = (Holder<T>) creator.createHolder();
            View page = holder.createView(context);
            holder.UpdateUI(context, position, data.get(position));
            page.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
