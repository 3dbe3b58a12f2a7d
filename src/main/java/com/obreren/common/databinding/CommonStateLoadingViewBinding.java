/*
 * Wraps the loading-state layout, whose root is the only view it exposes. bind checks no children,
 * so any view passed to it yields a binding.
 */
package com.obreren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the common_state_loading_view layout; only its root is used.
 */
public final class CommonStateLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonStateLoadingViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStateLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStateLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(com.obreren.common.R.layout.common_state_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStateLoadingViewBinding bind(@NonNull View view) {
    // The cast does nothing, since the parameter is already a View. bind performs no lookup and
    // cannot fail.
    View rootView = (View) view;

    return new CommonStateLoadingViewBinding(rootView);
  }
}
