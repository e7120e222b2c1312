/*
 * Built by ContentAdapter once per article row and fired when the row itself is tapped. It starts
 * MaterialsDetailActivity with extras from two sources. The comment count, page URL, id, title and
 * text are fixed by the constructor. The subject id, subject type and favorite figures are read
 * from the row's DataMap at click time.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.ui.activity.MaterialsDetailActivity;

/**
 * Opens the materials detail screen for one bound row. The comment count is the value captured at
 * bind time; the favorite status and count are read from the row, which its toggle keeps current.
 */
public class MaterialsItemClick implements View.OnClickListener {

    public final ContentAdapter owner;
    public final boolean favoriteStatus;
    public final String favoritesNum;
    public final String commentNum;
    public final String pageUrl;
    public final DataMap itemData;
    public final String id;
    public final String title;
    public final String content;

    /**
     * The constructor stores its arguments under different names: amount as favoritesNum, num as
     * commentNum, resType as pageUrl, name as title and text as content.
     */
    public MaterialsItemClick(ContentAdapter owner, boolean favoriteStatus, String amount, String num, String resType, DataMap item, String id, String name, String text) {
        this.owner = owner;
        this.favoriteStatus = favoriteStatus;
        this.favoritesNum = amount;
        this.commentNum = num;
        this.pageUrl = resType;
        this.itemData = item;
        this.id = id;
        this.title = name;
        this.content = text;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(ContentAdapter.getContext(owner), MaterialsDetailActivity.class);
        // FAVORITE is cast to boolean, so the row must hold it; a missing value throws when
        // unboxed.
        intent.putExtra("favoriteStatus", (boolean) itemData.get2(DataKey.FAVORITE));
        intent.putExtra("favoritesNum", (String) itemData.get2(DataKey.AMOUNT));
        intent.putExtra("commentNum", commentNum);
        intent.putExtra("pageUrl", pageUrl);
        String subjectId = (String) itemData.get2(DataKey.SUBJECTID);
        String subjectType = (String) itemData.get2(DataKey.SUBJECTTYPE);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("subjectType", subjectType);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        ContentAdapter.getContext(owner).startActivity(intent);
    }
}
