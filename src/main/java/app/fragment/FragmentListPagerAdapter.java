/*
 * Pager adapter over a supplied list of fragments and optional titles. setFragments removes the
 * fragments it held before from the FragmentManager in one transaction, runs that transaction at
 * once, then stores the new list and tells the pager the data changed. Both the constructor and
 * later callers replace the content this way.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles = titles;
        // The field initializer below has already run, so on this first call the old list is empty
        // and the transaction removes nothing.
        setFragments(fm, fragments, titles);
    }

    public List<Fragment> fragments = new ArrayList<>();

    public void setFragments(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        this.titles = titles;
        if (this.fragments != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            // Running the removals now makes sure the old fragments are gone before
            // notifyDataSetChanged makes the pager ask for new items.
            fm.executePendingTransactions();
        }
        // The caller's list is kept by reference, so getItem and getCount follow any later changes
        // to it.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With null or empty titles every page gets "", otherwise titles needs an entry for each
        // position.
        boolean IsNull = titles == null || titles.isEmpty();
        if (!IsNull)
            return titles.get(position);
        return "";
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
