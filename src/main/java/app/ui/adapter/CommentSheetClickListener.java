/*
 * Opens a bottom sheet listing the comments for one video in VideoDetailAdapter. On click it
 * inflates the sheet layout and gives its vertical RecyclerView to a CommentFeedLoader. It then
 * posts the first list request with a CommentFeedResponse built on that same loader, so the reply
 * fills that list. Finally it shows the dialog and wires the reply button to
 * AppendVideoCommentClickListener with the same subject id and type.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiRequest;
import app.favorite.pages.CommentFeedLoader;
import app.favorite.pages.CommentFeedResponse;
import app.course.parse.CommentParser;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.WeakHashMap;

public class CommentSheetClickListener implements View.OnClickListener {
    public final VideoDetailAdapter owner;
    public final int position;

    public CommentSheetClickListener(VideoDetailAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position is looked up in owner.videos when the click happens, so it indexes the list as
        // it stands at that moment, not as it was when the listener was made.
        String subjectId = owner.videos.get(position).getSubjectId();
        String subjectType = owner.videos.get(position).getSubjectType();
        View rootView = View.inflate(owner.activity, R.layout.activity_comment_other, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.rvComment);
        AppCompatTextView tvAppendComment = rootView.findViewById(R.id.tvAppendComment);
        final LinearLayoutManager manager = new LinearLayoutManager(owner.activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        CommentFeedLoader page = new CommentFeedLoader(owner.activity, recyclerView,
                new CommentParser(), subjectId, subjectType);

        JSONObject obj = new JSONObject();
        obj.put("current", page.pageNo);
        obj.put("size", page.pageSize);
        // The path takes the loader's targetId and type, and the body takes its pageNo and
        // pageSize, so the request and the loader describe the same page.
        new ApiRequest("/api/1/comment/" + page.targetId + "/" + page.type + "/list", new WeakHashMap<>(),
                null, null, null, new CommentFeedResponse(page), null, null,
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        obj.toString()), null, null)
                .post();

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(owner.activity);
        bottomSheetDialog.setContentView(rootView);
        // This must come after setContentView, because the parent of rootView is the sheet
        // container that call creates.
        BottomSheetBehavior<?> mDialogBehavior = BottomSheetBehavior.from((View) rootView.getParent());
        int mMinDialogHeight = owner.activity.getResources().getDisplayMetrics().heightPixels;
        // The peek height is two thirds of the screen height; for 2400 px this gives 2400 - 800 =
        // 1600 px.
        mDialogBehavior.setPeekHeight(mMinDialogHeight - (mMinDialogHeight / 3));
        bottomSheetDialog.show();
        //点击回复
        tvAppendComment.setOnClickListener(new AppendVideoCommentClickListener(owner, subjectId, subjectType));
    }
}
