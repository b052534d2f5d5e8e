/*
 * Shows a title, a message and a single confirm button in a dialog that a tap outside does not
 * close. The text views are found in the constructor right after the layout is set, so the setters
 * can be called at once. Confirm calls the listener and dismisses. With no listener set, confirm
 * does nothing, and the dialog has no other button that closes it.
 */
package com.chen.ibowl.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chen.ibowl.R;

public class TipsDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;

    private Context context;

    public OnTipsDialogClickListener myOnClickListener;

    public void setMyOnClickListener(OnTipsDialogClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public TipsDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        setContentView(R.layout.dialog_tips);
        setCanceledOnTouchOutside(false);
        getView();
    }

    private void getView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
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
        // Takes android.view.Gravity flags, which can be combined with |, e.g. Gravity.START |
        // Gravity.CENTER_VERTICAL.
        tvContent.setGravity(gravity);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The confirm button is the only view wired to this handler, so it is the only case.
        switch (id) {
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
