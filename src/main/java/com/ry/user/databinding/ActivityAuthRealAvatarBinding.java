/*
 * Holds typed references to the root and three child views of activity_auth_real_avatar. inflate
 * always inflates without attaching, adds the root to parent only when asked, and then passes the
 * root to bind. bind looks up each required child by id, and it either builds the binding or
 * throws naming the first missing id.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.imageview.ShapeableImageView;
import com.ry.user.R;

/**
 * Typed view references for R.layout.activity_auth_real_avatar.
 */
public final class ActivityAuthRealAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatButton btnSubmit;

  private ActivityAuthRealAvatarBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthRealAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthRealAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated unattached, root is always the inflated layout root, and bind
    // casts it to LinearLayoutCompat. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_auth_real_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthRealAvatarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first null lookup while id still holds that view's id, so a
    // missing ivPhoto makes the exception name ivPhoto's resource.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityAuthRealAvatarBinding((LinearLayoutCompat) rootView, ivAvatar, ivPhoto, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
