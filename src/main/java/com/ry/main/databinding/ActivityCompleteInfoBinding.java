/*
 * Wraps the activity_complete_info layout so callers get its twelve child views as typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up every id, throws if any view is absent and passes the found views to the
 * private constructor. Because bind is the only way an instance is made, every field is non-null
 * once a binding exists, and getRoot returns the ConstraintLayout that bind received.
 */
package com.ry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ry.main.R;

public final class ActivityCompleteInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBirthday;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatTextView btnVisitorLogin;

  @NonNull
  public final TextInputEditText editInviteCode;

  @NonNull
  public final TextInputEditText editNickname;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RadioButton rBtnMan;

  @NonNull
  public final RadioButton rBtnWoman;

  @NonNull
  public final RadioGroup rGroupGender;

  @NonNull
  public final TextInputLayout textInputLayoutInviteCode;

  @NonNull
  public final TextInputLayout textInputLayoutNickname;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references and checks nothing itself.
   */
  private ActivityCompleteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBirthday, @NonNull AppCompatButton btnRegister,
      @NonNull AppCompatTextView btnVisitorLogin, @NonNull TextInputEditText editInviteCode,
      @NonNull TextInputEditText editNickname, @NonNull FrameLayout flAvatar,
      @NonNull ShapeableImageView ivAvatar, @NonNull RadioButton rBtnMan,
      @NonNull RadioButton rBtnWoman, @NonNull RadioGroup rGroupGender,
      @NonNull TextInputLayout textInputLayoutInviteCode,
      @NonNull TextInputLayout textInputLayoutNickname) {
    this.rootView = rootView;
    this.btnBirthday = btnBirthday;
    this.btnRegister = btnRegister;
    this.btnVisitorLogin = btnVisitorLogin;
    this.editInviteCode = editInviteCode;
    this.editNickname = editNickname;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.rBtnMan = rBtnMan;
    this.rBtnWoman = rBtnWoman;
    this.rGroupGender = rGroupGender;
    this.textInputLayoutInviteCode = textInputLayoutInviteCode;
    this.textInputLayoutNickname = textInputLayoutNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and the root's layout_ attributes are not turned
   * into LayoutParams, which suits a view later handed to setContentView.
   */
  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent; a
    // non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
    // Attaching is done by hand here, so attachToParent set to true needs a non-null parent or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnBirthday;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is an
      // unchecked generic cast, so a view that has this id but a different class fails with
      // ClassCastException on this line rather than yielding null.
      AppCompatTextView btnBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnVisitorLogin;
      AppCompatTextView btnVisitorLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitorLogin == null) {
        break missingId;
      }

      id = R.id.editInviteCode;
      TextInputEditText editInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (editInviteCode == null) {
        break missingId;
      }

      id = R.id.editNickname;
      TextInputEditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rBtnMan;
      RadioButton rBtnMan = ViewBindings.findChildViewById(rootView, id);
      if (rBtnMan == null) {
        break missingId;
      }

      id = R.id.rBtnWoman;
      RadioButton rBtnWoman = ViewBindings.findChildViewById(rootView, id);
      if (rBtnWoman == null) {
        break missingId;
      }

      id = R.id.rGroupGender;
      RadioGroup rGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (rGroupGender == null) {
        break missingId;
      }

      id = R.id.textInputLayoutInviteCode;
      TextInputLayout textInputLayoutInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutInviteCode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNickname;
      TextInputLayout textInputLayoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNickname == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
      // Arguments follow the constructor's parameter order, which the field assignments mirror.
      return new ActivityCompleteInfoBinding((ConstraintLayout) rootView, btnBirthday, btnRegister,
          btnVisitorLogin, editInviteCode, editNickname, flAvatar, ivAvatar, rBtnMan, rBtnWoman,
          rGroupGender, textInputLayoutInviteCode, textInputLayoutNickname);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if btnBirthday and btnRegister are found but btnVisitorLogin is not, the
    // resolved name is the package:id/name string for btnVisitorLogin.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; an absent view always surfaces as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
