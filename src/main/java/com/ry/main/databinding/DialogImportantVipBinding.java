/*
 * Wraps the dialog_important_vip layout, exposing a background image, four text views and two
 * plain View fields as typed final fields. Both inflate overloads inflate the layout and call
 * bind, which resolves the seven ids in order and throws naming the first one missing. The private
 * constructor is reached only through bind, so every field is non-null, and getRoot returns the
 * ConstraintLayout root.
 */
package com.ry.main.databinding;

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

import com.ry.main.R;

public final class DialogImportantVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup and no
   * ClassCastException can come from it.
   */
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

  /**
   * Also a plain View, so its lookup can fail only by the id being absent.
   */
  @NonNull
  public final View verticalView;

  /**
   * Private; called only from bind after all seven lookups have returned non-null views.
   */
  private DialogImportantVipBinding(@NonNull ConstraintLayout rootView, @NonNull View horView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView tvLeave,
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

  /**
   * Inflates with no parent, so nothing is attached and the root gets no LayoutParams from its XML
   * attributes.
   */
  @NonNull
  public static DialogImportantVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportantVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_important_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportantVipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.horView;
      // Searches only below rootView, so the root itself is never matched, even if it carries this
      // id.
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

      // The cast requires a ConstraintLayout root; the other arguments follow the constructor's
      // parameter order.
      return new DialogImportantVipBinding((ConstraintLayout) rootView, horView, ivBg, tvLeave,
          tvOpenVip, tvVipTips, tvVipTips1, verticalView);
    }
    // id holds the id that failed, so if ivBg is missing after horView was found, the message
    // names ivBg's package:id/name string; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
