// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode) in this project:
// there is no camera; the "camera picture" is the image file named by the system property
// qrcode.image. Each startSpot decodes it once (posted on the main looper) and reports the text
// to the delegate, or onScanQRCodeOpenCameraError if the file is unset or unreadable. The same
// unchanged picture is reported only once per startCamera, as a camera would keep seeing it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private static final String IMAGE_PROPERTY = "qrcode.image";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mSpotTask = new Runnable() {
        @Override
        public void run() {
            spot();
        }
    };
    private Delegate mDelegate;
    private boolean mCameraOpen;
    private boolean mSpotPending;
    private String mLastHit;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraOpen = true;
        if (mSpotPending) {
            mHandler.post(mSpotTask);
        }
    }

    public void stopCamera() {
        mCameraOpen = false;
        mSpotPending = false;
        mLastHit = null;
        mHandler.removeCallbacks(mSpotTask);
    }

    /** Decodes the current picture once; calling it again while a decode is pending does nothing. */
    public void startSpot() {
        if (mSpotPending) {
            return;
        }
        mSpotPending = true;
        if (mCameraOpen) {
            mHandler.post(mSpotTask);
        }
    }

    /** No scan frame is drawn. */
    public void startSpotAndShowRect() {
        startSpot();
    }

    /** There is no flashlight, so it is always off. */
    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    private void spot() {
        if (!mSpotPending || !mCameraOpen) {
            return;
        }
        mSpotPending = false;
        String path = System.getProperty(IMAGE_PROPERTY);
        File file = path == null ? null : new File(path);
        Bitmap bitmap = null;
        if (file != null) {
            try (InputStream in = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        if (bitmap == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        String picture = file.getAbsolutePath() + '@' + file.lastModified() + '#' + file.length();
        if (picture.equals(mLastHit)) {
            return;
        }
        String result = processBitmapData(bitmap);
        if (result != null) {
            mLastHit = picture;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        }
    }

    /** The text of the QR code in the picture, or null if there is none. */
    protected abstract String processBitmapData(Bitmap bitmap);
}
