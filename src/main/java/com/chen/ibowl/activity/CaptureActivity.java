/*
 * Scans a QR code from the camera preview and returns its text to the caller. The camera opens
 * only when the preview surface exists and the activity is resumed, and it is released in every
 * onPause. Each preview frame is handed to a single-thread executor for decoding, and the decoding
 * flag stops new frames from being queued while one is in work. A decoded text goes back to the UI
 * thread, is put in the result Intent under EXTRA_RESULT with RESULT_OK, and the activity
 * finishes.
 */
package com.chen.ibowl.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.chen.ibowl.R;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.databinding.CaptureBinding;
import com.chen.ibowl.http.BasePresenter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫描二维码，结果以EXTRA_RESULT返回
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final String EXTRA_RESULT = "result";
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not check it and
     * judges only grantResults.
     */
    private static final int REQUEST_CAMERA = 1;

    private CaptureBinding binding;
    //预览相机：预览界面在时打开，onPause释放
    Camera camera;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; onResume opens the camera only while
     * it is true, because setPreviewDisplay needs a live surface.
     */
    private boolean hasSurface;
    /**
     * Preview size read when the camera opens; decoding uses it as the frame's dimensions, so it
     * must match the frames the camera delivers.
     */
    private int previewWidth;
    private int previewHeight;
    //一帧解码时跳过后来的帧，读到二维码后不再解码
    private volatile boolean decoding;
    /**
     * A single worker, so decodes run one after another and the one QRCodeReader is only used from
     * that thread.
     */
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.capture;
    }

    @Override
    protected void initView() {
        binding = CaptureBinding.bind(findViewById(android.R.id.content));
        binding.captureImageviewBack.setOnClickListener(v -> finish());
        binding.previewView.getHolder().addCallback(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the surface may not exist yet; surfaceCreated opens the camera in
        // that case instead.
        if (hasSurface) {
            openCamera(binding.previewView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        // Released on every pause so another app can take the camera; onResume reopens it.
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // shutdownNow interrupts a decode in progress; a result posted after this is dropped by
        // onResult's isFinishing check.
        decoder.shutdownNow();
        super.onDestroy();
    }

    private void openCamera(SurfaceHolder holder) {
        // surfaceCreated and onResume can both call this, so an already open camera is kept as it
        // is.
        if (camera != null || isFinishing()) {
            return;
        }
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        try {
            camera = Camera.open();
            // Frames arrive at this size; e.g. 640x480 gives width 640 and height 480 for the
            // luminance source.
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
            // Rotates only the on-screen image; the frame bytes stay in sensor orientation, so
            // decoding uses the unrotated width and height.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // A busy camera (RuntimeException) or surface failure (IOException) ends here: any
            // partly opened camera is released, the error is shown and the screen closes.
            closeCamera();
            showError(getString(R.string.camera_error));
            finish();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is cleared before stopping so no frame reaches onPreviewFrame after
            // release; nulling the field lets openCamera reopen it later.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //拒绝相机权限则关闭；同意后onResume打开相机
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Skipped while a frame is being decoded, and also after a success, since decoding is
        // never reset then.
        if (decoding) {
            return;
        }
        decoding = true;
        // Size captured at hand-off, so the task uses the dimensions in effect when this frame
        // arrived.
        final int width = previewWidth;
        final int height = previewHeight;
        decoder.execute(() -> {
            try {
                //NV21帧的前width*height字节是亮度
                Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
                // setResult and finish run on the UI thread.
                runOnUiThread(() -> onResult(result.getText()));
            } catch (ReaderException e) {
                //这一帧没有二维码
                decoding = false;
            } finally {
                // Reset after every attempt, success or not, so no state carries over to the next
                // frame.
                reader.reset();
            }
        });
    }

    private void onResult(String text) {
        // A result that arrives after the user already left is dropped.
        if (isFinishing()) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, text));
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; the camera itself is released in onPause.
        hasSurface = false;
    }
}
