/*
 * Holds the views of the pop_device_menu layout: a ConstraintLayout root and four TextViews whose
 * ids carry the tv_Popover_ prefix. inflate turns the layout resource into a view tree and passes
 * it to bind. bind looks each TextView up by id and builds the binding only if all four are
 * present, and getRoot returns the same root bind received.
 */
package com.chen.ibowl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chen.ibowl.R;

public final class PopDeviceMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names drop the underscores of the ids, so tv_Popover_CAL becomes tvPopoverCAL, and
   * likewise for the other three.
   */
  @NonNull
  public final TextView tvPopoverCAL;

  @NonNull
  public final TextView tvPopoverDeviceName;

  @NonNull
  public final TextView tvPopoverDeviceReset;

  @NonNull
  public final TextView tvPopoverTempSwitch;

  private PopDeviceMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPopoverCAL, @NonNull TextView tvPopoverDeviceName,
      @NonNull TextView tvPopoverDeviceReset, @NonNull TextView tvPopoverTempSwitch) {
    this.rootView = rootView;
    this.tvPopoverCAL = tvPopoverCAL;
    this.tvPopoverDeviceName = tvPopoverDeviceName;
    this.tvPopoverDeviceReset = tvPopoverDeviceReset;
    this.tvPopoverTempSwitch = tvPopoverTempSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeviceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeviceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_device_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeviceMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups stop at the first absent id. For a root missing only tv_Popover_TempSwitch, the
    // three earlier lookups succeed before the exception names that id.
    missingId: {
      id = R.id.tv_Popover_CAL;
      TextView tvPopoverCAL = (TextView) rootView.findViewById(id);
      if (tvPopoverCAL == null) {
        break missingId;
      }

      id = R.id.tv_Popover_DeviceName;
      TextView tvPopoverDeviceName = (TextView) rootView.findViewById(id);
      if (tvPopoverDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_Popover_DeviceReset;
      TextView tvPopoverDeviceReset = (TextView) rootView.findViewById(id);
      if (tvPopoverDeviceReset == null) {
        break missingId;
      }

      id = R.id.tv_Popover_TempSwitch;
      TextView tvPopoverTempSwitch = (TextView) rootView.findViewById(id);
      if (tvPopoverTempSwitch == null) {
        break missingId;
      }

      return new PopDeviceMenuBinding((ConstraintLayout) rootView, tvPopoverCAL,
          tvPopoverDeviceName, tvPopoverDeviceReset, tvPopoverTempSwitch);
    }
    // getResourceName turns the stored int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
