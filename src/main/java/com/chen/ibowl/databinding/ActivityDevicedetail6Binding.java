/*
 * Binds the views of the activity_devicedetail6 layout to typed final fields, so callers reach
 * each child without doing their own lookups. A caller either calls inflate, which inflates the
 * layout and passes the new root to bind, or calls bind on a root view it already holds. bind
 * looks up each required child by resource ID in a fixed order. It stops at the first one that is
 * absent and throws with that ID's resource name, so an instance exists only when every child was
 * found. The root is returned through getRoot, as the ViewBinding interface requires, and bind
 * casts it to ConstraintLayout, so the layout's root element must be one.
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

/**
 * Holds one final reference per bound view. Each field is set once in the private constructor and
 * never reassigned, so the binding describes the view tree as it was when bind ran. Field names
 * follow the layout IDs with underscores removed and the next letter capitalised; for example
 * cl_airtop becomes clAirtop and tv_10_ec becomes tv10Ec.
 */
public final class ActivityDevicedetail6Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the view it was given to that class before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view found under R.id.animationView to LottieAnimationView, so the layout
   * element with that ID must be that class or a subclass. Otherwise binding fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The ConstraintLayout fields from here through clTop each come from a cast in bind, so each
   * matching layout element must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout clAirtop;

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

  /**
   * Bound from the ID deviceDetail_4qujian; the underscore is dropped and the next character is
   * kept as written.
   */
  @NonNull
  public final NestedScrollView deviceDetail4qujian;

  @NonNull
  public final ImageView ivAirHumidity;

  @NonNull
  public final ImageView ivAirTemp;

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

  /**
   * nsAir, nsPh and tdsEc, like deviceDetail4qujian, are all cast to NestedScrollView in bind.
   */
  @NonNull
  public final NestedScrollView nsAir;

  @NonNull
  public final NestedScrollView nsPh;

  @NonNull
  public final NestedScrollView tdsEc;

  @NonNull
  public final TextView tv10Ec;

  @NonNull
  public final TextView tv10Tds;

  @NonNull
  public final TextView tvAirHumidity;

  @NonNull
  public final TextView tvAirHumidityQujian;

  @NonNull
  public final TextView tvAirHumidityUnit;

  @NonNull
  public final TextView tvAirTemp;

  @NonNull
  public final TextView tvAirTempQujian;

  @NonNull
  public final TextView tvAirTempUnit;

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

  /**
   * Bound from R.id.tv_μs. The non-ASCII character in the ID does not appear in the field name, so
   * search for this field as tvS.
   */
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

  /**
   * The View fields from here through vTop are looked up without a cast, so any view class in the
   * layout satisfies them. Only their presence is checked.
   */
  @NonNull
  public final View vAirtop;

  @NonNull
  public final View vAirtopLeft;

  @NonNull
  public final View vAirtopRight;

  @NonNull
  public final View vDownLeft;

  @NonNull
  public final View vDownLeft2;

  @NonNull
  public final View vDownTop;

  @NonNull
  public final View vLeft1;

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
  public final View vPHtop;

  @NonNull
  public final View vPHtop2;

  @NonNull
  public final View vPHtop3;

  @NonNull
  public final View vTop;

  private ActivityDevicedetail6Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clAirtop,
      @NonNull ConstraintLayout clCc, @NonNull ConstraintLayout clDown,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clPh,
      @NonNull ConstraintLayout clTop, @NonNull NestedScrollView deviceDetail4qujian,
      @NonNull ImageView ivAirHumidity, @NonNull ImageView ivAirTemp, @NonNull ImageView ivBell,
      @NonNull ImageView ivEc, @NonNull ImageView ivGear, @NonNull ImageView ivLineChart,
      @NonNull ImageView ivPh, @NonNull ImageView ivSheet, @NonNull ImageView ivTds,
      @NonNull ImageView ivWaterTemp, @NonNull NestedScrollView nsAir,
      @NonNull NestedScrollView nsPh, @NonNull NestedScrollView tdsEc, @NonNull TextView tv10Ec,
      @NonNull TextView tv10Tds, @NonNull TextView tvAirHumidity,
      @NonNull TextView tvAirHumidityQujian, @NonNull TextView tvAirHumidityUnit,
      @NonNull TextView tvAirTemp, @NonNull TextView tvAirTempQujian,
      @NonNull TextView tvAirTempUnit, @NonNull TextView tvBack, @NonNull TextView tvEc,
      @NonNull TextView tvEcQujian, @NonNull TextView tvPh, @NonNull TextView tvPhCompany,
      @NonNull TextView tvPhQujian, @NonNull TextView tvPpm, @NonNull TextView tvS,
      @NonNull TextView tvTds, @NonNull TextView tvTdsQujian, @NonNull TextView tvTitle,
      @NonNull TextView tvWaterTemp, @NonNull TextView tvWaterTempQujian,
      @NonNull TextView tvWaterTempUnit, @NonNull View vAirtop, @NonNull View vAirtopLeft,
      @NonNull View vAirtopRight, @NonNull View vDownLeft, @NonNull View vDownLeft2,
      @NonNull View vDownTop, @NonNull View vLeft1, @NonNull View vLeft2, @NonNull View vLeft3,
      @NonNull View vLeft4, @NonNull View vLeft5, @NonNull View vLeft6, @NonNull View vLeft7,
      @NonNull View vLeft8, @NonNull View vPHtop, @NonNull View vPHtop2, @NonNull View vPHtop3,
      @NonNull View vTop) {
    // Arguments are matched by position, and many neighbouring parameters share a type. A swapped
    // argument would therefore still compile and silently bind the wrong view. Adding a view means
    // adding a field, a parameter, an assignment, a lookup in bind and a constructor argument,
    // each in the same position.
    this.rootView = rootView;
    this.animationView = animationView;
    this.clAirtop = clAirtop;
    this.clCc = clCc;
    this.clDown = clDown;
    this.clHead = clHead;
    this.clPh = clPh;
    this.clTop = clTop;
    this.deviceDetail4qujian = deviceDetail4qujian;
    this.ivAirHumidity = ivAirHumidity;
    this.ivAirTemp = ivAirTemp;
    this.ivBell = ivBell;
    this.ivEc = ivEc;
    this.ivGear = ivGear;
    this.ivLineChart = ivLineChart;
    this.ivPh = ivPh;
    this.ivSheet = ivSheet;
    this.ivTds = ivTds;
    this.ivWaterTemp = ivWaterTemp;
    this.nsAir = nsAir;
    this.nsPh = nsPh;
    this.tdsEc = tdsEc;
    this.tv10Ec = tv10Ec;
    this.tv10Tds = tv10Tds;
    this.tvAirHumidity = tvAirHumidity;
    this.tvAirHumidityQujian = tvAirHumidityQujian;
    this.tvAirHumidityUnit = tvAirHumidityUnit;
    this.tvAirTemp = tvAirTemp;
    this.tvAirTempQujian = tvAirTempQujian;
    this.tvAirTempUnit = tvAirTempUnit;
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
    this.vAirtop = vAirtop;
    this.vAirtopLeft = vAirtopLeft;
    this.vAirtopRight = vAirtopRight;
    this.vDownLeft = vDownLeft;
    this.vDownLeft2 = vDownLeft2;
    this.vDownTop = vDownTop;
    this.vLeft1 = vLeft1;
    this.vLeft2 = vLeft2;
    this.vLeft3 = vLeft3;
    this.vLeft4 = vLeft4;
    this.vLeft5 = vLeft5;
    this.vLeft6 = vLeft6;
    this.vLeft7 = vLeft7;
    this.vLeft8 = vLeft8;
    this.vPHtop = vPHtop;
    this.vPHtop2 = vPHtop2;
    this.vPHtop3 = vPHtop3;
    this.vTop = vTop;
  }

  /**
   * Returns the view that was passed to bind. Callers typically hand it to setContentView or add
   * it to a parent themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Because there is no parent, the inflater cannot
   * build layout params for the root from the parent's type.
   */
  @NonNull
  public static ActivityDevicedetail6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityDevicedetail6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching requested, inflate returns the
    // parent instead of the layout root, and bind needs the layout root. Passing the parent still
    // lets the inflater build fitting layout params for the root.
    View root = inflater.inflate(R.layout.activity_devicedetail6, parent, false);
    // Attaching is done here by hand after inflation. If attachToParent is true while parent is
    // null, the addView call throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been attached to the parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree. The given view must be the layout's root ConstraintLayout,
   * because every lookup searches only below and including it.
   */
  @NonNull
  public static ActivityDevicedetail6Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the ID of the failed lookup is still available after
    // the break and can be used in the error message.
    int id;
    // Each failed lookup breaks out of this block. When the block finishes normally, it returns
    // the new binding, so the code after the block runs only when a view is missing.
    missingId: {
      // The ID is stored before each lookup so that, on a miss, id names the view that was not
      // found.
      id = R.id.animationView;
      // findViewById returns the first matching view in the tree. If two views in the layout share
      // an ID, only that first one is bound.
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cl_airtop;
      ConstraintLayout clAirtop = (ConstraintLayout) rootView.findViewById(id);
      if (clAirtop == null) {
        break missingId;
      }

      id = R.id.cl_cc;
      ConstraintLayout clCc = (ConstraintLayout) rootView.findViewById(id);
      if (clCc == null) {
        break missingId;
      }

      id = R.id.cl_down;
      ConstraintLayout clDown = (ConstraintLayout) rootView.findViewById(id);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = (ConstraintLayout) rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_ph;
      ConstraintLayout clPh = (ConstraintLayout) rootView.findViewById(id);
      if (clPh == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      // Checks continue in ID-name order. When several views are missing, only the first one
      // checked is reported, so fixing one missing view can reveal the next.
      id = R.id.deviceDetail_4qujian;
      NestedScrollView deviceDetail4qujian = (NestedScrollView) rootView.findViewById(id);
      if (deviceDetail4qujian == null) {
        break missingId;
      }

      id = R.id.iv_airHumidity;
      ImageView ivAirHumidity = (ImageView) rootView.findViewById(id);
      if (ivAirHumidity == null) {
        break missingId;
      }

      id = R.id.iv_airTemp;
      ImageView ivAirTemp = (ImageView) rootView.findViewById(id);
      if (ivAirTemp == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = (ImageView) rootView.findViewById(id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_ec;
      ImageView ivEc = (ImageView) rootView.findViewById(id);
      if (ivEc == null) {
        break missingId;
      }

      id = R.id.iv_gear;
      ImageView ivGear = (ImageView) rootView.findViewById(id);
      if (ivGear == null) {
        break missingId;
      }

      id = R.id.iv_LineChart;
      ImageView ivLineChart = (ImageView) rootView.findViewById(id);
      if (ivLineChart == null) {
        break missingId;
      }

      id = R.id.iv_ph;
      ImageView ivPh = (ImageView) rootView.findViewById(id);
      if (ivPh == null) {
        break missingId;
      }

      id = R.id.iv_sheet;
      ImageView ivSheet = (ImageView) rootView.findViewById(id);
      if (ivSheet == null) {
        break missingId;
      }

      id = R.id.iv_tds;
      ImageView ivTds = (ImageView) rootView.findViewById(id);
      if (ivTds == null) {
        break missingId;
      }

      id = R.id.iv_waterTemp;
      ImageView ivWaterTemp = (ImageView) rootView.findViewById(id);
      if (ivWaterTemp == null) {
        break missingId;
      }

      id = R.id.ns_air;
      NestedScrollView nsAir = (NestedScrollView) rootView.findViewById(id);
      if (nsAir == null) {
        break missingId;
      }

      id = R.id.ns_ph;
      NestedScrollView nsPh = (NestedScrollView) rootView.findViewById(id);
      if (nsPh == null) {
        break missingId;
      }

      id = R.id.tdsEc;
      NestedScrollView tdsEc = (NestedScrollView) rootView.findViewById(id);
      if (tdsEc == null) {
        break missingId;
      }

      // tv10Ec and tv10Tds are cast to TextView like the other tv fields. A different widget class
      // under these IDs would fail with a ClassCastException here.
      id = R.id.tv_10_ec;
      TextView tv10Ec = (TextView) rootView.findViewById(id);
      if (tv10Ec == null) {
        break missingId;
      }

      id = R.id.tv_10_tds;
      TextView tv10Tds = (TextView) rootView.findViewById(id);
      if (tv10Tds == null) {
        break missingId;
      }

      id = R.id.tv_airHumidity;
      TextView tvAirHumidity = (TextView) rootView.findViewById(id);
      if (tvAirHumidity == null) {
        break missingId;
      }

      id = R.id.tv_airHumidity_qujian;
      TextView tvAirHumidityQujian = (TextView) rootView.findViewById(id);
      if (tvAirHumidityQujian == null) {
        break missingId;
      }

      id = R.id.tv_airHumidity_unit;
      TextView tvAirHumidityUnit = (TextView) rootView.findViewById(id);
      if (tvAirHumidityUnit == null) {
        break missingId;
      }

      id = R.id.tv_airTemp;
      TextView tvAirTemp = (TextView) rootView.findViewById(id);
      if (tvAirTemp == null) {
        break missingId;
      }

      id = R.id.tv_airTemp_qujian;
      TextView tvAirTempQujian = (TextView) rootView.findViewById(id);
      if (tvAirTempQujian == null) {
        break missingId;
      }

      id = R.id.tv_airTemp_unit;
      TextView tvAirTempUnit = (TextView) rootView.findViewById(id);
      if (tvAirTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_ec;
      TextView tvEc = (TextView) rootView.findViewById(id);
      if (tvEc == null) {
        break missingId;
      }

      id = R.id.tv_ec_qujian;
      TextView tvEcQujian = (TextView) rootView.findViewById(id);
      if (tvEcQujian == null) {
        break missingId;
      }

      id = R.id.tv_ph;
      TextView tvPh = (TextView) rootView.findViewById(id);
      if (tvPh == null) {
        break missingId;
      }

      id = R.id.tv_ph_company;
      TextView tvPhCompany = (TextView) rootView.findViewById(id);
      if (tvPhCompany == null) {
        break missingId;
      }

      id = R.id.tv_ph_qujian;
      TextView tvPhQujian = (TextView) rootView.findViewById(id);
      if (tvPhQujian == null) {
        break missingId;
      }

      id = R.id.tv_ppm;
      TextView tvPpm = (TextView) rootView.findViewById(id);
      if (tvPpm == null) {
        break missingId;
      }

      // This lookup fills the tvS field.
      id = R.id.tv_μs;
      TextView tvS = (TextView) rootView.findViewById(id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_tds;
      TextView tvTds = (TextView) rootView.findViewById(id);
      if (tvTds == null) {
        break missingId;
      }

      id = R.id.tv_tds_qujian;
      TextView tvTdsQujian = (TextView) rootView.findViewById(id);
      if (tvTdsQujian == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_WaterTemp;
      TextView tvWaterTemp = (TextView) rootView.findViewById(id);
      if (tvWaterTemp == null) {
        break missingId;
      }

      id = R.id.tv_WaterTemp_qujian;
      TextView tvWaterTempQujian = (TextView) rootView.findViewById(id);
      if (tvWaterTempQujian == null) {
        break missingId;
      }

      id = R.id.tv_WaterTemp_unit;
      TextView tvWaterTempUnit = (TextView) rootView.findViewById(id);
      if (tvWaterTempUnit == null) {
        break missingId;
      }

      // No cast is needed here because findViewById already returns View.
      id = R.id.v_airtop;
      View vAirtop = rootView.findViewById(id);
      if (vAirtop == null) {
        break missingId;
      }

      id = R.id.v_airtop_left;
      View vAirtopLeft = rootView.findViewById(id);
      if (vAirtopLeft == null) {
        break missingId;
      }

      id = R.id.v_airtop_right;
      View vAirtopRight = rootView.findViewById(id);
      if (vAirtopRight == null) {
        break missingId;
      }

      id = R.id.v_down_left;
      View vDownLeft = rootView.findViewById(id);
      if (vDownLeft == null) {
        break missingId;
      }

      id = R.id.v_down_left2;
      View vDownLeft2 = rootView.findViewById(id);
      if (vDownLeft2 == null) {
        break missingId;
      }

      id = R.id.v_down_top;
      View vDownTop = rootView.findViewById(id);
      if (vDownTop == null) {
        break missingId;
      }

      id = R.id.v_left1;
      View vLeft1 = rootView.findViewById(id);
      if (vLeft1 == null) {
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

      id = R.id.v_pHtop;
      View vPHtop = rootView.findViewById(id);
      if (vPHtop == null) {
        break missingId;
      }

      id = R.id.v_pHtop2;
      View vPHtop2 = rootView.findViewById(id);
      if (vPHtop2 == null) {
        break missingId;
      }

      id = R.id.v_pHtop3;
      View vPHtop3 = rootView.findViewById(id);
      if (vPHtop3 == null) {
        break missingId;
      }

      // Last check. Reaching the constructor call below means every one of the required lookups
      // returned a non-null view.
      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The root cast happens only after all children were found. If the given view is not a
      // ConstraintLayout, this throws a ClassCastException, not the missing-view exception. The
      // arguments must stay in the constructor's parameter order.
      return new ActivityDevicedetail6Binding((ConstraintLayout) rootView, animationView, clAirtop,
          clCc, clDown, clHead, clPh, clTop, deviceDetail4qujian, ivAirHumidity, ivAirTemp, ivBell,
          ivEc, ivGear, ivLineChart, ivPh, ivSheet, ivTds, ivWaterTemp, nsAir, nsPh, tdsEc, tv10Ec,
          tv10Tds, tvAirHumidity, tvAirHumidityQujian, tvAirHumidityUnit, tvAirTemp,
          tvAirTempQujian, tvAirTempUnit, tvBack, tvEc, tvEcQujian, tvPh, tvPhCompany, tvPhQujian,
          tvPpm, tvS, tvTds, tvTdsQujian, tvTitle, tvWaterTemp, tvWaterTempQujian, tvWaterTempUnit,
          vAirtop, vAirtopLeft, vAirtopRight, vDownLeft, vDownLeft2, vDownTop, vLeft1, vLeft2,
          vLeft3, vLeft4, vLeft5, vLeft6, vLeft7, vLeft8, vPHtop, vPHtop2, vPHtop3, vTop);
    }
    // getResourceName returns the full name in package:type/entry form. For example, a miss on
    // R.id.tv_back yields a name ending in ":id/tv_back". It throws Resources.NotFoundException if
    // the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failing layout ID is
    // visible in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
