/*
 * Forwards debounced clicks to LearnWordsByYourSelf.py; the clicked view is not passed, so all
 * views sharing this listener act alike.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.LearnWordsByYourSelf;
import com.example.ins.ui.activity.LearnWordsByYourSelf_ViewBinding;

public class LearnWordsBySelfClickListener extends DebouncingOnClickListener {

    private final LearnWordsByYourSelf activity;

    public LearnWordsBySelfClickListener(LearnWordsByYourSelf_ViewBinding binding, LearnWordsByYourSelf activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks let through by the debouncing base class arrive here.
        activity.py();
    }

}
