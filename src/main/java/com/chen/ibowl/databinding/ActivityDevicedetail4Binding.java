/*
 * Wraps the activity_devicedetail4 layout in one object whose public final fields hold typed
 * references to its child views, so callers look each view up once and then reach it directly.
 * Both inflate overloads inflate the layout and hand its root to bind, and callers that already
 * hold an inflated root can call bind directly. bind resolves every child id in a fixed sequence
 * and builds the binding only when all of them are found; otherwise it throws and names the first
 * id it could not find. getRoot returns the top ConstraintLayout, which a caller attaches or
 * displays.
 */
package com.chen.ibowl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chen.ibowl.R;

public final class ActivityDevicedetail4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clCc;

  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clPh;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final NestedScrollView deviceDetail4;

  @NonNull
  public final NestedScrollView deviceDetail4qujian;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivEc;

  @NonNull
  public final ImageView ivGear;

  @NonNull
  public final ImageView ivLineChart;

  @NonNull
  public final ImageView ivPh;

  @NonNull
  public final ImageView ivSheet;

  @NonNull
  public final ImageView ivTds;

  @NonNull
  public final ImageView ivWaterTemp;

  @NonNull
  public final NestedScrollView nsPh;

  @NonNull
  public final TextView tv10Ec;

  @NonNull
  public final TextView tv10Tds;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEc;

  @NonNull
  public final TextView tvEcQujian;

  @NonNull
  public final TextView tvPh;

  @NonNull
  public final TextView tvPhCompany;

  @NonNull
  public final TextView tvPhQujian;

  @NonNull
  public final TextView tvPpm;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTds;

  @NonNull
  public final TextView tvTdsQujian;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterTemp;

  @NonNull
  public final TextView tvWaterTempQujian;

  @NonNull
  public final TextView tvWaterTempUnit;

  @NonNull
  public final View vDownLeft;

  @NonNull
  public final View vDownTop;

  @NonNull
  public final View vLeft1;

  @NonNull
  public final View vLeft10;

  @NonNull
  public final View vLeft2;

  @NonNull
  public final View vLeft3;

  @NonNull
  public final View vLeft4;

  @NonNull
  public final View vLeft5;

  @NonNull
  public final View vLeft6;

  @NonNull
  public final View vLeft7;

  @NonNull
  public final View vLeft8;

  @NonNull
  public final View vLeft9;

  @NonNull
  public final View vTop;

  private ActivityDevicedetail4Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clCc,
      @NonNull ConstraintLayout clDown, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clPh, @NonNull ConstraintLayout clTop,
      @NonNull NestedScrollView deviceDetail4, @NonNull NestedScrollView deviceDetail4qujian,
      @NonNull ImageView ivBell, @NonNull ImageView ivEc, @NonNull ImageView ivGear,
      @NonNull ImageView ivLineChart, @NonNull ImageView ivPh, @NonNull ImageView ivSheet,
      @NonNull ImageView ivTds, @NonNull ImageView ivWaterTemp, @NonNull NestedScrollView nsPh,
      @NonNull TextView tv10Ec, @NonNull TextView tv10Tds, @NonNull TextView tvBack,
      @NonNull TextView tvEc, @NonNull TextView tvEcQujian, @NonNull TextView tvPh,
      @NonNull TextView tvPhCompany, @NonNull TextView tvPhQujian, @NonNull TextView tvPpm,
      @NonNull TextView tvS, @NonNull TextView tvTds, @NonNull TextView tvTdsQujian,
      @NonNull TextView tvTitle, @NonNull TextView tvWaterTemp, @NonNull TextView tvWaterTempQujian,
      @NonNull TextView tvWaterTempUnit, @NonNull View vDownLeft, @NonNull View vDownTop,
      @NonNull View vLeft1, @NonNull View vLeft10, @NonNull View vLeft2, @NonNull View vLeft3,
      @NonNull View vLeft4, @NonNull View vLeft5, @NonNull View vLeft6, @NonNull View vLeft7,
      @NonNull View vLeft8, @NonNull View vLeft9, @NonNull View vTop) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clCc = clCc;
    this.clDown = clDown;
    this.clHead = clHead;
    this.clPh = clPh;
    this.clTop = clTop;
    this.deviceDetail4 = deviceDetail4;
    this.deviceDetail4qujian = deviceDetail4qujian;
    this.ivBell = ivBell;
    this.ivEc = ivEc;
    this.ivGear = ivGear;
    this.ivLineChart = ivLineChart;
    this.ivPh = ivPh;
    this.ivSheet = ivSheet;
    this.ivTds = ivTds;
    this.ivWaterTemp = ivWaterTemp;
    this.nsPh = nsPh;
    this.tv10Ec = tv10Ec;
    this.tv10Tds = tv10Tds;
    this.tvBack = tvBack;
    this.tvEc = tvEc;
    this.tvEcQujian = tvEcQujian;
    this.tvPh = tvPh;
    this.tvPhCompany = tvPhCompany;
    this.tvPhQujian = tvPhQujian;
    this.tvPpm = tvPpm;
    this.tvS = tvS;
    this.tvTds = tvTds;
    this.tvTdsQujian = tvTdsQujian;
    this.tvTitle = tvTitle;
    this.tvWaterTemp = tvWaterTemp;
    this.tvWaterTempQujian = tvWaterTempQujian;
    this.tvWaterTempUnit = tvWaterTempUnit;
    this.vDownLeft = vDownLeft;
    this.vDownTop = vDownTop;
    this.vLeft1 = vLeft1;
    this.vLeft10 = vLeft10;
    this.vLeft2 = vLeft2;
    this.vLeft3 = vLeft3;
    this.vLeft4 = vLeft4;
    this.vLeft5 = vLeft5;
    this.vLeft6 = vLeft6;
    this.vLeft7 = vLeft7;
    this.vLeft8 = vLeft8;
    this.vLeft9 = vLeft9;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDevicedetail4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated standalone: it is not attached anywhere, and any root
    // layout parameters in the XML are not resolved against a parent container. The caller must
    // attach the root, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicedetail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested.
    // LayoutInflater.inflate returns the parent rather than the inflated root when it attaches,
    // and bind needs the inflated root. Passing the parent still lets the root get layout
    // parameters that fit that parent.
    View root = inflater.inflate(R.layout.activity_devicedetail4, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check; with attachToParent false a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new binding references the inflated views but does not own their attachment; after
    // addView above, the root stays a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDevicedetail4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labeled block is the only way to reach the throw: each failed check breaks out with id
    // still holding the id just tried. For example, if animationView and cl_cc are found but
    // cl_down is not, id equals R.id.cl_down at the break and the message names cl_down. Lookups
    // do not depend on each other, so their order only decides which missing id is reported first.
    missingId: {
      id = R.id.animationView;
      // findViewById searches rootView and all of its descendants, so a view can sit at any
      // nesting depth in the layout. If the same id appears twice, whichever view the search
      // reaches first is the one bound.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cl_cc;
      ConstraintLayout clCc = rootView.findViewById(id);
      if (clCc == null) {
        break missingId;
      }

      id = R.id.cl_down;
      ConstraintLayout clDown = rootView.findViewById(id);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_ph;
      ConstraintLayout clPh = rootView.findViewById(id);
      if (clPh == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.deviceDetail_4;
      // This and the next lookup, together with nsPh, return NestedScrollView; if the view with
      // that id is a different class, the assignment throws ClassCastException instead of taking
      // the missing-view path.
      NestedScrollView deviceDetail4 = rootView.findViewById(id);
      if (deviceDetail4 == null) {
        break missingId;
      }

      id = R.id.deviceDetail_4qujian;
      NestedScrollView deviceDetail4qujian = rootView.findViewById(id);
      if (deviceDetail4qujian == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = rootView.findViewById(id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_ec;
      ImageView ivEc = rootView.findViewById(id);
      if (ivEc == null) {
        break missingId;
      }

      id = R.id.iv_gear;
      ImageView ivGear = rootView.findViewById(id);
      if (ivGear == null) {
        break missingId;
      }

      id = R.id.iv_LineChart;
      ImageView ivLineChart = rootView.findViewById(id);
      if (ivLineChart == null) {
        break missingId;
      }

      id = R.id.iv_ph;
      ImageView ivPh = rootView.findViewById(id);
      if (ivPh == null) {
        break missingId;
      }

      id = R.id.iv_sheet;
      ImageView ivSheet = rootView.findViewById(id);
      if (ivSheet == null) {
        break missingId;
      }

      id = R.id.iv_tds;
      ImageView ivTds = rootView.findViewById(id);
      if (ivTds == null) {
        break missingId;
      }

      id = R.id.iv_waterTemp;
      ImageView ivWaterTemp = rootView.findViewById(id);
      if (ivWaterTemp == null) {
        break missingId;
      }

      id = R.id.ns_ph;
      NestedScrollView nsPh = rootView.findViewById(id);
      if (nsPh == null) {
        break missingId;
      }

      id = R.id.tv_10_ec;
      TextView tv10Ec = rootView.findViewById(id);
      if (tv10Ec == null) {
        break missingId;
      }

      id = R.id.tv_10_tds;
      TextView tv10Tds = rootView.findViewById(id);
      if (tv10Tds == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_ec;
      TextView tvEc = rootView.findViewById(id);
      if (tvEc == null) {
        break missingId;
      }

      id = R.id.tv_ec_qujian;
      TextView tvEcQujian = rootView.findViewById(id);
      if (tvEcQujian == null) {
        break missingId;
      }

      id = R.id.tv_ph;
      TextView tvPh = rootView.findViewById(id);
      if (tvPh == null) {
        break missingId;
      }

      id = R.id.tv_ph_company;
      TextView tvPhCompany = rootView.findViewById(id);
      if (tvPhCompany == null) {
        break missingId;
      }

      id = R.id.tv_ph_qujian;
      TextView tvPhQujian = rootView.findViewById(id);
      if (tvPhQujian == null) {
        break missingId;
      }

      id = R.id.tv_ppm;
      TextView tvPpm = rootView.findViewById(id);
      if (tvPpm == null) {
        break missingId;
      }

      // The resource id here is tv_μs while the local variable and field are tvS; a change to that
      // id in the layout has to be mirrored in this reference.
      id = R.id.tv_μs;
      TextView tvS = rootView.findViewById(id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_tds;
      TextView tvTds = rootView.findViewById(id);
      if (tvTds == null) {
        break missingId;
      }

      id = R.id.tv_tds_qujian;
      TextView tvTdsQujian = rootView.findViewById(id);
      if (tvTdsQujian == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_WaterTemp;
      TextView tvWaterTemp = rootView.findViewById(id);
      if (tvWaterTemp == null) {
        break missingId;
      }

      id = R.id.tv_WaterTemp_qujian;
      TextView tvWaterTempQujian = rootView.findViewById(id);
      if (tvWaterTempQujian == null) {
        break missingId;
      }

      id = R.id.tv_WaterTemp_unit;
      TextView tvWaterTempUnit = rootView.findViewById(id);
      if (tvWaterTempUnit == null) {
        break missingId;
      }

      id = R.id.v_down_left;
      View vDownLeft = rootView.findViewById(id);
      if (vDownLeft == null) {
        break missingId;
      }

      id = R.id.v_down_top;
      View vDownTop = rootView.findViewById(id);
      if (vDownTop == null) {
        break missingId;
      }

      id = R.id.v_left1;
      // The vLeft lookups run 1, 10, 2 ... 9, and that sequence is repeated in the constructor
      // call below; keep both in step when adding or removing one.
      View vLeft1 = rootView.findViewById(id);
      if (vLeft1 == null) {
        break missingId;
      }

      id = R.id.v_left10;
      View vLeft10 = rootView.findViewById(id);
      if (vLeft10 == null) {
        break missingId;
      }

      id = R.id.v_left2;
      View vLeft2 = rootView.findViewById(id);
      if (vLeft2 == null) {
        break missingId;
      }

      id = R.id.v_left3;
      View vLeft3 = rootView.findViewById(id);
      if (vLeft3 == null) {
        break missingId;
      }

      id = R.id.v_left4;
      View vLeft4 = rootView.findViewById(id);
      if (vLeft4 == null) {
        break missingId;
      }

      id = R.id.v_left5;
      View vLeft5 = rootView.findViewById(id);
      if (vLeft5 == null) {
        break missingId;
      }

      id = R.id.v_left6;
      View vLeft6 = rootView.findViewById(id);
      if (vLeft6 == null) {
        break missingId;
      }

      id = R.id.v_left7;
      View vLeft7 = rootView.findViewById(id);
      if (vLeft7 == null) {
        break missingId;
      }

      id = R.id.v_left8;
      View vLeft8 = rootView.findViewById(id);
      if (vLeft8 == null) {
        break missingId;
      }

      id = R.id.v_left9;
      View vLeft9 = rootView.findViewById(id);
      if (vLeft9 == null) {
        break missingId;
      }

      id = R.id.v_top;
      // Last required lookup; reaching the return below means no break ran, so every local is
      // non-null.
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Views from inflate
      // meet this as long as the layout's top element is one; any other root type makes bind throw
      // ClassCastException even when every child id is present.
      return new ActivityDevicedetail4Binding((ConstraintLayout) rootView, animationView, clCc,
          clDown, clHead, clPh, clTop, deviceDetail4, deviceDetail4qujian, ivBell, ivEc, ivGear,
          ivLineChart, ivPh, ivSheet, ivTds, ivWaterTemp, nsPh, tv10Ec, tv10Tds, tvBack, tvEc,
          tvEcQujian, tvPh, tvPhCompany, tvPhQujian, tvPpm, tvS, tvTds, tvTdsQujian, tvTitle,
          tvWaterTemp, tvWaterTempQujian, tvWaterTempUnit, vDownLeft, vDownTop, vLeft1, vLeft10,
          vLeft2, vLeft3, vLeft4, vLeft5, vLeft6, vLeft7, vLeft8, vLeft9, vTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message points to a layout entry rather than an opaque
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
