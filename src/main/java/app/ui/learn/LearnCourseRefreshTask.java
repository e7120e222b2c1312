package app.ui.learn;

import com.example.ins.ui.fragment.LearnCourseFragment;

public class LearnCourseRefreshTask implements Runnable {

    public final LearnCourseFragment fragment;

    public LearnCourseRefreshTask(LearnCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Type "0" reloads without clearing the data, while "1" clears it first. Any other type only stops
        // the refresh indicator.
        if (LearnCourseFragment.getListType(fragment).equals("0")) {
            LearnCourseFragment.loadLearningCourses(fragment);
        } else if (LearnCourseFragment.getListType(fragment).equals("1")) {
            LearnCourseFragment.getCourseAdapter(fragment).getData().clear();
            LearnCourseFragment.loadUnlearnCourses(fragment);
        }
        fragment.mSwipeCourse.setRefreshing(false);
    }
}
