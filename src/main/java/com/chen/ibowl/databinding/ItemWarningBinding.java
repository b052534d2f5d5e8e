/*
 * Holds the views of the item_warning layout: a ConstraintLayout root with two EditTexts, an
 * ImageView, the ll_input LinearLayout and two TextViews. inflate builds the tree from the layout
 * resource and hands it to bind, which looks up all six views by id in a fixed order. An instance
 * is made only when all six are found, so the public final fields are never null after
 * construction.
 */
package com.chen.ibowl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chen.ibowl.R;

public final class ItemWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain EditText; no input type or listener is set on it here.
   */
  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etSmall;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameValue;

  private ItemWarningBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMax,
      @NonNull EditText etSmall, @NonNull ImageView ivRight, @NonNull LinearLayout llInput,
      @NonNull TextView tvName, @NonNull TextView tvNameValue) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etSmall = etSmall;
    this.ivRight = ivRight;
    this.llInput = llInput;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout parameters from it, while attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The order et_max, et_small, iv_right, ll_input, tv_name, tv_name_value decides which id is
      // reported. With et_small and tv_name both absent, only et_small is named.
      id = R.id.et_max;
      EditText etMax = (EditText) rootView.findViewById(id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_small;
      EditText etSmall = (EditText) rootView.findViewById(id);
      if (etSmall == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = (TextView) rootView.findViewById(id);
      if (tvNameValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemWarningBinding((ConstraintLayout) rootView, etMax, etSmall, ivRight, llInput,
          tvName, tvNameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
