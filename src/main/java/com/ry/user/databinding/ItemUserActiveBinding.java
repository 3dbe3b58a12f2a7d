/*
 * Gives typed access to an item with an avatar image and four texts: a name, a get action and two
 * score values. Inflating creates the tree and passes it to bind, which resolves each child in a
 * fixed order and throws at the first one absent, naming its resource; when all five exist it
 * builds the binding around the root as a plain View.
 */
package com.ry.user.databinding;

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
 * Binds the item_user_active layout: one reward task of the activity screen.
 */
public final class ItemUserActiveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGetScore;

  @NonNull
  public final TextView tvTotalScore;

  private ItemUserActiveBinding(@NonNull View rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvGet, @NonNull TextView tvGetScore, @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvGet = tvGet;
    this.tvGetScore = tvGetScore;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root keeps no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.ry.user.R.layout.item_user_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserActiveBinding bind(@NonNull View view) {
    // The root stays a plain View, so this binding places no constraint on its concrete type.
    View rootView = (View) view;
    int id;

    id = com.ry.user.R.id.ivAvatar;
    // findChildViewById searches only inside a ViewGroup root; if the root is not a ViewGroup this
    // first lookup returns null and the call throws for ivAvatar.
    ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar == null) {
      // Each lookup throws on the spot instead of sharing one error path; the message is built
      // from the resource name of the id just tried.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = com.ry.user.R.id.tvName;
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = com.ry.user.R.id.tv_get;
    TextView tvGet = ViewBindings.findChildViewById(rootView, id);
    if (tvGet == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = com.ry.user.R.id.tv_get_score;
    TextView tvGetScore = ViewBindings.findChildViewById(rootView, id);
    if (tvGetScore == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = com.ry.user.R.id.tv_total_score;
    TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalScore == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    return new ItemUserActiveBinding(rootView, ivAvatar, tvName, tvGet, tvGetScore, tvTotalScore);
  }
}
