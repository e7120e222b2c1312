/*
 * Opens the shared item's own detail screen from a community post, choosing the target by
 * subjectType: "materials" goes to the materials detail screen and "trainingpost" to the training
 * screen. Most extras are copied from the intent that started the community activity, read under
 * share-prefixed keys and written under plain keys. subjectType, title and content come from the
 * constructor. Any other subjectType does nothing, and a null one throws on equals.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.CommunityDetailActivity;
import com.example.ins.ui.activity.MaterialsDetailActivity;
import com.example.ins.ui.activity.TrainingActivity;

public class CommunityDetailShareClickListener implements View.OnClickListener {
    public final CommunityDetailActivity activity;
    /**
     * Compared with equals against exact lowercase literals, so "Materials" would match neither
     * branch.
     */
    public final String subjectType;
    public final String title;
    public final String content;

    public CommunityDetailShareClickListener(CommunityDetailActivity activity,
                                             String subjectType, String title, String content) {
        this.activity = activity;
        this.subjectType = subjectType;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        //判断资料的情况
        if (subjectType.equals("materials")) {
            // Materials go to MaterialsDetailActivity; the received extras pass through with their
            // types, so counts stay as text.
            Intent intent6 = new Intent(activity, MaterialsDetailActivity.class);
            intent6.putExtra("id", activity.getIntent().getStringExtra("shareId"));
            intent6.putExtra("subjectId", activity.getIntent().getStringExtra("shareSubjectId"));
            intent6.putExtra("subjectType", subjectType);
            intent6.putExtra("pageUrl", activity.getIntent().getStringExtra("sharePageUrl"));
            // A missing boolean extra arrives as false, so the target sees the item as not
            // favorited.
            intent6.putExtra("favoriteStatus", activity.getIntent().getBooleanExtra("shareFavoriteStatus", false));
            intent6.putExtra("favoritesNum", activity.getIntent().getStringExtra("shareFavoritesNum"));
            intent6.putExtra("commentNum", activity.getIntent().getStringExtra("shareCommentNum"));
            activity.startActivity(intent6);
        } else if (subjectType.equals("trainingpost")) {
            Intent intent6 = new Intent(activity, TrainingActivity.class);
            intent6.putExtra("id", activity.getIntent().getStringExtra("shareId"));
            // The create time travels as a long and defaults to 0 when the sender set none.
            intent6.putExtra("createTime", activity.getIntent().getLongExtra("shareCreateTime", 0));
            intent6.putExtra("title", title);
            // The parcelable list is forwarded as it is; if the extra is absent, null is put under
            // the key.
            intent6.putParcelableArrayListExtra("resourseList", activity.getIntent().getParcelableArrayListExtra("shareResourseList"));
            intent6.putExtra("content", content);
            intent6.putExtra("favoriteStatus", activity.getIntent().getBooleanExtra("shareFavoriteStatus", false));
            intent6.putExtra("favoritesNum", activity.getIntent().getStringExtra("shareFavoritesNum"));
            intent6.putExtra("commentNum", activity.getIntent().getStringExtra("shareCommentNum"));
            intent6.putExtra("shareExternalNum", activity.getIntent().getStringExtra("shareExternalNum"));
            intent6.putExtra("subjectId", activity.getIntent().getStringExtra("shareSubjectId"));
            intent6.putExtra("subjectType", subjectType);
            // Unlike the other copied values, type is read under its own unprefixed key.
            intent6.putExtra("type", activity.getIntent().getStringExtra("type"));
            // A fixed "history" value goes under where; the materials branch sends no such extra.
            intent6.putExtra("where", "history");
            activity.startActivity(intent6);
        }
    }
}
