/*
 * Shows a list of WarnBean alarm ranges in RecyclerView rows. Each row has a name, the current
 * min–max range and two number fields for editing the bounds. onBindViewHolder picks the label and
 * number format from the bean's uName, fills the fields, then attaches one TextWatcher to each
 * field. Each parsed keystroke is checked against the other bound of the same bean and a fixed
 * limit. An accepted value is written into the bean, while a rejected one only clears its
 * practicable flag, and both fields turn red or gray together. After each parsed edit, the
 * registered OnEtInput receives warnBeanList, which holds the same bean objects the watchers
 * change.
 */
package com.chen.ibowl.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chen.ibowl.R;
import com.chen.ibowl.http.bean.WarnBean;
import com.chen.ibowl.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are inflated from item_warning and recycled. Per-row view state lives in VH, while edited
 * values are kept only in the WarnBean objects.
 */
public class WarningAdapter extends RecyclerView.Adapter<WarningAdapter.VH> {

    /**
     * May stay null. Both watchers check it before each call, so edits still update the beans when
     * no listener is set.
     */
    public OnEtInput onEtInput = null;
    /**
     * Used only to load drawables: the toggle icons and the red or gray field backgrounds.
     */
    private Context mContext;

    /**
     * The watchers read this field when they fire rather than capturing it at bind time, so a new
     * listener takes effect from the next keystroke without rebinding.
     */
    public void setOnEtInput(OnEtInput onEtInput) {
        this.onEtInput = onEtInput;
    }
    //数据源
    private List<WarnBean> warnBeans;
    /**
     * warnMax and warnMin are shared by all rows. Each keystroke overwrites them from the bean being
     * edited, so they only hold meaning inside the watcher call that set them.
     */
    private Double warnMax;
    private Double warnMin;
    /**
     * Holds the same WarnBean objects as warnBeans, in the same order. setMin, setMax and
     * setPracticable made through warnBeans are therefore visible here. Adding to or removing from
     * the caller's list afterwards is not.
     */
    private List<WarnBean> warnBeanList;

