/*
 * Debounced click listener that forwards each accepted click to the fragment's click(View)
 * handler; the view binding passed to the constructor is ignored and only the fragment is kept.
 */
package app.ui.learn;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.fragment.CourseTypeFragment;
import com.example.ins.ui.fragment.CourseTypeFragment_ViewBinding;

public class CourseTypeBackClickListener extends DebouncingOnClickListener {
    public final CourseTypeFragment fragment;

    public CourseTypeBackClickListener(CourseTypeFragment_ViewBinding frag, CourseTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.click(v);
    }
}
