/*
 * Binds the views of an order-mate list item: an avatar, an avatar-auth icon and three text views,
 * all held in final fields under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up each child by ID under the root in a fixed order before building the instance. A
 * null lookup stops binding with an exception naming the first absent ID, so a built binding never
 * holds a null view.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ry.user.R;

public final class ItemOrderMateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRealAvatarAuth;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  private ItemOrderMateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivRealAvatarAuth,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull AppCompatTextView tvUserInfo) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRealAvatarAuth = ivRealAvatarAuth;
    this.tvNickname = tvNickname;
    this.tvOrderStatus = tvOrderStatus;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach forced off so the inflater can build layout params for it;
    // attaching happens below, and needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_order_mate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first absent ID; if only
    // tvOrderStatus is absent, id ends as R.id.tvOrderStatus.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRealAvatarAuth;
      AppCompatImageView ivRealAvatarAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivRealAvatarAuth == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new ItemOrderMateBinding((ConstraintLayout) rootView, ivAvatar, ivRealAvatarAuth,
          tvNickname, tvOrderStatus, tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
