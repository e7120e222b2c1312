/*
 * A GLSurfaceView that feeds its touch events to a tap GestureDetector and a pinch
 * ScaleGestureDetector. Both detectors are built in initialize, which each constructor calls, from
 * listener objects created with this view. onTouchEvent gives the event to the tap detector first
 * and passes it to the scale detector only when the tap detector did not handle it.
 */
package com.example.ins.teacher.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.camera.gesture.CameraPinchZoomListener;
import app.camera.gesture.CameraTapGestureListener;

public class CameraPreviewFrameView extends GLSurfaceView {

    public GestureDetector gestureDetector;
    /**
     * Field initializers run before the constructor body, so both listeners already exist when
     * initialize() builds the detectors from them.
     */
    public GestureDetector.SimpleOnGestureListener gestureListener = new CameraTapGestureListener(this);
    public ScaleGestureDetector scaleDetector;
    public ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new CameraPinchZoomListener(this);

    public interface FrameListener {
    }

    public void setListener(FrameListener listener) {

    }

    public CameraPreviewFrameView(Context context) {
        super(context);
        initialize(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public static void prepareView(CameraPreviewFrameView cameraPreviewFrameView) {
    }

    /**
     * Called by both constructors, so the detectors exist before any touch event arrives.
     */
    public final void initialize(Context context) {
        Log.i("CameraPreviewFrameView", "initialize");
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the tap detector handles the event, the scale detector never sees it and the method
        // returns false; otherwise the scale detector's result is returned.
        if (!gestureDetector.onTouchEvent(event)) {
            return scaleDetector.onTouchEvent(event);
        }
        return false;
    }
}
