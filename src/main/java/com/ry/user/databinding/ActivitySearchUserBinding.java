/*
 * Gives typed access to the user-search layout: a search field, a cancel text, a paging refresh
 * container and a result list under a LinearLayout root. The inflate overloads create the tree and
 * hand it to bind, which gathers the four views in one constructor call.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.drake.brv.PageRefreshLayout;
import com.ry.user.R;

public final class ActivitySearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySearchUserBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull TextView tvSearchCancel, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tvSearchCancel = tvSearchCancel;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any attaching happens in the addView below rather than in the inflater, which only uses
    // parent for layout params.
    View root = inflater.inflate(R.layout.activity_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserBinding bind(@NonNull View rootView) {
    // Each view comes from View.findViewById, which searches the root and every descendant, and
    // the results go straight into the constructor; the root must be a LinearLayout or the cast
    // throws.
    return new ActivitySearchUserBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.et_search), rootView.findViewById(R.id.tv_search_cancel),
        rootView.findViewById(R.id.refreshLayout), rootView.findViewById(R.id.recyclerView));
  }
}
