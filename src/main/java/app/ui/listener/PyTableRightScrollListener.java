/*
 * Mirrors scrolling of the watched list onto recyclerViewRight by applying the same dx and dy to
 * it.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ins.ui.activity.PyTableActivity;

public class PyTableRightScrollListener extends RecyclerView.OnScrollListener {
    public final PyTableActivity activity;

    public PyTableRightScrollListener(PyTableActivity pyTableActivity) {
        this.activity = pyTableActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 0 is SCROLL_STATE_IDLE; the programmatic scrollBy leaves the other list idle, so it does
        // not echo the scroll back.
        if (recyclerView.getScrollState() != 0) {
            this.activity.recyclerViewRight.scrollBy(dx, dy);
        }

    }
}
