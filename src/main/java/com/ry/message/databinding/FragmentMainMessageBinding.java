/*
 * Holds typed references to the views of the fragment_main_message layout, so callers can reach
 * them without repeated id lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind resolves seventeen required child views by id and throws if any one is absent; it can
 * also be called directly on a tree inflated elsewhere. The private constructor only stores what
 * bind found, so every instance has all fields set, and they never change afterward. getRoot
 * returns the ConstraintLayout at the top of the tree.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ry.message.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainMessageBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and exposed through getRoot. bind casts the
   * given view to ConstraintLayout, so a tree with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a child found under the root by its layout id. None is null, since bind
   * throws before the constructor runs when any lookup fails.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView btnDoNotDisturbMode;

  @NonNull
  public final AppCompatTextView btnFloatSet;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivFloatOnline;

  @NonNull
  public final AppCompatImageView ivNewUserRecharge;

  @NonNull
  public final ConstraintLayout layoutDoNotDisturbMode;

  @NonNull
  public final ConstraintLayout layoutFloat;

  @NonNull
  public final LinearLayout layoutFloatFreeCard;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recentListView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvDoNotDisturbMode;

  @NonNull
  public final AppCompatTextView tvFloatDesc;

  @NonNull
  public final AppCompatTextView tvRecent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentMainMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull AppCompatTextView btnDoNotDisturbMode, @NonNull AppCompatTextView btnFloatSet,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivFloatOnline,
      @NonNull AppCompatImageView ivNewUserRecharge,
      @NonNull ConstraintLayout layoutDoNotDisturbMode, @NonNull ConstraintLayout layoutFloat,
      @NonNull LinearLayout layoutFloatFreeCard, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recentListView, @NonNull View statusBarView,
      @NonNull AppCompatTextView tvDoNotDisturbMode, @NonNull AppCompatTextView tvFloatDesc,
      @NonNull AppCompatTextView tvRecent, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.btnDoNotDisturbMode = btnDoNotDisturbMode;
    this.btnFloatSet = btnFloatSet;
    this.ivClear = ivClear;
    this.ivFloatOnline = ivFloatOnline;
    this.ivNewUserRecharge = ivNewUserRecharge;
    this.layoutDoNotDisturbMode = layoutDoNotDisturbMode;
    this.layoutFloat = layoutFloat;
    this.layoutFloatFreeCard = layoutFloatFreeCard;
    this.magicIndicator = magicIndicator;
    this.recentListView = recentListView;
    this.statusBarView = statusBarView;
    this.tvDoNotDisturbMode = tvDoNotDisturbMode;
    this.tvFloatDesc = tvFloatDesc;
    this.tvRecent = tvRecent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: it passes a null parent and false, so the result has no parent
   * and takes no layout params from one.
   */
  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot. The parent is passed only so the root's XML
    // layout params are resolved against it. Attaching is done by hand below, so bind runs on the
    // layout's own root rather than on the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_main_message, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMessageBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one, so after a break
      // it still holds the first id that was not found. For example, if banner is absent, id
      // equals R.id.banner and the later views are never searched.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnDoNotDisturbMode;
      AppCompatTextView btnDoNotDisturbMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDoNotDisturbMode == null) {
        break missingId;
      }

      id = R.id.btnFloatSet;
      AppCompatTextView btnFloatSet = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatSet == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivFloatOnline;
      AppCompatImageView ivFloatOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatOnline == null) {
        break missingId;
      }

      id = R.id.ivNewUserRecharge;
      AppCompatImageView ivNewUserRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivNewUserRecharge == null) {
        break missingId;
      }

      id = R.id.layout_doNotDisturbMode;
      ConstraintLayout layoutDoNotDisturbMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoNotDisturbMode == null) {
        break missingId;
      }

      id = R.id.layoutFloat;
      ConstraintLayout layoutFloat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloat == null) {
        break missingId;
      }

      id = R.id.layoutFloatFreeCard;
      LinearLayout layoutFloatFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatFreeCard == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recentListView;
      RecyclerView recentListView = ViewBindings.findChildViewById(rootView, id);
      if (recentListView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvDoNotDisturbMode;
      AppCompatTextView tvDoNotDisturbMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotDisturbMode == null) {
        break missingId;
      }

      id = R.id.tvFloatDesc;
      AppCompatTextView tvFloatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatDesc == null) {
        break missingId;
      }

      id = R.id.tvRecent;
      AppCompatTextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast to ConstraintLayout,
      // not checked.
      return new FragmentMainMessageBinding((ConstraintLayout) rootView, appbarLayout, banner,
          btnDoNotDisturbMode, btnFloatSet, ivClear, ivFloatOnline, ivNewUserRecharge,
          layoutDoNotDisturbMode, layoutFloat, layoutFloatFreeCard, magicIndicator, recentListView,
          statusBarView, tvDoNotDisturbMode, tvFloatDesc, tvRecent, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
