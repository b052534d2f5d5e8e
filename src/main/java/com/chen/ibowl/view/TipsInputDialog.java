/*
 * Asks for a name in a dialog that shows a uid and a live character count, and passes the typed
 * text to a listener on confirm. A text watcher copies the text into inputName and refreshes the
 * count label on every change. Confirm reads that field, calls the listener and closes the dialog.
 * The close icon dismisses without reporting.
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

public class TipsInputDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvConfirm;
    private TextView tvInputLengthValue;
    private TextView tvUid;
    private EditText et_name;
    private ImageView iv_close;

    private Context context;

    public OnTipsInputDialogClickListener myOnClickListener;
    /**
     * Null until the first edit, so confirming without typing passes null; after the field is
     * cleared it holds an empty string.
     */
    private String inputName;

    public void setMyOnClickListener(OnTipsInputDialogClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public TipsInputDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        setContentView(R.layout.dialog_input_tips);
        setCanceledOnTouchOutside(false);
        getView();
    }

    private void getView() {
        tvTitle = findViewById(R.id.tv_title);
        tvUid = findViewById(R.id.tv_uid_value);
        tvConfirm = findViewById(R.id.tv_confirm);
        et_name =findViewById(R.id.et_name);
        iv_close =findViewById(R.id.iv_close);
        tvInputLengthValue=findViewById(R.id.tv_input_length_value);
        // Starts the counter at 0 of 15 before any typing; the 15 is only displayed, and the
        // watcher just reports the count against it.
        tvInputLengthValue.setText("0"+"/"+15);
        iv_close.setOnClickListener(this::onClick);
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the UTF-16 chars of the whole text, so typing "bowl" shows 4/15.
                tvInputLengthValue.setText(editable.toString().length()+"/"+15);
                inputName=editable.toString();
            }
        });
        tvConfirm.setOnClickListener(this::onClick);
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTvConfirm(String confirm) {
        tvConfirm.setText(confirm);
    }

    public void setTvTitle(int title) {
        tvTitle.setText(title);
    }

    public void setTvConfirm(int confirm) {
        tvConfirm.setText(confirm);
    }

    /**
     * Only fills the label; the uid is not part of what confirm reports.
     */
    public void setTvUid(String uid) {
        tvUid.setText(uid);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Without a listener confirm neither reports nor dismisses.
                if (myOnClickListener != null) {
                    myOnClickListener.onTipsInputDialogClickListener(inputName);
                    dismiss();
                }
                break;
        }
    }

    public interface OnTipsInputDialogClickListener {
        void onTipsInputDialogClickListener(String inputName);
    }
}
