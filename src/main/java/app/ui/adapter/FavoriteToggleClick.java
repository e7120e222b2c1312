/*
 * Toggles a PostAdapter row's like state on click. It copies the row's subject id and type into
 * the adapter and sends the opposite like value through owner.requestLike. It then swaps the icon,
 * moves the shown count by one, and stores LIKE and LIKENUM back in the row so a rebind shows
 * them.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

public class FavoriteToggleClick implements View.OnClickListener {

    public final PostAdapter owner;
    public final DataMap itemData;
    public final AppCompatTextView countView;

    public FavoriteToggleClick(PostAdapter owner, DataMap itemData, AppCompatTextView countView) {
        this.owner = owner;
        this.itemData = itemData;
        this.countView = countView;
    }

    @Override
    public void onClick(View view) {
        PostAdapter.setShareId(owner, (String) itemData.get2(DataKey.SUBJECTID));
        PostAdapter.setUserId(owner, (String) itemData.get2(DataKey.SUBJECTTYPE));
        // The old LIKE value is loaded into the adapter before the row is flipped, so isLiked
        // still reports what the user saw when the branch is chosen.
        PostAdapter.setLiked(owner, itemData.get2(DataKey.LIKE));
        itemData.map.put(DataKey.LIKE, !PostAdapter.isLiked(owner));
        if (PostAdapter.isLiked(owner)) {
            // 是已赞的，调用取消赞的接口
            owner.requestLike(false);
            // 更换图标
            owner.setUnlikedIcon(countView);
            // 点赞数减1  先把数字转为int，然后 -1   在转String
            if (Integer.parseInt(countView.getText().toString()) > 0) {
                // For example, "7" becomes "6", but "0" stays "0". The text must parse as an
                // integer, or parseInt throws.
                countView.setText(("" + (Integer.parseInt(countView.getText().toString()) - 1)));
            }
        } else {
            // 不是已赞状态，点击调用点赞的接口
            owner.requestLike(true);
            // 更换图标
            owner.setLikedIcon(countView);
            // 点赞数加1
            countView.setText(("" + (Integer.parseInt(countView.getText().toString()) + 1)));
        }
        itemData.map.put(DataKey.LIKENUM, countView.getText().toString());
    }
}
