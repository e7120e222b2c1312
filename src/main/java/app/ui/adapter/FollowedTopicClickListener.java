/*
 * Row click handler for followed topics. It either opens the topic's detail screen or returns the
 * chosen topic to the caller, depending on the router extra in the host activity's launch intent.
 * It holds the row's values copied at bind time and reaches the activity through the adapter's
 * fragment on every click.
 */
package app.ui.adapter;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ins.ui.activity.TopicDetailActivity;

/**
 * 点击话题：跳转到话题详情，或把所选话题返回给上一界面
 */
public class FollowedTopicClickListener implements View.OnClickListener {
    /**
     * Taken from the row's TEXT entry and sent as introduction.
     */
    public final String introduction;
    /**
     * Holds the comment-share count the adapter passes in, not a separate post count.
     */
    public final String postNum;
    public final String followNum;
    /**
     * The cover image URL, sent under the key topicImg.
     */
    public final String topicImage;
    public final String topicName;
    public final String topicId;
    public final FollowedTopicAdapter adapter;

    public FollowedTopicClickListener(FollowedTopicAdapter adapter, String topicId, String topicName, String topicImage, String followNum, String postNum, String introduction) {
        this.adapter = adapter;
        this.topicId = topicId;
        this.topicName = topicName;
        this.topicImage = topicImage;
        this.followNum = followNum;
        this.postNum = postNum;
        this.introduction = introduction;
    }

    @Override
    public void onClick(View v) {
        // The host activity's intent must carry a "router" extra, or equals on the null result
        // throws. "1" opens the topic detail screen with all fields; "2" hands only topicId and
        // topicName back with RESULT_OK and closes; any other value does nothing.
        if (FollowedTopicAdapter.getFragment(adapter).getActivity().getIntent().getStringExtra("router").equals("1")) {
            Intent intent = new Intent(FollowedTopicAdapter.getFragment(adapter).getActivity(), TopicDetailActivity.class);
            // The detail screen must read these six keys exactly as written here, including
            // topicImg.
            Bundle bundle = new Bundle();
            bundle.putString("topicId", topicId);
            bundle.putString("topicName", topicName);
            bundle.putString("topicImg", topicImage);
            bundle.putString("followNum", followNum);
            bundle.putString("postNum", postNum);
            bundle.putString("introduction", introduction);
            intent.putExtras(bundle);
            FollowedTopicAdapter.getFragment(adapter).getActivity().startActivity(intent);
        } else if (FollowedTopicAdapter.getFragment(adapter).getActivity().getIntent().getStringExtra("router").equals("2")) {
            // The previous screen receives these extras only if it started this one for a result.
            Intent intent = new Intent();
            intent.putExtra("topicId", topicId);
            intent.putExtra("topicName", topicName);
            // setResult must come before finish for the caller to receive the topic.
            FollowedTopicAdapter.getFragment(adapter).getActivity().setResult(RESULT_OK, intent);
            FollowedTopicAdapter.getFragment(adapter).getActivity().finish();
        }
    }
}
