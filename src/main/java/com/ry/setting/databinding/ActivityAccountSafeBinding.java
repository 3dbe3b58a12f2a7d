/*
 * Typed access to the account-safety screen layout: its LinearLayoutCompat root and three
 * OptionView rows. Both inflate overloads build the view tree and end in bind, which looks up each
 * row. bind either returns a binding holding all of them or throws naming the first absent one, so
 * a binding never has a null row.
 */
package com.ry.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.setting.R;

import com.obreren.common.widget.OptionView;

public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OptionView optionChangePassword;

  @NonNull
  public final OptionView optionDeleteAccount;

  @NonNull
  public final OptionView optionWithdrawAccount;

  private ActivityAccountSafeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OptionView optionChangePassword,
      @NonNull OptionView optionDeleteAccount,
      @NonNull OptionView optionWithdrawAccount) {
    this.rootView = rootView;
    this.optionChangePassword = optionChangePassword;
    this.optionDeleteAccount = optionDeleteAccount;
    this.optionWithdrawAccount = optionWithdrawAccount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards; parent still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed, which the
    // error below turns into a resource name.
    missingId: {
      id = R.id.optionChangePassword;
      OptionView optionChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (optionChangePassword == null) {
        break missingId;
      }

      id = R.id.optionDeleteAccount;
      OptionView optionDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (optionDeleteAccount == null) {
        break missingId;
      }

      id = R.id.optionWithdrawAccount;
      OptionView optionWithdrawAccount = ViewBindings.findChildViewById(rootView, id);
      if (optionWithdrawAccount == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayoutCompat; any other root type fails here with
      // ClassCastException.
      return new ActivityAccountSafeBinding((LinearLayoutCompat) rootView, optionChangePassword, optionDeleteAccount, optionWithdrawAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
