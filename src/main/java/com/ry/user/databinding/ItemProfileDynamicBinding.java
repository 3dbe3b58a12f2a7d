/*
 * Gives typed access to a frame-rooted item holding an image and a play icon. Inflating creates
 * the tree and forwards it to bind, which requires both children before building the binding and
 * otherwise throws with the missing view's resource name.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.ry.user.R;

/**
 * Typed view references for R.layout.item_profile_dynamic.
 */
public final class ItemProfileDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  private ItemProfileDynamicBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivPlay) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params declared on the root in XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here; attachToParent instead triggers addView, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_profile_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the play icon, so when both are missing the error names ivImage;
    // the labelled block exits at the first gap with id set to it.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemProfileDynamicBinding((FrameLayout) rootView, ivImage, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
