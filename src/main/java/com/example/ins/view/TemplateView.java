/*
 * Keeps the native ad and its template style given through two setters. Each setter only stores
 * the reference, replacing any earlier one, and neither adds views nor changes what the frame
 * shows.
 */
package com.example.ins.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.TemplateStyle;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * The cell that shows a native ad (the native template's view) in the material feed.
 */
public class TemplateView extends FrameLayout {
    private UnifiedNativeAd nativeAd;
    private TemplateStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setStyles(TemplateStyle styles) {
        this.styles = styles;
    }
}
