/*
 * Holds typed references to the error-state layout's icon, message and retry views. Both inflate
 * overloads end in bind, and callers can also pass an already inflated view straight to bind. bind
 * looks up each required child by id and throws at the first one absent, naming its resource, so a
 * returned binding never carries a null view.
 */
package com.obreren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binds the common_state_error_view layout (the error state view of a PageRefreshLayout).
 */
public final class CommonStateErrorViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView stateErrorViewIcon;

  @NonNull
  public final TextView stateErrorViewMsg;

  @NonNull
  public final TextView stateErrorViewRetryBtn;

  private CommonStateErrorViewBinding(@NonNull View rootView, @NonNull ImageView stateErrorViewIcon, @NonNull TextView stateErrorViewMsg, @NonNull TextView stateErrorViewRetryBtn) {
    this.rootView = rootView;
    this.stateErrorViewIcon = stateErrorViewIcon;
    this.stateErrorViewMsg = stateErrorViewMsg;
    this.stateErrorViewRetryBtn = stateErrorViewRetryBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStateErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStateErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent only shapes the
    // root's layout params, and the addView below does the attaching. With attachToParent true the
    // parent must be non-null despite its @Nullable mark, or addView throws.
    View root = inflater.inflate(com.obreren.common.R.layout.common_state_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStateErrorViewBinding bind(@NonNull View view) {
    View rootView = (View) view;
    int id;

    // The lookups run in the order icon, message, retry, and the first missing one aborts. Its id,
    // still held in id, becomes a readable name of the form package:id/state_error_view_msg in the
    // exception message.
    id = com.obreren.common.R.id.state_error_view_icon;
    ImageView stateErrorViewIcon = ViewBindings.findChildViewById(rootView, id);
    if (stateErrorViewIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = com.obreren.common.R.id.state_error_view_msg;
    TextView stateErrorViewMsg = ViewBindings.findChildViewById(rootView, id);
    if (stateErrorViewMsg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = com.obreren.common.R.id.state_error_view_retry_btn;
    TextView stateErrorViewRetryBtn = ViewBindings.findChildViewById(rootView, id);
    if (stateErrorViewRetryBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    return new CommonStateErrorViewBinding(rootView, stateErrorViewIcon, stateErrorViewMsg, stateErrorViewRetryBtn);
  }
}