    /**
     * warnBeans is kept by reference, so getItemCount and binding follow the caller's list. The
     * for-each loop below needs a non-null list.
     */
    public WarningAdapter(Context context, List<WarnBean> warnBeans) {
        mContext = context;
        this.warnBeans = warnBeans;
        warnBeanList=new ArrayList<>();

       for(WarnBean warnBean:warnBeans){
           warnBeanList.add(warnBean);
        }
    }
    /**
     * Every viewType gets the same layout. No watchers are attached here, because they need the
     * bound bean's name and position, which only onBindViewHolder has.
     */
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int itemLayoutId = R.layout.item_warning;
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    /**
     * The switch writes the field texts before the new watchers are added. Filling the fields
     * therefore never counts as a user edit, never changes the bean and never fires the callback.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A recycled row still has the watchers of the item it showed before; they go first, or
        // the setText calls below would write this item's values into that item's bean.
        holder.et_small.removeTextChangedListener(holder.smallWatcher);
        holder.et_max.removeTextChangedListener(holder.maxWatcher);
        WarnBean warnBean = warnBeans.get(position);
        // Stays as this full-width tilde when uName matches none of the six cases. The case
        // branches build their range with an ASCII " ~ " instead.
        String valueRange = "～";
        // Gives exactly one decimal digit and no forced integer digit. For example, 25.36 becomes
        // "25.4" (half-even rounding), 20 becomes "20.0" and 0.5 becomes ".5".
        DecimalFormat format=new DecimalFormat("#.0");
        // Both watchers capture nameStr, so the validation rules for a row are fixed by the name
        // seen at bind time.
        String nameStr = warnBean.getuName();
        double dMin;
        double dMax;
        String minStr;
        switch (nameStr) {
            // Temperature rows use the one-decimal format for both the range text and the fields.
            case "AirTemp":
                dMin = warnBean.getMin();
                dMax = warnBean.getMax();
                holder.tvName.setText(R.string.air_Temperature1);
                minStr = format.format(dMin);
                String maxStr = format.format(dMax);
                valueRange = minStr + " ~ " + maxStr;
                holder.et_small.setText(minStr);
                holder.et_max.setText(maxStr);
                break;
            // intValue truncates toward zero, so a stored 55.9 shows as 55. The bean still holds
            // 55.9 until the user edits the field.
            case "AirHumidity":
                dMin = warnBean.getMin();
                dMax = warnBean.getMax();
                holder.tvName.setText(R.string.air_Humidity1);
                Integer min = new Double(dMin).intValue();
                Integer max = new Double(dMax).intValue();
                valueRange = min + " ~ " + max;
                holder.et_small.setText(min + "");
                holder.et_max.setText(max + "");
                break;
            // Shown as whole numbers, truncated the same way as AirHumidity.
            case "Tds":
                dMin = warnBean.getMin();
                dMax = warnBean.getMax();
                holder.tvName.setText(R.string.tDS1);
                min = new Double(dMin).intValue();
                max = new Double(dMax).intValue();
                valueRange = min + " ~ " + max;
                holder.et_small.setText(min + "");
                holder.et_max.setText(max + "");
                break;
            // Shown as whole numbers, truncated the same way as AirHumidity.
            case "EC":
                dMin = warnBean.getMin();
                dMax = warnBean.getMax();
                holder.tvName.setText(R.string.qujian_ec);
                min = new Double(dMin).intValue();
                max = new Double(dMax).intValue();
                valueRange = min + " ~ " + max;
                holder.et_small.setText(min + "");
                holder.et_max.setText(max + "");
                break;
            // Uses plain double concatenation with no rounding, so 7 shows as "7.0" and 6.55 as
            // "6.55".
            case "PH":
                dMin = warnBean.getMin();
                dMax = warnBean.getMax();
                holder.tvName.setText(R.string.pH1);
                valueRange = dMin + " ~ " + dMax;
                holder.et_small.setText(dMin + "");
                holder.et_max.setText(dMax + "");
                break;
            // Formatted the same way as AirTemp, with one decimal digit.
            case "WaterTemp":
                dMin = warnBean.getMin();
                dMax = warnBean.getMax();
                holder.tvName.setText(R.string.water_Temperature1);
                minStr = format.format(dMin);
                maxStr = format.format(dMax);
                valueRange = minStr + " ~ " + maxStr;
                holder.et_small.setText(minStr);
                holder.et_max.setText(maxStr);
                break;
        }

        // The range text reflects the bean at bind time only. The watchers change the bean but not
        // this text, so it updates on the next bind.
        holder.tvNameValue.setText(valueRange);
        // Each click checks the panel's current visibility, so the icon always matches whether
        // ll_input is shown or hidden.
        holder.iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.ll_input.getVisibility() == View.VISIBLE) {
                    holder.ll_input.setVisibility(View.GONE);
                    holder.iv_right.setImageDrawable(mContext.getDrawable(R.mipmap.ico_point_horizontal));
                } else {
                    holder.ll_input.setVisibility(View.VISIBLE);
                    holder.iv_right.setImageDrawable(mContext.getDrawable(R.mipmap.ico_point_vertical));
                }
            }
        });

        // Storing the instance in holder.smallWatcher lets the next bind of this holder detach
        // exactly this watcher.
        holder.et_small.addTextChangedListener(holder.smallWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // The bean is re-read on every keystroke, so warnMax holds the current max,
                // including a max just accepted by the other field's watcher.
                WarnBean warnBean = warnBeans.get(position);
                warnMax = warnBean.getMax();

                // Only the two temperature rows look at tempUnit: 0 gives a lower bound of 0 and 1
                // gives a lower bound of 32. The other names ignore it.
                Integer tempUnit = warnBean.getTempUnit();

                String valueStr = charSequence.toString();

                // On empty text nothing happens: the bean keeps its last accepted min and no
                // callback fires, so clearing the field leaves the row's state unchanged.
                if (TextUtils.isEmpty(valueStr)) {

                } else {

                    // Any exception thrown in this block ends in the toast below. That includes a
                    // parse failure on text such as "." and anything thrown by the callback.
                    try {
                        if (charSequence.length() > 0) {
                            // Each keystroke is validated on its own. Take a Tds row with max
                            // 1000: typing "1500" passes "1", "15" and "150", storing each as the
                            // min. "1500" is then rejected because it is ≥ 1000, so the min stays
                            // 150 and practicable becomes false.
                            Double v = Double.parseDouble(valueStr);

                            // With tempUnit 0, a temperature min is accepted only in the range [0,
                            // max).
                            if (tempUnit == 0) {
                                if (nameStr.equals("AirTemp")) {
                                    // The upper test is strict, so the min must stay below the
                                    // max. With max 30, 29.9 is accepted and 30 is rejected.
                                    if (v >= warnMax || v < 0) {
                                        // Both fields turn red even though only the min was
                                        // checked, so the pair reads as one invalid range.
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        // A rejected value is never stored, so the bean keeps the
                                        // last accepted min.
                                        warnBean.setPracticable(false);
                                    } else {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        // Only an accepted value reaches the bean, together with
                                        // practicable set to true.
                                        warnBean.setMin(v);
                                        warnBean.setPracticable(true);
                                    }
                                }
                                if (nameStr.equals("WaterTemp")) {
                                    if (v >= warnMax || v < 0) {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        warnBean.setPracticable(false);
                                    } else {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        warnBean.setMin(v);
                                        warnBean.setPracticable(true);
                                    }
                                }
                            }

                            // With tempUnit 1, the lower bound rises to 32. For example, 31 is
                            // rejected, and 32 is accepted if it is below the max.
                            if (tempUnit == 1) {
                                if (nameStr.equals("AirTemp")) {
                                    if (v >= warnMax || v < 32) {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        warnBean.setPracticable(false);
                                    } else {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        warnBean.setMin(v);
                                        warnBean.setPracticable(true);
                                    }
                                }
                                if (nameStr.equals("WaterTemp")) {
                                    if (v >= warnMax || v < 32) {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        warnBean.setPracticable(false);
                                    } else {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        warnBean.setMin(v);
                                        warnBean.setPracticable(true);
                                    }
                                }
                            }
                            // Humidity, PH, Tds and EC are checked whatever tempUnit is. For each
                            // of them, the min must lie in [0, max).
                            if (nameStr.equals("AirHumidity")) {
                                if (v >= warnMax || v < 0) {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    warnBean.setPracticable(false);
                                } else {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    warnBean.setMin(v);
                                    warnBean.setPracticable(true);
                                }
                            }

                            if (nameStr.equals("PH")) {
                                if (v >= warnMax || v < 0) {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    warnBean.setPracticable(false);
                                } else {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    warnBean.setMin(v);
                                    warnBean.setPracticable(true);
                                }
                            }

                            if (nameStr.equals("Tds")) {
                                if (v >= warnMax || v < 0) {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    warnBean.setPracticable(false);
                                } else {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    warnBean.setMin(v);
                                    warnBean.setPracticable(true);
                                }
                            }
                            if (nameStr.equals("EC")) {
                                if (v >= warnMax || v < 0) {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    warnBean.setPracticable(false);
                                } else {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    warnBean.setMin(v);
                                    warnBean.setPracticable(true);
                                }
                            }
                            // Fires after every parsed non-empty value, whether accepted or
                            // rejected, and also for names that matched no branch. A listener must
                            // read practicable to tell whether the range is usable.
                            if (onEtInput != null) {
                                onEtInput.onEtInput(warnBeanList);
                            }

                        }

                    } catch (Exception e) {
                        // A parse failure leaves the bean and the field backgrounds as they were
                        // after the last parsed keystroke.
                        ToastUtil.showToast("输入的数值不符合规则");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Mirrors the min watcher. The lower bound is the bean's current min and the upper limit
        // is a fixed cap per name.
        holder.et_max.addTextChangedListener(holder.maxWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Re-reading the bean lets warnMin pick up a min that the other watcher has just
                // accepted.
                WarnBean warnBean = warnBeans.get(position);
                warnMin = warnBean.getMin();

                Integer tempUnit = warnBean.getTempUnit();

                String valueStr = charSequence.toString();

                if (TextUtils.isEmpty(valueStr)) {

                } else {
                    try {
                        if (charSequence.length() > 0) {

                            // As with the min field, every keystroke is checked, so intermediate
                            // prefixes can turn the row red until the full value is typed.
                            Double v = Double.parseDouble(valueStr);

                            // With tempUnit 0, the caps are 80 for AirTemp and 99 for WaterTemp.
                            if (tempUnit == 0) {
                                if (nameStr.equals("AirTemp")) {
                                    // The lower test is strict and the cap is inclusive. With min
                                    // 10, 10 is rejected, while 10.1 through 80 are accepted.
                                    if (v <= warnMin || v > 80) {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        warnBean.setPracticable(false);
                                    } else {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        warnBean.setMax(v);
                                        warnBean.setPracticable(true);
                                    }
                                }
                                if (nameStr.equals("WaterTemp")) {
                                    if (v <= warnMin || v > 99) {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        warnBean.setPracticable(false);
                                    } else {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        warnBean.setMax(v);
                                        warnBean.setPracticable(true);
                                    }
                                }
                            }

                            // With tempUnit 1, the caps are 176 for AirTemp and 210.20 for
                            // WaterTemp.
                            if (tempUnit == 1) {
                                if (nameStr.equals("AirTemp")) {
                                    if (v <= warnMin || v > 176) {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        warnBean.setPracticable(false);
                                    } else {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        warnBean.setMax(v);
                                        warnBean.setPracticable(true);
                                    }
                                }
                                if (nameStr.equals("WaterTemp")) {
                                    // The cap is compared as a double, so 210.2 is accepted and
                                    // 210.21 is rejected.
                                    if (v <= warnMin || v > 210.20) {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                        warnBean.setPracticable(false);
                                    } else {
                                        holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                        warnBean.setMax(v);
                                        warnBean.setPracticable(true);
                                    }
                                }
                            }
                            // These caps do not depend on tempUnit: 99 for AirHumidity, 14 for PH,
                            // 9999 for Tds and 18181 for EC. Each cap is inclusive.
                            if (nameStr.equals("AirHumidity")) {
                                if (v <= warnMin || v > 99) {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    warnBean.setPracticable(false);
                                } else {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    warnBean.setMax(v);
                                    warnBean.setPracticable(true);
                                }
                            }

                            if (nameStr.equals("PH")) {
                                // Take a PH row with min 6. Typing "15" rejects "1" (≤ 6) and then
                                // rejects "15" (> 14), so the max is unchanged. Typing "8" instead
                                // is accepted and stored.
                                if (v <= warnMin || v > 14) {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    warnBean.setPracticable(false);
                                } else {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    warnBean.setMax(v);
                                    warnBean.setPracticable(true);
                                }
                            }

                            if (nameStr.equals("Tds")) {
                                if (v <= warnMin || v > 9999) {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    warnBean.setPracticable(false);
                                } else {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    warnBean.setMax(v);
                                    warnBean.setPracticable(true);
                                }
                            }
                            if (nameStr.equals("EC")) {
                                if (v <= warnMin || v > 18181) {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_red_ten));
                                    warnBean.setPracticable(false);
                                } else {
                                    holder.et_small.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    holder.et_max.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_line_gray_five));
                                    warnBean.setMax(v);
                                    warnBean.setPracticable(true);
                                }
                            }

                            // Like the min watcher, this fires for accepted and rejected values
                            // alike, always passing the whole list rather than just the edited
                            // bean.
                            if (onEtInput != null) {
                                onEtInput.onEtInput(warnBeanList);
                            }

                        }

                    } catch (Exception e) {
                        // A parse failure leaves the stored max and practicable flag as the last
                        // parsed keystroke set them.
                        ToastUtil.showToast("输入的数值不符合规则");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * A null list reports zero rows.
     */
    @Override
    public int getItemCount() {
        return warnBeans == null ? 0 : warnBeans.size();
    }

