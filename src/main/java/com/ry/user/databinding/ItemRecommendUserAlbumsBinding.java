/*
 * Wraps a layout whose only view is its root image, exposing that image both as the root and as
 * imageView. Inflating creates the view and bind adopts it without any child lookups.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;

/**
 * Binds the item_recommend_user_albums layout, whose root is the image itself.
 */
public final class ItemRecommendUserAlbumsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private ItemRecommendUserAlbumsBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
    this.imageView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendUserAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendUserAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view by hand afterwards, so it needs a non-null parent.
    View root = inflater.inflate(com.ry.user.R.layout.item_recommend_user_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendUserAlbumsBinding bind(@NonNull View view) {
    // The only check is this cast: a root of any other type throws ClassCastException.
    ImageView rootView = (ImageView) view;

    return new ItemRecommendUserAlbumsBinding(rootView);
  }
}
