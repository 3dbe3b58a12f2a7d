/*
 * View binding for the activity_login layout. inflate inflates the layout and passes its root to
 * bind, which looks up six required children by id in a fixed order, stops at the first absent
 * one, and stores them with the root in final fields. An absent view raises NullPointerException
 * naming its resource; a root that is not a ConstraintLayout fails the cast.
 */
package com.ry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.main.R;

/**
 * Binds the views of activity_login; the mask covers the screen and swallows taps.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnMobileLogin;

  @NonNull
  public final AppCompatButton btnOneKeyLogin;

  @NonNull
  public final AppCompatTextView btnWechatLogin;

  @NonNull
  public final AppCompatCheckBox checkboxPrivacy;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View maskView;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnMobileLogin, @NonNull AppCompatButton btnOneKeyLogin, @NonNull AppCompatTextView btnWechatLogin, @NonNull AppCompatCheckBox checkboxPrivacy, @NonNull AppCompatImageView ivLogo, @NonNull View maskView) {
    this.rootView = rootView;
    this.btnMobileLogin = btnMobileLogin;
    this.btnOneKeyLogin = btnOneKeyLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.checkboxPrivacy = checkboxPrivacy;
    this.ivLogo = ivLogo;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so inflate returns the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the absent view's
    // id, which the code after the block reports.
    missingId: {
      id = R.id.btn_mobile_login;
      AppCompatTextView btnMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileLogin == null) {
        break missingId;
      }

      id = R.id.btn_one_key_login;
      AppCompatButton btnOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.btn_wechat_login;
      AppCompatTextView btnWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy;
      AppCompatCheckBox checkboxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacy == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnMobileLogin, btnOneKeyLogin, btnWechatLogin, checkboxPrivacy, ivLogo, maskView);
    }
    // getResourceName gives the full package:type/entry name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
