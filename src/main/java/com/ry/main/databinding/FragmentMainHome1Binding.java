/*
 * Binds the fragment_main_home1 layout to an app bar, a banner, filter and search icons, a tab
 * indicator, a ViewPager2 and an inner ConstraintLayout. inflate creates the tree detached and
 * hands it to bind. bind resolves six children by id, then takes the root itself for the public
 * rootView field before resolving viewPager. It builds the binding only if every lookup succeeds.
 * getRoot returns the private rootLayout, which is the same object as the public rootView.
 */
package com.ry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ry.main.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainHome1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the cast root both here and to the public rootView field, so
   * the two fields always refer to the same view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Not a separate child: it holds the layout root, the same object as rootLayout, so any change
   * made through it affects the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainHome1Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivSearch, @NonNull MagicIndicator magicIndicator,
      @NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.constraintLayout = constraintLayout;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here, and addView attaches the root afterwards when
    // requested, so a null parent is only acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_main_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHome1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block on a null result
    // leaves id naming the first missing view in the order appbarLayout, banner, constraintLayout,
    // ivFilter, ivSearch, magicIndicator, viewPager.
    missingId: {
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is used directly rather than searched for by id, so this step cannot break to the
      // error path; a root that is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainHome1Binding((ConstraintLayout) rootView, appbarLayout, banner,
          constraintLayout, ivFilter, ivSearch, magicIndicator, rootView1, viewPager);
    }
    // Reached only through a break, and it reports the missing view by its resource name rather
    // than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
