/*
 * Handles a tap on a topic row of TopicAdapter, using the topic fields captured at bind time. What
 * the tap does depends on the "router" string extra of the intent that started the hosting
 * activity. That extra must be present, because its value is compared directly.
 */
package app.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ins.ui.activity.TopicDetailActivity;

public class TopicClickListener implements View.OnClickListener {
    public final TopicAdapter $this;
    public final String $topicId;
    public final String $topicName;
    public final String $topicImg;
    public final String $followNum;
    public final String $postNum;
    public final String $introduction;

    @Override
    public void onClick(View it) {
        // getActivity() gives the activity hosting the adapter's fragment
        if ($this.fragment.getActivity().getIntent().getStringExtra("router").equals("1")) {
            Intent intent = new Intent($this.fragment.getActivity(), TopicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("topicId", $topicId);
            bundle.putString("topicName", $topicName);
            bundle.putString("topicImg", $topicImg);
            bundle.putString("followNum", $followNum);
            bundle.putString("postNum", $postNum);
            bundle.putString("introduction", $introduction);
            intent.putExtras(bundle);
            $this.fragment.getActivity().startActivity(intent);
        } else if ($this.fragment.getActivity().getIntent().getStringExtra("router").equals("2")) {
            Intent intent = new Intent();
            intent.putExtra("topicId", $topicId);
            intent.putExtra("topicName", $topicName);
            $this.fragment.getActivity().setResult(-1, intent);

            $this.fragment.getActivity().finish();
        }
    }

    public TopicClickListener(TopicAdapter $receiver, String $topicId, String $topicName, String $topicImg, String $followNum, String $postNum, String $introduction) {
        this.$this = $receiver;
        this.$topicId = $topicId;
        this.$topicName = $topicName;
        this.$topicImg = $topicImg;
        this.$followNum = $followNum;
        this.$postNum = $postNum;
        this.$introduction = $introduction;
    }
}
