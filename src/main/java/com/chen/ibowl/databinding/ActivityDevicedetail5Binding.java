/*
 * Gives typed access to the views of the layout activity_devicedetail5, so screen code can reach
 * them without doing its own lookups. Control enters through one of the two inflate overloads, or
 * through bind when a view tree already exists. inflate builds the tree from the layout resource,
 * adds it to a parent if asked, and then hands the root to bind. bind resolves every listed id and
 * passes all the views it found to the private constructor. The binding only keeps references that
 * are set once, and it throws rather than return a binding in which any view is missing.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chen.ibowl.R;

/**
 * 设备详情5页面的Binding类
 */
public final class ActivityDevicedetail5Binding implements ViewBinding {
  /**
   * Private so that callers reach it only through getRoot; it is the same view object passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.animationView, so the layout must declare a LottieAnimationView (or a
   * subclass) there, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Each public field holds the view found under the matching id in bind, with the snake_case id
   * turned into camelCase: cl_down_cc becomes clDownCc, iv_LineChart becomes ivLineChart and
   * tv_10_tds becomes tv10Tds.
   */
  @NonNull
  public final ConstraintLayout clCc;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ConstraintLayout clDownCc;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clUp;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivGear;

  @NonNull
  public final ImageView ivLineChart;

  @NonNull
  public final ImageView ivSheet;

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

  /**
   * Typed ImageView despite the tv prefix, because bind assigns the lookup for
   * tv_down_centigrade_company to an ImageView; a TextView at that id would fail the cast.
   */
  @NonNull
  public final ImageView tvDownCentigradeCompany;

  @NonNull
  public final ImageView tvDownCentigradeOne;

  @NonNull
  public final ImageView tvDownPercentage;

 @NonNull
 public final ImageView tvDownPh;

 @NonNull
 public final ImageView tvDownPp;

 /**
  * Declared as plain View, so only View methods are available without a cast; the same holds for
  * tvRight and the v* fields.
  */
 @NonNull
 public final View tvDownRight;

 @NonNull
  public final TextView tvPh;

  @NonNull
  public final TextView tvPhCompany;

  @NonNull
  public final TextView tvPhQujian;

  @NonNull
  public final TextView tvPpm;

  @NonNull
  public final View tvRight;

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
   * The v* views are looked up as plain View, so any widget type at these ids passes bind.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vDownBottom;

  @NonNull
  public final View vDownLeft;

