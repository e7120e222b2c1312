/*
 * Failure callback that sets the new-words screen's shared static page index to one less than the
 * count it was built with.
 */
package app.ui.listener;

import app.net.callback.FailureCallback;

import com.example.ins.ui.activity.MyNewWordsActivity;

public final class MyNewWordsIndexReset implements FailureCallback {
    private final int value;

    @Override
    public final void onFailure() {
        // For example, a reset built with 3 leaves pageIndex at 2 after a failed request.
        MyNewWordsActivity.pageIndex = value - 1;
    }


    public MyNewWordsIndexReset(int mCount) {
        this.value = mCount;
    }
}
