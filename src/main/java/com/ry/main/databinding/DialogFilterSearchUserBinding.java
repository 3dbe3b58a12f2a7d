/*
 * Wraps the dialog_filter_search_user layout, giving typed access to its buttons, text input,
 * seven OptionView rows, range seek bar, sort radio buttons and age label. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each id in order and throws on the
 * first one missing. Apart from linRoot, which is the root cast directly rather than looked up,
 * every field comes from a lookup. Only bind calls the private constructor, so a binding always
 * has every field set, and getRoot returns the LinearLayout root.
 */
package com.ry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.widget.OptionView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.ry.main.R;

public final class DialogFilterSearchUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same object as linRoot, so either reference reaches the
   * dialog's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatCheckBox checkboxGood;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Set from the root cast, not from an id lookup, so it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final OptionView optionConstellation;

  @NonNull
  public final OptionView optionEducation;

  @NonNull
  public final OptionView optionEmotionalState;

  @NonNull
  public final OptionView optionHeight;

  @NonNull
  public final OptionView optionHometown;

  @NonNull
  public final OptionView optionService;

  @NonNull
  public final OptionView optionWeight;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final RadioButton rbSortDistance;

  @NonNull
  public final RadioButton rbSortOnline;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final AppCompatTextView tvAgeRange;

  /**
   * Receives the root twice, as rootView and again as linRoot, and stores both without checking.
   */
  private DialogFilterSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnReset,
      @NonNull AppCompatCheckBox checkboxGood, @NonNull TextInputEditText editText,
      @NonNull AppCompatImageView imClose, @NonNull TextInputLayout inputLayout,
      @NonNull LinearLayout linRoot, @NonNull OptionView optionConstellation,
      @NonNull OptionView optionEducation, @NonNull OptionView optionEmotionalState,
      @NonNull OptionView optionHeight, @NonNull OptionView optionHometown,
      @NonNull OptionView optionService, @NonNull OptionView optionWeight,
      @NonNull RangeSeekBar rangeSeekBar, @NonNull RadioButton rbSortDistance,
      @NonNull RadioButton rbSortOnline, @NonNull RadioGroup rgSort,
      @NonNull AppCompatTextView tvAgeRange) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.checkboxGood = checkboxGood;
    this.editText = editText;
    this.imClose = imClose;
    this.inputLayout = inputLayout;
    this.linRoot = linRoot;
    this.optionConstellation = optionConstellation;
    this.optionEducation = optionEducation;
    this.optionEmotionalState = optionEmotionalState;
    this.optionHeight = optionHeight;
    this.optionHometown = optionHometown;
    this.optionService = optionService;
    this.optionWeight = optionWeight;
    this.rangeSeekBar = rangeSeekBar;
    this.rbSortDistance = rbSortDistance;
    this.rbSortOnline = rbSortOnline;
    this.rgSort = rgSort;
    this.tvAgeRange = tvAgeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the root's layout_ attributes are not applied as
   * LayoutParams.
   */
  @NonNull
  public static DialogFilterSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns this layout's root; any attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_filter_search_user, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogFilterSearchUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches only below rootView and casts its result unchecked, so a view
      // with this id but another class fails here with ClassCastException.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.checkboxGood;
      AppCompatCheckBox checkboxGood = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGood == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Bound to the id im_close, while the field is named imClose; the names do not match one to
      // one.
      id = R.id.im_close;
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // linRoot is the root view itself.
      LinearLayout linRoot = (LinearLayout) rootView;

      // linRoot is taken with no null check, so it can never trigger the missing-view path. A root
      // that is not a LinearLayout fails with ClassCastException at that cast instead.
      id = R.id.optionConstellation;
      // The seven OptionView lookups from here to optionWeight share one class, so a layout id
      // that swaps two of them still binds without error.
      OptionView optionConstellation = ViewBindings.findChildViewById(rootView, id);
      if (optionConstellation == null) {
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

      id = R.id.optionService;
      OptionView optionService = ViewBindings.findChildViewById(rootView, id);
      if (optionService == null) {
        break missingId;
      }

      id = R.id.optionWeight;
      OptionView optionWeight = ViewBindings.findChildViewById(rootView, id);
      if (optionWeight == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      // RangeSeekBar is a third-party widget; the cast fails with ClassCastException if the layout
      // uses another class under this id.
      RangeSeekBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.rbSortDistance;
      RadioButton rbSortDistance = ViewBindings.findChildViewById(rootView, id);
      if (rbSortDistance == null) {
        break missingId;
      }

      id = R.id.rbSortOnline;
      RadioButton rbSortOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbSortOnline == null) {
        break missingId;
      }

      id = R.id.rgSort;
      // The RadioGroup is bound separately from its two RadioButtons; bind does not check that the
      // buttons sit inside this group.
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.tvAgeRange;
      AppCompatTextView tvAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRange == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; it is passed again as linRoot, and the rest
      // follow the constructor's parameter order.
      return new DialogFilterSearchUserBinding((LinearLayout) rootView, btnConfirm, btnReset,
          checkboxGood, editText, imClose, inputLayout, linRoot, optionConstellation,
          optionEducation, optionEmotionalState, optionHeight, optionHometown, optionService,
          optionWeight, rangeSeekBar, rbSortDistance, rbSortOnline, rgSort, tvAgeRange);
    }
    // id holds the id that failed, so the message names the first absent view; for example, if
    // every view through inputLayout is found but optionConstellation is not, the name resolved is
    // optionConstellation's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; any missing view surfaces as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
