/*
 * Holds typed references to the views of the welcome activity layout that bind looks up, so
 * callers read fields instead of searching the view tree. Either inflate overload builds the tree
 * from R.layout.activity_welcome and hands its root to bind, and bind can also be called on a tree
 * built elsewhere. bind checks each required id in a fixed order and stops at the first id it
 * cannot find, throwing with that id's resource name. When every id is found, it passes all the
 * views to the private constructor, and the resulting object never changes because every field is
 * final.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.chen.ibowl.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Implements ViewBinding so that getRoot gives the layout's top view; instances come only from
 * bind, since the constructor is private.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot; bind fills it with the same
   * object it uses for clAll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Not found by id: bind takes it from the root view itself, so clAll and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final DrawerLayout dragLeft;

  @NonNull
  public final DrawerLayout firstBc;

  @NonNull
  public final ConstraintLayout firstCl;

  @NonNull
  public final DrawerLayout firstLogined;

  @NonNull
  public final ImageView icoQuiteIcon;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQc;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The view under R.id.rl_list must be a SwipeMenuRecyclerView from the swipe-menu library,
   * because bind assigns the lookup result to this type.
   */
  @NonNull
  public final SwipeMenuRecyclerView rlList;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvAnd2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmailLogin;

  /**
   * Declared as ImageView even though the name starts with tv, as are all the Icon fields here.
   * The element with R.id.tv_email_login_icon must therefore be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvEmailLoginIcon;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacy2;

  @NonNull
  public final TextView tvQuite;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ImageView tvRecordIcon;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ImageView tvRegisterIcon;

  @NonNull
  public final TextView tvTestIndex;

  @NonNull
  public final ImageView tvTestIndexIcon;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWechatLogin;

  @NonNull
  public final ImageView tvWechatLoginIcon;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final ImageView tvWifiIcon;

  /**
   * Stores each argument unchanged in the field of the same name and does no checks of its own,
   * relying on bind to have stopped at any null lookup first.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clShow,
      @NonNull ConstraintLayout clUser, @NonNull DrawerLayout dragLeft,
      @NonNull DrawerLayout firstBc, @NonNull ConstraintLayout firstCl,
      @NonNull DrawerLayout firstLogined, @NonNull ImageView icoQuiteIcon,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLogo, @NonNull ImageView ivQc,
      @NonNull ImageView ivTitle, @NonNull ImageView ivUser,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SwipeMenuRecyclerView rlList,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreement2, @NonNull TextView tvAnd,
      @NonNull TextView tvAnd2, @NonNull TextView tvConfirm, @NonNull TextView tvEmailLogin,
      @NonNull ImageView tvEmailLoginIcon, @NonNull TextView tvExit,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvLink, @NonNull TextView tvPrivacy,
      @NonNull TextView tvPrivacy2, @NonNull TextView tvQuite, @NonNull TextView tvRecord,
      @NonNull ImageView tvRecordIcon, @NonNull TextView tvRegister,
      @NonNull ImageView tvRegisterIcon, @NonNull TextView tvTestIndex,
      @NonNull ImageView tvTestIndexIcon, @NonNull TextView tvUserName,
      @NonNull TextView tvWechatLogin, @NonNull ImageView tvWechatLoginIcon,
      @NonNull TextView tvWifi, @NonNull ImageView tvWifiIcon) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.clAll = clAll;
    this.clLeft = clLeft;
    this.clShow = clShow;
    this.clUser = clUser;
    this.dragLeft = dragLeft;
    this.firstBc = firstBc;
    this.firstCl = firstCl;
    this.firstLogined = firstLogined;
    this.icoQuiteIcon = icoQuiteIcon;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.ivQc = ivQc;
    this.ivTitle = ivTitle;
    this.ivUser = ivUser;
    this.refreshLayout = refreshLayout;
    this.rlList = rlList;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvAnd = tvAnd;
    this.tvAnd2 = tvAnd2;
    this.tvConfirm = tvConfirm;
    this.tvEmailLogin = tvEmailLogin;
    this.tvEmailLoginIcon = tvEmailLoginIcon;
    this.tvExit = tvExit;
    this.tvFirstTitle = tvFirstTitle;
    this.tvLink = tvLink;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacy2 = tvPrivacy2;
    this.tvQuite = tvQuite;
    this.tvRecord = tvRecord;
    this.tvRecordIcon = tvRecordIcon;
    this.tvRegister = tvRegister;
    this.tvRegisterIcon = tvRegisterIcon;
    this.tvTestIndex = tvTestIndex;
    this.tvTestIndexIcon = tvTestIndexIcon;
    this.tvUserName = tvUserName;
    this.tvWechatLogin = tvWechatLogin;
    this.tvWechatLoginIcon = tvWechatLoginIcon;
    this.tvWifi = tvWifi;
    this.tvWifiIcon = tvWifiIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is the view inflate produced or the view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
    // from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root from parent while keeping the tree detached; the attach step is left to the lines
    // below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the new
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight past the constructor call to the error
    // code below it. Only the first missing id, in the order below, is reported: if both
    // R.id.cl_Left and R.id.tv_wifi were absent, the message would name only cl_Left.
    missingId: {
      id = R.id.animationView;
      // findViewById checks the root and then its descendants and returns the first match, so a
      // duplicated id resolves to the first view found.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as clAll. The cast throws ClassCastException for a
      // root that is not a ConstraintLayout, but only after animationView was found.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_Left;
      ConstraintLayout clLeft = rootView.findViewById(id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_show;
      ConstraintLayout clShow = rootView.findViewById(id);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.dragLeft;
      DrawerLayout dragLeft = rootView.findViewById(id);
      if (dragLeft == null) {
        break missingId;
      }

      id = R.id.first_bc;
      DrawerLayout firstBc = rootView.findViewById(id);
      if (firstBc == null) {
        break missingId;
      }

      id = R.id.first_cl;
      ConstraintLayout firstCl = rootView.findViewById(id);
      if (firstCl == null) {
        break missingId;
      }

      id = R.id.first_logined;
      DrawerLayout firstLogined = rootView.findViewById(id);
      if (firstLogined == null) {
        break missingId;
      }

      id = R.id.ico_quite_icon;
      ImageView icoQuiteIcon = rootView.findViewById(id);
      if (icoQuiteIcon == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_Qc;
      ImageView ivQc = rootView.findViewById(id);
      if (ivQc == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_list;
      SwipeMenuRecyclerView rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tv_Agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_Agreement2;
      TextView tvAgreement2 = rootView.findViewById(id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = rootView.findViewById(id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_and2;
      TextView tvAnd2 = rootView.findViewById(id);
      if (tvAnd2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_email_login;
      TextView tvEmailLogin = rootView.findViewById(id);
      if (tvEmailLogin == null) {
        break missingId;
      }

      id = R.id.tv_email_login_icon;
      ImageView tvEmailLoginIcon = rootView.findViewById(id);
      if (tvEmailLoginIcon == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = rootView.findViewById(id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_Link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_Privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_Privacy2;
      TextView tvPrivacy2 = rootView.findViewById(id);
      if (tvPrivacy2 == null) {
        break missingId;
      }

      id = R.id.tv_quite;
      TextView tvQuite = rootView.findViewById(id);
      if (tvQuite == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_icon;
      ImageView tvRecordIcon = rootView.findViewById(id);
      if (tvRecordIcon == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_icon;
      ImageView tvRegisterIcon = rootView.findViewById(id);
      if (tvRegisterIcon == null) {
        break missingId;
      }

      id = R.id.tv_test_index;
      TextView tvTestIndex = rootView.findViewById(id);
      if (tvTestIndex == null) {
        break missingId;
      }

      id = R.id.tv_test_index_icon;
      ImageView tvTestIndexIcon = rootView.findViewById(id);
      if (tvTestIndexIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = rootView.findViewById(id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login_icon;
      ImageView tvWechatLoginIcon = rootView.findViewById(id);
      if (tvWechatLoginIcon == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = rootView.findViewById(id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_icon;
      ImageView tvWifiIcon = rootView.findViewById(id);
      if (tvWifiIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is passed twice, once cast
      // as rootView and once as clAll.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, animationView, clAll, clLeft,
          clShow, clUser, dragLeft, firstBc, firstCl, firstLogined, icoQuiteIcon, ivHeader, ivLogo,
          ivQc, ivTitle, ivUser, refreshLayout, rlList, tvAgreement, tvAgreement2, tvAnd, tvAnd2,
          tvConfirm, tvEmailLogin, tvEmailLoginIcon, tvExit, tvFirstTitle, tvLink, tvPrivacy,
          tvPrivacy2, tvQuite, tvRecord, tvRecordIcon, tvRegister, tvRegisterIcon, tvTestIndex,
          tvTestIndexIcon, tvUserName, tvWechatLogin, tvWechatLoginIcon, tvWifi, tvWifiIcon);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the package:type/entry form, so a missing R.id.tv_wifi_icon yields a name
    // ending in id/tv_wifi_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
