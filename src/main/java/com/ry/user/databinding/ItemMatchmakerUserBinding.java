/*
 * Binds the item_matchmaker_user layout, giving typed access to six required children of its
 * ConstraintLayout root. The inflate overloads build the tree and pass the root to bind. bind
 * looks up each child in a fixed order and throws at the first absent one, so a returned binding
 * always has every field set. Callers read the fields to fill the avatar, nickname, intro and
 * score views.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ry.user.R;

public final class ItemMatchmakerUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id appCompatImageView, whose name repeats its class rather than its role.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Typed as AppCompatTextView despite the btn prefix, so it offers text view methods, not a
   * button type.
   */
  @NonNull
  public final AppCompatTextView btnFloatSet;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvScore;

  /**
   * Private; bind calls it only after all six lookups succeed.
   */
  private ItemMatchmakerUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView btnFloatSet,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvIntro,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnFloatSet = btnFloatSet;
    this.ivAvatar = ivAvatar;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchmakerUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchmakerUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is left to the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_matchmaker_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchmakerUserBinding bind(@NonNull View rootView) {
    // Assigned before each search so the error path can report the first id that was not found.
    int id;
    missingId: {
      // Order matters for the message only: if both tvIntro and tvScore are missing, the break
      // happens at tvIntro and that is the id reported.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnFloatSet;
      AppCompatTextView btnFloatSet = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatSet == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemMatchmakerUserBinding((ConstraintLayout) rootView, appCompatImageView,
          btnFloatSet, ivAvatar, tvIntro, tvNickname, tvScore);
    }
    // Resolves the stored id to its resource name for the message, e.g. package:id/tvNickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
