/*
 * Binds the views of a sign-in reward item: an icon, two text views and an ImageView under a
 * ConstraintLayout root. bind finds the four children by ID, while the root itself is cast rather
 * than looked up; that same root object is stored in both the private rootView_ and the public
 * rootView field. A null lookup ends binding with an exception naming that ID.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.user.R;

public final class ItemSignInRewardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSignDay;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView videoCard;

  /**
   * Parameter order differs from field order: the root appears twice, first as the value for
   * rootView_ and third as the public rootView.
   */
  private ItemSignInRewardInfoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvSignDay,
      @NonNull ImageView videoCard) {
    this.rootView_ = rootView_;
    this.icon = icon;
    this.tvDesc = tvDesc;
    this.tvSignDay = tvSignDay;
    this.rootView = rootView;
    this.videoCard = videoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSignInRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_in_reward_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInRewardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast runs only after icon is found, and throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSignDay;
      AppCompatTextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      // The ID is video_card while the field is videoCard; a break here leaves id at
      // R.id.video_card for the message.
      id = R.id.video_card;
      ImageView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      // The cast rootView and root refer to the same object, so getRoot and the public rootView
      // field return the same view.
      return new ItemSignInRewardInfoBinding((ConstraintLayout) rootView, icon, root, tvDesc,
          tvSignDay, videoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
