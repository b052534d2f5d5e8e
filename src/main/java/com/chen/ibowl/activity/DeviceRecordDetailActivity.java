/*
 * Shows a device's QR code. The decimal device id from the launching intent is turned into
 * hexadecimal, given the prefix WelcomeActivity.DEVICE_CODE_PREFIX, shown as text and drawn as a
 * 400x400 QR bitmap. initView reads the id and wires the back button, and initData builds the code
 * from that id, so initView has to run first.
 */
package com.chen.ibowl.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chen.ibowl.R;
import com.chen.ibowl.base.BaseActivity;
import com.chen.ibowl.http.BasePresenter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.math.BigInteger;

public class DeviceRecordDetailActivity extends BaseActivity {
    private String deviceId;
    private TextView tvBack;
    private TextView tvQr;
    private ImageView ivQr;
    private String QrCodeStr;

    @Override
    protected void initView() {
        // Must be a string of decimal digits, because the BigInteger parse in initData throws on
        // null or on other characters.
        deviceId = getIntent().getStringExtra("DeviceId");
        tvBack = findViewById(R.id.tv_back);
        tvQr = findViewById(R.id.tv_Qr);
        ivQr = findViewById(R.id.iv_Qr);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Log.e("deviceId",deviceId);
    }

    @Override
    protected void initData() {
        BigInteger bigInteger = new BigInteger(deviceId);
        Log.e("BigInteger",bigInteger.toString(16));
        // Example: the id "255" gives "ff", so the code is the prefix followed by "ff". Hex digits
        // are lowercase and have no leading zeros.
        QrCodeStr = WelcomeActivity.DEVICE_CODE_PREFIX+bigInteger.toString(16);
        Log.e("QrCodeStr",QrCodeStr);
        tvQr.setText(QrCodeStr);
        BitMatrix matrix = null;
        try {
            // The matrix is requested at 400x400 to match the width and height the pixel loop
            // below reads.
            matrix = new MultiFormatWriter().encode(
                    QrCodeStr,
                    BarcodeFormat.QR_CODE, 400, 400);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        int width = 400;
        int height  = 400;
        // 二维矩阵转为一维像素数组
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Dark modules become opaque black. Every other entry keeps the array default
                    // of 0, which in ARGB is fully transparent.
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because pixels is laid out row by row, with each pixel at index
        // y * width + x.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        ivQr.setImageBitmap(bitmap);
    }

    /**
     * @return 是否全为数字,"true" 或 "false"
     */
    public static String isNumeric(String str){
        // Returns the string "false" at the first non-digit, and an empty string gives "true".
        // Character.isDigit accepts any Unicode digit, not only 0-9.
        for (int i = 0; i < str.length(); i++){
            System.out.println(str.charAt(i));
            if (!Character.isDigit(str.charAt(i))){
                return "false";
            }
        }
        return "true";
    }
    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_record_detail;
    }
}
