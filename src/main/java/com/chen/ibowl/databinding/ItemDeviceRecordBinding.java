/*
 * Holds the views of the item_device_record layout: the ConstraintLayout root, also exposed as
 * clAll, plus the iv_img ImageView and the tv_name TextView. inflate builds the view tree from the
 * layout resource and hands it to bind. bind fills the final fields only when both lookups
 * succeed.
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

import com.chen.ibowl.R;

public final class ItemDeviceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  private ItemDeviceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing can be attached; the inner inflate only calls addView when
    // attachToParent is true, which would fail on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // clAll comes from casting the root rather than from findViewById, so only iv_img and
      // tv_name can trigger the missing-view exception.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // If iv_img is found but tv_name is not, id already holds tv_name when the block is left, so
      // the message names tv_name.
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDeviceRecordBinding((ConstraintLayout) rootView, clAll, ivImg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
