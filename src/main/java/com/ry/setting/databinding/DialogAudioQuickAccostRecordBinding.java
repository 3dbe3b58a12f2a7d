/*
 * Ties the voice-recording dialog layout to typed fields. inflate builds the tree from the layout
 * resource, and bind looks up seven child views by ID. bind throws a NullPointerException naming
 * the first child that is absent. voiceRecordingView is not looked up at all: it is the root view
 * itself, so that field and getRoot return the same ConstraintLayout. The constructor is private
 * and used only by bind, so every field belongs to one inflated tree.
 */
package com.ry.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.widget.RippleView;
import com.ry.setting.R;

public final class DialogAudioQuickAccostRecordBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the same object stored in voiceRecordingView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRecord;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView recordingTips;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Not a separate child. bind assigns it the root view.
   */
  @NonNull
  public final ConstraintLayout voiceRecordingView;

  private DialogAudioQuickAccostRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRecord, @NonNull Chronometer chronometer,
      @NonNull View line, @NonNull AppCompatTextView recordingTips,
      @NonNull RippleView rippleView, @NonNull AppCompatTextView tvTips,
      @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout voiceRecordingView) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.chronometer = chronometer;
    this.line = line;
    this.recordingTips = recordingTips;
    this.rippleView = rippleView;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioQuickAccostRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioQuickAccostRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, so bind always gets
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_audio_quick_accost_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is dereferenced here, so a parent must be given in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioQuickAccostRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being searched for. Breaking out of this block leaves the missing one set
    // for the message below. Checks run in order, and the first null ends the search.
    missingId: {
      id = R.id.btnRecord;
      AppCompatImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The field recordingTips reads the resource ID recording_tips, so a search by field name
      // will not find it in the layout.
      id = R.id.recording_tips;
      AppCompatTextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.rippleView;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it never fails the missing-ID check. A
      // root of another class throws ClassCastException on this cast.
      ConstraintLayout voiceRecordingView = (ConstraintLayout) rootView;

      return new DialogAudioQuickAccostRecordBinding((ConstraintLayout) rootView, btnRecord,
          chronometer, line, recordingTips, rippleView, tvTips, tvTitle, voiceRecordingView);
    }
    // Resolves the numeric ID to a name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
