/*
 * Shows a live camera preview on this view's surface. cameraFor turns a facing into a camera id.
 * startCamera opens that camera, sets the display orientation and starts the preview, and
 * stopCamera stops and releases it. The surface has its own lifecycle, so surfaceCreated repeats
 * the orientation and preview steps for a camera that is already open, while surfaceDestroyed only
 * stops the preview. An optional orientation listener re-applies the rotation on each sensor
 * change.
 */
package com.zaldario.chumvideocall;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Live camera preview behind the incoming call screen.
 */
public class CameraVIew extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    private int cameraId = -1;
    private OrientationEventListener orientationListener;

    public CameraVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /** The id of the first camera facing front (1) or back (0), or -1 when there is none. */
    public static int cameraFor(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Any value other than 1 selects the back-facing camera.
        int wanted = facing == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == wanted) {
                return id;
            }
        }
        // Also returned when the device reports no cameras; startCamera treats a negative id as
        // nothing to open.
        return -1;
    }

    public void startCamera(int id) {
        // A start while a camera is held is ignored, so switching cameras needs stopCamera first.
        if (id < 0 || camera != null) {
            return;
        }
        camera = Camera.open(id);
        cameraId = id;
        turnPreview();
        showPreview();
    }

    public void stopCamera() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        // Clearing the field lets startCamera open a camera again, and it makes a repeated
        // stopCamera a no-op.
        camera = null;
    }

    public void setUseOrientationListener(boolean use) {
        // The listener is built once and reused; a first call with false still builds it, then
        // disables it.
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(getContext()) {
                @Override
                public void onOrientationChanged(int orientation) {
                    turnPreview();
                }
            };
        }
        if (use) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    private void showPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Turns the preview so that it stays upright for the current rotation of the display. */
    private void turnPreview() {
        // Before the view is attached there is no display to read, so the rotation is applied
        // later from surfaceCreated.
        if (camera == null || getDisplay() == null) {
            return;
        }
        int degrees = getDisplay().getRotation() * 90;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Example: a front camera mounted at 270 on a display turned 90 gives (360 - 360 % 360) %
        // 360 = 0, and a back camera mounted at 90 on an unrotated display gives (90 - 0 + 360) %
        // 360 = 90.
        int result = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(result);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            turnPreview();
            showPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays held so that a new surface can resume the preview; only stopCamera
        // releases it.
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
