/*
 * Forwards each debounced click from the WordDetailActivity binding to the activity's click().
 * That method takes no View, so it cannot tell the bound views apart.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.WordDetailActivity;
import com.example.ins.ui.activity.WordDetailActivity_ViewBinding;

public class WordDetailClickListener extends DebouncingOnClickListener {

    public final WordDetailActivity activity;

    public WordDetailClickListener(WordDetailActivity_ViewBinding victim, WordDetailActivity wordDetailActivity) {
        this.activity = wordDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click();
    }
}
