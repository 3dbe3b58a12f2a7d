/*
 * Binds the dialog_publish_select layout to typed fields for its image, two text views and a plain
 * view. The inflate overloads build the view tree and then pass its root to bind. bind looks up
 * each required child by id and creates the binding only when every lookup succeeds. The root must
 * be a ConstraintLayout, because bind casts it.
 */
package com.ry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.main.R;

public final class DialogPublishSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvDynamic;

  @NonNull
  public final AppCompatTextView tvTask;

  @NonNull
  public final View view;

  private DialogPublishSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView tvDynamic,
      @NonNull AppCompatTextView tvTask, @NonNull View view) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvDynamic = tvDynamic;
    this.tvTask = tvTask;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout's own root comes back rather than the
    // parent, and then attaches it separately; passing true for attachToParent therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_publish_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out while id still holds the id that was not
    // found, so the exception below names the first missing view in lookup order.
    missingId: {
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      AppCompatTextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tvTask;
      AppCompatTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogPublishSelectBinding((ConstraintLayout) rootView, ivBg, tvDynamic, tvTask,
          view);
    }
    // Reached only after a lookup returned null; getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
