/*
 * Shows the details of one word book passed in as a Parcelable extra, and lets the user like it or
 * open one of its sections. init fills the cover, texts, like count and liked icon from the bean,
 * posts the bean as a sticky EventBus event and lists the sections. Tapping a section logs a
 * statistics event and starts LearnWordsActivity for that section. onViewClicked requests the
 * opposite like state through setCollected. setCollected updates collected, the count and the icon
 * only after the server answers with code "200".
 */
package com.example.ins.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.adapter.WordBookItemAdapter;
import app.util.RoundedCornerTransform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.example.ins.base.activities.BaseActivity;
import com.example.ins.ui.bean.WordBookListBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

import app.net.ApiRequest;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;

public class LearnWordsBookActivity extends BaseActivity {


    public AppCompatImageView wordBookImage;
    public AppCompatTextView title;
    public AppCompatTextView explain;
    public AppCompatTextView wordsNumber;
    public AppCompatTextView collectionNumber;
    public AppCompatImageView collectionImageView;
    public AppCompatTextView navTitle;
    public RecyclerView tabWordList;
    public String bookId;

    /**
     * Starts false, is set true in init when the bean is liked, and afterwards changes only from
     * the server's reply.
     */
    public boolean collected = false;

    public String category;

    /**启动这个Activity
     * @param context
     * @param wordBookMessage
     * @param category
     */

    public static void start(Context context, WordBookListBean.DataBean.BookListBean wordBookMessage,String category) {
        Intent intent = new Intent(context, LearnWordsBookActivity.class);
        intent.putExtra("WORD_BOOK_MESSAGE",wordBookMessage);
        intent.putExtra("catergoty",category);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked() {
            // Sends the opposite of the current state. collected itself stays unchanged until the
            // response arrives.
            if(collected){
                setCollected(false);
            }else {
                setCollected(true);
            }
    }

    @Override
    public int getLayoutResId() {
        return 2131493001;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The bean and the "catergoty" extra are the ones start puts into the Intent.
        WordBookListBean.DataBean.BookListBean bookListBean = getIntent().getParcelableExtra("WORD_BOOK_MESSAGE");
        category = getIntent().getStringExtra("catergoty");
        bookId = bookListBean.getId();
        // Loads the cover into wordBookImage with rounded corners of radius 20.
        Glide.with(this)
                .load(bookListBean.getCoverImg())
                .apply(new RequestOptions().transform(new RoundedCornerTransform(this,20)))
                .into(wordBookImage);
        navTitle.setText(bookListBean.getName());
        title.setText(bookListBean.getName());
        explain.setText(bookListBean.getIntroduction());
        wordsNumber.setText(this.getString(2131755314,bookListBean.getWordCount()));
        collectionNumber.setText(String.valueOf(bookListBean.getLikesCount()));
        // Sets the same image id that setCollected uses for the liked state. The unliked case
        // keeps the layout's default image.
        if(bookListBean.isLiked()){
            collectionImageView.setImageResource(2131558477);
            collected = true;
        }
        // Because the event is sticky, EventBus delivers the bean to subscribers that register
        // after this post.
        EventBus.getDefault().postSticky(bookListBean);
        final List<WordBookListBean.DataBean.BookListBean.ItemizeListBean> itemizeList = bookListBean.getItemizeList();
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        tabWordList.setLayoutManager(manager);

        // The adapter gets its own copy. The click handler indexes the original itemizeList, which
        // matches because the copy keeps the same order.
        ArrayList<WordBookListBean.DataBean.BookListBean.ItemizeListBean> tempitemizeList = new ArrayList<>();
        tempitemizeList.addAll(itemizeList);

        final BaseQuickAdapter wordBookItemQuickAdapter = new WordBookItemAdapter(2131493136,tempitemizeList);
        tabWordList.setAdapter(wordBookItemQuickAdapter);

        wordBookItemQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            HashMap<String,String> map = new HashMap<>();
            map.put("type",bookListBean.getName());
            map.put("catergoty",category);
            StatService.onEvent(this,"vocabularyContentList","词汇内容列表",1,map);
            // The section's name is passed as the studyType argument of LearnWordsActivity.start.
            LearnWordsActivity.start(bookListBean.getId(),itemizeList.get(position).getItemizeId(),bookListBean.getName(),category, this,itemizeList.get(position).getName());
        });
    }

    /**
     * isLells is the requested liked value and is sent as {"value": isLells}.
     */
    public final void setCollected(boolean isLells) {
        JSONObject wordBookInfo = new JSONObject();
        wordBookInfo.put("value",isLells);
        WeakHashMap map = new WeakHashMap<>();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),wordBookInfo.toString());
        SuccessCallback callback = data->{
            JSONObject result = JSON.parseObject(data);
            if(result.getString("code").equals("200")){
                // The server's value wins. Starting from displayed text "12", true gives 13 and
                // the liked icon, while false gives 11. The count is parsed from the text, so that
                // text must stay a plain integer.
                collected = result.getJSONObject("data").getBoolean("value");
                if(collected){
                    int temp = Integer.parseInt(collectionNumber.getText().toString())+1;
                    collectionNumber.setText(String.valueOf(temp));
                    collectionImageView.setImageResource(2131558477);
                }else {
                    int temp = Integer.parseInt(collectionNumber.getText().toString())-1;
                    collectionNumber.setText(String.valueOf(temp));
                    collectionImageView.setImageResource(2131558502);
                }
            }
            else{
                MessageDialogs.showLong(this,result.getString("msg"));
            }
        };
        // POSTs the JSON body to the like path for this book.
        new ApiRequest("/api/1/word/book/like/"+bookId, map, null, null, null, callback, null, null, body, null, null)
                .post();
    }
}
