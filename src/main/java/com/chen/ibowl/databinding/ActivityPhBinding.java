/*
 * Gives typed access to the animation view, two container sections and four text views of the
 * activity_ph layout. inflate builds the layout and passes its root to bind. bind looks up seven
 * ids in order and throws, naming the first one missing. When all are found, it builds an
 * immutable binding through the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.chen.ibowl.R;

public final class ActivityPhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under animationView must be a LottieAnimationView, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven views checked. Four parameters are
   * TextViews, so their order must match the call in bind.
   */
  private ActivityPhBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clDown,
      @NonNull ConstraintLayout clHead, @NonNull TextView tvBack, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clDown = clDown;
    this.clHead = clHead;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating, so bind gets the layout root; attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.activity_ph, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhBinding bind(@NonNull View rootView) {
    int id;
    // The only normal exit is the return at its end; every null lookup breaks to the throw.
    missingId: {
      // Checked first, so if animationView is absent no other lookup runs.
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cl_down;
      ConstraintLayout clDown = rootView.findViewById(id);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens here, after all lookups succeed.
      return new ActivityPhBinding((ConstraintLayout) rootView, animationView, clDown, clHead,
          tvBack, tvConfirm, tvContent, tvTitle);
    }
    // For example, if tv_confirm is absent, the four lookups before it succeed and the message
    // ends in a name of the form package:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
