package app.ui.learn;

import com.example.ins.ui.fragment.CourseTypeFragment;

public class CourseTypeLoadMoreTask implements Runnable {
    public final CourseTypeFragment fragment;

    public CourseTypeLoadMoreTask(CourseTypeFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void run() {
        // Integer division runs before floor, so the last page is total / pageSize + 1. For 25
        // items in pages of 10, page 3 loads and calls loadMoreEnd(true), and page 4 or later only calls
        // loadMoreEnd(true). A page size of 0 throws.
        if ((double)CourseTypeFragment.getPage(this.fragment) > Math.floor((double)(CourseTypeFragment.getCourseType(this.fragment) / CourseTypeFragment.getPageSize(this.fragment))) + 1.0D) {
            CourseTypeFragment.getAdapter(this.fragment).loadMoreEnd(true);
        } else if ((double)CourseTypeFragment.getPage(this.fragment) == Math.floor((double)(CourseTypeFragment.getCourseType(this.fragment) / CourseTypeFragment.getPageSize(this.fragment))) + 1.0D) {
            CourseTypeFragment.reloadCourseListPaged(this.fragment);
            CourseTypeFragment.getAdapter(this.fragment).loadMoreEnd(true);
        } else {
            CourseTypeFragment.reloadCourseListPaged(this.fragment);
        }

    }
}
