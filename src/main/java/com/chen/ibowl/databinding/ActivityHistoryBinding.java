/*
 * Gives typed access to the chart, the two tab bars and the statistics text views of the
 * activity_history layout. inflate builds the layout without attaching it, adds it to the parent
 * on request, then passes the root to bind. bind finds each child by id in a fixed order and
 * throws, naming the first one absent. Otherwise it builds the immutable binding through the
 * private constructor.
 */
package com.chen.ibowl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chen.ibowl.R;
import com.google.android.material.tabs.TabLayout;

import lecho.lib.hellocharts.view.LineChartView;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows the id LineChartView_chart and keeps its capital first letter.
   */
  @NonNull
  public final LineChartView LineChartViewChart;

  /**
   * Declared as LinearLayout, not ConstraintLayout like the other cl fields. The view under
   * cl_data must be a LinearLayout or its lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clData;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final TabLayout tbSelect;

  @NonNull
  public final TabLayout tbSelectTime;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChartView LineChartViewChart, @NonNull LinearLayout clData,
      @NonNull ConstraintLayout clHead, @NonNull TabLayout tbSelect,
      @NonNull TabLayout tbSelectTime, @NonNull TextView tvAvg, @NonNull TextView tvBack,
      @NonNull TextView tvMax, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.LineChartViewChart = LineChartViewChart;
    this.clData = clData;
    this.clHead = clHead;
    this.tbSelect = tbSelect;
    this.tbSelectTime = tbSelectTime;
    this.tvAvg = tvAvg;
    this.tvBack = tvBack;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null.
    int id;
    // Leaving this block by break always leads to the exception below; only the return inside it
    // produces a binding.
    missingId: {
      id = R.id.LineChartView_chart;
      // A view of another class under this id throws ClassCastException on assignment rather than
      // reaching the missing-id path.
      LineChartView LineChartViewChart = rootView.findViewById(id);
      if (LineChartViewChart == null) {
        break missingId;
      }

      id = R.id.cl_data;
      LinearLayout clData = rootView.findViewById(id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.tb_select;
      TabLayout tbSelect = rootView.findViewById(id);
      if (tbSelect == null) {
        break missingId;
      }

      id = R.id.tb_select_time;
      TabLayout tbSelectTime = rootView.findViewById(id);
      if (tbSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, LineChartViewChart, clData,
          clHead, tbSelect, tbSelectTime, tvAvg, tvBack, tvMax, tvMin);
    }
    // For example, if only tv_min is absent, the first eight lookups succeed and the message ends
    // in a name of the form package:id/tv_min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
