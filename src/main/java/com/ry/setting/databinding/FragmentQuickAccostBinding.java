/*
 * Typed access to the quick-accost list fragment layout: a ConstraintLayout root holding an add
 * button, a RecyclerView and a PageRefreshLayout. bind only casts the root; the constructor then
 * looks up the three children.
 */
package com.ry.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.PageRefreshLayout;
import com.ry.setting.R;

public final class FragmentQuickAccostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  /**
   * Children are found with findViewById on the root, which searches the root and all its
   * descendants.
   */
  private FragmentQuickAccostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.btnAdd = rootView.findViewById(R.id.btnAdd);
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.refreshLayout = rootView.findViewById(R.id.refreshLayout);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists here; the view is inflated detached and added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quick_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickAccostBinding bind(@NonNull View rootView) {
    return new FragmentQuickAccostBinding((ConstraintLayout) rootView);
  }
}
