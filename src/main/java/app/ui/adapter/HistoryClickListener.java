/*
 * Opens TrainingActivity for a history entry, copying the values captured at construction into
 * Intent extras and adding "history" under the "where" key. The subject id and type are not
 * captured up front but read from the DataMap when the click happens, so changes made to that map
 * after construction reach the launched screen. The owner ShareAdapter supplies the Context both
 * for building the Intent and for starting it.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.ui.activity.TrainingActivity;

import java.util.ArrayList;

public class HistoryClickListener implements View.OnClickListener {
    public final ShareAdapter owner;
    public final String type;
    public final ArrayList resources;
    public final long createTime;
    public final String title;
    public final String content;
    public final boolean favorited;
    public final String favoritesNum;
    public final String commentNum;
    public final String shareNum;
    public final DataMap dataHolder;
    public final String id;

    /**
     * Only stores references; nothing is read or validated until the click.
     */
    public HistoryClickListener(ShareAdapter owner, String type, ArrayList resources, long createTime, String title, String content, boolean favorited, String favoritesNum, String commentNum, String shareNum, DataMap dataHolder, String id) {
        this.owner = owner;
        this.type = type;
        this.resources = resources;
        this.createTime = createTime;
        this.title = title;
        this.content = content;
        this.favorited = favorited;
        this.favoritesNum = favoritesNum;
        this.commentNum = commentNum;
        this.shareNum = shareNum;
        this.dataHolder = dataHolder;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
                Intent intent = new Intent(ShareAdapter.getContext(owner), TrainingActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("where", "history");
                // The raw ArrayList compiles against this call, so its elements must be Parcelable
                // for the Intent to be written. The keys "resourseList" and "shareExternalNum" are
                // spelled as they stand here, and the reader must use the same spelling.
                intent.putParcelableArrayListExtra("resourseList", resources);
                intent.putExtra("createTime", createTime);
                intent.putExtra("title", title);
                intent.putExtra("content", content);
                intent.putExtra("favoriteStatus", favorited);
                intent.putExtra("favoritesNum", favoritesNum);
                intent.putExtra("commentNum", commentNum);
                intent.putExtra("shareExternalNum", shareNum);
                // The casts require String values. A value of another type throws
                // ClassCastException at click time, while a missing value passes through as a null
                // extra.
                String subjectId = (String) dataHolder.get2(DataKey.SUBJECTID);
                String subjectType = (String) dataHolder.get2(DataKey.SUBJECTTYPE);
                intent.putExtra("subjectId", subjectId);
                intent.putExtra("subjectType", subjectType);
                intent.putExtra("id", id);
                ShareAdapter.getContext(owner).startActivity(intent);
    }
}
