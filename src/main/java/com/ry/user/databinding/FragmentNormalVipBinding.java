/*
 * Binds the views of the fragment_normal_vip layout into one object whose final fields point at
 * fifteen required children, so callers never look them up by id themselves. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind checks every
 * child in a fixed order and throws at the first one that is absent, so an instance exists only
 * when every field holds a view. The layout's root must be a ConstraintLayout, which getRoot
 * returns.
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

public final class FragmentNormalVipBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that bind received, cast to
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
   * Bound from the layout id iv_normal_title, not ivNormalTitle; several fields here take
   * camel-case names from snake_case ids.
   */
  @NonNull
  public final AppCompatImageView ivNormalTitle;

  @NonNull
  public final AppCompatImageView ivVipTag;

  @NonNull
  public final LinearLayoutCompat linVipRule;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * recycleView and recyclerViewVip are two separate RecyclerViews bound from distinct ids, so the
   * near-identical names are easy to swap by mistake.
   */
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

  @NonNull
  public final AppCompatTextView tvVipType;

  private FragmentNormalVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnALiPay, @NonNull FrameLayout btnVip,
      @NonNull ImageTextButton btnWechatPay, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivNormalTitle, @NonNull AppCompatImageView ivVipTag,
      @NonNull LinearLayoutCompat linVipRule, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recyclerViewVip,
      @NonNull AppCompatTextView tvIntroduce, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvVipRule,
      @NonNull AppCompatTextView tvVipType) {
    this.rootView = rootView;
    this.btnALiPay = btnALiPay;
    this.btnVip = btnVip;
    this.btnWechatPay = btnWechatPay;
    this.ivAvatar = ivAvatar;
    this.ivNormalTitle = ivNormalTitle;
    this.ivVipTag = ivVipTag;
    this.linVipRule = linVipRule;
    this.nestedScrollview = nestedScrollview;
    this.recycleView = recycleView;
    this.recyclerViewVip = recyclerViewVip;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvVipRule = tvVipRule;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is
    // always refused here and done by the addView below instead, and only on request.
    View root = inflater.inflate(R.layout.fragment_normal_vip, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalVipBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after any break this holds the first child
    // that was not found.
    int id;
    // Labelled block: any failed lookup breaks past the return to the error path below, and
    // reaching the end of the block means all fifteen views were found.
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if btnALiPay is found
      // but btnVip is not, id holds R.id.btnVip at the break and no later lookup runs.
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

      id = R.id.iv_normal_title;
      AppCompatImageView ivNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalTitle == null) {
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

      id = R.id.tvVipType;
      AppCompatTextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; all
      // sixteen arguments are non-null at this point.
      return new FragmentNormalVipBinding((ConstraintLayout) rootView, btnALiPay, btnVip,
          btnWechatPay, ivAvatar, ivNormalTitle, ivVipTag, linVipRule, nestedScrollview, recycleView,
          recyclerViewVip, tvIntroduce, tvName, tvSubTitle, tvVipRule, tvVipType);
    }
    // Turns the numeric id into its full resource name, of the form package:id/btnVip, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
