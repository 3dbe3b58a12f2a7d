/*
 * Binds the fragment_important_vip layout to sixteen typed child views under a ConstraintLayout
 * root: two ImageTextButtons, a FrameLayout, a ShapeableImageView, two image views, a
 * LinearLayoutCompat, a NestedScrollView, two RecyclerViews and six text views. Callers either
 * inflate a new tree or pass an existing one to bind. Both routes end in bind, which looks up each
 * id in a fixed order and constructs the binding only once all sixteen are found. The view fields
 * are public and final, so holders read views directly but cannot swap them.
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

public final class FragmentImportantVipBinding implements ViewBinding {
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
   * Field names are camelCase forms of the ids, so R.id.iv_important_title lands here, while ids
   * such as ivAvatar already match their field.
   */
  @NonNull
  public final AppCompatImageView ivImportantTitle;

  @NonNull
  public final AppCompatImageView ivVipTag;

  @NonNull
  public final LinearLayoutCompat linVipRule;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * One of two RecyclerView fields; recycleView and recyclerViewVip are distinct ids, and each
   * must be present for bind to succeed.
   */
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

  @NonNull
  public final AppCompatTextView tvVipTips;

  @NonNull
  public final AppCompatTextView tvVipType;

  private FragmentImportantVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnALiPay, @NonNull FrameLayout btnVip,
      @NonNull ImageTextButton btnWechatPay, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivImportantTitle, @NonNull AppCompatImageView ivVipTag,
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
    this.ivImportantTitle = ivImportantTitle;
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
  public static FragmentImportantVipBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the root themselves later; with no parent, the root gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportantVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params
    // while still returning the root, not the parent. Attaching is then a separate addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_important_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportantVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several ids are absent the error names the earliest
      // one, for example btnALiPay before btnVip.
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
      // The generic return is cast to the declared type, so a view with this id of another class
      // throws ClassCastException rather than failing the null check.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_important_title;
      AppCompatImageView ivImportantTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivImportantTitle == null) {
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
      // findChildViewById looks through each child of the root and its descendants, so nesting
      // depth does not matter, but an id set on the root itself is not found.
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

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

      // All sixteen lookups succeeded here; the root is cast to ConstraintLayout, which throws
      // ClassCastException for a layout with another root class.
      return new FragmentImportantVipBinding((ConstraintLayout) rootView, btnALiPay, btnVip,
          btnWechatPay, ivAvatar, ivImportantTitle, ivVipTag, linVipRule, nestedScrollview,
          recycleView, recyclerViewVip, tvIntroduce, tvName, tvSubTitle, tvVipRule, tvVipTips,
          tvVipType);
    }
    // getResourceName turns the saved int id into a name like package:id/tv_vip_tips, which is
    // then appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
