/*
 * Holds typed references to the views of the dialog_state_custom_text_accost layout: a
 * LinearLayout root with a send button, a text input field, a character count text and a hint
 * text. inflate creates the layout and hands its root to bind, which resolves each child once and
 * throws if any is absent, so a returned binding never has a null field.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ry.message.R;

public final class DialogStateCustomTextAccostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final TextInputEditText editTextCustom;

  @NonNull
  public final AppCompatTextView tvCharCount;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Reached only from bind, once btnSend, editTextCustom, tvCharCount and tvHint have all been
   * found.
   */
  private DialogStateCustomTextAccostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull TextInputEditText editTextCustom,
      @NonNull AppCompatTextView tvCharCount, @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editTextCustom = editTextCustom;
    this.tvCharCount = tvCharCount;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStateCustomTextAccostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStateCustomTextAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the inflated root.
    // The parent, if any, only supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.dialog_state_custom_text_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStateCustomTextAccostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // If btnSend was found but this lookup fails, the break leaves id at R.id.editTextCustom and
      // the exception names that view.
      id = R.id.editTextCustom;
      TextInputEditText editTextCustom = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustom == null) {
        break missingId;
      }

      id = R.id.tvCharCount;
      AppCompatTextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new DialogStateCustomTextAccostBinding((LinearLayout) rootView, btnSend,
          editTextCustom, tvCharCount, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
