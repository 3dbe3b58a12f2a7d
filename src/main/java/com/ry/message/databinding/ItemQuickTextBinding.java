/*
 * Wraps the item_quick_text layout, whose root is itself a single AppCompatTextView. No child
 * lookups are needed, and the one view is exposed twice.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ry.message.R;

public final class ItemQuickTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView; bind passes one cast view for both constructor arguments.
   */
  @NonNull
  public final AppCompatTextView tvQuickText;

  private ItemQuickTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvQuickText) {
    this.rootView = rootView;
    this.tvQuickText = tvQuickText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked, so bind always receives the text view
    // itself. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_quick_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickTextBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message "rootView". A non-null root of another type fails
    // instead on the cast below, with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvQuickText = (AppCompatTextView) rootView;

    return new ItemQuickTextBinding((AppCompatTextView) rootView, tvQuickText);
  }
}
