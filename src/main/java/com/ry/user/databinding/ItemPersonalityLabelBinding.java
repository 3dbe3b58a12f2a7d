/*
 * Binds a layout made of a single text view, exposing it both as the root and as textView. Only
 * the three-argument inflate exists, so callers always state the parent and whether to attach.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.ry.user.R;

/**
 * Typed view references for R.layout.item_personality_label, whose root is the label text itself.
 */
public final class ItemPersonalityLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemPersonalityLabelBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_personality_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalityLabelBinding bind(@NonNull View rootView) {
    // Any root that is not an AppCompatTextView, including null, is rejected with a
    // NullPointerException whose message is just rootView, before any cast.
    if (!(rootView instanceof AppCompatTextView)) {
      throw new NullPointerException("rootView");
    }
    AppCompatTextView textView = (AppCompatTextView) rootView;
    // One object fills both fields, so changing textView changes the root.
    return new ItemPersonalityLabelBinding(textView, textView);
  }
}
