/*
 * Binds the activity_assistant layout's eight required views (two buttons, two image views, two
 * containers and two text views) to typed final fields under a LinearLayoutCompat root. inflate
 * builds the tree and hands its root to bind. bind resolves the children by ID in a fixed order,
 * stops at the first null, and throws a NullPointerException carrying that ID's resource name.
 * Only a fully resolved tree yields a binding, so callers can use every field without null checks.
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

public final class ActivityAssistantBinding implements ViewBinding {
  /**
   * Not looked up by ID. It is the view passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnPerfectProfile;

  @NonNull
  public final AppCompatButton btnRealWechatAuth;

  @NonNull
  public final ConstraintLayout conWx;

  @NonNull
  public final AppCompatImageView ivPerfectProfile;

  @NonNull
  public final AppCompatImageView ivRealWechatAuthState;

  /**
   * Found by the linWechat ID inside the root. The root itself is held separately in rootView,
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayoutCompat linWechat;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvWxTitle;

  private ActivityAssistantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnPerfectProfile, @NonNull AppCompatButton btnRealWechatAuth,
      @NonNull ConstraintLayout conWx, @NonNull AppCompatImageView ivPerfectProfile,
      @NonNull AppCompatImageView ivRealWechatAuthState, @NonNull LinearLayoutCompat linWechat,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvWxTitle) {
    this.rootView = rootView;
    this.btnPerfectProfile = btnPerfectProfile;
    this.btnRealWechatAuth = btnRealWechatAuth;
    this.conWx = conWx;
    this.ivPerfectProfile = ivPerfectProfile;
    this.ivRealWechatAuthState = ivRealWechatAuthState;
    this.linWechat = linWechat;
    this.tvCopy = tvCopy;
    this.tvWxTitle = tvWxTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attachment happens below so that bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_assistant, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is set before each one. For example, if both buttons and
   * con_wx resolve but ivPerfectProfile does not, the exception names ivPerfectProfile and the
   * remaining lookups are skipped.
   */
  @NonNull
  public static ActivityAssistantBinding bind(@NonNull View rootView) {
    // Leaves the labelled block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.btnPerfectProfile;
      AppCompatButton btnPerfectProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnPerfectProfile == null) {
        break missingId;
      }

      id = R.id.btnRealWechatAuth;
      AppCompatButton btnRealWechatAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnRealWechatAuth == null) {
        break missingId;
      }

      id = R.id.con_wx;
      ConstraintLayout conWx = ViewBindings.findChildViewById(rootView, id);
      if (conWx == null) {
        break missingId;
      }

      id = R.id.ivPerfectProfile;
      AppCompatImageView ivPerfectProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivPerfectProfile == null) {
        break missingId;
      }

      id = R.id.ivRealWechatAuthState;
      AppCompatImageView ivRealWechatAuthState = ViewBindings.findChildViewById(rootView, id);
      if (ivRealWechatAuthState == null) {
        break missingId;
      }

      id = R.id.linWechat;
      LinearLayoutCompat linWechat = ViewBindings.findChildViewById(rootView, id);
      if (linWechat == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_wx_title;
      AppCompatTextView tvWxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root of another type then fails with
      // ClassCastException instead of the missing-view exception.
      return new ActivityAssistantBinding((LinearLayoutCompat) rootView, btnPerfectProfile,
          btnRealWechatAuth, conWx, ivPerfectProfile, ivRealWechatAuthState, linWechat, tvCopy,
          tvWxTitle);
    }
    // id is the first ID whose lookup returned null. getResourceName converts it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
