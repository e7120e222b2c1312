/*
 * Runnable that calls ShowAllTextView.expand on the view it holds, so the expansion can be posted
 * to run later.
 */
package app.ui.dialog2;

import com.example.ins.ui.widget.ShowAllTextView;

public class ExpandTask implements Runnable {
    public final ShowAllTextView view;

    public ExpandTask(ShowAllTextView view) {
        this.view = view;
    }

    public void run() {
        ShowAllTextView.expand(this.view);
    }
}
