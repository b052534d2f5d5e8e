/*
 * Shows a loading message over a transparent window in a dialog that ignores taps outside it;
 * callers set the text through setMessage, which returns the dialog so calls can be chained.
 */
package com.chen.ibowl.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.chen.ibowl.R;

/**
 * Loading dialog showing a message
 */
public class LoadingDialog extends Dialog {

    private TextView mTvText;

    public LoadingDialog(Context context) {
        super(context);

        //去除dialog上面的横线
        try {
            // If the divider is not found, the null check skips this step, and the catch keeps any
            // failure here from stopping construction.
            int dividerID = getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = findViewById(dividerID);
            if (divider != null) {
                divider.setBackgroundColor(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //去除边框
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Color 0 above is fully transparent, so the window draws no frame of its own around this
        // layout.
        setContentView(R.layout.dialog_loading);
        mTvText = findViewById(R.id.tv_text);
        //点击外部空白区域不关闭
        setCanceledOnTouchOutside(false);
    }

    /**
     * Set the text which is displayed when the dialog appears
     *
     * @param text 文字
     */
    public LoadingDialog setMessage(String text) {
        this.mTvText.setText(text);
        return this;
    }
}
