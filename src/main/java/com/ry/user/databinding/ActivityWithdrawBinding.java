/*
 * Gives typed access to the 30 required views of the activity_withdraw layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree, adds it to a parent only when asked, and passes the
 * root to bind. bind looks up each child id in a fixed order; the first id not found ends in a
 * NullPointerException naming it, and success passes the root and all views to the private
 * constructor. The fields are public and final, so callers read them directly and a binding stays
 * tied to one inflated tree. Layout helpers such as guidelines and plain View lines are required
 * just like the controls.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.widget.ImageTextButton;
import com.ry.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Unlike the two bindings before it, this root is a LinearLayoutCompat, so getRoot and the cast
   * in bind use that type; any other root class fails the cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView bottomCardView;

  /**
   * Guidelines are looked up like any other view, so removing one from the layout makes bind throw
   * for bottomGuideline1 or bottomGuideline2.
   */
  @NonNull
  public final Guideline bottomGuideline1;

  @NonNull
  public final Guideline bottomGuideline2;

  @NonNull
  public final ImageTextButton btnALiPay;

  @NonNull
  public final AppCompatButton btnExchangeGold;

  @NonNull
  public final ImageTextButton btnWechatPay;

  @NonNull
  public final AppCompatButton btnWeekReward;

  @NonNull
  public final AppCompatButton btnWithdraw;

  /**
   * layoutBalance sits inside the root, and its own children are still found by bind because each
   * lookup searches all descendants of the root's children.
   */
  @NonNull
  public final ConstraintLayout layoutBalance;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang refresh library; its class is checked by the cast at
   * lookup, just like the androidx views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under the toolbar
   * id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind; only its absence
   * fails, and the same holds for the three line views below.
   */
  @NonNull
  public final View topBgView;

  @NonNull
  public final View topLineHorizontal;

  @NonNull
  public final View topLineVertical;

  @NonNull
  public final View topLineVertical2;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvChatIncome;

  @NonNull
  public final AppCompatTextView tvGiftIncome;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvInviteIncome;

  @NonNull
  public final AppCompatTextView tvProfileUnlock;

  @NonNull
  public final AppCompatTextView tvRiskWarning;

  @NonNull
  public final AppCompatTextView tvTodayIncome;

  @NonNull
  public final AppCompatTextView tvTotalIncome;

  @NonNull
  public final AppCompatTextView tvWechatUnlock;

  @NonNull
  public final AppCompatTextView tvWithDraw;

  @NonNull
  public final AppCompatTextView tvWithdrawType;

  @NonNull
  public final AppCompatTextView tvYesterdayIncome;

  /**
   * Private; bind passes the root and 30 views in declaration order. Adding a view means changing
   * the fields, this signature, these assignments and the call in bind together.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView bottomCardView, @NonNull Guideline bottomGuideline1,
      @NonNull Guideline bottomGuideline2, @NonNull ImageTextButton btnALiPay,
      @NonNull AppCompatButton btnExchangeGold, @NonNull ImageTextButton btnWechatPay,
      @NonNull AppCompatButton btnWeekReward, @NonNull AppCompatButton btnWithdraw,
      @NonNull ConstraintLayout layoutBalance, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull View topBgView,
      @NonNull View topLineHorizontal, @NonNull View topLineVertical,
      @NonNull View topLineVertical2, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvChatIncome, @NonNull AppCompatTextView tvGiftIncome,
      @NonNull AppCompatTextView tvInvite, @NonNull AppCompatTextView tvInviteIncome,
      @NonNull AppCompatTextView tvProfileUnlock, @NonNull AppCompatTextView tvRiskWarning,
      @NonNull AppCompatTextView tvTodayIncome, @NonNull AppCompatTextView tvTotalIncome,
      @NonNull AppCompatTextView tvWechatUnlock, @NonNull AppCompatTextView tvWithDraw,
      @NonNull AppCompatTextView tvWithdrawType, @NonNull AppCompatTextView tvYesterdayIncome) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.bottomGuideline1 = bottomGuideline1;
    this.bottomGuideline2 = bottomGuideline2;
    this.btnALiPay = btnALiPay;
    this.btnExchangeGold = btnExchangeGold;
    this.btnWechatPay = btnWechatPay;
    this.btnWeekReward = btnWeekReward;
    this.btnWithdraw = btnWithdraw;
    this.layoutBalance = layoutBalance;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topBgView = topBgView;
    this.topLineHorizontal = topLineHorizontal;
    this.topLineVertical = topLineVertical;
    this.topLineVertical2 = topLineVertical2;
    this.tvBalance = tvBalance;
    this.tvChatIncome = tvChatIncome;
    this.tvGiftIncome = tvGiftIncome;
    this.tvInvite = tvInvite;
    this.tvInviteIncome = tvInviteIncome;
    this.tvProfileUnlock = tvProfileUnlock;
    this.tvRiskWarning = tvRiskWarning;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWechatUnlock = tvWechatUnlock;
    this.tvWithDraw = tvWithDraw;
    this.tvWithdrawType = tvWithdrawType;
    this.tvYesterdayIncome = tvYesterdayIncome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams, and attachToParent
    // stays false because there is nothing to add the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout_ attributes become the parent's LayoutParams
    // type; the tree is never attached here.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView on null throws
    // NullPointerException before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // Each failed check breaks out of this block with id still set to the id just tried; falling
    // through to the return means all 30 views were found.
    missingId: {
      id = R.id.bottomCardView;
      // findChildViewById walks the root's children in order and returns the first match in any
      // child's subtree, so if an id appears twice, the earlier subtree wins. It returns null when
      // the root is not a ViewGroup, and this first lookup then fails.
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        // A break here reports bottomCardView even if later views such as tvBalance are also
        // missing, because lookups stop at the first failure.
        break missingId;
      }

      id = R.id.bottomGuideline1;
      Guideline bottomGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline1 == null) {
        break missingId;
      }

      id = R.id.bottomGuideline2;
      Guideline bottomGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline2 == null) {
        break missingId;
      }

      id = R.id.btnALiPay;
      ImageTextButton btnALiPay = ViewBindings.findChildViewById(rootView, id);
      if (btnALiPay == null) {
        break missingId;
      }

      id = R.id.btnExchangeGold;
      // Each assignment casts to the declared type, so a plain Button under btnExchangeGold throws
      // ClassCastException here rather than going to the missing-id path.
      AppCompatButton btnExchangeGold = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeGold == null) {
        break missingId;
      }

      id = R.id.btnWechatPay;
      ImageTextButton btnWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatPay == null) {
        break missingId;
      }

      id = R.id.btnWeekReward;
      AppCompatButton btnWeekReward = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekReward == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      ConstraintLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // If refreshLayout is absent while all earlier lookups passed, id is R.id.refreshLayout at
      // the break and the message ends in id/refreshLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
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
      // The target is View, so this cast accepts any view; only a null result can fail this step.
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.topLineHorizontal;
      View topLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (topLineHorizontal == null) {
        break missingId;
      }

      id = R.id.topLineVertical;
      View topLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (topLineVertical == null) {
        break missingId;
      }

      id = R.id.topLineVertical2;
      View topLineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (topLineVertical2 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvChatIncome;
      AppCompatTextView tvChatIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvChatIncome == null) {
        break missingId;
      }

      id = R.id.tvGiftIncome;
      AppCompatTextView tvGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvInviteIncome;
      AppCompatTextView tvInviteIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteIncome == null) {
        break missingId;
      }

      id = R.id.tvProfileUnlock;
      AppCompatTextView tvProfileUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUnlock == null) {
        break missingId;
      }

      id = R.id.tvRiskWarning;
      AppCompatTextView tvRiskWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskWarning == null) {
        break missingId;
      }

      id = R.id.tvTodayIncome;
      AppCompatTextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      AppCompatTextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvWechatUnlock;
      AppCompatTextView tvWechatUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatUnlock == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      AppCompatTextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawType;
      AppCompatTextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      id = R.id.tvYesterdayIncome;
      // Last lookup, so tvYesterdayIncome is named only when the other 29 views were all present.
      AppCompatTextView tvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a missing child is reported before a
      // wrong root class is.
      return new ActivityWithdrawBinding((LinearLayoutCompat) rootView, bottomCardView,
          bottomGuideline1, bottomGuideline2, btnALiPay, btnExchangeGold, btnWechatPay,
          btnWeekReward, btnWithdraw, layoutBalance, recyclerView, refreshLayout, toolbar,
          toolbarTitle, topBgView, topLineHorizontal, topLineVertical, topLineVertical2, tvBalance,
          tvChatIncome, tvGiftIncome, tvInvite, tvInviteIncome, tvProfileUnlock, tvRiskWarning,
          tvTodayIncome, tvTotalIncome, tvWechatUnlock, tvWithDraw, tvWithdrawType,
          tvYesterdayIncome);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so bind never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
