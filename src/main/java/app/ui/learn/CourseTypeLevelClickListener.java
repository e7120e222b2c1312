/*
 * Debounced click listener that sends clicks to the fragment's clickLevel(View) handler instead of
 * click; the view binding passed to the constructor is ignored, and only the fragment is kept.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.CourseTypeFragment;
import com.example.ins.ui.fragment.CourseTypeFragment_ViewBinding;

public class CourseTypeLevelClickListener extends DebouncingOnClickListener {
    public final CourseTypeFragment fragment;

    public CourseTypeLevelClickListener(CourseTypeFragment_ViewBinding frag, CourseTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.clickLevel(v);
    }
}
