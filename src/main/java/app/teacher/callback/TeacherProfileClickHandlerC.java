/*
 * Third debounced click binding for the teacher profile screen, routing accepted clicks and the
 * clicked view into the same TeacherProfileFragment.click dispatcher as the other two.
 */
package app.teacher.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.teacher.fragment.TeacherProfileFragment;
import com.example.ins.teacher.fragment.TeacherProfileFragment_ViewBinding;

public class TeacherProfileClickHandlerC extends DebouncingOnClickListener {
    public final TeacherProfileFragment fragment;

    public TeacherProfileClickHandlerC(TeacherProfileFragment_ViewBinding view, TeacherProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The view argument is what lets the single click method in the fragment tell this control
     * apart from the others.
     */
    @Override
    public void doClick(View v) {
        fragment.click(v);
    }
}
