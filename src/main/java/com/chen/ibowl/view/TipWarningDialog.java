/*
 * Wires a warning list into a one-column grid through WarningAdapter and keeps a field pointing at
 * whichever list the adapter last reported from its edit callback. setReList must run before
 * confirm; until then the field is null, and confirm passes null on. The close icon dismisses
 * without reporting, while confirm reports and dismisses only when a listener is set.
 */
package com.chen.ibowl.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.adapter.WarningAdapter;
import com.chen.ibowl.http.bean.WarnBean;

import java.util.Collections;
import java.util.List;

/**
 * Shows a list of WarnBean in a RecyclerView and returns the latest list on confirm: a one-entry
 * list as it is, a longer one as each of its edited entries in turn.
 */
public class TipWarningDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvConfirm;

    private RecyclerView slCenter;
    private ImageView ivClose;


    private Context context;

    public OnTipWarningsDialogClickListener myOnClickListener;

    public void setMyOnClickListener(OnTipWarningsDialogClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * Replaced by each setReList call and again by every list the adapter passes to onEtInput, so
     * confirm sees the latest edited list.
     */
    private List<WarnBean> warnBeanList;

    private WarningAdapter warningAdapter;

    public TipWarningDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        setContentView(R.layout.dialog_warning_tips);
        setCanceledOnTouchOutside(false);
        getView();
    }

    private void getView() {
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        slCenter = findViewById(R.id.sl_center);
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this::onClick);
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

    public void setReList(List<WarnBean> warnBeanList) {
        this.warnBeanList = warnBeanList;
        // A new adapter and layout manager are built on every call, so calling again drops the
        // previous adapter and its input callback.
        warningAdapter = new WarningAdapter(context,warnBeanList);
        // A span count of 1 lays the items out as a single vertical column.
        GridLayoutManager gm = new GridLayoutManager(context, 1);
        slCenter.setLayoutManager(gm);
        slCenter.setAdapter(warningAdapter);
        warningAdapter.setOnEtInput(new WarningAdapter.OnEtInput() {
            @Override
            public void onEtInput(List<WarnBean> warnBeans) {
                TipWarningDialog.this.warnBeanList = warnBeans;
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (myOnClickListener != null) {
                    // The listeners read one entry, so a list of several (the full warning list) is
                    // handed on one edited entry at a time; an unchanged EC entry undoes no TDS edit.
                    if (warnBeanList != null && warnBeanList.size() > 1) {
                        // For example, three entries where only the first and third report
                        // getPracticable() true give two calls, each with a one-item list, and the
                        // other entry is not sent. A null list, or one of zero or one entries,
                        // goes through the else branch unchanged.
                        for (WarnBean edited : warnBeanList) {
                            if (edited.getPracticable()) myOnClickListener.onTipWarningDialogClickListener(Collections.singletonList(edited));
                        }
                    } else {
                        myOnClickListener.onTipWarningDialogClickListener(warnBeanList);
                    }
                    dismiss();
                }
                break;
        }
    }

    public interface OnTipWarningsDialogClickListener {
        void onTipWarningDialogClickListener(List<WarnBean> warnBeanList);
    }
}
