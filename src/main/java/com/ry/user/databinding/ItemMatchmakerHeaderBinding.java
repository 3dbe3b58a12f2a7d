/*
 * Binds the item_matchmaker_header layout, whose LinearLayout root must contain one required
 * ImageView, ivHeaderImage. Both inflate overloads lead to bind, which either returns the binding
 * or throws naming the missing id.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.user.R;

public final class ItemMatchmakerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderImage;

  private ItemMatchmakerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeaderImage) {
    this.rootView = rootView;
    this.ivHeaderImage = ivHeaderImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchmakerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchmakerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are taken here; attachment happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.item_matchmaker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchmakerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means ivHeaderImage was not found under the root.
    missingId: {
      id = R.id.ivHeaderImage;
      ImageView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMatchmakerHeaderBinding((LinearLayout) rootView, ivHeaderImage);
    }
    // Resolves the id to its full resource name so the message names ivHeaderImage rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
