/*
 * Wraps the device record detail layout, binding its header container, back and title texts, and a
 * QR image with its QR text. Both inflate overloads inflate the layout without attaching it and
 * pass the result to bind. bind can also be called directly on an existing tree. It looks up all
 * five child views and throws a NullPointerException naming the first one absent, so a returned
 * instance never holds a null field.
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

public final class ActivityDeviceRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvTitle;

  private ActivityDeviceRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivQr, @NonNull TextView tvBack,
      @NonNull TextView tvQr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivQr = ivQr;
    this.tvBack = tvBack;
    this.tvQr = tvQr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order cl_head, iv_Qr, tv_back, tv_Qr, tv_title, and the value left in
    // id after a break is the one reported. For example, if both iv_Qr and tv_Qr are missing, the
    // message names only iv_Qr.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_Qr;
      // findViewById searches rootView and all its descendants, so the QR image may sit at any
      // depth under the root.
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_Qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout; any other root type fails at
      // this cast with a ClassCastException.
      return new ActivityDeviceRecordDetailBinding((ConstraintLayout) rootView, clHead, ivQr,
          tvBack, tvQr, tvTitle);
    }
    // The message carries the full resource name of the missing id rather than its number, which
    // keeps the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
