/*
 * Ties the audio quick-reply list item layout to typed fields. The item holds a player view,
 * delete and send controls, a content container and a state label. inflate builds the item from
 * the layout resource, and bind resolves each child by ID. bind throws a NullPointerException
 * naming the first absent child. The constructor is private and called only from bind, so a
 * binding always holds all five children from one inflated tree plus its ConstraintLayout root.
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

import com.obreren.common.widget.AudioPlayView;
import com.ry.setting.R;

public final class ItemSettingQuickReplyAudioBinding implements ViewBinding {
  /**
   * The item root, exposed through getRoot. It is cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioPlayView audioPlayView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * A child container found by ID, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvAuthState;

  private ItemSettingQuickReplyAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioPlayView audioPlayView, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatButton btnSend, @NonNull ConstraintLayout layoutContent,
      @NonNull AppCompatTextView tvAuthState) {
    this.rootView = rootView;
    this.audioPlayView = audioPlayView;
    this.btnDelete = btnDelete;
    this.btnSend = btnSend;
    this.layoutContent = layoutContent;
    this.tvAuthState = tvAuthState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingQuickReplyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingQuickReplyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params. Attaching is still done
    // by hand below, so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_setting_quick_reply_audio, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingQuickReplyAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records which ID is being looked up. On a null result the break leaves it set, and the
    // code after the block reports it. The remaining lookups are skipped.
    missingId: {
      id = R.id.audioPlayView;
      AudioPlayView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSettingQuickReplyAudioBinding((ConstraintLayout) rootView, audioPlayView,
          btnDelete, btnSend, layoutContent, tvAuthState);
    }
    // Converts the numeric ID to a name like package:id/entry for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
