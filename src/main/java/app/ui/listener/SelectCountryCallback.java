/*
 * After dismissing the loading dialog, turns each entry under data.en of a server response into a
 * Country made of its name and regionCode. It appends each one to the activity's list and shows
 * that list through a CountryAdapter in a vertical RecyclerView with dividers.
 */
package app.ui.listener;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.model.DataSourceHolder;
import app.net.callback.SuccessCallback;
import app.ui.adapter.CountryAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.example.ins.R;
import com.example.ins.ui.activity.SelectCountryActivity;
import com.example.ins.ui.bean.Country;

import java.util.Set;

public class SelectCountryCallback implements SuccessCallback {

    public final SelectCountryActivity activity;

    public SelectCountryCallback(SelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        //隐藏进度条
        SelectCountryActivity.getLoadingDialog(activity).dismiss();

        // 获取返回的数据
        JSONObject jsonObject = JSON.parseObject(response, Feature.OrderedField);
        JSONObject dataList = jsonObject.getJSONObject("data").getJSONObject("en");
        Set<String> keySet = dataList.keySet();
        for (String key : keySet) {
            JSONObject object = dataList.getJSONObject(key);
            String name = object.getString("name");
            String code = object.getString("regionCode");
            // The list is appended to, not cleared, so countries from any earlier response stay in
            // it.
            SelectCountryActivity.getCountries(activity).add(new Country(name, code));
        }

        // 设置适配器
        SelectCountryActivity.setAdapter(activity, new CountryAdapter(activity, SelectCountryActivity.getCountries(activity)));
        // 布局方式，垂直方向
        SelectCountryActivity.setLayoutManager(activity, new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // 设置样式
        activity.mRvCountryList.setLayoutManager(SelectCountryActivity.getLayoutManager(activity));
        // 添加分隔线
        activity.mRvCountryList.addItemDecoration(new DataSourceHolder(ContextCompat.getColor(activity, R.color.gainsboro), 2));

        // The adapter is attached last, once the layout manager and the divider are in place.
        activity.mRvCountryList.setAdapter(SelectCountryActivity.getAdapter(activity));

    }
}
