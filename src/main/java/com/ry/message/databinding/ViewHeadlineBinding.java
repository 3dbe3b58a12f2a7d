/*
 * Binds the view_headline layout, whose ConstraintLayout root is exposed both as the root and as
 * apertureView, alongside an image view and a text view found by id. The inflate overloads create
 * the tree and hand it to bind. bind throws a NullPointerException naming the first missing child,
 * or else returns an instance with every field non-null and fixed.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.message.R;

public final class ViewHeadlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout apertureView;

  @NonNull
  public final AppCompatImageView bgGif;

  @NonNull
  public final AppCompatTextView tvHeadline;

  private ViewHeadlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout apertureView, @NonNull AppCompatImageView bgGif,
      @NonNull AppCompatTextView tvHeadline) {
    this.rootView = rootView;
    this.apertureView = apertureView;
    this.bgGif = bgGif;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind gets the layout root, not the parent. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.view_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadlineBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // The root needs no lookup, so no break can happen before the first findChildViewById, and
      // id is always assigned before any break reads it.
      ConstraintLayout apertureView = (ConstraintLayout) rootView;

      id = R.id.bg_gif;
      AppCompatImageView bgGif = ViewBindings.findChildViewById(rootView, id);
      if (bgGif == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      AppCompatTextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // Both children were found. rootView is cast again here, which cannot fail, since the same
      // cast already succeeded above.
      return new ViewHeadlineBinding((ConstraintLayout) rootView, apertureView, bgGif, tvHeadline);
    }
    // getResourceName turns the failed id, R.id.bg_gif or R.id.tv_headline, into its readable name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
