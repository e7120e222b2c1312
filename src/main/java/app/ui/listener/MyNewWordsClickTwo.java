/*
 * Forwards clicks from the new-words screen's view binding to the activity's onViewClicked(View),
 * with the clicked view unchanged.
 */
package app.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ins.ui.activity.MyNewWordsActivity;
import com.example.ins.ui.activity.MyNewWordsActivity_ViewBinding;

public class MyNewWordsClickTwo extends DebouncingOnClickListener {
    public final MyNewWordsActivity activity;

    public MyNewWordsClickTwo(MyNewWordsActivity_ViewBinding myNewWordsActivity_ViewBinding, MyNewWordsActivity myNewWordsActivity) {
        this.activity = myNewWordsActivity;
    }

    /**
     * Clicks arriving before the debouncing base class re-enables itself are dropped, and all its
     * listeners share that one flag.
     */
    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
