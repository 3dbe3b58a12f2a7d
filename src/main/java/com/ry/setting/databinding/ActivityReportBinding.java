/*
 * Typed access to the report screen layout under a LinearLayoutCompat root: a submit button, a
 * text input with its TextInputLayout, an OptionView for the report type and a RecyclerView.
 * Inflating goes through bind, which finds all five children or throws. A constructed binding
 * therefore holds every field non-null.
 */
package com.ry.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.setting.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obreren.common.widget.OptionView;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final OptionView optionReportType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private ActivityReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSubmit,
      @NonNull TextInputEditText editText,
      @NonNull OptionView optionReportType,
      @NonNull RecyclerView recyclerView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editText = editText;
    this.optionReportType = optionReportType;
    this.recyclerView = recyclerView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added to parent only on request; a null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btnSubmit, editText, optionReportType, recyclerView,
    // textInputLayout. If editText and recyclerView were both absent, the break at editText stops
    // the search and the exception names editText only.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.optionReportType;
      OptionView optionReportType = ViewBindings.findChildViewById(rootView, id);
      if (optionReportType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast expects the layout's
      // top-level view to be a LinearLayoutCompat.
      return new ActivityReportBinding((LinearLayoutCompat) rootView, btnSubmit, editText, optionReportType, recyclerView, textInputLayout);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
