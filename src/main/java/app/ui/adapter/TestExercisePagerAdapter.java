/*
 * Provides one exercise page per module group. The page count is read from the static
 * TestExerciseActivity.moduleGroups list on every call, and each page is a new ExerciseFragment
 * built with its position index.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.ins.ui.activity.TestExerciseActivity;
import com.example.ins.ui.fragment.ExerciseFragment;

public class TestExercisePagerAdapter extends FragmentStatePagerAdapter {

    @Override
    public int getCount() {
        // The adapter keeps no copy of the list, so moduleGroups must be filled before the pager
        // asks for its count.
        return TestExerciseActivity.moduleGroups.size();
    }

    public TestExercisePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /** The exercise page of module group position. */
    @Override
    public Fragment getItem(int position) {
        return new ExerciseFragment(position);
    }
}
