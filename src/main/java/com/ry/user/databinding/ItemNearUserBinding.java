/*
 * Binds the item_near_user layout into an object holding its ConstraintLayout root and nine
 * required children. The inflate overloads build the view tree and delegate to bind. bind resolves
 * every child by id in a fixed order and throws at the first one it cannot find, so callers
 * receive either a fully populated binding or an exception. The fields cover a chat card with its
 * icon, an avatar, a VIP level image, an online label, distance, nickname and service label texts,
 * and a background view.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ry.user.R;

public final class ItemNearUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayoutCompat container, kept separately from the ivCardChat image found under its own
   * id.
   */
  @NonNull
  public final LinearLayoutCompat cardChat;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCardChat;

  @NonNull
  public final AppCompatImageView ivVipLevel;

  /**
   * Typed as AppCompatImageView even though its name says layout, so it is used as an image, not a
   * container.
   */
  @NonNull
  public final AppCompatImageView layoutOnlineLabel;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvServiceLabel;

  /**
   * Held as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Reached only from bind, after all nine lookups have returned views.
   */
  private ItemNearUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cardChat, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivCardChat, @NonNull AppCompatImageView ivVipLevel,
      @NonNull AppCompatImageView layoutOnlineLabel, @NonNull AppCompatTextView tvKm,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvServiceLabel,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.cardChat = cardChat;
    this.ivAvatar = ivAvatar;
    this.ivCardChat = ivCardChat;
    this.ivVipLevel = ivVipLevel;
    this.layoutOnlineLabel = layoutOnlineLabel;
    this.tvKm = tvKm;
    this.tvNickname = tvNickname;
    this.tvServiceLabel = tvServiceLabel;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_near_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearUserBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it pointing at the first missing child.
    int id;
    // Leaving this labelled block by break goes straight to the exception; only completing all
    // nine checks reaches the return.
    missingId: {
      // Lookups go in field order, so if ivVipLevel is absent the break happens there with id set
      // to R.id.ivVipLevel, and layoutOnlineLabel through viewBg are not searched.
      id = R.id.cardChat;
      LinearLayoutCompat cardChat = ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCardChat;
      AppCompatImageView ivCardChat = ViewBindings.findChildViewById(rootView, id);
      if (ivCardChat == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      AppCompatImageView ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.layoutOnlineLabel;
      AppCompatImageView layoutOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineLabel == null) {
        break missingId;
      }

      id = R.id.tvKm;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvServiceLabel;
      AppCompatTextView tvServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLabel == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id satisfies the check.
      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemNearUserBinding((ConstraintLayout) rootView, cardChat, ivAvatar, ivCardChat,
          ivVipLevel, layoutOnlineLabel, tvKm, tvNickname, tvServiceLabel, viewBg);
    }
    // Converts the numeric id to a resource name such as package:id/tvKm, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, the type callers must catch to handle a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
