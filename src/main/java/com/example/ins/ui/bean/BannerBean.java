/*
 * Holds one banner's urlType, page URL and id, all passed to the constructor and read through the
 * getters or the public fields.
 */
package com.example.ins.ui.bean;

public class BannerBean {
    public String urlType;
    public String pageUrl;
    public String id;

    public BannerBean(String urlType, String pageUrl, String id) {
        this.urlType = urlType;
        this.pageUrl = pageUrl;
        this.id = id;
    }

    public String getUrlType() {
        return urlType;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getId() {
        return id;
    }
}
