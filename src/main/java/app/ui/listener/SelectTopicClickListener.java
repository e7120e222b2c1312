package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.SelectTopicActivity;
import com.example.ins.ui.activity.SelectTopicActivity_ViewBinding;

/**
 * Forwards a debounced click to activity.click(); the binding argument is accepted but never
 * stored.
 */
public class SelectTopicClickListener extends DebouncingOnClickListener {

    private final SelectTopicActivity activity;

    public SelectTopicClickListener(SelectTopicActivity_ViewBinding binding, SelectTopicActivity activity){
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.click();
    }

}
