/*
 * Follow-button handler for a TopicAdapter row. A tap asks the adapter to save the topic for the
 * stored id, then restyles the button with the followed string, the accent colour and the followed
 * background. All of these are read from the adapter's fragment resources.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ins.R;

public class SaveTopicClickListener implements View.OnClickListener {
    /**
     * The adapter's fragment must be attached when the tap happens, because its resources are read
     * on every click.
     */
    public final TopicAdapter $this;
    public final String $userId;
    public final AppCompatTextView $followButton;

    /**
     * Calls saveTopic and switches the button to the followed look at once, without waiting for
     * any result. Nothing here switches it back.
     */
    @Override
    public void onClick(View it) {
        $this.saveTopic($userId);
        $followButton.setText($this.fragment.getResources().getString(R.string.followed));
        $followButton.setTextColor($this.fragment.getResources().getColor(R.color.colorAccent));
        // Uses the deprecated drawable setter. Calling setBackground with the same drawable would
        // have the same visual result.
        $followButton.setBackgroundDrawable($this.fragment.getResources().getDrawable(R.drawable.followed_button));
    }

    public SaveTopicClickListener(TopicAdapter $receiver, String $userId, AppCompatTextView $followButton) {
        this.$this = $receiver;
        this.$userId = $userId;
        this.$followButton = $followButton;
    }
}
