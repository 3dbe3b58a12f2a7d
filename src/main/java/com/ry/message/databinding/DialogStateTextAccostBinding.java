/*
 * Gives typed access to the dialog_state_text_accost layout: a LinearLayout root holding a
 * LinearLayout named btnCustomText, a RecyclerView of texts and a button named tvSend. inflate
 * creates the layout and passes its root to bind, which resolves these three children once so
 * callers can skip repeated view searches.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.message.R;

public final class DialogStateTextAccostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than a button. A view with this id that is not a LinearLayout
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCustomText;

  @NonNull
  public final RecyclerView recyclerViewTexts;

  @NonNull
  public final AppCompatButton tvSend;

  private DialogStateTextAccostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCustomText, @NonNull RecyclerView recyclerViewTexts,
      @NonNull AppCompatButton tvSend) {
    this.rootView = rootView;
    this.btnCustomText = btnCustomText;
    this.recyclerViewTexts = recyclerViewTexts;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStateTextAccostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStateTextAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, is returned. Attachment for a
    // true attachToParent happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_state_text_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStateTextAccostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCustomText;
      LinearLayout btnCustomText = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomText == null) {
        break missingId;
      }

      id = R.id.recyclerViewTexts;
      RecyclerView recyclerViewTexts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTexts == null) {
        break missingId;
      }

      // This is the last lookup; once tvSend is found, all three fields are known and the binding
      // can be built.
      id = R.id.tvSend;
      AppCompatButton tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogStateTextAccostBinding((LinearLayout) rootView, btnCustomText,
          recyclerViewTexts, tvSend);
    }
    // Here id is the first child not found, for example R.id.recyclerViewTexts when btnCustomText
    // exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
