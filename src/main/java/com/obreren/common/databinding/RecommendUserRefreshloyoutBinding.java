/*
 * Binds the recommend-user list layout, whose root is a PageRefreshLayout wrapping a RecyclerView.
 * Both inflate overloads build the view hierarchy and pass its root to bind. bind looks up each
 * child once by ID and stores it in a final field, so callers reach the views through fields
 * instead of repeated findViewById calls.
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

public final class RecommendUserRefreshloyoutBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself to fill this field.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  private RecommendUserRefreshloyoutBinding(@NonNull PageRefreshLayout rootView,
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
  public static RecommendUserRefreshloyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendUserRefreshloyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params, and the view is
    // attached only when asked. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.recommend_user_refreshloyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendUserRefreshloyoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, and
    // the code below turns that ID into the exception message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      return new RecommendUserRefreshloyoutBinding((PageRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
