/*
 * Holds typed references to the views of the activity_esptouch layout, so callers can use them
 * without repeated lookups. A caller either calls inflate, which builds the layout and passes its
 * root to bind, or calls bind directly on a view tree that already exists. bind casts the root,
 * then looks up each child view by id in a fixed order. It stops at the first view that is absent
 * and throws with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, so every field of a returned instance is non-null and, being final, never
 * changes.
 */
package com.chen.ibowl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chen.ibowl.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances are immutable holders: all view fields are final and are set once, by the constructor.
 */
public final class ActivityEsptouchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityEsptouch;

  @NonNull
  public final TextView apBssidLabel;

  @NonNull
  public final TextView apBssidText;

  @NonNull
  public final TextInputEditText apPasswordEdit;

  @NonNull
  public final TextInputLayout apPasswordLayout;

  @NonNull
  public final TextView apSsidLabel;

  @NonNull
  public final TextView apSsidText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText deviceCountEdit;

  @NonNull
  public final TextInputLayout deviceCountLayout;

  @NonNull
  public final ImageView ivIsshow;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TabLayout mtpAll;

  @NonNull
  public final RadioButton packageBroadcast;

  @NonNull
  public final RadioGroup packageModeGroup;

  @NonNull
  public final RadioButton packageMulticast;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final TextView testResult;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * Many parameters share a type, such as the TextViews, so swapping two arguments here or at the
   * call in bind would still compile but would wire the wrong views.
   */
  private ActivityEsptouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityEsptouch, @NonNull TextView apBssidLabel,
      @NonNull TextView apBssidText, @NonNull TextInputEditText apPasswordEdit,
      @NonNull TextInputLayout apPasswordLayout, @NonNull TextView apSsidLabel,
      @NonNull TextView apSsidText, @NonNull Button cancelButton,
      @NonNull ConstraintLayout clHeader, @NonNull Button confirmBtn,
      @NonNull ConstraintLayout content, @NonNull TextInputEditText deviceCountEdit,
      @NonNull TextInputLayout deviceCountLayout, @NonNull ImageView ivIsshow,
      @NonNull TextView messageView, @NonNull TabLayout mtpAll,
      @NonNull RadioButton packageBroadcast, @NonNull RadioGroup packageModeGroup,
      @NonNull RadioButton packageMulticast, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressView, @NonNull TextView testResult, @NonNull TextView tvBack,
      @NonNull TextView tvIntroduce, @NonNull TextView tvTitle, @NonNull TextView tvTxt1,
      @NonNull TextView tvTxt2, @NonNull TextView tvTxt3) {
    this.rootView = rootView;
    this.activityEsptouch = activityEsptouch;
    this.apBssidLabel = apBssidLabel;
    this.apBssidText = apBssidText;
    this.apPasswordEdit = apPasswordEdit;
    this.apPasswordLayout = apPasswordLayout;
    this.apSsidLabel = apSsidLabel;
    this.apSsidText = apSsidText;
    this.cancelButton = cancelButton;
    this.clHeader = clHeader;
    this.confirmBtn = confirmBtn;
    this.content = content;
    this.deviceCountEdit = deviceCountEdit;
    this.deviceCountLayout = deviceCountLayout;
    this.ivIsshow = ivIsshow;
    this.messageView = messageView;
    this.mtpAll = mtpAll;
    this.packageBroadcast = packageBroadcast;
    this.packageModeGroup = packageModeGroup;
    this.packageMulticast = packageMulticast;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.testResult = testResult;
    this.tvBack = tvBack;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEsptouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout's root layout parameters are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsptouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. That way inflate
    // returns the layout's own root, not the parent, and bind searches the right tree. A non-null
    // parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_esptouch, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the @Nullable annotation does not cover this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsptouchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup most recently tried, so after a break the code below the block
    // knows which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The only normal exit
    // is the return, so the method never hands back a partly filled binding.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any lookup runs.
      ConstraintLayout activityEsptouch = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup so the error message can name it. findViewById
      // searches the root and its descendants and returns null when no view has the id.
      id = R.id.apBssidLabel;
      // The generic findViewById result is cast to the declared type on assignment. A view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      TextView apBssidLabel = rootView.findViewById(id);
      if (apBssidLabel == null) {
        break missingId;
      }

      id = R.id.apBssidText;
      TextView apBssidText = rootView.findViewById(id);
      if (apBssidText == null) {
        break missingId;
      }

      id = R.id.apPasswordEdit;
      TextInputEditText apPasswordEdit = rootView.findViewById(id);
      if (apPasswordEdit == null) {
        break missingId;
      }

      id = R.id.apPasswordLayout;
      TextInputLayout apPasswordLayout = rootView.findViewById(id);
      if (apPasswordLayout == null) {
        break missingId;
      }

      id = R.id.apSsidLabel;
      TextView apSsidLabel = rootView.findViewById(id);
      if (apSsidLabel == null) {
        break missingId;
      }

      id = R.id.apSsidText;
      TextView apSsidText = rootView.findViewById(id);
      if (apSsidText == null) {
        break missingId;
      }

      // Layout ids mix underscore names (cancel_button, cl_header) with camelCase ones
      // (confirmBtn), while fields are always camelCase. When renaming, match the layout id here
      // and not the field name.
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deviceCountEdit;
      TextInputEditText deviceCountEdit = rootView.findViewById(id);
      if (deviceCountEdit == null) {
        break missingId;
      }

      id = R.id.deviceCountLayout;
      TextInputLayout deviceCountLayout = rootView.findViewById(id);
      if (deviceCountLayout == null) {
        break missingId;
      }

      id = R.id.iv_isshow;
      ImageView ivIsshow = rootView.findViewById(id);
      if (ivIsshow == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.mtp_all;
      TabLayout mtpAll = rootView.findViewById(id);
      if (mtpAll == null) {
        break missingId;
      }

      id = R.id.packageBroadcast;
      RadioButton packageBroadcast = rootView.findViewById(id);
      if (packageBroadcast == null) {
        break missingId;
      }

      id = R.id.packageModeGroup;
      RadioGroup packageModeGroup = rootView.findViewById(id);
      if (packageModeGroup == null) {
        break missingId;
      }

      id = R.id.packageMulticast;
      RadioButton packageMulticast = rootView.findViewById(id);
      if (packageMulticast == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      ConstraintLayout progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.testResult;
      TextView testResult = rootView.findViewById(id);
      if (testResult == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt1;
      TextView tvTxt1 = rootView.findViewById(id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_txt2;
      TextView tvTxt2 = rootView.findViewById(id);
      if (tvTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_txt3;
      TextView tvTxt3 = rootView.findViewById(id);
      if (tvTxt3 == null) {
        break missingId;
      }

      // The root is cast again for the first parameter, so the first two arguments are one object.
      return new ActivityEsptouchBinding((ConstraintLayout) rootView, activityEsptouch, apBssidLabel,
          apBssidText, apPasswordEdit, apPasswordLayout, apSsidLabel, apSsidText, cancelButton,
          clHeader, confirmBtn, content, deviceCountEdit, deviceCountLayout, ivIsshow, messageView,
          mtpAll, packageBroadcast, packageModeGroup, packageMulticast, progressBar, progressView,
          testResult, tvBack, tvIntroduce, tvTitle, tvTxt1, tvTxt2, tvTxt3);
    }
    // Turns the numeric id into its full resource name. For example, if cancel_button is absent,
    // the six lookups before it succeed, id still holds R.id.cancel_button at the break, and the
    // message ends in a name of the form package:id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
