/*
 * Lets the user pick between two temperature units in a dialog and returns the choice as an int on
 * confirm. Tapping either unit writes temperatureType and restyles both buttons, so after any tap
 * the highlight marks the stored choice. Confirm passes the stored type to the listener and closes
 * the dialog; the close icon closes it without reporting. The choice lives on the instance, so
 * each newly built dialog starts at 0.
 */
package com.chen.ibowl.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chen.ibowl.R;

public class TemperatureDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvConfirm;

    /**
     * Only 0 and 1 are ever written, matching the codes noted on the listener interface.
     */
    private int temperatureType = 0;//温度类型默认c

    private TextView tv_temperature_c;
    private TextView tv_temperature_f;

    private ImageView iv_close;

    private Context context;

    public OnTemperatureDialogClickListener myOnClickListener;

    public void setOnTemperatureDialogClickListener(OnTemperatureDialogClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public TemperatureDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        setContentView(R.layout.dialog_temperature);
        setCanceledOnTouchOutside(false);
        getView();
    }

    private void getView() {
        tvTitle = findViewById(R.id.tv_title);
        tv_temperature_c = findViewById(R.id.tv_temperature_c);
        tv_temperature_f = findViewById(R.id.tv_temperature_f);
        tvConfirm = findViewById(R.id.tv_confirm);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this::onClick);
        tvConfirm.setOnClickListener(this::onClick);
        tv_temperature_c.setOnClickListener(this::onClick);
        tv_temperature_f.setOnClickListener(this::onClick);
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_temperature_c:
                temperatureType = 0;
                // Each branch sets both buttons, not just the tapped one, so repeated taps on the
                // same unit give the same look and the other unit is cleared.
                tv_temperature_c.setTextColor(context.getResources().getColor(R.color.white));
                tv_temperature_c.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_ten));
                tv_temperature_f.setTextColor(context.getResources().getColor(R.color.black));
                // A plain color resource is loaded as a drawable here, which gives the unselected
                // button a flat white background.
                tv_temperature_f.setBackground(context.getResources().getDrawable(R.color.white));
                break;
            case R.id.tv_temperature_f:
                temperatureType = 1;
                tv_temperature_f.setTextColor(context.getResources().getColor(R.color.white));
                tv_temperature_f.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_ten));
                tv_temperature_c.setTextColor(context.getResources().getColor(R.color.black));
                tv_temperature_c.setBackground(context.getResources().getDrawable(R.color.white));
                break;
            case R.id.tv_confirm:
                // Without a listener confirm does nothing, not even dismiss.
                if (myOnClickListener != null) {
                    myOnClickListener.onTemperatureDialogClickListener(temperatureType);
                    dismiss();
                }
                break;
        }
    }

    public interface OnTemperatureDialogClickListener {
        void onTemperatureDialogClickListener(int temperatureType);//0：摄氏度 1：华氏度
    }
}
