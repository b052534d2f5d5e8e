/*
 * Renders TestIndexBean entries as rows showing an icon, a title and the first description.
 * Tapping a row opens TestIndexActivity with the whole bean. The bean carries resource ids, which
 * are resolved against the adapter's context each time a row is bound.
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
import com.chen.ibowl.activity.TestIndexActivity;
import com.chen.ibowl.http.bean.TestIndexBean;

import java.util.List;

public class TestIndexAdapter extends RecyclerView.Adapter<TestIndexAdapter.VH> {
    private Context mContext;
    private List<TestIndexBean> testIndexBeans;


    public TestIndexAdapter(Context context, List<TestIndexBean> testIndexBeans) {
        this.mContext = context;
        this.testIndexBeans = testIndexBeans;
    }

    /**
     * 创建并返回ViewHolder
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_index, parent,false);
        VH vh = new VH(view);
        return vh;
    }

    //将数据与ViewHolder绑定
    @Override
    public void onBindViewHolder(VH holder, int position) {
        final TestIndexBean testIndexBean = testIndexBeans.get(position);
        // testIcon, testName and testContentOne are resource ids. The drawable is loaded here, and
        // setText(int) looks up each string. The second description is not shown in the list but
        // travels with the bean.
        holder.ivImg.setImageDrawable(mContext.getDrawable(testIndexBean.testIcon));
        holder.tvName.setText(testIndexBean.testName);
        holder.tvNameContent.setText(testIndexBean.testContentOne);
        // The listener is replaced on every bind, so a recycled row always opens the entry it
        // currently displays.
        holder.clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext,TestIndexActivity.class);
                // The bean is sent as an extra under "textIndex", which putExtra accepts only
                // because TestIndexBean is Serializable or Parcelable. The detail screen therefore
                // gets all four resource ids.
                intent.putExtra("textIndex",testIndexBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of failing.
        return testIndexBeans == null ? 0 : testIndexBeans.size();
    }


    class VH extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public TextView tvName,tvNameContent;
        public ConstraintLayout clAll;

        public VH(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            tvName = view.findViewById(R.id.tv_name);
            tvNameContent = view.findViewById(R.id.tv_name_content);
            clAll = view.findViewById(R.id.cl_all);
        }
    }

}
