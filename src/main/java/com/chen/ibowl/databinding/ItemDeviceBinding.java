/*
 * Holds the views of the item_device layout. inflate builds the tree from the layout resource and
 * passes it to bind, which looks up one ImageView and two TextViews by id. clAll is not looked up
 * but is the root itself, so rootView and clAll always refer to the same ConstraintLayout object.
 * A missing view stops bind with an exception naming its id.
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

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned in bind without a lookup, so it can never be the missing
   * view.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceIs;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAll,
      @NonNull ImageView ivDevice, @NonNull TextView tvDeviceIs, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivDevice = ivDevice;
    this.tvDeviceIs = tvDeviceIs;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item's own root, which bind needs.
    // attachToParent decides the attaching afterwards.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The root needs no lookup, so the cast alone gives clAll. A root of another type throws
      // ClassCastException before any id is checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_device;
      ImageView ivDevice = (ImageView) rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_is;
      TextView tvDeviceIs = (TextView) rootView.findViewById(id);
      if (tvDeviceIs == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemDeviceBinding((ConstraintLayout) rootView, clAll, ivDevice, tvDeviceIs,
          tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
