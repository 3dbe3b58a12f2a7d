/*
 * Binds a layout whose root view is a PageRefreshLayout holding a RecyclerView with id
 * recyclerView. bind finds the list, then casts the root itself to PageRefreshLayout. So rootView
 * and refreshLayout are the same object, and getRoot returns it already typed.
 */
package com.obreren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.R;
import com.drake.brv.PageRefreshLayout;

/**
 * Binds refreshlayout_recyclerview; its root is the PageRefreshLayout itself.
 */
public final class RefreshlayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  private RefreshlayoutRecyclerviewBinding(@NonNull PageRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshlayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshlayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.refreshlayout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshlayoutRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for a missing child. break jumps past the return to the
    // throw below, where id still holds the id of the failed lookup.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a PageRefreshLayout. Any other root view makes this cast throw
      // ClassCastException instead of the missing-view error.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      return new RefreshlayoutRecyclerviewBinding((PageRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
