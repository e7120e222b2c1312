/*
 * On a tap, first copies the row's values into the adapter's shared fields through select. Members
 * then go straight to MaterialsDetailActivity with those fields plus the row's own subject id and
 * type. Everyone else goes through startReadMaterials, which checks the daily read quota before
 * opening the screen.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.ui.activity.MaterialsDetailActivity;

public class MaterialClickListener implements View.OnClickListener {
    public final MaterialsAdapter adapter;
    public final DataMap item;

    public MaterialClickListener(MaterialsAdapter adapter, DataMap item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.select(item);
        MaterialsAdapter current = adapter;
        // isMember stays false until the usercharge response arrives, so taps made before that
        // take the quota path.
        if (current.isMember) {
            Intent intent = new Intent(MaterialsAdapter.getContext(current), MaterialsDetailActivity.class);
            intent.putExtra("favoriteStatus", adapter.favorite);
            intent.putExtra("favoritesNum", adapter.amount);
            intent.putExtra("commentNum", adapter.commentNum);
            // The page URL extra comes from the row's RESTYPE value.
            intent.putExtra("pageUrl", (String) item.getValue(DataKey.RESTYPE));

            String subjectId = (String) item.getValue(DataKey.SUBJECTID);
            String subjectType = (String) item.getValue(DataKey.SUBJECTTYPE);
            intent.putExtra("subjectId", subjectId);
            intent.putExtra("subjectType", subjectType);

            intent.putExtra("id", adapter.id);
            intent.putExtra("title", adapter.title);
            intent.putExtra("content", adapter.text);
            intent.putExtra("albumId", MaterialsAdapter.getAlbumId(adapter));
            MaterialsAdapter.getContext(adapter).startActivity(intent);
        } else {
            MaterialsAdapter.startReadMaterials(current, (String) item.getValue(DataKey.SUBJECTID));
        }
    }
}
