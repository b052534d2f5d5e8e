/*
 * Gives typed access to the eight views of R.layout.dialog_input_tips: an EditText, a close
 * ImageView and six TextViews. inflate builds the tree and hands its root to bind. bind must find
 * all eight ids, in order, before it calls the private constructor; otherwise it throws with the
 * resource name of the first id it could not find.
 */
package com.chen.ibowl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chen.ibowl.R;

public final class DialogInputTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the element under R.id.et_name must be an EditText or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInputLength;

  @NonNull
  public final TextView tvInputLengthValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUidValue;

  /**
   * Only bind calls this private constructor, after every argument was checked non-null, and it
   * stores each one unchanged.
   */
  private DialogInputTipsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm, @NonNull TextView tvInputLength,
      @NonNull TextView tvInputLengthValue, @NonNull TextView tvTitle, @NonNull TextView tvUid,
      @NonNull TextView tvUidValue) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvInputLength = tvInputLength;
    this.tvInputLengthValue = tvInputLengthValue;
    this.tvTitle = tvTitle;
    this.tvUid = tvUid;
    this.tvUidValue = tvUidValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, the root gets no layout
    // parameters from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only so the inflater can create matching layout parameters for the
    // root; attachToRoot stays false.
    View root = inflater.inflate(R.layout.dialog_input_tips, parent, false);
    // When this is true, parent must be non-null; the root is added after inflation and before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If tv_uid and tv_uid_value were both absent, bind would
      // reach tv_uid as the seventh lookup and report only that id.
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_input_length;
      TextView tvInputLength = rootView.findViewById(id);
      if (tvInputLength == null) {
        break missingId;
      }

      id = R.id.tv_input_length_value;
      TextView tvInputLengthValue = rootView.findViewById(id);
      if (tvInputLengthValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_uid_value;
      TextView tvUidValue = rootView.findViewById(id);
      if (tvUidValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a different root type fails with
      // ClassCastException after all eight lookups succeeded.
      return new DialogInputTipsBinding((ConstraintLayout) rootView, etName, ivClose, tvConfirm,
          tvInputLength, tvInputLengthValue, tvTitle, tvUid, tvUidValue);
    }
    // id still holds the failing lookup, and its resource name is appended to the fixed prefix of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
