/*
 * Gives typed access to the header, image, list and back-text views of the activity_list layout.
 * inflate builds the layout and hands the root to bind. bind looks up four ids in order and
 * throws, naming the first one absent, before it would call the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chen.ibowl.R;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivQc;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvBack;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ActivityListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHead,
      @NonNull ImageView ivQc, @NonNull RecyclerView rlList, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivQc = ivQc;
    this.rlList = rlList;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root; attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block; only the return exits it with a
    // binding.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_Qc;
      ImageView ivQc = rootView.findViewById(id);
      if (ivQc == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ActivityListBinding((ConstraintLayout) rootView, clHead, ivQc, rlList, tvBack);
    }
    // The resource name keeps the id's mixed case. For example, a missing iv_Qc reports a name of
    // the form package:id/iv_Qc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
