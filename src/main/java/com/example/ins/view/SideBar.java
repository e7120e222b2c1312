/*
 * Draws the 27 labels evenly down the view and maps touch heights to them. onTouchEvent reports a
 * letter only when the finger enters a new cell, and reports a release on up or cancel. chosen
 * remembers the current cell between events.
 */
package com.example.ins.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical A–Z index; touching or sliding over it reports the letter under the finger.
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface LetterChangedListener {
        void onLetterChanged(String letter);

        void onTouchReleased();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterChangedListener listener;
    /**
     * Index of the letter last reported, or -1 while no finger is down.
     */
    private int chosen = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
    }

    public void setOnTouchingLetterChangedListener(LetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        // Each letter fits both its cell's height and the bar's width.
        paint.setTextSize(Math.min(cell * 0.7f, getWidth() * 0.7f));
        for (int i = 0; i < LETTERS.length; i++) {
            // A baseline at 0.8 of the cell sets each letter low in its cell; in 20-pixel cells
            // the first letter sits at 16.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, y = 100 on a 540-pixel bar gives 5, which is "F". A y just above the top
        // truncates to 0 and still picks A, and larger overshoots are dropped by the range check.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Resetting lets the next touch report its letter even when it is the same one.
            chosen = -1;
            if (listener != null) {
                listener.onTouchReleased();
            }
        } else if (index != chosen && index >= 0 && index < LETTERS.length) {
            chosen = index;
            if (listener != null) {
                listener.onLetterChanged(LETTERS[index]);
            }
        }
        // Always claiming the event keeps the move and up events coming to this view.
        return true;
    }
}
