/*
 * View binding for the common_state_empty_view layout. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, then passes it to bind. bind looks up the
 * icon, message and retry button by id and fails fast if one is missing. The retry button id is
 * the same one BusinessApplication registers with StateConfig.setRetryIds.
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
 * Binds the common_state_empty_view layout (the empty state view of a PageRefreshLayout).
 */
public final class CommonStateEmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView stateEmptyViewIcon;

  @NonNull
  public final TextView stateEmptyViewMsg;

  @NonNull
  public final TextView stateEmptyViewRetryBtn;

  private CommonStateEmptyViewBinding(@NonNull View rootView, @NonNull ImageView stateEmptyViewIcon, @NonNull TextView stateEmptyViewMsg, @NonNull TextView stateEmptyViewRetryBtn) {
    this.rootView = rootView;
    this.stateEmptyViewIcon = stateEmptyViewIcon;
    this.stateEmptyViewMsg = stateEmptyViewMsg;
    this.stateEmptyViewRetryBtn = stateEmptyViewRetryBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStateEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come from the caller
    // that adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStateEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params, but attach is false; attaching is done
    // by addView below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(com.obreren.common.R.layout.common_state_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStateEmptyViewBinding bind(@NonNull View view) {
    View rootView = (View) view;
    int id;

    // Views are checked in the order icon, message, retry button. The first missing one throws a
    // NullPointerException naming its resource id, and the later ones are not checked.
    id = com.obreren.common.R.id.state_empty_view_icon;
    ImageView stateEmptyViewIcon = ViewBindings.findChildViewById(rootView, id);
    if (stateEmptyViewIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = com.obreren.common.R.id.state_empty_view_msg;
    TextView stateEmptyViewMsg = ViewBindings.findChildViewById(rootView, id);
    if (stateEmptyViewMsg == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = com.obreren.common.R.id.state_empty_view_retry_btn;
    TextView stateEmptyViewRetryBtn = ViewBindings.findChildViewById(rootView, id);
    if (stateEmptyViewRetryBtn == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root held by the binding is the view passed to bind, so getRoot returns that same view.
    return new CommonStateEmptyViewBinding(rootView, stateEmptyViewIcon, stateEmptyViewMsg, stateEmptyViewRetryBtn);
  }
}
