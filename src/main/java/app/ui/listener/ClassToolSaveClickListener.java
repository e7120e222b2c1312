/*
 * Forwards a debounced click to ClassToolActivity.save(). DebouncingOnClickListener drops rapid
 * repeat clicks before doClick runs, so a quick double tap does not call save twice.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.ClassToolActivity;
import com.example.ins.ui.activity.ClassToolActivity_ViewBinding;

public class ClassToolSaveClickListener extends DebouncingOnClickListener {
    public final ClassToolActivity activity;

    public ClassToolSaveClickListener(ClassToolActivity_ViewBinding victim, ClassToolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.save();
    }
}
