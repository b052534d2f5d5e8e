/*
 * Gives typed access to the login form container, the email and password fields, and the back,
 * forgotten-password and login text views of the activity_login layout. inflate builds the layout
 * and passes the root to bind. bind looks up six ids in order and throws with the resource name of
 * the first one missing. Only when all six are found does it construct the immutable binding.
 */
package com.chen.ibowl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chen.ibowl.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvLogin;

  /**
   * etEmail and etPassword share a type, so swapping them here or in bind would compile and
   * silently exchange the two fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogin, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull TextView tvBack, @NonNull TextView tvForgetPw, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvBack = tvBack;
    this.tvForgetPw = tvForgetPw;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the returned view; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // addView throws if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the throw after this block, so no binding with a
    // null field is built.
    missingId: {
      id = R.id.cl_login;
      ConstraintLayout clLogin = rootView.findViewById(id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.et_email;
      // The view under et_email must be an EditText or its subclass, or this assignment throws
      // ClassCastException.
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = rootView.findViewById(id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root is cast here, after all lookups; a root of another type throws
      // ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clLogin, etEmail, etPassword,
          tvBack, tvForgetPw, tvLogin);
    }
    // Lookup order decides what is reported. If both et_email and tv_login are absent, the loop
    // breaks at et_email, so only a name of the form package:id/et_email appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
