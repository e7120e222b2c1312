package app.teacher.callback;

import android.view.View;

import b.a.b_2;

import com.example.ins.teacher.fragment.TeacherProfileFragment;
import com.example.ins.teacher.fragment.TeacherProfileFragment_ViewBinding;

/**
 * Forwards a click on the bound view to the fragment's click(View). The binding argument is not
 * stored.
 */
public class TeacherProfileClickHandlerA extends b_2 {
    public final TeacherProfileFragment fragment;

    public TeacherProfileClickHandlerA(TeacherProfileFragment_ViewBinding view, TeacherProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View v) {
        fragment.click(v);
    }
}
