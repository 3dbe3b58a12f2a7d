/*
 * Holds typed references to the mobile login screen's views. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent only when asked, then pass the root to bind.
 * bind looks up each required child by id and builds the instance. The root must be a
 * LinearLayoutCompat, because bind casts it. After construction every field points at its view for
 * the life of the binding, and getRoot returns the view that was passed to bind.
 */
package com.ry.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obreren.common.widget.CodeTextView;
import com.ry.main.R;

/**
 * Binds the views of activity_mobile_login; viewSwitcher child 0 is the SMS form, child 1 the password form.
 */
public final class ActivityMobileLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnMobileLogin;

  @NonNull
  public final AppCompatTextView btnSwitchLoginMethod;

  @NonNull
  public final AppCompatTextView btnWechatLogin;

  @NonNull
  public final TextInputEditText editMobile;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputEditText editSMS;

  @NonNull
  public final CodeTextView tvGetCode;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Private, so bind is the only caller; it calls this only after every lookup has found its view,
   * which is why no field can be null.
   */
  private ActivityMobileLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnMobileLogin, @NonNull AppCompatTextView btnSwitchLoginMethod, @NonNull AppCompatTextView btnWechatLogin, @NonNull TextInputEditText editMobile, @NonNull TextInputEditText editPassword, @NonNull TextInputEditText editSMS, @NonNull CodeTextView tvGetCode, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.btnMobileLogin = btnMobileLogin;
    this.btnSwitchLoginMethod = btnSwitchLoginMethod;
    this.btnWechatLogin = btnWechatLogin;
    this.editMobile = editMobile;
    this.editPassword = editPassword;
    this.editSMS = editSMS;
    this.tvGetCode = tvGetCode;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. This way the returned
    // view is the layout's own root rather than the parent, and it is added by hand below. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching. When a view is missing, the break leaves
    // that id in place for the error below. Views are checked in the order shown, and the first
    // missing one ends the search.
    missingId: {
      id = R.id.btn_mobile_login;
      AppCompatButton btnMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileLogin == null) {
        break missingId;
      }

      id = R.id.btn_switch_login_method;
      AppCompatTextView btnSwitchLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLoginMethod == null) {
        break missingId;
      }

      id = R.id.btn_wechat_login;
      AppCompatTextView btnWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      TextInputEditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_SMS;
      TextInputEditText editSMS = ViewBindings.findChildViewById(rootView, id);
      if (editSMS == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CodeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; a root of any other type throws
      // ClassCastException here.
      return new ActivityMobileLoginBinding((LinearLayoutCompat) rootView, btnMobileLogin, btnSwitchLoginMethod, btnWechatLogin, editMobile, editPassword, editSMS, tvGetCode, viewSwitcher);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
