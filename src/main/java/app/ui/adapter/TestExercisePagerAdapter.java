package app.ui.adapter;

import androidx.fragment.app.FragmentManager;

import com.example.ins.ui.activity.TestExerciseActivity;

public class TestExercisePagerAdapter extends a.m.a.E {

    @Override
    public int a() {
        // The page count is read from the static moduleGroups list on each call.
        return TestExerciseActivity.moduleGroups.size();
    }

    public TestExercisePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
