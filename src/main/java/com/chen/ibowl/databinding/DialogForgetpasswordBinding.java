/*
 * Gives typed access to the views of R.layout.dialog_forgetpassword: an EditText, a close
 * ImageView, and confirm and title TextViews. Both inflate overloads end in bind, which checks
 * each id in turn and throws with the first missing id's resource name. Otherwise bind returns a
 * holder whose fields never change and whose root is the layout's ConstraintLayout.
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

public final class DialogForgetpasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the element under R.id.et_email must be an EditText or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogForgetpasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEmail, @NonNull ImageView ivClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and the returned root stays detached until the
    // check below.
    View root = inflater.inflate(R.layout.dialog_forgetpassword, parent, false);
    if (attachToParent) {
      // Runs before bind, so parent must be non-null here, and a later missing-view failure leaves
      // the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetpasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is et_email, iv_close, tv_confirm, tv_title; when more than one is absent,
      // only the earliest is named.
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all four lookups succeeded.
      return new DialogForgetpasswordBinding((ConstraintLayout) rootView, etEmail, ivClose,
          tvConfirm, tvTitle);
    }
    // id holds the failed lookup's value, and getResourceName yields the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
