/*
 * Holds the views of the item_test_index layout: the ConstraintLayout root, exposed both through
 * getRoot and as clAll, an ImageView and two TextViews. inflate builds the tree from the layout
 * resource and passes it to bind. bind checks iv_img, tv_name and tv_name_content in that order,
 * and either throws for the first missing one or returns a binding with every field set.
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

public final class ItemTestIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameContent;

  private ItemTestIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivImg, @NonNull TextView tvName,
      @NonNull TextView tvNameContent) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvNameContent = tvNameContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root. Otherwise bind would
    // receive the parent and look up ids in the wrong tree.
    View root = inflater.inflate(R.layout.item_test_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestIndexBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_content;
      TextView tvNameContent = (TextView) rootView.findViewById(id);
      if (tvNameContent == null) {
        break missingId;
      }

      return new ItemTestIndexBinding((ConstraintLayout) rootView, clAll, ivImg, tvName,
          tvNameContent);
    }
    // The message joins the fixed prefix with the resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
