/*
 * Binds the views of the activity_active layout to typed final fields so callers can use them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID in a fixed order and constructs the binding only when
 * all eleven are found. The first missing child stops the lookup and throws a NullPointerException
 * naming that view's resource. The root itself must be a NestedScrollView or the casts fail.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.user.R;

public final class ActivityActiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same NestedScrollView object as the public rootView field,
   * because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ConstraintLayout consActive;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivHeadBg;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivRuleDetail;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivTask;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not looked up by ID. bind supplies the root view cast to NestedScrollView, so this always
   * equals root.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalScore;

  private ActivityActiveBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout consActive, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivHeadBg, @NonNull AppCompatImageView ivRule,
      @NonNull AppCompatImageView ivRuleDetail, @NonNull AppCompatImageView ivStar,
      @NonNull AppCompatImageView ivTask, @NonNull RecyclerView recyclerview,
      @NonNull NestedScrollView rootView2, @NonNull AppCompatTextView tvRecord,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalScore) {
    this.root = rootView;
    this.consActive = consActive;
    this.guideline = guideline;
    this.ivHeadBg = ivHeadBg;
    this.ivRule = ivRule;
    this.ivRuleDetail = ivRuleDetail;
    this.ivStar = ivStar;
    this.ivTask = ivTask;
    this.recyclerview = recyclerview;
    this.rootView = rootView2;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is detached and the
   * caller must place it.
   */
  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it. Attachment is left to
    // the step below, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_active, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so when a lookup returns null it still holds exactly that
   * view's ID. For example, if cons_active and guideline resolve but iv_head_bg does not, the
   * message names iv_head_bg.
   */
  @NonNull
  public static ActivityActiveBinding bind(@NonNull View rootView) {
    // Leaves the labelled block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.cons_active;
      ConstraintLayout consActive = ViewBindings.findChildViewById(rootView, id);
      if (consActive == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_rule_detail;
      AppCompatImageView ivRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleDetail == null) {
        break missingId;
      }

      id = R.id.iv_star;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_task;
      AppCompatImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here. That happens after
      // the first eight lookups succeed and before the three text views are checked.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      id = R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      AppCompatTextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The root is cast again for the first argument, which is why root and rootView end up
      // referencing the same view.
      return new ActivityActiveBinding((NestedScrollView) rootView, consActive, guideline,
          ivHeadBg, ivRule, ivRuleDetail, ivStar, ivTask, recyclerview, rootView2, tvRecord,
          tvTitle, tvTotalScore);
    }
    // Reached only through a break. getResourceName turns the failed ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
