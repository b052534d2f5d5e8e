/*
 * Binds the third device detail layout. It holds header, back and title views, a Lottie animation
 * view, four icon images, and three parallel sets of views named for pH, TDS and water
 * temperature. Each set has a container, a line container, a scroll view, a value text, an image,
 * a qujian text and a plain line view. Both inflate overloads produce a root that is not attached
 * by the inflater and delegate to bind. bind checks all 29 child ids in a fixed order and throws
 * on the first one absent, so every field of a constructed instance is non-null.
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

public final class ActivityDevicedetail3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * airbnb 动效
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * clPh, clTds and clWaterTemp head the three parallel sets. Each one has a matching line
   * container with the same prefix and a Line suffix.
   */
  @NonNull
  public final ConstraintLayout clPh;

  @NonNull
  public final ConstraintLayout clPhLine;

  @NonNull
  public final ConstraintLayout clTds;

  @NonNull
  public final ConstraintLayout clTdsLine;

  @NonNull
  public final ConstraintLayout clWaterTemp;

  @NonNull
  public final ConstraintLayout clWaterTempLine;

  /**
   * There is one NestedScrollView per set. Because they are typed as scroll views, scrolling calls
   * need no cast.
   */
  @NonNull
  public final NestedScrollView deviceDetail3ph;

  @NonNull
  public final NestedScrollView deviceDetail3tds;

  @NonNull
  public final NestedScrollView deviceDetail3water;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivGear;

  @NonNull
  public final ImageView ivLineChart;

  @NonNull
  public final ImageView ivSheet;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPh;

  /**
   * Despite the tv prefix, tvPhImage, tvTdsImage and tvWaterTempImage are ImageViews, not
   * TextViews, so text setters are not available on them.
   */
  @NonNull
  public final ImageView tvPhImage;

  @NonNull
  public final TextView tvPhQujian;

  @NonNull
  public final TextView tvTds;

  @NonNull
  public final ImageView tvTdsImage;

  @NonNull
  public final TextView tvTdsQujian;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterTemp;

  @NonNull
  public final ImageView tvWaterTempImage;

  @NonNull
  public final TextView tvWaterTempQujian;

  /**
   * The three line fields are typed only as View, so without a cast only base View methods such as
   * visibility or background are available on them.
   */
  @NonNull
  public final View vPhLine;

  @NonNull
  public final View vTdsLine;

  @NonNull
  public final View vWaterLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Arguments are positional. Swapping two of the same type, such as two
   * ConstraintLayouts, would still compile but would wire the wrong views.
   */
  private ActivityDevicedetail3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clPh, @NonNull ConstraintLayout clPhLine,
      @NonNull ConstraintLayout clTds, @NonNull ConstraintLayout clTdsLine,
      @NonNull ConstraintLayout clWaterTemp, @NonNull ConstraintLayout clWaterTempLine,
      @NonNull NestedScrollView deviceDetail3ph, @NonNull NestedScrollView deviceDetail3tds,
      @NonNull NestedScrollView deviceDetail3water, @NonNull ImageView ivBell,
      @NonNull ImageView ivGear, @NonNull ImageView ivLineChart, @NonNull ImageView ivSheet,
      @NonNull TextView tvBack, @NonNull TextView tvPh, @NonNull ImageView tvPhImage,
      @NonNull TextView tvPhQujian, @NonNull TextView tvTds, @NonNull ImageView tvTdsImage,
      @NonNull TextView tvTdsQujian, @NonNull TextView tvTitle, @NonNull TextView tvWaterTemp,
      @NonNull ImageView tvWaterTempImage, @NonNull TextView tvWaterTempQujian,
      @NonNull View vPhLine, @NonNull View vTdsLine, @NonNull View vWaterLine) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clHead = clHead;
    this.clPh = clPh;
    this.clPhLine = clPhLine;
    this.clTds = clTds;
    this.clTdsLine = clTdsLine;
    this.clWaterTemp = clWaterTemp;
    this.clWaterTempLine = clWaterTempLine;
    this.deviceDetail3ph = deviceDetail3ph;
    this.deviceDetail3tds = deviceDetail3tds;
    this.deviceDetail3water = deviceDetail3water;
    this.ivBell = ivBell;
    this.ivGear = ivGear;
    this.ivLineChart = ivLineChart;
    this.ivSheet = ivSheet;
    this.tvBack = tvBack;
    this.tvPh = tvPh;
    this.tvPhImage = tvPhImage;
    this.tvPhQujian = tvPhQujian;
    this.tvTds = tvTds;
    this.tvTdsImage = tvTdsImage;
    this.tvTdsQujian = tvTdsQujian;
    this.tvTitle = tvTitle;
    this.tvWaterTemp = tvWaterTemp;
    this.tvWaterTempImage = tvWaterTempImage;
    this.tvWaterTempQujian = tvWaterTempQujian;
    this.vPhLine = vPhLine;
    this.vTdsLine = vTdsLine;
    this.vWaterLine = vWaterLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicedetail3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment; the caller adds the
    // root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicedetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attachment happens below only on request, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_devicedetail3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicedetail3Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break exits with id holding the first missing
    // view. The order runs from animationView through v_water_line; for example, if cl_ph and
    // tv_tds are both missing, only cl_ph is reported.
    missingId: {
      id = R.id.animationView;
      // findViewById is generic, so the assignment casts to the field's type. If an id belongs to
      // a view of another class, the cast throws a ClassCastException before the null check runs.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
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

      id = R.id.cl_ph_line;
      ConstraintLayout clPhLine = rootView.findViewById(id);
      if (clPhLine == null) {
        break missingId;
      }

      id = R.id.cl_tds;
      ConstraintLayout clTds = rootView.findViewById(id);
      if (clTds == null) {
        break missingId;
      }

      id = R.id.cl_tds_line;
      ConstraintLayout clTdsLine = rootView.findViewById(id);
      if (clTdsLine == null) {
        break missingId;
      }

      id = R.id.cl_WaterTemp;
      ConstraintLayout clWaterTemp = rootView.findViewById(id);
      if (clWaterTemp == null) {
        break missingId;
      }

      id = R.id.cl_WaterTemp_line;
      ConstraintLayout clWaterTempLine = rootView.findViewById(id);
      if (clWaterTempLine == null) {
        break missingId;
      }

      // The scroll views are searched from rootView like every other id, so they need not enclose
      // the containers above. Lookup order only decides which id is reported when several are
      // missing.
      id = R.id.deviceDetail_3ph;
      NestedScrollView deviceDetail3ph = rootView.findViewById(id);
      if (deviceDetail3ph == null) {
        break missingId;
      }

      id = R.id.deviceDetail_3tds;
      NestedScrollView deviceDetail3tds = rootView.findViewById(id);
      if (deviceDetail3tds == null) {
        break missingId;
      }

      id = R.id.deviceDetail_3water;
      NestedScrollView deviceDetail3water = rootView.findViewById(id);
      if (deviceDetail3water == null) {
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

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_ph;
      TextView tvPh = rootView.findViewById(id);
      if (tvPh == null) {
        break missingId;
      }

      // This id is bound as an ImageView even though its TextView siblings share the tv_ph prefix;
      // the layout must declare an image view here or the cast fails.
      id = R.id.tv_ph_image;
      ImageView tvPhImage = rootView.findViewById(id);
      if (tvPhImage == null) {
        break missingId;
      }

      id = R.id.tv_ph_qujian;
      TextView tvPhQujian = rootView.findViewById(id);
      if (tvPhQujian == null) {
        break missingId;
      }

      id = R.id.tv_tds;
      TextView tvTds = rootView.findViewById(id);
      if (tvTds == null) {
        break missingId;
      }

      id = R.id.tv_tds_image;
      ImageView tvTdsImage = rootView.findViewById(id);
      if (tvTdsImage == null) {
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

      id = R.id.tv_WaterTemp_image;
      ImageView tvWaterTempImage = rootView.findViewById(id);
      if (tvWaterTempImage == null) {
        break missingId;
      }

      id = R.id.tv_WaterTemp_qujian;
      TextView tvWaterTempQujian = rootView.findViewById(id);
      if (tvWaterTempQujian == null) {
        break missingId;
      }

      // The three line views are checked last, so a layout missing only these still resolves all
      // 26 earlier views before failing.
      id = R.id.v_ph_line;
      View vPhLine = rootView.findViewById(id);
      if (vPhLine == null) {
        break missingId;
      }

      id = R.id.v_tds_line;
      View vTdsLine = rootView.findViewById(id);
      if (vTdsLine == null) {
        break missingId;
      }

      id = R.id.v_water_line;
      View vWaterLine = rootView.findViewById(id);
      if (vWaterLine == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, otherwise this cast throws even
      // when every child id was found.
      return new ActivityDevicedetail3Binding((ConstraintLayout) rootView, animationView, clHead,
          clPh, clPhLine, clTds, clTdsLine, clWaterTemp, clWaterTempLine, deviceDetail3ph,
          deviceDetail3tds, deviceDetail3water, ivBell, ivGear, ivLineChart, ivSheet, tvBack, tvPh,
          tvPhImage, tvPhQujian, tvTds, tvTdsImage, tvTdsQujian, tvTitle, tvWaterTemp,
          tvWaterTempImage, tvWaterTempQujian, vPhLine, vTdsLine, vWaterLine);
    }
    // The numeric id is turned into its full resource name, so a missing tv_WaterTemp_qujian gives
    // a message ending in ":id/tv_WaterTemp_qujian".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
