/*
 * Collects an email address in a dialog, checks it as it is typed and hands it to the caller only
 * when it passes the check. A text watcher checks every edit with MatcherUtils.emailIsOk, stores
 * the text and the result in fields and switches the field's border between a red and a black
 * drawable. The confirm handler reads those two fields: a valid address goes to the listener, and
 * otherwise the border is set red again. Confirm does not dismiss, so the caller or the close icon
 * must close the dialog.
 */
package com.chen.ibowl.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chen.ibowl.R;
import com.chen.ibowl.utils.MatcherUtils;

public class ForgetPasswordDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvConfirm;

    private ImageView ivClose;

    private EditText etEmail;

    /**
     * Last text seen by the watcher; null until the first edit.
     */
    private String txEmail;

    private Context context;

    public OnDialogClickListener myOnClickListener;

    /**
     * Result of the latest check; it starts false, so confirming an untouched field only turns the
     * border red.
     */
    private boolean isEmail = false;

    public void setMyOnClickListener(OnDialogClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public ForgetPasswordDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        setContentView(R.layout.dialog_forgetpassword);
        setCanceledOnTouchOutside(false);
        getView();
    }

    private void getView() {
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        etEmail = findViewById(R.id.et_email);
        ivClose = findViewById(R.id.iv_close);
        tvConfirm.setOnClickListener(this::onClick);
        ivClose.setOnClickListener(this::onClick);

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, deletions included, so the flag matches the current
                // text: removing one character from a valid address can turn the flag false and
                // the border red.
                txEmail = editable.toString();
                if (!MatcherUtils.emailIsOk(txEmail)){
                    isEmail = false;
                    etEmail.setBackground(context.getDrawable(R.drawable.shape_white_line_red_ten));
                } else {
                    isEmail = true;
                    etEmail.setBackground(context.getDrawable(R.drawable.shape_white_line_black_ten));
                }
            }
        });
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTvConfirm(String confirm) {
        tvConfirm.setText(confirm);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id. tv_confirm:
                if (isEmail) {
                    // With no listener the press is ignored, and the dialog stays open either way.
                    if (myOnClickListener != null){
                        myOnClickListener.onDialogClickListener(txEmail);
                    }
                } else {
                    isEmail = false;
                    etEmail.setBackground(context.getDrawable(R.drawable.shape_white_line_red_ten));
                }
                break;
        }
    }

    public interface OnDialogClickListener{
        void onDialogClickListener(String txEmail);
    }
}
