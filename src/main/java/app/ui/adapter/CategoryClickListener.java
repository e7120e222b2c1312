/*
 * Handles a tap on a category row by opening WordTestActivity and passing this listener's category
 * id as the "categoryId" extra. The context comes from the owning CompletedAdapter.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.WordTestActivity;

public class CategoryClickListener implements View.OnClickListener {
    public final String categoryId;
    public final CompletedAdapter parent;

    public CategoryClickListener(CompletedAdapter completedAdapter, String id) {
        parent = completedAdapter;
        categoryId = id;
    }

    @Override
    public void onClick(View v) {
        // The same adapter context builds the intent and starts it, so the adapter must still hold
        // a usable context when the tap happens.
        Intent intent = new Intent(CompletedAdapter.getContext(parent), WordTestActivity.class);
        intent.putExtra("categoryId", categoryId);
        CompletedAdapter.getContext(parent).startActivity(intent);
    }
}
