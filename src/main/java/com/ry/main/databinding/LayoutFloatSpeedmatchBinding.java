/*
 * Binds layout_float_speedmatch, whose root is itself the single RoundCornerImageView. No child
 * lookup is made, so the binding's root and its ivApeedMatchFloat field are the same view.
 */
package com.ry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obreren.common.widget.RoundCornerImageView;
import com.ry.main.R;

public final class LayoutFloatSpeedmatchBinding implements ViewBinding {
  @NonNull
  private final RoundCornerImageView rootView;

  @NonNull
  public final RoundCornerImageView ivApeedMatchFloat;

  private LayoutFloatSpeedmatchBinding(@NonNull RoundCornerImageView rootView,
      @NonNull RoundCornerImageView ivApeedMatchFloat) {
    this.rootView = rootView;
    this.ivApeedMatchFloat = ivApeedMatchFloat;
  }

  @Override
  @NonNull
  public RoundCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatSpeedmatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatSpeedmatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when attachToParent is true, and
    // a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.layout_float_speedmatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatSpeedmatchBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and produce a binding with null fields, so a null root
    // is rejected here with the name of the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image view is the root itself, so it is obtained by casting; a root of any other type
    // throws ClassCastException.
    RoundCornerImageView ivApeedMatchFloat = (RoundCornerImageView) rootView;

    return new LayoutFloatSpeedmatchBinding((RoundCornerImageView) rootView, ivApeedMatchFloat);
  }
}
