/*
 * Binds the dialog_state_fate_recommend layout to typed fields: a ConstraintLayout root holding an
 * accost button, a list and a tips text. Both inflate overloads end in bind, which finds
 * btnAccost, recyclerView and tvTips in that order and throws on the first one that is absent.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.message.R;

public final class DialogStateFateRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccost;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogStateFateRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccost, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.btnAccost = btnAccost;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStateFateRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStateFateRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_state_fate_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if binding fails, the root has already been attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogStateFateRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only three children are looked up here. id is assigned before each lookup, so a break
    // carries the id that was not found to the exception below.
    missingId: {
      id = R.id.btnAccost;
      AppCompatButton btnAccost = ViewBindings.findChildViewById(rootView, id);
      if (btnAccost == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogStateFateRecommendBinding((ConstraintLayout) rootView, btnAccost,
          recyclerView, tvTips);
    }
    // getResourceName gives the readable name of the missing id. The NullPointerException stops
    // binding instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
