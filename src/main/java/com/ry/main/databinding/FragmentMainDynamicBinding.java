/*
 * Binds the fragment_main_dynamic layout to a publish button, a MagicIndicator tab strip and a
 * ViewPager2. inflate inflates the layout without attaching it, adds it to the parent only on
 * request, and then calls bind. bind resolves each child by id and fails fast on the first one it
 * cannot find. The root is cast to ConstraintLayout, so the layout's top element must be one.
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

import com.ry.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPublish;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMainDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPublish, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView afterwards, so the returned view is
    // always the layout root and never the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: btnPublish, magicIndicator, viewPager. The first one that
    // returns null exits the block with id set to it.
    missingId: {
      id = R.id.btnPublish;
      AppCompatImageView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainDynamicBinding((ConstraintLayout) rootView, btnPublish, magicIndicator,
          viewPager);
    }
    // Only a missing child gets here, and the id is converted to its resource name so the thrown
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
