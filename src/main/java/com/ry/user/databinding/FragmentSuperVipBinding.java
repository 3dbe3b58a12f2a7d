/*
 * Binds the views of the fragment_super_vip layout into one object of final, typed fields covering
 * sixteen required children. This layout has an ivSuperTitle where the normal VIP binding has an
 * ivNormalTitle, and it adds a tvVipTips text view; the rest of the field set is the same. Either
 * inflate overload builds the tree from the layout and hands the root to bind. bind resolves every
 * child by id and either returns a complete instance or throws naming the first absent id. getRoot
 * returns the ConstraintLayout root.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.widget.ImageTextButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ry.user.R;

public final class FragmentSuperVipBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnALiPay;

  @NonNull
  public final FrameLayout btnVip;

  @NonNull
  public final ImageTextButton btnWechatPay;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Bound from the layout id iv_super_title; the field name is the camel-case form of that id.
   */
  @NonNull
  public final AppCompatImageView ivSuperTitle;

  @NonNull
  public final AppCompatImageView ivVipTag;

  @NonNull
  public final LinearLayoutCompat linVipRule;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerViewVip;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvVipRule;

  /**
   * Bound from tv_vip_tips; it is the one text view that the normal VIP binding lacks, so code
   * shared between the two bindings cannot rely on it.
   */
  @NonNull
  public final AppCompatTextView tvVipTips;

  @NonNull
  public final AppCompatTextView tvVipType;

  /**
   * Only bind reaches this private constructor, and only once all sixteen lookups have succeeded,
   * so no field is ever null.
   */
  private FragmentSuperVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnALiPay, @NonNull FrameLayout btnVip,
      @NonNull ImageTextButton btnWechatPay, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivSuperTitle, @NonNull AppCompatImageView ivVipTag,
      @NonNull LinearLayoutCompat linVipRule, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recyclerViewVip,
      @NonNull AppCompatTextView tvIntroduce, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvVipRule,
      @NonNull AppCompatTextView tvVipTips, @NonNull AppCompatTextView tvVipType) {
    this.rootView = rootView;
    this.btnALiPay = btnALiPay;
    this.btnVip = btnVip;
    this.btnWechatPay = btnWechatPay;
    this.ivAvatar = ivAvatar;
    this.ivSuperTitle = ivSuperTitle;
    this.ivVipTag = ivVipTag;
    this.linVipRule = linVipRule;
    this.nestedScrollview = nestedScrollview;
    this.recycleView = recycleView;
    this.recyclerViewVip = recyclerViewVip;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvVipRule = tvVipRule;
    this.tvVipTips = tvVipTips;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attaching is always refused; the explicit
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_super_vip, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperVipBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the first missing child
    // for the error message.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path; only a
    // full pass through every check builds the binding.
    missingId: {
      // Checks run in field order: if ivAvatar is missing, id is R.id.ivAvatar at the break, and
      // iv_super_title onward is never searched.
      id = R.id.btnALiPay;
      ImageTextButton btnALiPay = ViewBindings.findChildViewById(rootView, id);
      if (btnALiPay == null) {
        break missingId;
      }

      id = R.id.btnVip;
      FrameLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btnWechatPay;
      ImageTextButton btnWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatPay == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_super_title;
      AppCompatImageView ivSuperTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperTitle == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      AppCompatImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.linVipRule;
      LinearLayoutCompat linVipRule = ViewBindings.findChildViewById(rootView, id);
      if (linVipRule == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // A separate RecyclerView from recycleView above, found under its own id.
      id = R.id.recyclerViewVip;
      RecyclerView recyclerViewVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVip == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      AppCompatTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvVipRule;
      AppCompatTextView tvVipRule = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRule == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      AppCompatTextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.tvVipType;
      AppCompatTextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
      // seventeen arguments here are all non-null.
      return new FragmentSuperVipBinding((ConstraintLayout) rootView, btnALiPay, btnVip,
          btnWechatPay, ivAvatar, ivSuperTitle, ivVipTag, linVipRule, nestedScrollview, recycleView,
          recyclerViewVip, tvIntroduce, tvName, tvSubTitle, tvVipRule, tvVipTips, tvVipType);
    }
    // Resolves the stored id to a name such as package:id/tv_vip_tips, so the message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, the type a caller must catch to handle a layout lacking a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
