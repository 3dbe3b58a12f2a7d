/*
 * Wraps one inflated item_dynamic_list layout and exposes its fifteen id-bearing child views as
 * typed final fields. The inflate overloads inflate the layout and hand its root to bind, or
 * callers can call bind directly on a root they already hold. bind looks up each child under that
 * root and only then calls the private constructor. A missing child aborts with a
 * NullPointerException naming the absent id, so an instance built through bind has every field
 * set.
 */
package com.ry.dynamic.databinding;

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
import com.ry.dynamic.R;
import com.ry.dynamic.widget.DynamicMediaView;

public final class ItemDynamicListBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot returns it, and bind casts the supplied
   * root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardChat;

  @NonNull
  public final View div;

  @NonNull
  public final DynamicMediaView dynamicMediaView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCardChat;

  @NonNull
  public final AppCompatImageView ivLabelLevel;

  @NonNull
  public final AppCompatImageView ivLabelRealAvtar;

  @NonNull
  public final AppCompatImageView ivLabelWealthLevel;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTimeAndCity;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private ItemDynamicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cardChat, @NonNull View div,
      @NonNull DynamicMediaView dynamicMediaView, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivCardChat, @NonNull AppCompatImageView ivLabelLevel,
      @NonNull AppCompatImageView ivLabelRealAvtar, @NonNull AppCompatImageView ivLabelWealthLevel,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvTimeAndCity) {
    this.rootView = rootView;
    this.cardChat = cardChat;
    this.div = div;
    this.dynamicMediaView = dynamicMediaView;
    this.ivAvatar = ivAvatar;
    this.ivCardChat = ivCardChat;
    this.ivLabelLevel = ivLabelLevel;
    this.ivLabelRealAvtar = ivLabelRealAvtar;
    this.ivLabelWealthLevel = ivLabelWealthLevel;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvTimeAndCity = tvTimeAndCity;
  }

  /**
   * Returns the view that was passed to bind; every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs; the parent, when given, only supplies layout params. Attaching is
    // done by the addView below, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw. Lookups run in field order and stop at the first null, so only the first missing
    // view is reported; for example, if both tvMore and tvNickname are absent, the message names
    // tvMore.
    missingId: {
      id = R.id.cardChat;
      // findChildViewById searches the children of rootView and returns null when none carries the
      // id. Its result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of being reported as missing.
      LinearLayoutCompat cardChat = ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.dynamicMediaView;
      DynamicMediaView dynamicMediaView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicMediaView == null) {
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

      id = R.id.ivLabelLevel;
      AppCompatImageView ivLabelLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelLevel == null) {
        break missingId;
      }

      id = R.id.ivLabelRealAvtar;
      AppCompatImageView ivLabelRealAvtar = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelRealAvtar == null) {
        break missingId;
      }

      id = R.id.ivLabelWealthLevel;
      AppCompatImageView ivLabelWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelWealthLevel == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTimeAndCity;
      AppCompatTextView tvTimeAndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndCity == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout root itself
      // to be a ConstraintLayout.
      return new ItemDynamicListBinding((ConstraintLayout) rootView, cardChat, div,
          dynamicMediaView, ivAvatar, ivCardChat, ivLabelLevel, ivLabelRealAvtar, ivLabelWealthLevel,
          tvComment, tvContent, tvLike, tvLocation, tvMore, tvNickname, tvTimeAndCity);
    }
    // getResourceName turns the integer id into its full package:type/entry name, ending in
    // id/tvMore for example, so the message is readable without mapping numbers back to views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
