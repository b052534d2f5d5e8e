/*
 * Shows a dialog with a title, content, confirm and cancel, and reports only the confirm press to
 * a listener the caller supplies. The constructor sets the layout and then looks up its text
 * views, so the public setters work as soon as the object exists. Cancel only closes the dialog.
 * Confirm calls the listener and then closes it; with no listener set, confirm leaves the dialog
 * open.
 */
package com.chen.ibowl.view;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chen.ibowl.R;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;
    private TextView tvCancle;

    private Context context;

    /**
     * Public, so it can be assigned directly instead of through the setter; it is read only when
     * confirm is pressed.
     */
    public OnCommonDialogClickListener onCommonDialogClickListener;

    public void setCommonDialogOnClickListener(OnCommonDialogClickListener onCommonDialogClickListener) {
        this.onCommonDialogClickListener = onCommonDialogClickListener;
    }

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        // The content must be set before getView runs, because findViewById searches this layout
        // and finds nothing before it is set.
        setContentView(R.layout.dialog_common);
        setCanceledOnTouchOutside(false);
        getView();
    }

    private void getView() {
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancle = this.findViewById(R.id.tv_cancel);
        this.tvCancle.setOnClickListener(this::onClick);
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

    /**
     * The int overloads take string resource ids, which TextView resolves itself; a number that is
     * no resource id throws at runtime.
     */
    public void setTvTitle(int title) {
        tvTitle.setText(title);
    }

    public void setTvContent(int content) {
        tvContent.setText(content);
    }

    public void setTvCancle(int cancel) {
        this.tvCancle.setText(cancel);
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
        tvContent.setGravity(gravity);
    }


    @Override
    public void onClick(View view) {
        // Both buttons share this handler, so the view id decides the action.
        int id = view.getId();
        Log.e("id", String.valueOf(id));
        switch (id) {
            case R.id.tv_cancel:
                Log.e("tv_cancel", "tv_cancel");
                dismiss();
                break;
            case R.id.tv_confirm:
                Log.e("tv_confirm", "tv_confirm");
                // The dismiss sits inside the null check, so without a listener a confirm press
                // keeps the dialog showing.
                if (onCommonDialogClickListener != null) {
                    onCommonDialogClickListener.onCommonDialogDialogClickListener();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public interface OnCommonDialogClickListener {
        void onCommonDialogDialogClickListener();
    }
}
