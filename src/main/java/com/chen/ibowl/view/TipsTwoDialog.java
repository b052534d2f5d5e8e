/*
 * Shows a title and message with a confirm button and a close icon, so the user can also leave
 * without confirming. Setters fill the views found in the constructor. Confirm reports to the
 * listener and dismisses, and the close icon dismisses without reporting. A tap outside the dialog
 * does not close it.
 */
package com.chen.ibowl.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chen.ibowl.R;

public class TipsTwoDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;

    private ImageView iv_close;


    private Context context;

    /**
     * Public and read on every confirm press; if it is null, the press is ignored and the dialog
     * stays open.
     */
    public OnTipsDialogClickListener myOnClickListener;

    public void setMyOnClickListener(OnTipsDialogClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public TipsTwoDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        setContentView(R.layout.dialog_two_tips);
        setCanceledOnTouchOutside(false);
        getView();
    }

    private void getView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this::onClick);
        tvConfirm.setOnClickListener(this::onClick);
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTvContent(String content) {
        tvContent.setText(content);
    }

    public void setTvConfirm(String confirm) {
        tvConfirm.setText(confirm);
    }

    public void setTvTitle(int title) {
        tvTitle.setText(title);
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setTvContent(int content) {
        tvContent.setText(content);
    }

    public void setTvConfirm(int confirm) {
        tvConfirm.setText(confirm);
    }

    /**
     * 设置内容的显示位置
     * Gravity.CENTER
     *
     * @param gravity
     */
    public void setTvContentGravity(int gravity) {
        // Takes android.view.Gravity flags, e.g. Gravity.CENTER to center the message.
        tvContent.setGravity(gravity);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Close skips the listener, so the caller is not told about this dismissal.
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (myOnClickListener != null) {
                    myOnClickListener.onTipsDialogClickListener();
                    dismiss();
                }
                break;
        }
    }

    public interface OnTipsDialogClickListener {
        void onTipsDialogClickListener();
    }
}
