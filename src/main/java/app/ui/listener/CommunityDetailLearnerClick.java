/*
 * Opens the learner detail screen for a post's publisher. It copies the publisher id, user type
 * and follow status from the intent that started the community detail screen into the new intent.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.example.ins.ui.activity.CommunityDetailActivity;
import com.example.ins.ui.activity.LearnerDetailActivity;

public class CommunityDetailLearnerClick implements View.OnClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailLearnerClick(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, LearnerDetailActivity.class);
        // The publisher id is renamed from publisherId to userId here; the other two keys keep
        // their names.
        intent.putExtra("userId", activity.getIntent().getStringExtra("publisherId"));
        intent.putExtra("userType", activity.getIntent().getStringExtra("userType"));
        intent.putExtra("followStatus", activity.getIntent().getBooleanArrayExtra("followStatus"));
        activity.startActivity(intent);
    }
}
