/*
 * Holds the views of the dialog_temperature layout: a ConstraintLayout root, the center
 * LinearLayout, a close ImageView and four TextViews. Either inflate overload builds the tree from
 * the layout resource and ends in bind, which looks each view up by id and keeps it in a final
 * field. Because the constructor is private, every instance comes from bind and holds only views
 * that were found.
 */
package com.chen.ibowl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chen.ibowl.R;

public final class DialogTemperatureBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTemperatureC;

  @NonNull
  public final TextView tvTemperatureF;

  @NonNull
  public final TextView tvTitle;

  private DialogTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout center, @NonNull ImageView ivClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvTemperatureC, @NonNull TextView tvTemperatureF,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.center = center;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTemperatureC = tvTemperatureC;
    this.tvTemperatureF = tvTemperatureF;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent to derive the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemperatureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order and the first failure wins. If both iv_close and tv_title are
    // absent, id still holds iv_close when the block is left, so only that name is reported.
    missingId: {
      id = R.id.center;
      LinearLayout center = (LinearLayout) rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_temperature_c;
      TextView tvTemperatureC = (TextView) rootView.findViewById(id);
      if (tvTemperatureC == null) {
        break missingId;
      }

      id = R.id.tv_temperature_f;
      TextView tvTemperatureF = (TextView) rootView.findViewById(id);
      if (tvTemperatureF == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTemperatureBinding((ConstraintLayout) rootView, center, ivClose, tvConfirm,
          tvTemperatureC, tvTemperatureF, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
