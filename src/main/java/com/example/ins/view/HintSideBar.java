/*
 * Pairs a SideBar with a hint TextView inside one inflated layout. It shows the touched letter in
 * the hint while the finger moves and hides it on release. Each event is also forwarded to an
 * optional outside listener.
 */
package com.example.ins.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ins.R;

public class HintSideBar extends RelativeLayout implements SideBar.LetterChangedListener {
    public TextView hintView;

    public SideBar.LetterChangedListener listener;

    public HintSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated layout must contain the side_bar and hint ids; otherwise the lookups below
        // return null.
        LayoutInflater.from(context).inflate(2131493224, this);
        SideBar sideBar = findViewById(R.id.side_bar);
        hintView = findViewById(R.id.hint);
        sideBar.setOnTouchingLetterChangedListener(this);
    }

    @Override
    public void onTouchReleased() {
        // INVISIBLE keeps the hint's space in the layout, so the sidebar does not shift when the
        // hint hides.
        hintView.setVisibility(INVISIBLE);
        if (listener != null) {
            listener.onTouchReleased();
        }
    }

    @Override
    public void onLetterChanged(String selectHeader) {
        hintView.setText(selectHeader);
        hintView.setVisibility(VISIBLE);
        if (listener != null) {
            // The outside listener receives the same header string shown in the hint.
            listener.onLetterChanged(selectHeader);
        }
    }

    public void setOnChooseLetterChangedListener(SideBar.LetterChangedListener listener) {
        this.listener = listener;
    }
}
