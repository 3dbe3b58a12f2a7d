/*
 * Gives typed access to the album-editing layout's root, list and save button. Both inflate
 * overloads build the view tree and hand it to bind, which looks up each required child and
 * constructs the binding only when every one is found; otherwise it throws, naming the missing
 * resource id.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.ry.user.R;

/**
 * Typed view references for R.layout.activity_edit_album.
 */
public final class ActivityEditAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton btnSave;

  private ActivityEditAlbumBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatButton btnSave) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attach false lets the inflater make matching layout params while the
    // addView below does any attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block at the first absent view skips the constructor, and id
    // still holds that view's id for the message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      return new ActivityEditAlbumBinding((LinearLayoutCompat) rootView, recyclerView, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
