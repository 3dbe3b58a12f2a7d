/*
 * Wraps the activity_main layout, exposing its eleven child views as typed final fields. Both
 * inflate overloads inflate the layout and delegate to bind, which resolves each id in a fixed
 * order and fails fast with the first missing one. Only bind calls the private constructor, so a
 * binding cannot exist with a null field, and getRoot hands back the ConstraintLayout root.
 */
package com.ry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obreren.common.widget.RoundCornerImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ry.main.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; the view trees of the public fields all hang below this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView fateRecommendation;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivFloatRecallActive;

  @NonNull
  public final AppCompatImageView ivHolidayBg;

  /**
   * Bound to the id iv_main_bg, not ivMainBg, so a search of the layout by the field's name will
   * not find it.
   */
  @NonNull
  public final AppCompatImageView ivMainBg;

  @NonNull
  public final AppCompatImageView ivTabOut;

  /**
   * A ConstraintLayout nested inside the root, not the root itself; the two are separate objects.
   */
  @NonNull
  public final ConstraintLayout layoutNewMessage;

  @NonNull
  public final LinearLayoutCompat tabIndicator;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and reached only from bind, so each parameter has already been checked against null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView fateRecommendation, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivFloatRecallActive, @NonNull AppCompatImageView ivHolidayBg,
      @NonNull AppCompatImageView ivMainBg, @NonNull AppCompatImageView ivTabOut,
      @NonNull ConstraintLayout layoutNewMessage, @NonNull LinearLayoutCompat tabIndicator,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvNickname,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fateRecommendation = fateRecommendation;
    this.ivAvatar = ivAvatar;
    this.ivFloatRecallActive = ivFloatRecallActive;
    this.ivHolidayBg = ivHolidayBg;
    this.ivMainBg = ivMainBg;
    this.ivTabOut = ivTabOut;
    this.layoutNewMessage = layoutNewMessage;
    this.tabIndicator = tabIndicator;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the root keeps no LayoutParams from its XML layout_
   * attributes.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned View is the layout root; attaching to the parent happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fateRecommendation;
      // RoundCornerImageView comes from the common widget package; the lookup's result is cast to
      // it, so any other view class under this id throws ClassCastException.
      RoundCornerImageView fateRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (fateRecommendation == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFloatRecallActive;
      AppCompatImageView ivFloatRecallActive = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatRecallActive == null) {
        break missingId;
      }

      id = R.id.ivHolidayBg;
      AppCompatImageView ivHolidayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHolidayBg == null) {
        break missingId;
      }

      // Uses the snake_case id iv_main_bg, unlike the other ids here, which match their field
      // names.
      id = R.id.iv_main_bg;
      AppCompatImageView ivMainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBg == null) {
        break missingId;
      }

      id = R.id.ivTabOut;
      AppCompatImageView ivTabOut = ViewBindings.findChildViewById(rootView, id);
      if (ivTabOut == null) {
        break missingId;
      }

      id = R.id.layoutNewMessage;
      // Because the search starts below rootView, this id can only match a descendant, never the
      // root ConstraintLayout.
      ConstraintLayout layoutNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewMessage == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      LinearLayoutCompat tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The last lookup; if it succeeds, every id has resolved and the constructor call follows.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the other arguments follow the
      // constructor's parameter order.
      return new ActivityMainBinding((ConstraintLayout) rootView, fateRecommendation, ivAvatar,
          ivFloatRecallActive, ivHolidayBg, ivMainBg, ivTabOut, layoutNewMessage, tabIndicator,
          tvMessage, tvNickname, viewPager);
    }
    // id holds the id that failed, so the message names the first absent view; for instance, a
    // missing tvMessage with all earlier views present reports tvMessage's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
