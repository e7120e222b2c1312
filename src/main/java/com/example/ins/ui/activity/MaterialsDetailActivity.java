package com.example.ins.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.ins.R;
import com.example.ins.base.activities.BaseActivity;

/**
 * A reading material: its title and its web page (the "pageUrl" extra), as the community posts
 * that share a material open it. The favorite, comment and word-lookup parts come with the
 * materials area.
 */
public class MaterialsDetailActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_materials_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_materials_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_materials);
        webView.setWebViewClient(new WebViewClient());
        String pageUrl = getIntent().getStringExtra("pageUrl");
        if (pageUrl != null) {
            webView.loadUrl(pageUrl);
        }
    }
}
