package app.ui.adapter;

import a.m.a.B;
import a.m.a.i_2;
import a.m.a.o;

import com.example.ins.ui.activity.LevelTestActivity;
import com.example.ins.ui.fragment.LevelTestFragment;

/**
 * One page per entry of the static LevelTestActivity.moduleGroups. The count is read from that
 * list on every call.
 */
public class LevelPagerAdapter extends B {
    @Override
    public int a() {
        return LevelTestActivity.moduleGroups.size();
    }

    @Override
    public i_2 c(int position) {
        // A new fragment is built on every call and receives its page position.
        return new LevelTestFragment(position);
    }

    public LevelPagerAdapter(o fm) {
        super(fm);
    }
}
