/*
 * Gives typed, non-null access to the views of the activity_vip2 layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each of the 17 required child views
 * by id and hands them, with the root cast to ConstraintLayout, to the private constructor. bind
 * can also be called directly on a tree that was inflated elsewhere. Every field is final and set
 * once, so a binding stays tied to the tree it was built from and must be built again for a new
 * tree.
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

public final class ActivityVip2Binding implements ViewBinding {
  /**
   * The inflated root itself. bind's lookups search only below it, so its own id is never matched,
   * and it must be a ConstraintLayout or the cast in bind throws ClassCastException.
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
   * Bound from the id iv_back, so the field name and the resource name differ in form;
   * ActivityVipConvertBinding binds a different id, ivBack.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeadBg;

  @NonNull
  public final AppCompatImageView ivNormalTitle;

  @NonNull
  public final AppCompatImageView ivVipTag;

  @NonNull
  public final LinearLayoutCompat linVipRule;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Bound from the id recycleView and kept apart from recyclerViewVip below; both are
   * RecyclerView, so mixing the two up still compiles but reaches the wrong list.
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityVip2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnALiPay, @NonNull FrameLayout btnVip,
      @NonNull ImageTextButton btnWechatPay, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHeadBg,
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
    this.ivBack = ivBack;
    this.ivHeadBg = ivHeadBg;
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
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent LayoutParams, and
    // attachToParent must be false because there is nothing to add the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams of the parent's type; attaching is
    // always done separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_vip2, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup still leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVip2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // The labeled block sends every failed lookup to the one error path after it while id still
    // holds the id that failed; reaching the return inside means all 17 views were found.
    missingId: {
      id = R.id.btnALiPay;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when rootView is not a ViewGroup, in which case this first lookup already fails. The
      // assignment casts the result, so a view of another class under this id throws
      // ClassCastException instead of being reported missing.
      ImageTextButton btnALiPay = ViewBindings.findChildViewById(rootView, id);
      if (btnALiPay == null) {
        break missingId;
      }

      // Lookup order decides the report: with btnALiPay present and both btnVip and tvName absent,
      // id is R.id.btnVip when the break happens, so only btnVip is named.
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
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

      // The root cast comes only after all child lookups succeed, so a layout missing a child
      // reports that child even if the root type is also wrong.
      return new ActivityVip2Binding((ConstraintLayout) rootView, btnALiPay, btnVip, btnWechatPay,
          ivAvatar, ivBack, ivHeadBg, ivNormalTitle, ivVipTag, linVipRule, nestedScrollview,
          recycleView, recyclerViewVip, tvIntroduce, tvName, tvSubTitle, tvVipRule, tvVipType);
    }
    // getResourceName gives the full package:type/entry name, so the message for the case above
    // ends in id/btnVip.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so bind never produces a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
