/*
 * Turns the dialog_open_important_vip layout into an object whose final fields hold its seven
 * child views, so callers reach them without further lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind finds each view by id under the root and passes them all to
 * the private constructor, and the instance never changes afterwards. A layout lacking any of the
 * ids makes bind throw instead of returning a partly filled binding.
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

import com.ry.user.R;

public final class DialogOpenImportantVipBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout, because bind casts the root to that type; a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvLeave;

  @NonNull
  public final AppCompatTextView tvOpenVip;

  @NonNull
  public final AppCompatTextView tvVipTips;

  @NonNull
  public final AppCompatTextView tvVipTips1;

  @NonNull
  public final View verticalView;

  private DialogOpenImportantVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horView, @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView tvLeave,
      @NonNull AppCompatTextView tvOpenVip, @NonNull AppCompatTextView tvVipTips,
      @NonNull AppCompatTextView tvVipTips1, @NonNull View verticalView) {
    this.rootView = rootView;
    this.horView = horView;
    this.ivBg = ivBg;
    this.tvLeave = tvLeave;
    this.tvOpenVip = tvOpenVip;
    this.tvVipTips = tvVipTips;
    this.tvVipTips1 = tvVipTips1;
    this.verticalView = verticalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenImportantVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenImportantVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent while
    // still returning the inflated root, which bind needs as its search root. When attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_open_important_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenImportantVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.horView;
      View horView = ViewBindings.findChildViewById(rootView, id);
      if (horView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvLeave;
      AppCompatTextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      AppCompatTextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      AppCompatTextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.tvVipTips1;
      AppCompatTextView tvVipTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips1 == null) {
        break missingId;
      }

      id = R.id.verticalView;
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      return new DialogOpenImportantVipBinding((ConstraintLayout) rootView, horView, ivBg, tvLeave,
          tvOpenVip, tvVipTips, tvVipTips1, verticalView);
    }
    // getResourceName gives the full name, such as package:id/horView, so the message names the
    // first id in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
