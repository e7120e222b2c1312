/*
 * Turns pinch gestures into a zoom factor held in the public scale field, clamped to between 0.01
 * and 1.0, and calls CameraPreviewFrameView.prepareView on the bound view after each change.
 */
package app.camera.gesture;

import android.view.ScaleGestureDetector;

import com.example.ins.teacher.widget.CameraPreviewFrameView;

public class CameraPinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CameraPreviewFrameView view;
    public float scale = 1.0F;

    public CameraPinchZoomListener(CameraPreviewFrameView view) {
        this.view = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true is what makes the detector go on to deliver onScale calls for this
        // gesture.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        scale *= detector.getScaleFactor();
        // Example: a scale of 0.8 times a factor of 1.5 gives 1.2, which is clamped back to 1.0.
        scale = Math.max(0.01F, Math.min(scale, 1.0F));
        CameraPreviewFrameView.prepareView(view);
        return false;
    }
}
