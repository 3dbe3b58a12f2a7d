/*
 * Typed access to the settings screen layout: a logout button and thirteen OptionView rows under a
 * LinearLayoutCompat root. inflate builds the tree from activity_setting and hands it to bind.
 * bind looks up all fourteen children by id in a fixed order, then either constructs the binding
 * with every one of them or throws for the first id it cannot find. Callers read the public final
 * fields directly, and these never change after construction.
 */
package com.ry.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.setting.R;

import com.obreren.common.widget.OptionView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final OptionView optionAboutMe;

  @NonNull
  public final OptionView optionAccount;

  @NonNull
  public final OptionView optionBeauty;

  @NonNull
  public final OptionView optionBlacklist;

  @NonNull
  public final OptionView optionCharge;

  @NonNull
  public final OptionView optionCheckUpdate;

  @NonNull
  public final OptionView optionDataShare;

  @NonNull
  public final OptionView optionFunction;

  @NonNull
  public final OptionView optionPrivacyPolicy;

  @NonNull
  public final OptionView optionQuickAccost;

  @NonNull
  public final OptionView optionSystemPermission;

  @NonNull
  public final OptionView optionTeenageMode;

  @NonNull
  public final OptionView optionUserAgreement;

  /**
   * Private; only bind calls it, after checking each of the fourteen children, so every field set
   * here is non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLogout,
      @NonNull OptionView optionAboutMe,
      @NonNull OptionView optionAccount,
      @NonNull OptionView optionBeauty,
      @NonNull OptionView optionBlacklist,
      @NonNull OptionView optionCharge,
      @NonNull OptionView optionCheckUpdate,
      @NonNull OptionView optionDataShare,
      @NonNull OptionView optionFunction,
      @NonNull OptionView optionPrivacyPolicy,
      @NonNull OptionView optionQuickAccost,
      @NonNull OptionView optionSystemPermission,
      @NonNull OptionView optionTeenageMode,
      @NonNull OptionView optionUserAgreement) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.optionAboutMe = optionAboutMe;
    this.optionAccount = optionAccount;
    this.optionBeauty = optionBeauty;
    this.optionBlacklist = optionBlacklist;
    this.optionCharge = optionCharge;
    this.optionCheckUpdate = optionCheckUpdate;
    this.optionDataShare = optionDataShare;
    this.optionFunction = optionFunction;
    this.optionPrivacyPolicy = optionPrivacyPolicy;
    this.optionQuickAccost = optionQuickAccost;
    this.optionSystemPermission = optionSystemPermission;
    this.optionTeenageMode = optionTeenageMode;
    this.optionUserAgreement = optionUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params here. The separate
    // addView runs when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a missing child jumps to the code after it, skipping construction; reaching
    // the end of the block means all fourteen were found.
    missingId: {
      // Order matters for error reporting: btnLogout is checked first and optionUserAgreement
      // last. With optionBeauty and optionTeenageMode both missing, the exception names
      // optionBeauty.
      id = R.id.btnLogout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.optionAboutMe;
      OptionView optionAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (optionAboutMe == null) {
        break missingId;
      }

      id = R.id.optionAccount;
      OptionView optionAccount = ViewBindings.findChildViewById(rootView, id);
      if (optionAccount == null) {
        break missingId;
      }

      id = R.id.optionBeauty;
      OptionView optionBeauty = ViewBindings.findChildViewById(rootView, id);
      if (optionBeauty == null) {
        break missingId;
      }

      id = R.id.optionBlacklist;
      OptionView optionBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (optionBlacklist == null) {
        break missingId;
      }

      id = R.id.optionCharge;
      OptionView optionCharge = ViewBindings.findChildViewById(rootView, id);
      if (optionCharge == null) {
        break missingId;
      }

      id = R.id.optionCheckUpdate;
      OptionView optionCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckUpdate == null) {
        break missingId;
      }

      id = R.id.optionDataShare;
      OptionView optionDataShare = ViewBindings.findChildViewById(rootView, id);
      if (optionDataShare == null) {
        break missingId;
      }

      id = R.id.optionFunction;
      OptionView optionFunction = ViewBindings.findChildViewById(rootView, id);
      if (optionFunction == null) {
        break missingId;
      }

      id = R.id.optionPrivacyPolicy;
      OptionView optionPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (optionPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.optionQuickAccost;
      OptionView optionQuickAccost = ViewBindings.findChildViewById(rootView, id);
      if (optionQuickAccost == null) {
        break missingId;
      }

      id = R.id.optionSystemPermission;
      OptionView optionSystemPermission = ViewBindings.findChildViewById(rootView, id);
      if (optionSystemPermission == null) {
        break missingId;
      }

      id = R.id.optionTeenageMode;
      OptionView optionTeenageMode = ViewBindings.findChildViewById(rootView, id);
      if (optionTeenageMode == null) {
        break missingId;
      }

      id = R.id.optionUserAgreement;
      OptionView optionUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (optionUserAgreement == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, which the layout's top-level element must be;
      // otherwise this throws ClassCastException instead of the missing-view error.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, btnLogout, optionAboutMe, optionAccount, optionBeauty, optionBlacklist, optionCharge, optionCheckUpdate, optionDataShare, optionFunction, optionPrivacyPolicy, optionQuickAccost, optionSystemPermission, optionTeenageMode, optionUserAgreement);
    }
    // id still holds the last id assigned, the one whose lookup failed, and getResourceName turns
    // it into a package:id/entry name, such as one ending in id/optionBeauty.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
