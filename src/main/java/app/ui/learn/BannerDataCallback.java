/*
 * Fills the learn page's banner carousel from a paged response. Each record adds a BannerBean,
 * built from its actionData urlType, pageUrl and id, to the fragment's banner list, and adds its
 * resUrl image to a local list. Both lists grow in the same order, so carousel position i and bean
 * i come from the same record. A non-200 code does nothing, and any parse or view failure is only
 * printed.
 */
package app.ui.learn;

import app.image.ImageBinder;
import app.net.callback.SuccessCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.ins.R;
import com.example.ins.ui.bean.BannerBean;
import com.example.ins.ui.fragment.LearnFragment;

import java.util.ArrayList;

public class BannerDataCallback implements SuccessCallback {
    public final LearnFragment fragment;

    public BannerDataCallback(LearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            if (jsonObject.getInteger("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                JSONArray banners = data.getJSONArray("records");
                ConvenientBanner banner = fragment.getActivity().findViewById(R.id.cb_banner);
                // The outline provider together with setClipToOutline clips the carousel's drawing
                // to that outline.
                banner.setOutlineProvider(new BannerOutlineProvider(this));
                banner.setClipToOutline(true);
                ArrayList<String> bannerList = new ArrayList<>();
                // With no records, the pages and the click listener are left as they were.
                if (banners.size() != 0) {
                    for (int i = 0; i < banners.size(); i++) {
                        JSONObject object = banners.getJSONObject(i);
                        String resUrl = object.getString("resUrl");
                        JSONObject webData = object.getJSONObject("actionData");
                        String urlType = webData.getString("urlType");
                        String url = webData.getString("pageUrl");
                        String id = webData.getString("id");
                        LearnFragment.getBannerList(fragment).add(new BannerBean(urlType, url, id));
                        bannerList.add(resUrl);
                    }
                    // The fragment itself receives item clicks, and ImageBinder loads each resUrl
                    // into a page.
                    banner.setPages(() -> new ImageBinder(), bannerList).setOnItemClickListener(fragment);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