  @NonNull
  public final View vDownTop;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vTop;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a
   * constructed binding is null. Many parameters share a type, so the argument order in bind must
   * match this list exactly; swapping two of the same type still compiles but wires the wrong
   * views.
   */
  private ActivityDevicedetail5Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clCc,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clDown,
      @NonNull ConstraintLayout clDownCc, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clUp, @NonNull ImageView ivBell, @NonNull ImageView ivGear,
      @NonNull ImageView ivLineChart, @NonNull ImageView ivSheet, @NonNull TextView tv10Tds,
      @NonNull TextView tvAirHumidity, @NonNull TextView tvAirHumidityQujian,
      @NonNull TextView tvAirHumidityUnit, @NonNull TextView tvAirTemp,
      @NonNull TextView tvAirTempQujian, @NonNull TextView tvAirTempUnit, @NonNull TextView tvBack,
      @NonNull ImageView tvDownCentigradeCompany, @NonNull ImageView tvDownCentigradeOne,
      @NonNull ImageView tvDownPercentage,@NonNull ImageView tvDownPh,
  @NonNull ImageView tvDownPp,@NonNull View tvDownRight,@NonNull TextView tvPh, @NonNull TextView tvPhCompany,
      @NonNull TextView tvPhQujian, @NonNull TextView tvPpm, @NonNull View tvRight,
      @NonNull TextView tvTds, @NonNull TextView tvTdsQujian, @NonNull TextView tvTitle,
      @NonNull TextView tvWaterTemp, @NonNull TextView tvWaterTempQujian,
      @NonNull TextView tvWaterTempUnit, @NonNull View vBottom, @NonNull View vDownBottom,
      @NonNull View vDownLeft, @NonNull View vDownTop, @NonNull View vLeft, @NonNull View vTop) {
    // Every field is final and assigned once here; the binding never looks views up again, so
    // views that are later replaced in the tree are not reflected.
    this.rootView = rootView;
    this.animationView = animationView;
    this.clCc = clCc;
    this.clCenter = clCenter;
    this.clDown = clDown;
    this.clDownCc = clDownCc;
    this.clHead = clHead;
    this.clUp = clUp;
    this.ivBell = ivBell;
    this.ivGear = ivGear;
    this.ivLineChart = ivLineChart;
    this.ivSheet = ivSheet;
    this.tv10Tds = tv10Tds;
    this.tvAirHumidity = tvAirHumidity;
    this.tvAirHumidityQujian = tvAirHumidityQujian;
    this.tvAirHumidityUnit = tvAirHumidityUnit;
    this.tvAirTemp = tvAirTemp;
    this.tvAirTempQujian = tvAirTempQujian;
    this.tvAirTempUnit = tvAirTempUnit;
    this.tvBack = tvBack;
    this.tvDownCentigradeCompany = tvDownCentigradeCompany;
    this.tvDownCentigradeOne = tvDownCentigradeOne;
    this.tvDownPercentage = tvDownPercentage;
   	this.tvDownPh = tvDownPh;
	this.tvDownPp = tvDownPp;
	this.tvDownRight = tvDownRight;
   	this.tvPh = tvPh;
    this.tvPhCompany = tvPhCompany;
    this.tvPhQujian = tvPhQujian;
    this.tvPpm = tvPpm;
    this.tvRight = tvRight;
    this.tvTds = tvTds;
    this.tvTdsQujian = tvTdsQujian;
    this.tvTitle = tvTitle;
    this.tvWaterTemp = tvWaterTemp;
    this.tvWaterTempQujian = tvWaterTempQujian;
    this.tvWaterTempUnit = tvWaterTempUnit;
    this.vBottom = vBottom;
    this.vDownBottom = vDownBottom;
    this.vDownLeft = vDownLeft;
    this.vDownTop = vDownTop;
    this.vLeft = vLeft;
    this.vTop = vTop;
  }

  /**
   * Returns the view handed to bind; after inflate this is the layout's own root, never the
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are not resolved against any
   * container; the caller attaches the root itself, e.g. through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityDevicedetail5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the parent only supplies layout params and
   * the caller decides when to add the root.
   */
  @NonNull
  public static ActivityDevicedetail5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's root rather
    // than the parent; bind needs that root, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_devicedetail5, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, so any id missing from the layout surfaces here as
    // the exception from bind.
    return bind(root);
  }

  /**
   * Preconditions: rootView must contain every listed id and must itself be a ConstraintLayout,
   * because the return casts it; a different root type fails with ClassCastException only after
   * all lookups succeed.
   */
  @NonNull
  public static ActivityDevicedetail5Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported below.
    int id;
    // Labeled block: each break skips the return and falls through to the error code, with id
    // still holding the resource id that was last tried.
    missingId: {
      // The lookup order only decides which id is reported when several are missing; for example,
      // if both cl_cc and tv_ph are absent, only cl_cc is named.
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cl_cc;
      ConstraintLayout clCc = rootView.findViewById(id);
      if (clCc == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = rootView.findViewById(id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_down;
      ConstraintLayout clDown = rootView.findViewById(id);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.cl_down_cc;
      ConstraintLayout clDownCc = rootView.findViewById(id);
      if (clDownCc == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_up;
      ConstraintLayout clUp = rootView.findViewById(id);
      if (clUp == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = rootView.findViewById(id);
      if (ivBell == null) {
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

      id = R.id.iv_sheet;
      ImageView ivSheet = rootView.findViewById(id);
      if (ivSheet == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so a view at this id anywhere below
      // the root satisfies the check, not just a direct child.
      id = R.id.tv_10_tds;
      TextView tv10Tds = rootView.findViewById(id);
      if (tv10Tds == null) {
        break missingId;
      }

      id = R.id.tv_airHumidity;
      TextView tvAirHumidity = rootView.findViewById(id);
      if (tvAirHumidity == null) {
        break missingId;
      }

      id = R.id.tv_airHumidity_qujian;
      TextView tvAirHumidityQujian = rootView.findViewById(id);
      if (tvAirHumidityQujian == null) {
        break missingId;
      }

      id = R.id.tv_airHumidity_unit;
      TextView tvAirHumidityUnit = rootView.findViewById(id);
      if (tvAirHumidityUnit == null) {
        break missingId;
      }

      id = R.id.tv_airTemp;
      TextView tvAirTemp = rootView.findViewById(id);
      if (tvAirTemp == null) {
        break missingId;
      }

      id = R.id.tv_airTemp_qujian;
      TextView tvAirTempQujian = rootView.findViewById(id);
      if (tvAirTempQujian == null) {
        break missingId;
      }

      id = R.id.tv_airTemp_unit;
      TextView tvAirTempUnit = rootView.findViewById(id);
      if (tvAirTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // Assigned to an ImageView, so the generic findViewById result is cast at this line; a
      // non-ImageView at this id throws ClassCastException here rather than taking the
      // missing-view path.
      id = R.id.tv_down_centigrade_company;
      ImageView tvDownCentigradeCompany = rootView.findViewById(id);
      if (tvDownCentigradeCompany == null) {
        break missingId;
      }

      id = R.id.tv_down_centigrade_one;
      ImageView tvDownCentigradeOne = rootView.findViewById(id);
      if (tvDownCentigradeOne == null) {
        break missingId;
      }

      id = R.id.tv_down_percentage;
      ImageView tvDownPercentage = rootView.findViewById(id);
      if (tvDownPercentage == null) {
        break missingId;
      }

      id = R.id.tv_down_ph;
      ImageView tvDownPh = rootView.findViewById(id);
      if (tvDownPh == null) {
        break missingId;
      }

      id = R.id.tv_down_pp;
      ImageView tvDownPp = rootView.findViewById(id);
      if (tvDownPp == null) {
        break missingId;
      }

      // Plain View type: any widget at tv_down_right is accepted, and only a missing id breaks
      // out.
      id = R.id.tv_down_right;
      View tvDownRight = rootView.findViewById(id);
      if (tvDownRight == null) {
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

      id = R.id.tv_right;
      View tvRight = rootView.findViewById(id);
      if (tvRight == null) {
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

      // Ids here use mixed case, such as tv_WaterTemp, and must match the layout exactly;
      // tv_watertemp would be a different id.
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

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_down_bottom;
      View vDownBottom = rootView.findViewById(id);
      if (vDownBottom == null) {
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

      id = R.id.v_left;
      View vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView happens here, after the
      // lookups.
      return new ActivityDevicedetail5Binding((ConstraintLayout) rootView, animationView, clCc,
          clCenter, clDown, clDownCc, clHead, clUp, ivBell, ivGear, ivLineChart, ivSheet, tv10Tds,
          tvAirHumidity, tvAirHumidityQujian, tvAirHumidityUnit, tvAirTemp, tvAirTempQujian,
          tvAirTempUnit, tvBack, tvDownCentigradeCompany, tvDownCentigradeOne, tvDownPercentage,
		  tvDownPh, tvDownPp ,tvDownRight,tvPh, tvPhCompany, tvPhQujian,
          tvPpm, tvRight, tvTds, tvTdsQujian, tvTitle, tvWaterTemp, tvWaterTempQujian,
          tvWaterTempUnit, vBottom, vDownBottom, vDownLeft, vDownTop, vLeft, vTop);
    }
    // Turns the numeric id into its full resource name (package:id/entry, ending in id/tv_ph for
    // example), so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, so a layout and binding that disagree
    // fail at bind time instead of later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
