/*
 * Binds the view_anti_fraud_remind layout, a LinearLayoutCompat root holding a button and a
 * MarqueeTextView. The inflate overloads build the tree and pass it to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one missing; otherwise it
 * returns an instance whose fields are fixed and non-null.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.message.R;
import com.ry.message.ui.widget.MarqueeTextView;

public final class ViewAntiFraudRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayoutCompat without a check, so
   * another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final MarqueeTextView tvAntiFraud;

  private ViewAntiFraudRemindBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnReport, @NonNull MarqueeTextView tvAntiFraud) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.tvAntiFraud = tvAntiFraud;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAntiFraudRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAntiFraudRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root. The manual
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_anti_fraud_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAntiFraudRemindBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      // btnReport is looked up first, so if both views are missing, the error names btnReport.
      id = R.id.btnReport;
      AppCompatButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.tvAntiFraud;
      MarqueeTextView tvAntiFraud = ViewBindings.findChildViewById(rootView, id);
      if (tvAntiFraud == null) {
        break missingId;
      }

      return new ViewAntiFraudRemindBinding((LinearLayoutCompat) rootView, btnReport, tvAntiFraud);
    }
    // id still holds the lookup that failed, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
