/*
 * Gives typed access to an item showing a gift icon and its name inside a LinearLayoutCompat. The
 * inflate overloads produce the tree and call bind, which finds the icon, then the name, and
 * creates the binding only if both exist; failing that it throws a NullPointerException with the
 * resource name of the one not found.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.ry.user.R;

/**
 * Typed view references for R.layout.item_profile_gift.
 */
public final class ItemProfileGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivGiftIcon;

  @NonNull
  public final AppCompatTextView tvGiftName;

  private ItemProfileGiftBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivGiftIcon, @NonNull AppCompatTextView tvGiftName) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes layout params; attaching is left to the addView below, which
    // requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGiftIcon;
      AppCompatImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      return new ItemProfileGiftBinding((LinearLayoutCompat) rootView, ivGiftIcon, tvGiftName);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // tvGiftName's full resource name when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
