/*
 * Binds the views of a recommended-user list item: fifteen children under a ConstraintLayout root,
 * including a LinearLayoutCompat chat card, a RecyclerView, an avatar, several image badges and
 * four text views. Both inflate overloads pass the inflated root to bind, which searches for each
 * child by ID below the root in the same order as the constructor parameters. Only when every
 * lookup succeeds is the binding constructed, so all public fields are non-null; the first null
 * lookup ends binding with an exception that names that view's ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ry.user.R;

public final class ItemRecommendUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardChat;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarTag;

  @NonNull
  public final AppCompatImageView ivCardChat;

  @NonNull
  public final AppCompatImageView ivGoodTag;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivRealAvatarAuth;

  @NonNull
  public final AppCompatImageView ivVipLevel;

  /**
   * A RecyclerView nested inside the list item; as with any RecyclerView, it shows nothing until a
   * layout manager and adapter are set on it.
   */
  @NonNull
  public final RecyclerView layoutDynamic;

  /**
   * Both this field and layoutOnlineLabel are AppCompatImageView instances, so only image-view
   * methods apply to them.
   */
  @NonNull
  public final AppCompatImageView layoutLabel;

  @NonNull
  public final AppCompatImageView layoutOnlineLabel;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSignName;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  private ItemRecommendUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cardChat, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarTag, @NonNull AppCompatImageView ivCardChat,
      @NonNull AppCompatImageView ivGoodTag, @NonNull AppCompatImageView ivLabel,
      @NonNull AppCompatImageView ivRealAvatarAuth, @NonNull AppCompatImageView ivVipLevel,
      @NonNull RecyclerView layoutDynamic, @NonNull AppCompatImageView layoutLabel,
      @NonNull AppCompatImageView layoutOnlineLabel, @NonNull AppCompatTextView tvIntro,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvSignName,
      @NonNull AppCompatTextView tvUserInfo) {
    this.rootView = rootView;
    this.cardChat = cardChat;
    this.ivAvatar = ivAvatar;
    this.ivAvatarTag = ivAvatarTag;
    this.ivCardChat = ivCardChat;
    this.ivGoodTag = ivGoodTag;
    this.ivLabel = ivLabel;
    this.ivRealAvatarAuth = ivRealAvatarAuth;
    this.ivVipLevel = ivVipLevel;
    this.layoutDynamic = layoutDynamic;
    this.layoutLabel = layoutLabel;
    this.layoutOnlineLabel = layoutOnlineLabel;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.tvSignName = tvSignName;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root is detached and its layout params from the XML are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater create params suited to that parent
    // while leaving attachment to the explicit addView; with attachToParent true and a null
    // parent, that addView throws.
    View root = inflater.inflate(R.layout.item_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its search so that a break leaves id at the first absent view;
    // if the first eight views exist but layoutDynamic does not, id ends as R.id.layoutDynamic and
    // the remaining six are not searched.
    missingId: {
      id = R.id.cardChat;
      LinearLayoutCompat cardChat = ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarTag;
      AppCompatImageView ivAvatarTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTag == null) {
        break missingId;
      }

      id = R.id.ivCardChat;
      AppCompatImageView ivCardChat = ViewBindings.findChildViewById(rootView, id);
      if (ivCardChat == null) {
        break missingId;
      }

      id = R.id.ivGoodTag;
      AppCompatImageView ivGoodTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodTag == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivRealAvatarAuth;
      AppCompatImageView ivRealAvatarAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivRealAvatarAuth == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      AppCompatImageView ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.layoutDynamic;
      RecyclerView layoutDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamic == null) {
        break missingId;
      }

      id = R.id.layoutLabel;
      AppCompatImageView layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layoutOnlineLabel;
      AppCompatImageView layoutOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineLabel == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSignName;
      AppCompatTextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Arguments are positional and twelve of them share the AppCompatImageView or
      // AppCompatTextView types, so their order must follow the constructor exactly; swapping two
      // of the same type still compiles but binds the wrong views.
      return new ItemRecommendUserBinding((ConstraintLayout) rootView, cardChat, ivAvatar,
          ivAvatarTag, ivCardChat, ivGoodTag, ivLabel, ivRealAvatarAuth, ivVipLevel, layoutDynamic,
          layoutLabel, layoutOnlineLabel, tvIntro, tvNickname, tvSignName, tvUserInfo);
    }
    // getResourceName maps the int ID to its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
