/*
 * Reacts to a single tap by calling CameraPreviewFrameView.prepareView on the bound preview view;
 * returning false leaves the tap unconsumed by this listener.
 */
package app.camera.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.example.ins.teacher.widget.CameraPreviewFrameView;

public class CameraTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CameraPreviewFrameView view;

    public CameraTapGestureListener(CameraPreviewFrameView view) {
        this.view = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        CameraPreviewFrameView.prepareView(view);
        return false;
    }
}
