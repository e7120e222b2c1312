/*
 * Runs a community search when the keyboard's search action fires: the text box content is used as
 * the query for three post lists, "newest", "teacher" and "classmate".
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.ins.ui.activity.SearchCommunity;

public class SearchCommunityEditorListener implements TextView.OnEditorActionListener {


    public final SearchCommunity community;

    public SearchCommunityEditorListener(SearchCommunity community) {
        this.community = community;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //获取事件
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
        {
            //搜索时相关的操作
            String query = community.mEditSearchCommunity.getText().toString();
            community.loadCommunityPosts("newest", query);
            community.loadCommunityPosts("teacher", query);
            community.loadCommunityPosts("classmate", query);
            // Returning true consumes the search action; any other action returns false, so the
            // text view handles it as usual.
            return true;
        }
        return false;
    }
}
