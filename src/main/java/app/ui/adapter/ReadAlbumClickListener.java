/*
 * Opens StudyMaterialsActivity for a tapped ImageAdapter item. The adapter's context both builds
 * and starts the intent.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.StudyMaterialsActivity;

public class ReadAlbumClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final String materialId;

    /**
     * str is the study material id, stored as materialId.
     */
    public ReadAlbumClickListener(ImageAdapter imageAdapter, String str) {
        this.adapter = imageAdapter;
        this.materialId = str;
    }

    /**
     * Opens study materials with this item's id as the "id" extra; a null id is passed through
     * unchanged.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(ImageAdapter.getContext(adapter), StudyMaterialsActivity.class);
        intent.putExtra("id", materialId);
        // No new-task flag is set, so this context must be able to start activities.
        ImageAdapter.getContext(adapter).startActivity(intent);
    }
}
