/*
 * Toggles a PostAdapter row's favorite state on click. It copies the row's subject id and type
 * into the adapter and sends the opposite favorite value through owner.requestFavorite. It then
 * swaps the icon, moves the shown count by one, and writes the new state and count back into the
 * row map so a rebind shows them.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

public class CollectToggleClick implements View.OnClickListener {

    public final PostAdapter owner;
    public final DataMap itemData;
    public final AppCompatTextView countView;

    public CollectToggleClick(PostAdapter owner, DataMap itemData, AppCompatTextView countView) {
        this.owner = owner;
        this.itemData = itemData;
        this.countView = countView;
    }

    @Override
    public void onClick(View view) {
        PostAdapter.setShareId(owner, (String) itemData.get2(DataKey.SUBJECTID));
        PostAdapter.setUserId(owner, (String) itemData.get2(DataKey.SUBJECTTYPE));
        // The old state is read before FAVORITE is flipped in the row, so the branch below acts on
        // the state the user saw.
        PostAdapter.setFavorited(owner, itemData.get2(DataKey.FAVORITE));
        itemData.map.put(DataKey.FAVORITE, !PostAdapter.isFavorited(owner));
        //判断是否已收藏
        if (PostAdapter.isFavorited(owner)) {
            //是已收藏的，调用取消收藏的接口
            owner.requestFavorite(false);
            // 点击收藏放，修改未点亮状态的图标
            owner.setUnfavoriteIcon(countView);
            // 点击收藏 ，收藏数减1
            // 先把数字转为int，然后 -1   在转String
            if (Integer.parseInt(countView.getText().toString()) > 0) {
                // The count text must be a decimal integer, or parseInt throws. For example, "3"
                // becomes "2", while "0" is left as it is.
                countView.setText(("" + (Integer.parseInt(countView.getText().toString()) - 1)));
            }
        } else {
            //不是已收藏状态，点击调用收藏的接口
            owner.requestFavorite(true);
            // 点击收藏放，修改已点亮状态的图标
            owner.setFavoriteIcon(countView);
            // 点击收藏 ，收藏数加1
            // 先把数字转为int，然后 +1   在转String
            countView.setText(("" + (Integer.parseInt(countView.getText().toString()) + 1)));
        }
        itemData.map.put(DataKey.FAVORITENUM, countView.getText().toString());
    }
}
