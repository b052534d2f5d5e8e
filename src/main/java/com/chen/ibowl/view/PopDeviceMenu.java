/*
 * Pops up a device menu of text items and turns a tap on one item into a numeric type for the
 * caller's listener. The constructor inflates the layout without a parent, sizes the window, gives
 * it a transparent background and focus, and installs a touch interceptor. It then binds the item
 * views and only afterwards their click handler, because the listeners need the views found first.
 * With a listener set, a tap reports its type and closes the popup; with none, the tap is ignored
 * and the popup stays open.
 */
package com.chen.ibowl.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chen.ibowl.R;

public class PopDeviceMenu extends PopupWindow implements View.OnClickListener {

    Context mContext;
    private View mContentView;
    private LayoutInflater mInflater;
    //点击类型回调接口
    public OnSelectType onSelectType;

    private TextView tv_Popover_DeviceName;
    private TextView tv_Popover_TempSwitch;
    private TextView tv_Popover_AlarmInterval;
    private TextView tv_Popover_DeviceReset;
    private TextView tv_Popover_LineChart;
    private TextView tv_Popover_CAL;

    public PopDeviceMenu(Context context) {
        super(context);
        this.mContext = context;
        //取得系统服务
        mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //绑定布局
        mContentView = mInflater.inflate(R.layout.pop_device_menu, null);
        setContentView(mContentView);

        //设置宽高
        setWidth(400);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        //let touch outside implement
        this.setBackgroundDrawable(dw);

        //设置弹出窗体可点击
        this.setFocusable(true);

        this.setOutsideTouchable(true);

        this.setTouchable(true);
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes ACTION_OUTSIDE before the popup's own handling sees it;
                // every other event returns false and is dispatched as usual.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        initView();
        initListener();
    }

    private void initView() {
        tv_Popover_DeviceName = mContentView.findViewById(R.id.tv_Popover_DeviceName);
        tv_Popover_TempSwitch = mContentView.findViewById(R.id.tv_Popover_TempSwitch);
        tv_Popover_DeviceReset = mContentView.findViewById(R.id.tv_Popover_DeviceReset);
        tv_Popover_CAL = mContentView.findViewById(R.id.tv_Popover_CAL);
    }

    private void initListener() {
        tv_Popover_DeviceName.setOnClickListener(this::onClick);
        tv_Popover_TempSwitch.setOnClickListener(this::onClick);
        tv_Popover_DeviceReset.setOnClickListener(this::onClick);
        tv_Popover_CAL.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Checked before the switch, so without a listener the method returns before dismiss.
        if (onSelectType == null) return;
        switch (id) {
            // The types sent are 0 for the name item, 1 for the temperature switch, 3 for reset
            // and 4 for CAL; the listener must map these same numbers.
            case R.id.tv_Popover_DeviceName:
                onSelectType.onSelectType(0);
                break;
            case R.id.tv_Popover_TempSwitch:
                onSelectType.onSelectType(1);
                break;
            case R.id.tv_Popover_DeviceReset:
                onSelectType.onSelectType(3);
                break;
            case R.id.tv_Popover_CAL:
                onSelectType.onSelectType(4);
                break;
        }
        // Also runs for an id that matches no case, so any tap that gets past the listener check
        // closes the menu.
        dismiss();
    }

    public void setOnSelectType(OnSelectType onSelectType) {
        this.onSelectType = onSelectType;
    }

    public interface OnSelectType {
        void onSelectType(int type);
    }
}
