/*
 * Binds the activity_add_wechat layout's views to typed fields: an edit text, a recycler view and
 * four text views under a ConstraintLayout root. Inflation goes through the three-argument
 * inflate, which hands the new root to bind. bind checks the six required children in order. It
 * builds the binding only when none is missing, and otherwise throws a NullPointerException naming
 * the first absent ID.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.user.R;

/**
 * Instances exist only through bind, so every field is non-null once construction succeeds.
 */
public final class ActivityAddWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editWechat;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvQrcode;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAddWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editWechat, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView tvCommit, @NonNull AppCompatTextView tvQrcode,
      @NonNull AppCompatTextView tvTips, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.editWechat = editWechat;
    this.recyclerview = recyclerview;
    this.tvCommit = tvCommit;
    this.tvQrcode = tvQrcode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater derive layout params for the root. Attachment is done manually so
    // bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_add_wechat, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is stored in id before its lookup, so a failure reports the first view not found. For
   * example, if edit_wechat and recyclerview resolve but tv_commit does not, the message ends with
   * tv_commit's resource name.
   */
  @NonNull
  public static ActivityAddWechatBinding bind(@NonNull View rootView) {
    // Leaves the labelled block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.edit_wechat;
      AppCompatEditText editWechat = ViewBindings.findChildViewById(rootView, id);
      if (editWechat == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      AppCompatTextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ActivityAddWechatBinding((ConstraintLayout) rootView, editWechat, recyclerview,
          tvCommit, tvQrcode, tvTips, tvTitle);
    }
    // Only a break reaches this point. id still holds the failed lookup's ID, which
    // getResourceName renders as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
