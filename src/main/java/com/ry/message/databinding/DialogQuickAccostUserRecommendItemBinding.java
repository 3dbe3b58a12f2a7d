/*
 * Binds the views of the dialog_quick_accost_user_recommend_item layout to typed fields: a
 * ConstraintLayout root holding a check box, an avatar image, a nickname text and a frame view.
 * Both inflate overloads end in bind, which looks each child up once, so callers read the fields
 * instead of searching the view tree again.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ry.message.R;

public final class DialogQuickAccostUserRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final View viewFrame;

  private DialogQuickAccostUserRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatTextView tvNickname, @NonNull View viewFrame) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.viewFrame = viewFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickAccostUserRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickAccostUserRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent while still returning the root itself. A true attachToParent then needs a
    // non-null parent, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.dialog_quick_accost_user_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickAccostUserRecommendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves the first missing id in it. For example, if
    // checkbox and ivAvatar are found but tvNickname is absent, id is R.id.tvNickname.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.viewFrame;
      View viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogQuickAccostUserRecommendItemBinding((ConstraintLayout) rootView, checkbox,
          ivAvatar, tvNickname, viewFrame);
    }
    // Turns the missing id into its resource name for the message, so binding fails at once rather
    // than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
