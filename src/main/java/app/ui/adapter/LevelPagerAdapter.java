/*
 * Builds one LevelTestFragment page for each entry in LevelTestActivity's static moduleGroups, so
 * that list must be filled before the pager asks for its count. Each page fragment is given its
 * position.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.ins.ui.activity.LevelTestActivity;
import com.example.ins.ui.fragment.LevelTestFragment;

public class LevelPagerAdapter extends FragmentPagerAdapter {
    @Override
    public int getCount() {
        return LevelTestActivity.moduleGroups.size();
    }

    @Override
    public Fragment getItem(int position) {
        return new LevelTestFragment(position);
    }

    public LevelPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
