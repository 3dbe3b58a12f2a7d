/*
 * Binds the audio-play layout: a LinearLayoutCompat root holding a waveform view, a play-state
 * icon and a duration text. inflate creates the hierarchy and passes its root to bind. bind
 * resolves each child by ID in a fixed order and fills the final fields. The first ID that is not
 * found stops binding with a NullPointerException that names that resource.
 */
package com.obreren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.R;
import com.obreren.common.widget.AudioWaveView;

public final class ViewAudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AudioWaveView audioWaveView;

  @NonNull
  public final AppCompatImageView ivPlayState;

  /**
   * This is the same object as the root view, so the layout has no separate child for it.
   */
  @NonNull
  public final LinearLayoutCompat layoutPlayView;

  @NonNull
  public final AppCompatTextView tvDuration;

  private ViewAudioPlayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AudioWaveView audioWaveView, @NonNull AppCompatImageView ivPlayState,
      @NonNull LinearLayoutCompat layoutPlayView, @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.audioWaveView = audioWaveView;
    this.ivPlayState = ivPlayState;
    this.layoutPlayView = layoutPlayView;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout params derived from the parent, and the
    // view is added only when asked. If attachToParent is true with a null parent, the call fails
    // at addView.
    View root = inflater.inflate(R.layout.view_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order audioWaveView, ivPlayState, tvDuration. Each break leaves id at the
    // lookup that failed, so only the first missing ID is reported.
    missingId: {
      id = R.id.audioWaveView;
      AudioWaveView audioWaveView = ViewBindings.findChildViewById(rootView, id);
      if (audioWaveView == null) {
        break missingId;
      }

      id = R.id.ivPlayState;
      AppCompatImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      // If bind is given a root that is not a LinearLayoutCompat, this cast throws
      // ClassCastException instead of the missing-view exception.
      LinearLayoutCompat layoutPlayView = (LinearLayoutCompat) rootView;

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ViewAudioPlayBinding((LinearLayoutCompat) rootView, audioWaveView, ivPlayState,
          layoutPlayView, tvDuration);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
