/*
 * Handles a click on a row's follow button in TopicPostAdapter. It flips the row's FOLLOW flag,
 * restyles the button at once and asks the adapter to send the request. The adapter's followed
 * flag is shared by all rows and is set from this row at the start of each click, so it reflects
 * only the row clicked last.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.data.model.DataKey;
import app.data.model.DataMap;

import com.example.ins.R;

public class ToggleLikeClickListener implements View.OnClickListener {
    public final TopicPostAdapter owner;
    public final DataMap item;
    public final AppCompatTextView textView;
    public final String valueSelected;
    public final String valueUnselected;

    /**
     * valueSelected and valueUnselected are only passed on to requestFollow.
     */
    public ToggleLikeClickListener(TopicPostAdapter owner, DataMap item, AppCompatTextView textView, String valueSelected, String valueUnselected) {
        this.owner = owner;
        this.item = item;
        this.textView = textView;
        this.valueSelected = valueSelected;
        this.valueUnselected = valueUnselected;
    }

    @Override
    public void onClick(View view) {
        // Label, colour and background switch before requestFollow runs, without waiting for its
        // result. 1 is sent when not yet followed, 0 when followed, as this row's FOLLOW says.
        TopicPostAdapter.setFollowed(owner, item.get(DataKey.FOLLOW));
        // Because the negation of the old state is stored, a second click on the same row takes
        // the other branch. With FOLLOW false, the first click shows the have-attentioned label
        // and sends requestFollow(1). The next click shows the no-attention label and sends
        // requestFollow(0).
        item.map.put(DataKey.FOLLOW, !TopicPostAdapter.isFollowed(owner));
        if (!TopicPostAdapter.isFollowed(this.owner)) {
            this.textView.setText(TopicPostAdapter.getContext(this.owner).getResources().getString(R.string.community_friend_have_attentioned));
            this.textView.setTextColor(TopicPostAdapter.getContext(this.owner).getResources().getColor(R.color.color_2889FE));
            this.textView.setBackgroundDrawable(TopicPostAdapter.getContext(this.owner).getResources().getDrawable(R.drawable.bg_make_friend));
            this.owner.requestFollow(1, this.valueSelected, this.valueUnselected);
        } else if (TopicPostAdapter.isFollowed(this.owner)) {
            this.textView.setText(TopicPostAdapter.getContext(this.owner).getResources().getString(R.string.community_friend_no_attention));
            this.textView.setTextColor(TopicPostAdapter.getContext(this.owner).getResources().getColor(R.color.white));
            this.textView.setBackgroundDrawable(TopicPostAdapter.getContext(this.owner).getResources().getDrawable(R.drawable.bg_minor_friend));
            this.owner.requestFollow(0, this.valueSelected, this.valueUnselected);
        }

    }
}
