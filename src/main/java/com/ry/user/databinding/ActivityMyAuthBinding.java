/*
 * Binds the activity_my_auth layout's eleven required views to typed final fields under a
 * LinearLayoutCompat root: three buttons, a ConstraintLayout, three image views and four text
 * views. inflate builds the tree and hands its root to bind. bind looks up each child by ID in a
 * fixed order and constructs the binding only when every lookup succeeds. The first lookup that
 * returns null stops the search and throws a NullPointerException naming that view's resource, so
 * no partially filled binding is ever returned.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.user.R;

public final class ActivityMyAuthBinding implements ViewBinding {
  /**
   * The inflated root itself, cast in bind rather than found by ID.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnMobileAuth;

  @NonNull
  public final AppCompatButton btnRealAvatarAuth;

  @NonNull
  public final AppCompatButton btnRealNameAuth;

  @NonNull
  public final ConstraintLayout conWx;

  @NonNull
  public final AppCompatImageView ivMobileAuthState;

  @NonNull
  public final AppCompatImageView ivRealAvatarAuthState;

  @NonNull
  public final AppCompatImageView ivRealNameAuthState;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTipsContent;

  @NonNull
  public final AppCompatTextView tvWxTitle;

  /**
   * Private so that instances come only from bind, which passes every argument only after its null
   * check has passed.
   */
  private ActivityMyAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnMobileAuth, @NonNull AppCompatButton btnRealAvatarAuth,
      @NonNull AppCompatButton btnRealNameAuth, @NonNull ConstraintLayout conWx,
      @NonNull AppCompatImageView ivMobileAuthState,
      @NonNull AppCompatImageView ivRealAvatarAuthState,
      @NonNull AppCompatImageView ivRealNameAuthState, @NonNull AppCompatTextView tvCopy,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTipsContent,
      @NonNull AppCompatTextView tvWxTitle) {
    this.rootView = rootView;
    this.btnMobileAuth = btnMobileAuth;
    this.btnRealAvatarAuth = btnRealAvatarAuth;
    this.btnRealNameAuth = btnRealNameAuth;
    this.conWx = conWx;
    this.ivMobileAuthState = ivMobileAuthState;
    this.ivRealAvatarAuthState = ivRealAvatarAuthState;
    this.ivRealNameAuthState = ivRealNameAuthState;
    this.tvCopy = tvCopy;
    this.tvTips = tvTips;
    this.tvTipsContent = tvTipsContent;
    this.tvWxTitle = tvWxTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create matching layout params. attachToRoot stays false
    // so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_my_auth, parent, false);
    // Requires a non-null parent when true, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so on failure id names the first view not found. For
   * example, if the three buttons and con_wx resolve but ivMobileAuthState does not, the message
   * names ivMobileAuthState and the six later lookups never run.
   */
  @NonNull
  public static ActivityMyAuthBinding bind(@NonNull View rootView) {
    // Leaves the labelled block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.btnMobileAuth;
      AppCompatButton btnMobileAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileAuth == null) {
        break missingId;
      }

      id = R.id.btnRealAvatarAuth;
      AppCompatButton btnRealAvatarAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnRealAvatarAuth == null) {
        break missingId;
      }

      id = R.id.btnRealNameAuth;
      AppCompatButton btnRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnRealNameAuth == null) {
        break missingId;
      }

      id = R.id.con_wx;
      ConstraintLayout conWx = ViewBindings.findChildViewById(rootView, id);
      if (conWx == null) {
        break missingId;
      }

      id = R.id.ivMobileAuthState;
      AppCompatImageView ivMobileAuthState = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileAuthState == null) {
        break missingId;
      }

      id = R.id.ivRealAvatarAuthState;
      AppCompatImageView ivRealAvatarAuthState = ViewBindings.findChildViewById(rootView, id);
      if (ivRealAvatarAuthState == null) {
        break missingId;
      }

      id = R.id.ivRealNameAuthState;
      AppCompatImageView ivRealNameAuthState = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameAuthState == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTipsContent;
      AppCompatTextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_wx_title;
      AppCompatTextView tvWxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all eleven children are found. A root of
      // another type throws ClassCastException here rather than the missing-view exception.
      return new ActivityMyAuthBinding((LinearLayoutCompat) rootView, btnMobileAuth,
          btnRealAvatarAuth, btnRealNameAuth, conWx, ivMobileAuthState, ivRealAvatarAuthState,
          ivRealNameAuthState, tvCopy, tvTips, tvTipsContent, tvWxTitle);
    }
    // Reached only by a break. getResourceName renders the failed ID as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
