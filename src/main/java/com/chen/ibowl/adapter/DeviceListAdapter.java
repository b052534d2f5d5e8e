/*
 * Binds GetDeviceNameBean devices to rows showing a decoded name, an icon and a status line.
 * Tapping a connected row opens a device screen chosen by model. onBindViewHolder works out
 * whether a device is connected from how recently it last logged in, and captures that result into
 * the row's click listener. The model field is shared by every bind and click and is overwritten
 * each time, so it holds the model of whichever row was touched last.
 */
package com.chen.ibowl.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.activity.DeviceActivity3;
import com.chen.ibowl.activity.DeviceActivity4;
import com.chen.ibowl.activity.DeviceActivity5;
import com.chen.ibowl.activity.DeviceActivity6;
import com.chen.ibowl.http.bean.GetDeviceNameBean;
import com.chen.ibowl.utils.TimeUtils;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.VH> {
    private Context mContext;
    private List<GetDeviceNameBean> getDeviceNameBeans;

    /**
     * Scratch value rewritten on every bind and click; it belongs to no particular row.
     */
    private Integer model;
    private String version;


    public DeviceListAdapter(Context context, List<GetDeviceNameBean> getDeviceNameBeans) {
        this.mContext = context;
        this.getDeviceNameBeans = getDeviceNameBeans;
    }

    /**
     * 创建并返回ViewHolder
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device,parent,false);
        VH vh = new VH(view);
        return vh;
    }



    @Override
    public void onBindViewHolder(VH holder, int position) {
        final GetDeviceNameBean getDeviceNameBean = getDeviceNameBeans.get(position);
        model = getDeviceNameBean.getDeviceModel();
        // The stored name is Base64 text. The decoded bytes become a String in the platform
        // default charset, and malformed Base64 makes Base64.decode throw
        // IllegalArgumentException.
        String userDefineName = new String(Base64.decode(getDeviceNameBean.getUserDefineName(), Base64.NO_WRAP));
        holder.tvName.setText(userDefineName);
        String rawLastLoginDateTime = getDeviceNameBean.getLastLoginDateTime();
        // A null timestamp stays null. Otherwise every "Z" character is replaced with " UTC"
        // before the string reaches TimeUtils.
        String lastLoginDateTime = rawLastLoginDateTime == null ? null : rawLastLoginDateTime.replace("Z", " UTC");
        boolean isConnect = false;
        // A missing timestamp, the literal text "null", or any string of four characters or fewer
        // counts as never logged in. The row then shows the disconnected icon and text without
        // parsing anything.
        if (lastLoginDateTime == null || lastLoginDateTime.equals("null") || lastLoginDateTime.length()<= 4){
            holder.ivImg.setImageDrawable(mContext.getDrawable(R.mipmap.ico_device_no));
            holder.tvDeviceIs.setText(R.string.device_disconnected);
        }else {
            // Age of the last login, taken as TimeUtils' current time minus the login time that
            // TimeUtils parsed.
            long time = (TimeUtils.getCurTimeLong()-TimeUtils.getStringToDate(lastLoginDateTime,"yyyy-MM-dd\'T\'HH:mm:ss.SSSZ"));
            // Only an age below 72000 marks the row connected and shows the model's icon and
            // label. A model outside 3 to 6 is still marked connected but sets no image or text
            // here.
            if (time< 72000) {
                if (model == 3) {
                    holder.ivImg.setImageDrawable(mContext.getDrawable(R.mipmap.ico_device_3));
                    holder.tvDeviceIs.setText(R.string.iBowl3_0);
                }
                if (model == 4) {
                    holder.ivImg.setImageDrawable(mContext.getDrawable(R.mipmap.ico_device_4));
                    holder.tvDeviceIs.setText(R.string.iBowl4_0);
                }
                if (model == 5) {
                    holder.ivImg.setImageDrawable(mContext.getDrawable(R.mipmap.ico_device_5));
                    holder.tvDeviceIs.setText(R.string.iBowl5_0);
                }
                if (model == 6) {
                    holder.ivImg.setImageDrawable(mContext.getDrawable(R.mipmap.ico_device_5pro));
                    holder.tvDeviceIs.setText(R.string.iBowl5_0Pro);
                }
                isConnect = true;
            } else {
                holder.ivImg.setImageDrawable(mContext.getDrawable(R.mipmap.ico_device_no));
                holder.tvDeviceIs.setText(R.string.device_disconnected);
            }
        }
        // The listener needs an effectively final copy, so the connection state is frozen at bind
        // time. A row stays tappable until it is bound again.
        boolean finalIsConnect = isConnect;
        holder.clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on disconnected rows do nothing. Each model from 3 to 6 starts its own
                // device activity and passes the bean under the "getDeviceNameBean" extra.
                if (finalIsConnect){
                    final GetDeviceNameBean bean = getDeviceNameBeans.get(position);
                    model = bean.getDeviceModel();
                    if (model == 3) {
                        Intent intent3 = new Intent();
                        intent3.setClass(mContext, DeviceActivity3.class);
                        intent3.putExtra("getDeviceNameBean", getDeviceNameBean);
                        mContext.startActivity(intent3);
                    }
                    if (model == 4) {
                        Intent intent4 = new Intent();
                        intent4.setClass(mContext, DeviceActivity5.class);
                        intent4.putExtra("getDeviceNameBean", getDeviceNameBean);
                        mContext.startActivity(intent4);
                    }
                    if (model == 5) {
                        Intent intent5 = new Intent();
                        intent5.setClass(mContext, DeviceActivity4.class);
                        intent5.putExtra("getDeviceNameBean", getDeviceNameBean);
                        mContext.startActivity(intent5);
                    }
                    if (model == 6) {
                        Intent intent6 = new Intent();
                        intent6.setClass(mContext, DeviceActivity6.class);
                        intent6.putExtra("getDeviceNameBean", getDeviceNameBean);
                        mContext.startActivity(intent6);
                    }

                }

            }
        });

        holder.clAll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so it has no effect of its
                // own.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return getDeviceNameBeans == null ? 0 : getDeviceNameBeans.size();
    }


    class VH extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public TextView tvName,tvDeviceIs;
        public ConstraintLayout clAll;

        public VH(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_device);
            tvName = itemView.findViewById(R.id.tv_device_name);
            tvDeviceIs = itemView.findViewById(R.id.tv_device_is);
            clAll = itemView.findViewById(R.id.cl_All);
        }
    }
}
