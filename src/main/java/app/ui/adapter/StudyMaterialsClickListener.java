/*
 * Opens StudyMaterialsActivity from the adapter's context with the tapped material's id under the
 * "id" extra. MaterialAdapter binds one listener per row with that row's ID.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.StudyMaterialsActivity;

public class StudyMaterialsClickListener implements View.OnClickListener {

    public final MaterialAdapter adapter;
    public final String targetId;

    public StudyMaterialsClickListener(MaterialAdapter adapter, String targetId) {
        this.adapter = adapter;
        this.targetId = targetId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MaterialAdapter.getContext(adapter), StudyMaterialsActivity.class);
        intent.putExtra("id", targetId);
        MaterialAdapter.getContext(adapter).startActivity(intent);
    }
}
