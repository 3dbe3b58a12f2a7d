/*
 * Gives typed access to the recommend error layout, whose one required child is the tvOpenLocation
 * text view. Both inflate overloads end in bind, which finds that child by id and throws a
 * NullPointerException naming the resource when the layout lacks it. So tvOpenLocation is never
 * null on a built binding.
 */
package com.obreren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;

/**
 * Binds the recommend_error_layout layout: the near list without location permission.
 */
public final class RecommendErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvOpenLocation;

  private RecommendErrorLayoutBinding(@NonNull View rootView, @NonNull TextView tvOpenLocation) {
    this.rootView = rootView;
    this.tvOpenLocation = tvOpenLocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the root's layout params without
    // adding the root. The conditional addView then attaches it, and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(com.obreren.common.R.layout.recommend_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendErrorLayoutBinding bind(@NonNull View view) {
    View rootView = (View) view;
    int id;

    id = com.obreren.common.R.id.tvOpenLocation;
    TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
    if (tvOpenLocation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    return new RecommendErrorLayoutBinding(rootView, tvOpenLocation);
  }
}