    /**
     * Caches one row's views and the two watchers currently attached to its fields.
     */
    class VH extends RecyclerView.ViewHolder {
        public ImageView iv_right;

        public TextView tvName;
        public TextView tvNameValue;
        public EditText et_small;
        public EditText et_max;
        public LinearLayout ll_input;
        /**
         * Both are null until the holder's first bind. They are kept so that a rebind can remove
         * them before setText runs.
         */
        public TextWatcher smallWatcher, maxWatcher;

        public VH(@NonNull View itemView) {
            super(itemView);
            // ll_input is the panel holding the two fields. iv_right shows or hides it.
            ll_input = itemView.findViewById(R.id.ll_input);
            iv_right = itemView.findViewById(R.id.iv_right);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNameValue = itemView.findViewById(R.id.tv_name_value);
            et_small = itemView.findViewById(R.id.et_small);
            // Unsigned numbers with a decimal point, such as pH 6.5 or 25.5 degrees.
            et_small.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_max = itemView.findViewById(R.id.et_max);
            // Uses the same unsigned decimal input type as the min field.
            et_max.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        }
    }

    /**
     * Receives warnBeanList after every parsed edit in any row. The beans in it carry the latest
     * accepted min and max and the practicable flag.
     */
    public interface OnEtInput {
        void onEtInput(List<WarnBean> warnBeanList);
    }
}
