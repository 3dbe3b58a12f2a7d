/*
 * Wraps the profile-editing screen's layout by inflating it and resolving each of its 42 named
 * child views into a typed final field, so callers reach every view without their own lookups.
 * Control runs from either inflate overload into bind. bind looks up the views in a fixed order
 * and then either builds the holder through the private constructor or throws on the first absent
 * view. The constructor is called only from bind, so every instance holds non-null references, all
 * found under the same root. Beyond those references the holder keeps no state, and getRoot hands
 * back the top view for the caller to display.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.widget.AudioIntroView;
import com.obreren.common.widget.OptionView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ry.user.R;

/**
 * Every field is final and set once in the constructor, so a binding reflects the views found at
 * bind time; if views are later removed or replaced in the hierarchy, the fields still point to
 * the instances found then.
 */
public final class ActivityUserProfileEditBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type; getRoot
   * returns this same object unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the child view whose id has the same name, found in bind; none can
   * be null on a constructed binding, since bind throws before construction when any lookup
   * returns null.
   */
  @NonNull
  public final AudioIntroView audioIntroView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCompleteReward;

  @NonNull
  public final LinearLayoutCompat layoutBasicInfo;

  @NonNull
  public final LinearLayoutCompat layoutMoreInfo;

  /**
   * Nothing in this class sets an adapter or layout manager on the two RecyclerView fields; they
   * are handed over exactly as inflated.
   */
  @NonNull
  public final RecyclerView listAlbum;

  @NonNull
  public final RecyclerView listLabel;

  /**
   * Twenty-two OptionView fields follow, ordered alphabetically by id, the same order used for the
   * lookups in bind and for the constructor parameters.
   */
  @NonNull
  public final OptionView optionAlbum;

  @NonNull
  public final OptionView optionAudioIntro;

  @NonNull
  public final OptionView optionBirthday;

  @NonNull
  public final OptionView optionConstellation;

  @NonNull
  public final OptionView optionContact;

  @NonNull
  public final OptionView optionDrink;

  @NonNull
  public final OptionView optionEducation;

  @NonNull
  public final OptionView optionEmotionalState;

  @NonNull
  public final OptionView optionGender;

  @NonNull
  public final OptionView optionHasCar;

  @NonNull
  public final OptionView optionHasHouse;

  @NonNull
  public final OptionView optionHeight;

  @NonNull
  public final OptionView optionHometown;

  @NonNull
  public final OptionView optionIncome;

  @NonNull
  public final OptionView optionLocation;

  @NonNull
  public final OptionView optionNickname;

  @NonNull
  public final OptionView optionOccupation;

  @NonNull
  public final OptionView optionSchool;

  @NonNull
  public final OptionView optionSelfIntro;

  @NonNull
  public final OptionView optionService;

  @NonNull
  public final OptionView optionUserSign;

  @NonNull
  public final OptionView optionWeight;

  /**
   * Held as ContentLoadingProgressBar rather than a plain ProgressBar, so callers can use its show
   * and hide methods, which delay appearing and keep a minimum visible time to avoid flicker on
   * short loads.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Twelve AppCompatTextView fields close the list; each field's type must match what the layout
   * declares, because a lookup result of another type fails with ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final AppCompatTextView tvAvatarAuthResult;

  @NonNull
  public final AppCompatTextView tvAvatarReward;

  @NonNull
  public final AppCompatTextView tvBasicInfo;

  @NonNull
  public final AppCompatTextView tvBasicInfoReward;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvMoreInfo;

  @NonNull
  public final AppCompatTextView tvMoreInfoReward;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvProgressTips;

  @NonNull
  public final AppCompatTextView tvSelfIntro;

  @NonNull
  public final AppCompatTextView tvSelfIntroReward;

  @NonNull
  public final AppCompatTextView tvUserSign;

  /**
   * Private, so bind is the only path to an instance; parameters follow the same alphabetical
   * order as the fields, and swapping two of the same type, such as two OptionViews, would still
   * compile but wire a field to the wrong view.
   */
  private ActivityUserProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioIntroView audioIntroView, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivCompleteReward, @NonNull LinearLayoutCompat layoutBasicInfo,
      @NonNull LinearLayoutCompat layoutMoreInfo, @NonNull RecyclerView listAlbum,
      @NonNull RecyclerView listLabel, @NonNull OptionView optionAlbum,
      @NonNull OptionView optionAudioIntro, @NonNull OptionView optionBirthday,
      @NonNull OptionView optionConstellation, @NonNull OptionView optionContact,
      @NonNull OptionView optionDrink, @NonNull OptionView optionEducation,
      @NonNull OptionView optionEmotionalState, @NonNull OptionView optionGender,
      @NonNull OptionView optionHasCar, @NonNull OptionView optionHasHouse,
      @NonNull OptionView optionHeight, @NonNull OptionView optionHometown,
      @NonNull OptionView optionIncome, @NonNull OptionView optionLocation,
      @NonNull OptionView optionNickname, @NonNull OptionView optionOccupation,
      @NonNull OptionView optionSchool, @NonNull OptionView optionSelfIntro,
      @NonNull OptionView optionService, @NonNull OptionView optionUserSign,
      @NonNull OptionView optionWeight, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull AppCompatTextView tvAvatarAuthResult, @NonNull AppCompatTextView tvAvatarReward,
      @NonNull AppCompatTextView tvBasicInfo, @NonNull AppCompatTextView tvBasicInfoReward,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvMoreInfo,
      @NonNull AppCompatTextView tvMoreInfoReward, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvProgressTips, @NonNull AppCompatTextView tvSelfIntro,
      @NonNull AppCompatTextView tvSelfIntroReward, @NonNull AppCompatTextView tvUserSign) {
    // Plain assignments with no checks: the non-null guarantee rests entirely on bind having
    // tested every argument before calling.
    this.rootView = rootView;
    this.audioIntroView = audioIntroView;
    this.ivAvatar = ivAvatar;
    this.ivCompleteReward = ivCompleteReward;
    this.layoutBasicInfo = layoutBasicInfo;
    this.layoutMoreInfo = layoutMoreInfo;
    this.listAlbum = listAlbum;
    this.listLabel = listLabel;
    this.optionAlbum = optionAlbum;
    this.optionAudioIntro = optionAudioIntro;
    this.optionBirthday = optionBirthday;
    this.optionConstellation = optionConstellation;
    this.optionContact = optionContact;
    this.optionDrink = optionDrink;
    this.optionEducation = optionEducation;
    this.optionEmotionalState = optionEmotionalState;
    this.optionGender = optionGender;
    this.optionHasCar = optionHasCar;
    this.optionHasHouse = optionHasHouse;
    this.optionHeight = optionHeight;
    this.optionHometown = optionHometown;
    this.optionIncome = optionIncome;
    this.optionLocation = optionLocation;
    this.optionNickname = optionNickname;
    this.optionOccupation = optionOccupation;
    this.optionSchool = optionSchool;
    this.optionSelfIntro = optionSelfIntro;
    this.optionService = optionService;
    this.optionUserSign = optionUserSign;
    this.optionWeight = optionWeight;
    this.progressBar = progressBar;
    this.tvAvatarAuthResult = tvAvatarAuthResult;
    this.tvAvatarReward = tvAvatarReward;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBasicInfoReward = tvBasicInfoReward;
    this.tvLabel = tvLabel;
    this.tvMoreInfo = tvMoreInfo;
    this.tvMoreInfoReward = tvMoreInfoReward;
    this.tvProgress = tvProgress;
    this.tvProgressTips = tvProgressTips;
    this.tvSelfIntro = tvSelfIntro;
    this.tvSelfIntroReward = tvSelfIntroReward;
    this.tvUserSign = tvUserSign;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the object inflate produced; when
   * inflate attached it, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root-level layout attributes get no parent to build
   * LayoutParams from, and whoever adds the view later decides its size; the result is never
   * attached.
   */
  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's LayoutParams from that parent's type even
   * when the view is not attached; attachToParent set to true requires a non-null parent, since
   * parent.addView is then called on it.
   */
  @NonNull
  public static ActivityUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false here: with true, LayoutInflater would
    // return the parent instead of the inflated layout, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_user_profile_edit, parent, false);
    // Attaching by hand after inflating keeps root as the inflated layout while still adding it as
    // the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attaching, so if a view is missing the exception propagates while the
    // root stays added to parent; with attachToParent false nothing is left in any container.
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root; any other type fails the cast at
   * construction, only after all 42 lookups have succeeded, so a wrong root whose subtree has
   * every id still throws ClassCastException.
   */
  @NonNull
  public static ActivityUserProfileEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A labelled block: any failed lookup breaks out and skips the return, so control reaches the
    // throw below only when a view is absent, with id still holding that view's id. For example,
    // if optionHeight is missing, lookups 1 to 18 succeed, the 19th returns null, and the message
    // names optionHeight; later views are never checked.
    missingId: {
      id = R.id.audioIntroView;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; that null is the only failure these checks catch.
      AudioIntroView audioIntroView = ViewBindings.findChildViewById(rootView, id);
      if (audioIntroView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCompleteReward;
      AppCompatImageView ivCompleteReward = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteReward == null) {
        break missingId;
      }

      id = R.id.layoutBasicInfo;
      LinearLayoutCompat layoutBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicInfo == null) {
        break missingId;
      }

      id = R.id.layoutMoreInfo;
      LinearLayoutCompat layoutMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreInfo == null) {
        break missingId;
      }

      id = R.id.listAlbum;
      RecyclerView listAlbum = ViewBindings.findChildViewById(rootView, id);
      if (listAlbum == null) {
        break missingId;
      }

      id = R.id.listLabel;
      RecyclerView listLabel = ViewBindings.findChildViewById(rootView, id);
      if (listLabel == null) {
        break missingId;
      }

      // The 22 OptionView lookups run here in field order; each null check stops the chain at the
      // first gap, so only one missing id is ever reported.
      id = R.id.optionAlbum;
      OptionView optionAlbum = ViewBindings.findChildViewById(rootView, id);
      if (optionAlbum == null) {
        break missingId;
      }

      id = R.id.optionAudioIntro;
      OptionView optionAudioIntro = ViewBindings.findChildViewById(rootView, id);
      if (optionAudioIntro == null) {
        break missingId;
      }

      id = R.id.optionBirthday;
      OptionView optionBirthday = ViewBindings.findChildViewById(rootView, id);
      if (optionBirthday == null) {
        break missingId;
      }

      id = R.id.optionConstellation;
      OptionView optionConstellation = ViewBindings.findChildViewById(rootView, id);
      if (optionConstellation == null) {
        break missingId;
      }

      id = R.id.optionContact;
      OptionView optionContact = ViewBindings.findChildViewById(rootView, id);
      if (optionContact == null) {
        break missingId;
      }

      id = R.id.optionDrink;
      OptionView optionDrink = ViewBindings.findChildViewById(rootView, id);
      if (optionDrink == null) {
        break missingId;
      }

      id = R.id.optionEducation;
      OptionView optionEducation = ViewBindings.findChildViewById(rootView, id);
      if (optionEducation == null) {
        break missingId;
      }

      id = R.id.optionEmotionalState;
      OptionView optionEmotionalState = ViewBindings.findChildViewById(rootView, id);
      if (optionEmotionalState == null) {
        break missingId;
      }

      id = R.id.optionGender;
      OptionView optionGender = ViewBindings.findChildViewById(rootView, id);
      if (optionGender == null) {
        break missingId;
      }

      id = R.id.optionHasCar;
      OptionView optionHasCar = ViewBindings.findChildViewById(rootView, id);
      if (optionHasCar == null) {
        break missingId;
      }

      id = R.id.optionHasHouse;
      OptionView optionHasHouse = ViewBindings.findChildViewById(rootView, id);
      if (optionHasHouse == null) {
        break missingId;
      }

      id = R.id.optionHeight;
      OptionView optionHeight = ViewBindings.findChildViewById(rootView, id);
      if (optionHeight == null) {
        break missingId;
      }

      id = R.id.optionHometown;
      OptionView optionHometown = ViewBindings.findChildViewById(rootView, id);
      if (optionHometown == null) {
        break missingId;
      }

      id = R.id.optionIncome;
      OptionView optionIncome = ViewBindings.findChildViewById(rootView, id);
      if (optionIncome == null) {
        break missingId;
      }

      id = R.id.optionLocation;
      OptionView optionLocation = ViewBindings.findChildViewById(rootView, id);
      if (optionLocation == null) {
        break missingId;
      }

      id = R.id.optionNickname;
      OptionView optionNickname = ViewBindings.findChildViewById(rootView, id);
      if (optionNickname == null) {
        break missingId;
      }

      id = R.id.optionOccupation;
      OptionView optionOccupation = ViewBindings.findChildViewById(rootView, id);
      if (optionOccupation == null) {
        break missingId;
      }

      id = R.id.optionSchool;
      OptionView optionSchool = ViewBindings.findChildViewById(rootView, id);
      if (optionSchool == null) {
        break missingId;
      }

      id = R.id.optionSelfIntro;
      OptionView optionSelfIntro = ViewBindings.findChildViewById(rootView, id);
      if (optionSelfIntro == null) {
        break missingId;
      }

      id = R.id.optionService;
      OptionView optionService = ViewBindings.findChildViewById(rootView, id);
      if (optionService == null) {
        break missingId;
      }

      id = R.id.optionUserSign;
      OptionView optionUserSign = ViewBindings.findChildViewById(rootView, id);
      if (optionUserSign == null) {
        break missingId;
      }

      id = R.id.optionWeight;
      OptionView optionWeight = ViewBindings.findChildViewById(rootView, id);
      if (optionWeight == null) {
        break missingId;
      }

      // Same pattern for the progress bar; its declared type in the layout must be
      // ContentLoadingProgressBar or a subclass for the assignment to succeed.
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAvatarAuthResult;
      AppCompatTextView tvAvatarAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarAuthResult == null) {
        break missingId;
      }

      id = R.id.tvAvatarReward;
      AppCompatTextView tvAvatarReward = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarReward == null) {
        break missingId;
      }

      id = R.id.tvBasicInfo;
      AppCompatTextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tvBasicInfoReward;
      AppCompatTextView tvBasicInfoReward = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfoReward == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      AppCompatTextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvMoreInfoReward;
      AppCompatTextView tvMoreInfoReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfoReward == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressTips;
      AppCompatTextView tvProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTips == null) {
        break missingId;
      }

      id = R.id.tvSelfIntro;
      AppCompatTextView tvSelfIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfIntro == null) {
        break missingId;
      }

      id = R.id.tvSelfIntroReward;
      AppCompatTextView tvSelfIntroReward = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfIntroReward == null) {
        break missingId;
      }

      // Last of the 42 lookups; passing this check means every view was found and the constructor
      // call below runs.
      id = R.id.tvUserSign;
      AppCompatTextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSign == null) {
        break missingId;
      }

      // The root is cast without an instanceof test; passing the views in field order relies on
      // the constructor's parameter order staying aligned with it.
      return new ActivityUserProfileEditBinding((ConstraintLayout) rootView, audioIntroView,
          ivAvatar, ivCompleteReward, layoutBasicInfo, layoutMoreInfo, listAlbum, listLabel,
          optionAlbum, optionAudioIntro, optionBirthday, optionConstellation, optionContact,
          optionDrink, optionEducation, optionEmotionalState, optionGender, optionHasCar,
          optionHasHouse, optionHeight, optionHometown, optionIncome, optionLocation,
          optionNickname, optionOccupation, optionSchool, optionSelfIntro, optionService,
          optionUserSign, optionWeight, progressBar, tvAvatarAuthResult, tvAvatarReward,
          tvBasicInfo, tvBasicInfoReward, tvLabel, tvMoreInfo, tvMoreInfoReward, tvProgress,
          tvProgressTips, tvSelfIntro, tvSelfIntroReward, tvUserSign);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:id/entryName form, for example ending in id/optionHeight, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which callers see directly from bind or from either inflate
    // overload; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
