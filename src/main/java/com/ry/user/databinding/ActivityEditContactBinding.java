/*
 * Gives typed access to the contact-editing layout: its root, two option rows and a tips text. The
 * inflate overloads produce the view tree and pass it to bind, which resolves the three children
 * in order and builds the binding only when all exist; the first one absent ends the call with a
 * NullPointerException naming its resource id.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.obreren.common.widget.OptionView;
import com.ry.user.R;

/**
 * Typed view references for R.layout.activity_edit_contact.
 */
public final class ActivityEditContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OptionView optionContact;

  @NonNull
  public final OptionView optionLevel;

  @NonNull
  public final AppCompatTextView tvIntimacyLevelTips;

  private ActivityEditContactBinding(@NonNull LinearLayoutCompat rootView, @NonNull OptionView optionContact, @NonNull OptionView optionLevel, @NonNull AppCompatTextView tvIntimacyLevelTips) {
    this.rootView = rootView;
    this.optionContact = optionContact;
    this.optionLevel = optionLevel;
    this.tvIntimacyLevelTips = tvIntimacyLevelTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run contact option, then level option, then tips text; if both option rows were
    // absent the message would name optionContact, since the block exits at the first gap.
    missingId: {
      id = R.id.optionContact;
      OptionView optionContact = ViewBindings.findChildViewById(rootView, id);
      if (optionContact == null) {
        break missingId;
      }

      id = R.id.optionLevel;
      OptionView optionLevel = ViewBindings.findChildViewById(rootView, id);
      if (optionLevel == null) {
        break missingId;
      }

      id = R.id.tvIntimacyLevelTips;
      AppCompatTextView tvIntimacyLevelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyLevelTips == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ActivityEditContactBinding((LinearLayoutCompat) rootView, optionContact, optionLevel, tvIntimacyLevelTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
