/*
 * Binds the gold-recharge screen layout to typed fields, one for each view the screen code
 * touches. inflate builds the tree from R.layout.activity_recharge_gold and passes its root to
 * bind. bind looks each required view up by ID in a fixed order and stops at the first one not
 * found, reporting it by resource name. One entry, emptyView, is an included layout, so bind wraps
 * the found view in its own CommonStateLoadingViewBinding. A binding is thus either complete or
 * never created.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.databinding.CommonStateLoadingViewBinding;
import com.obreren.common.widget.ImageTextButton;
import com.ry.user.R;

public final class ActivityRechargeGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextButton btnALiPay;

  @NonNull
  public final FrameLayout btnRecharge;

  @NonNull
  public final ImageTextButton btnWechatPay;

  /**
   * Holds a nested binding object rather than a view; reach the included layout's views through
   * its fields, and its root through getRoot.
   */
  @NonNull
  public final CommonStateLoadingViewBinding emptyView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so the
   * views in the weekly-card section can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupWeeklyCard;

  @NonNull
  public final AppCompatImageView ivWeeklyCardRule;

  @NonNull
  public final ConstraintLayout layoutBalance;

  @NonNull
  public final CoordinatorLayout layoutScroll;

  @NonNull
  public final LinearLayoutCompat linRechargeRule;

  @NonNull
  public final View lineBalance;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its name, this is typed as a LinearLayoutCompat in this layout, not the
   * PageRefreshLayout used by the other screens' bindings, so refresh methods are not available on
   * it.
   */
  @NonNull
  public final LinearLayoutCompat refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final View topBgView;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceTag;

  @NonNull
  public final AppCompatTextView tvGiveBalance;

  @NonNull
  public final AppCompatTextView tvGiveBalanceTag;

  @NonNull
  public final AppCompatTextView tvRechargeRule;

  @NonNull
  public final AppCompatTextView tvRechargeType;

  @NonNull
  public final AppCompatTextView tvRiskWarning;

  @NonNull
  public final AppCompatTextView tvWeeklyCardDesc;

  @NonNull
  public final AppCompatTextView tvWeeklyCardTips;

  /**
   * The ten AppCompatTextView parameters share a type, so swapping two of them here or in bind's
   * return call still compiles but binds the wrong text views; keep both argument lists in the
   * same order.
   */
  private ActivityRechargeGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextButton btnALiPay, @NonNull FrameLayout btnRecharge,
      @NonNull ImageTextButton btnWechatPay, @NonNull CommonStateLoadingViewBinding emptyView,
      @NonNull Group groupWeeklyCard, @NonNull AppCompatImageView ivWeeklyCardRule,
      @NonNull ConstraintLayout layoutBalance, @NonNull CoordinatorLayout layoutScroll,
      @NonNull LinearLayoutCompat linRechargeRule, @NonNull View lineBalance,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat refreshLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle, @NonNull View topBgView,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBalanceTag,
      @NonNull AppCompatTextView tvGiveBalance, @NonNull AppCompatTextView tvGiveBalanceTag,
      @NonNull AppCompatTextView tvRechargeRule, @NonNull AppCompatTextView tvRechargeType,
      @NonNull AppCompatTextView tvRiskWarning, @NonNull AppCompatTextView tvWeeklyCardDesc,
      @NonNull AppCompatTextView tvWeeklyCardTips) {
    this.rootView = rootView;
    this.btnALiPay = btnALiPay;
    this.btnRecharge = btnRecharge;
    this.btnWechatPay = btnWechatPay;
    this.emptyView = emptyView;
    this.groupWeeklyCard = groupWeeklyCard;
    this.ivWeeklyCardRule = ivWeeklyCardRule;
    this.layoutBalance = layoutBalance;
    this.layoutScroll = layoutScroll;
    this.linRechargeRule = linRechargeRule;
    this.lineBalance = lineBalance;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topBgView = topBgView;
    this.tvBalance = tvBalance;
    this.tvBalanceTag = tvBalanceTag;
    this.tvGiveBalance = tvGiveBalance;
    this.tvGiveBalanceTag = tvGiveBalanceTag;
    this.tvRechargeRule = tvRechargeRule;
    this.tvRechargeType = tvRechargeType;
    this.tvRiskWarning = tvRiskWarning;
    this.tvWeeklyCardDesc = tvWeeklyCardDesc;
    this.tvWeeklyCardTips = tvWeeklyCardTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off and done by hand below, because LayoutInflater returns the parent
    // instead of the inflated root when it attaches. Passing parent still resolves the root's
    // layout params against it.
    View root = inflater.inflate(R.layout.activity_recharge_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeGoldBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a check fails, the labelled block is left with id
    // naming that view. Only the first missing view is reported. For example, if toolbar and
    // tvBalance are both absent, the message names toolbar, because it is checked earlier.
    int id;
    missingId: {
      id = R.id.btnALiPay;
      ImageTextButton btnALiPay = ViewBindings.findChildViewById(rootView, id);
      if (btnALiPay == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      FrameLayout btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnWechatPay;
      ImageTextButton btnWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatPay == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Found as a plain View because the field's type is the included layout's binding rather
      // than a widget class.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Binding the include here means any exception thrown inside the nested bind leaves this
      // method before the remaining IDs are checked.
      CommonStateLoadingViewBinding binding_emptyView = CommonStateLoadingViewBinding.bind(emptyView);

      id = R.id.groupWeeklyCard;
      // A Group is found by ID like any view, but it only references other views and draws nothing
      // itself.
      Group groupWeeklyCard = ViewBindings.findChildViewById(rootView, id);
      if (groupWeeklyCard == null) {
        break missingId;
      }

      id = R.id.ivWeeklyCardRule;
      AppCompatImageView ivWeeklyCardRule = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyCardRule == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutScroll;
      CoordinatorLayout layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.linRechargeRule;
      LinearLayoutCompat linRechargeRule = ViewBindings.findChildViewById(rootView, id);
      if (linRechargeRule == null) {
        break missingId;
      }

      id = R.id.lineBalance;
      View lineBalance = ViewBindings.findChildViewById(rootView, id);
      if (lineBalance == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The same refreshLayout ID that another screen binds as a PageRefreshLayout is read here as
      // a LinearLayoutCompat; the type comes from this layout file.
      LinearLayoutCompat refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTag;
      AppCompatTextView tvBalanceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTag == null) {
        break missingId;
      }

      id = R.id.tvGiveBalance;
      AppCompatTextView tvGiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBalance == null) {
        break missingId;
      }

      id = R.id.tvGiveBalanceTag;
      AppCompatTextView tvGiveBalanceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveBalanceTag == null) {
        break missingId;
      }

      id = R.id.tvRechargeRule;
      AppCompatTextView tvRechargeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRule == null) {
        break missingId;
      }

      id = R.id.tvRechargeType;
      AppCompatTextView tvRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeType == null) {
        break missingId;
      }

      id = R.id.tvRiskWarning;
      AppCompatTextView tvRiskWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskWarning == null) {
        break missingId;
      }

      id = R.id.tvWeeklyCardDesc;
      AppCompatTextView tvWeeklyCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyCardDesc == null) {
        break missingId;
      }

      id = R.id.tvWeeklyCardTips;
      AppCompatTextView tvWeeklyCardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyCardTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      // The argument order must match the constructor's parameter list exactly.
      return new ActivityRechargeGoldBinding((ConstraintLayout) rootView, btnALiPay, btnRecharge,
          btnWechatPay, binding_emptyView, groupWeeklyCard, ivWeeklyCardRule, layoutBalance,
          layoutScroll, linRechargeRule, lineBalance, recyclerView, refreshLayout, toolbar,
          toolbarTitle, topBgView, tvBalance, tvBalanceTag, tvGiveBalance, tvGiveBalanceTag,
          tvRechargeRule, tvRechargeType, tvRiskWarning, tvWeeklyCardDesc, tvWeeklyCardTips);
    }
    // Reached only through a break. getResourceName turns the int ID into a name of the form
    // package:id/name, so the message points to the missing view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
