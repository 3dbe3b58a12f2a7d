/*
 * Binds the activity_guide layout under a ConstraintLayout root: a plain View held as
 * btnClickArea, an image view and a NestedScrollView. inflate passes the new root to bind. bind
 * resolves the three children by ID in order and throws a NullPointerException naming the first
 * missing one. Otherwise it builds the binding with the root cast to ConstraintLayout.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.user.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying the btnClickArea ID satisfies the lookup.
   */
  @NonNull
  public final View btnClickArea;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClickArea,
      @NonNull AppCompatImageView ivGuide, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnClickArea = btnClickArea;
    this.ivGuide = ivGuide;
    this.scrollView = scrollView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is handled below so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the labelled block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.btnClickArea;
      View btnClickArea = ViewBindings.findChildViewById(rootView, id);
      if (btnClickArea == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast is reached only after all three lookups succeed.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnClickArea, ivGuide,
          scrollView);
    }
    // id holds the ID whose lookup failed. For example, if btnClickArea and ivGuide resolve but
    // scrollView does not, the message names scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
