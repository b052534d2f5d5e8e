/*
 * Lists device ids as plain text rows, and tapping a row opens DeviceRecordDetailActivity for that
 * id. Each bind replaces the row's click listener, so a recycled view always carries the id of the
 * row it now shows.
 */
package com.chen.ibowl.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.activity.DeviceRecordDetailActivity;

import java.util.List;

public class DeviceRecordAdapter extends RecyclerView.Adapter<DeviceRecordAdapter.VH> {
    private Context mContext;
    /**
     * Each string is a device id, shown as-is and forwarded unchanged.
     */
    private List<String> strings;


    public DeviceRecordAdapter(Context context, List<String> strings) {
        this.mContext = context;
        this.strings = strings;
    }

    /**
     * 创建并返回ViewHolder
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_record, parent,false);
        VH vh = new VH(view);
        return vh;
    }

    //将数据与ViewHolder绑定
    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Final so that the click listener captures this row's id rather than reading the list
        // again when tapped.
        final String deviceId = strings.get(position);
        holder.tvName.setText(deviceId);
        holder.clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext,DeviceRecordDetailActivity.class);
                // The id travels under the "DeviceId" extra key; the detail screen receives
                // nothing else.
                intent.putExtra("DeviceId",deviceId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return strings == null ? 0 : strings.size();
    }


    class VH extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public TextView tvName;
        public ConstraintLayout clAll;

        public VH(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            tvName = view.findViewById(R.id.tv_name);
            clAll = view.findViewById(R.id.cl_all);
        }
    }
}
