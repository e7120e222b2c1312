/*
 * Builds the word test card list from the first response: on code 200 it records the total, parses
 * the cards, creates a new card adapter with the current power count, wires load-more to the
 * activity and installs the adapter; any other code shows the server message.
 */
package app.ui.listener;

import app.data.model.BaseDataSet;
import app.data.model.DataMap;
import app.course.parse.CardListParser;
import app.ui.adapter.ExerciseCardAdapter;
import app.net.callback.SuccessCallback;
import app.ui.dialog2.MessageDialogs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ins.ui.activity.WordTestActivity;

import java.util.ArrayList;

public class WordTestResponseHandler implements SuccessCallback {

    private final WordTestActivity activity;

    public WordTestResponseHandler(WordTestActivity activity) {
       this.activity=activity;
    }

    @Override
    public void onSuccess(String string) {
        // Dismissed before parsing, so the dialog closes whatever the code is.
        WordTestActivity.getProgressDialog(activity).dismiss();
        JSONObject respObj = JSON.parseObject(string);
        Integer code = respObj.getInteger("code");
        //请求成功
        if (code == 200) {
            JSONObject data = respObj.getJSONObject("data");
            // total arrives as a string and is parsed strictly; a non-numeric value throws
            // NumberFormatException.
            WordTestActivity.setTotalPages(activity, Integer.parseInt(data.getString("total")));
            BaseDataSet cardListParser = new CardListParser();
            // The parser receives the whole response body, not only the data object.
            cardListParser.data = string;
            ArrayList<DataMap> list = cardListParser.getItems();
            // The card adapter is built with the power count known so far; the energy response updates it.
            WordTestActivity.setCardAdapter(activity, new ExerciseCardAdapter(activity, list,WordTestActivity.getPowerCount(activity)));
            // The activity itself is the load-more listener for the recycler view, and this is the
            // adapter that WordTestLoadHandler appends to.
            WordTestActivity.getCardAdapter(activity).setOnLoadMoreListener(activity,activity.mRvWordTest);
            activity.mRvWordTest.setAdapter(WordTestActivity.getCardAdapter(activity));
        }else {
            MessageDialogs.showLong(activity,respObj.getString("msg"));
        }
    }
}
