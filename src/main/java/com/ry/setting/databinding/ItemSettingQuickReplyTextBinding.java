/*
 * Ties the text quick-reply list item layout to typed fields: delete and send controls, a content
 * container, a state label and a text view. inflate builds the item from the layout resource and
 * passes its root to bind. bind looks up each child by ID and throws a NullPointerException naming
 * the first missing one. Because bind is the sole caller of the private constructor, a binding
 * always carries all five children of one tree plus its ConstraintLayout root.
 */
package com.ry.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.setting.R;

public final class ItemSettingQuickReplyTextBinding implements ViewBinding {
  /**
   * The item root, exposed by getRoot. It is cast from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * A child container looked up by ID, separate from the root.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvAuthState;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemSettingQuickReplyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatButton btnSend,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatTextView tvAuthState,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSend = btnSend;
    this.layoutContent = layoutContent;
    this.tvAuthState = tvAuthState;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingQuickReplyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingQuickReplyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attachment happens by hand below, so
    // bind receives the item root.
    View root = inflater.inflate(R.layout.item_setting_quick_reply_text, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingQuickReplyTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a child is null the break leaves its ID in place for
    // the message below. Later lookups are not attempted.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvAuthState;
      AppCompatTextView tvAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root class throws ClassCastException.
      return new ItemSettingQuickReplyTextBinding((ConstraintLayout) rootView, btnDelete, btnSend,
          layoutContent, tvAuthState, tvText);
    }
    // Maps the numeric ID to its resource name, package:id/entry, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
