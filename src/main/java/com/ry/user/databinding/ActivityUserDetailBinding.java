/*
 * Gives typed access to every view in the activity_user_detail layout, so callers never call
 * findViewById themselves. Either inflate method builds the view tree from that layout, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up each child by its ID and
 * stops at the first one that is absent. If all are present, it passes them to the private
 * constructor, which stores them in final fields that never change. getRoot then returns the top
 * ConstraintLayout, and the emptyView entry is kept as its own nested binding rather than as a raw
 * view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.databinding.CommonStateLoadingViewBinding;
import com.obreren.common.widget.AudioIntroView;
import com.obreren.common.widget.FloatLayout;
import com.obreren.common.widget.OptionView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ry.user.R;
import com.youth.banner.Banner;

/**
 * Objects can only be made through inflate or bind because the constructor is private. Each public
 * field therefore refers to a view inside the tree returned by getRoot, and it is found by the
 * lookup that carries the same name.
 */
public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to ConstraintLayout
   * only after every child lookup has succeeded, so a root of another type fails with
   * ClassCastException at that late point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AudioIntroView audioIntroView;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout Barrier draws nothing. It positions itself at the outer edge of the views
   * it references, so moving or hiding those views moves it too.
   */
  @NonNull
  public final Barrier barrierLabel;

  @NonNull
  public final ConstraintLayout bottomGroup;

  @NonNull
  public final AppCompatTextView btnChat;

  @NonNull
  public final AppCompatTextView btnFollow;

  @NonNull
  public final AppCompatTextView btnVideoCall;

  @NonNull
  public final AppCompatTextView btnVoiceCall;

  @NonNull
  public final AppCompatTextView btnWechat;

  /**
   * Holds a CommonStateLoadingViewBinding rather than a view. Views inside the emptyView child are
   * reached through this nested object, and its own getRoot returns that child.
   */
  @NonNull
  public final CommonStateLoadingViewBinding emptyView;

  @NonNull
  public final FloatLayout floatLayoutBasic;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references when its own
   * visibility is set. Toggling this field is therefore how a whole section is shown or hidden
   * together, and the same applies to groupSelfIntro.
   */
  @NonNull
  public final Group groupDynamic;

  @NonNull
  public final Group groupSelfIntro;

  @NonNull
  public final AppCompatImageView ivCharmLevel;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivLabelFreeVideoCall;

  @NonNull
  public final ShapeableImageView ivManAvatar;

  @NonNull
  public final AppCompatImageView ivMobileAuth;

  @NonNull
  public final AppCompatImageView ivRealAvatarAuth;

  @NonNull
  public final AppCompatImageView ivRealNameAuth;

  @NonNull
  public final AppCompatImageView ivSelfIntroPhoto;

  /**
   * Typed as AppCompatTextView despite its prefix, so text setters apply to it and image setters
   * do not.
   */
  @NonNull
  public final AppCompatTextView ivSource;

  @NonNull
  public final AppCompatImageView ivWealthLevel;

  @NonNull
  public final LinearLayoutCompat layoutPersonalSign;

  @NonNull
  public final LinearLayoutCompat linWechat;

  /**
   * Like listGift and listLabel, this RecyclerView shows nothing until the caller gives it a
   * LayoutManager and an adapter. This binding sets neither.
   */
  @NonNull
  public final RecyclerView listDynamic;

  @NonNull
  public final RecyclerView listGift;

  @NonNull
  public final RecyclerView listLabel;

  @NonNull
  public final OptionView optionBasic;

  @NonNull
  public final OptionView optionDynamic;

  @NonNull
  public final OptionView optionGiftShow;

  @NonNull
  public final OptionView optionLabel;

  @NonNull
  public final OptionView optionSelfIntro;

  @NonNull
  public final OptionView optionService;

  /**
   * Held as a plain View, so only View methods are available without a cast. The same is true of
   * spaceBottom and statusBarView.
   */
  @NonNull
  public final View profileBgView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatImageView titleBarMenu;

  @NonNull
  public final AppCompatImageView titleBarNavBtn;

  @NonNull
  public final AppCompatTextView titleBarTitle;

  @NonNull
  public final LinearLayoutCompat topBar;

  @NonNull
  public final AppCompatTextView tvAvatarFrame;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPersonalSign;

  @NonNull
  public final AppCompatTextView tvRealAvatarAuth;

  @NonNull
  public final AppCompatTextView tvSelfIntroText;

  @NonNull
  public final AppCompatTextView tvService;

  private ActivityUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioIntroView audioIntroView, @NonNull ImageView avatarFrame,
      @NonNull ConstraintLayout avatarLayout, @NonNull Banner banner,
      @NonNull Barrier barrierLabel, @NonNull ConstraintLayout bottomGroup,
      @NonNull AppCompatTextView btnChat, @NonNull AppCompatTextView btnFollow,
      @NonNull AppCompatTextView btnVideoCall, @NonNull AppCompatTextView btnVoiceCall,
      @NonNull AppCompatTextView btnWechat, @NonNull CommonStateLoadingViewBinding emptyView,
      @NonNull FloatLayout floatLayoutBasic, @NonNull Group groupDynamic,
      @NonNull Group groupSelfIntro, @NonNull AppCompatImageView ivCharmLevel,
      @NonNull AppCompatImageView ivContact, @NonNull AppCompatImageView ivLabelFreeVideoCall,
      @NonNull ShapeableImageView ivManAvatar, @NonNull AppCompatImageView ivMobileAuth,
      @NonNull AppCompatImageView ivRealAvatarAuth, @NonNull AppCompatImageView ivRealNameAuth,
      @NonNull AppCompatImageView ivSelfIntroPhoto, @NonNull AppCompatTextView ivSource,
      @NonNull AppCompatImageView ivWealthLevel,
      @NonNull LinearLayoutCompat layoutPersonalSign, @NonNull LinearLayoutCompat linWechat,
      @NonNull RecyclerView listDynamic, @NonNull RecyclerView listGift,
      @NonNull RecyclerView listLabel, @NonNull OptionView optionBasic,
      @NonNull OptionView optionDynamic, @NonNull OptionView optionGiftShow,
      @NonNull OptionView optionLabel, @NonNull OptionView optionSelfIntro,
      @NonNull OptionView optionService, @NonNull View profileBgView,
      @NonNull NestedScrollView scrollView, @NonNull View spaceBottom, @NonNull View statusBarView,
      @NonNull SVGAImageView svgaImageView, @NonNull ConstraintLayout titleBar,
      @NonNull AppCompatImageView titleBarMenu, @NonNull AppCompatImageView titleBarNavBtn,
      @NonNull AppCompatTextView titleBarTitle, @NonNull LinearLayoutCompat topBar,
      @NonNull AppCompatTextView tvAvatarFrame, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvPersonalSign, @NonNull AppCompatTextView tvRealAvatarAuth,
      @NonNull AppCompatTextView tvSelfIntroText, @NonNull AppCompatTextView tvService) {
    this.rootView = rootView;
    this.audioIntroView = audioIntroView;
    this.avatarFrame = avatarFrame;
    this.avatarLayout = avatarLayout;
    this.banner = banner;
    this.barrierLabel = barrierLabel;
    this.bottomGroup = bottomGroup;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnVideoCall = btnVideoCall;
    this.btnVoiceCall = btnVoiceCall;
    this.btnWechat = btnWechat;
    this.emptyView = emptyView;
    this.floatLayoutBasic = floatLayoutBasic;
    this.groupDynamic = groupDynamic;
    this.groupSelfIntro = groupSelfIntro;
    this.ivCharmLevel = ivCharmLevel;
    this.ivContact = ivContact;
    this.ivLabelFreeVideoCall = ivLabelFreeVideoCall;
    this.ivManAvatar = ivManAvatar;
    this.ivMobileAuth = ivMobileAuth;
    this.ivRealAvatarAuth = ivRealAvatarAuth;
    this.ivRealNameAuth = ivRealNameAuth;
    this.ivSelfIntroPhoto = ivSelfIntroPhoto;
    this.ivSource = ivSource;
    this.ivWealthLevel = ivWealthLevel;
    this.layoutPersonalSign = layoutPersonalSign;
    this.linWechat = linWechat;
    this.listDynamic = listDynamic;
    this.listGift = listGift;
    this.listLabel = listLabel;
    this.optionBasic = optionBasic;
    this.optionDynamic = optionDynamic;
    this.optionGiftShow = optionGiftShow;
    this.optionLabel = optionLabel;
    this.optionSelfIntro = optionSelfIntro;
    this.optionService = optionService;
    this.profileBgView = profileBgView;
    this.scrollView = scrollView;
    this.spaceBottom = spaceBottom;
    this.statusBarView = statusBarView;
    this.svgaImageView = svgaImageView;
    this.titleBar = titleBar;
    this.titleBarMenu = titleBarMenu;
    this.titleBarNavBtn = titleBarNavBtn;
    this.titleBarTitle = titleBarTitle;
    this.topBar = topBar;
    this.tvAvatarFrame = tvAvatarFrame;
    this.tvNickname = tvNickname;
    this.tvPersonalSign = tvPersonalSign;
    this.tvRealAvatarAuth = tvRealAvatarAuth;
    this.tvSelfIntroText = tvSelfIntroText;
    this.tvService = tvService;
  }

  /**
   * Returns the same instance on every call. The ConstraintLayout return type narrows the View
   * required by ViewBinding, so callers can use layout-specific methods without a cast. This is
   * the view to hand to setContentView or to return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater then ignores the layout_ attributes
   * on the XML root, and whoever adds the returned root to a container supplies the layout params.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used both to build layout params that match its type and, when attachToParent is
   * true, as the container that the root is added to.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // Attaching is done here by hand, so the returned binding still wraps the inflated root. If
    // attachToParent is true while parent is null, the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, for example by a fragment or through an include. The
   * view must be a ConstraintLayout that contains a child with each ID looked up below, and the
   * types must match. Otherwise the method throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a single exit for every failed lookup, and id always holds the ID
    // being tried. For example, if btnChat is absent, the lookups before it have succeeded and id
    // equals R.id.btnChat. The break skips every later lookup and the constructor, so the
    // exception names btnChat.
    missingId: {
      id = R.id.audioIntroView;
      // findChildViewById searches the children of rootView, not rootView itself, and returns the
      // first match in child order. The result is cast to the declared type as it is assigned, so
      // a view with the right ID but the wrong class throws ClassCastException here rather than
      // being reported as missing.
      AudioIntroView audioIntroView = ViewBindings.findChildViewById(rootView, id);
      if (audioIntroView == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrierLabel;
      Barrier barrierLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierLabel == null) {
        break missingId;
      }

      id = R.id.bottomGroup;
      ConstraintLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.btnChat;
      AppCompatTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      AppCompatTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnVideoCall;
      AppCompatTextView btnVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoCall == null) {
        break missingId;
      }

      id = R.id.btnVoiceCall;
      AppCompatTextView btnVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceCall == null) {
        break missingId;
      }

      id = R.id.btnWechat;
      AppCompatTextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Fetched as a plain View because the nested binding's bind method takes a View and checks
      // that view's own children itself.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own NullPointerException if the included
      // layout lacks a required child. In that case the lookups after this line never run, and the
      // error names the nested ID, not one from this layout.
      CommonStateLoadingViewBinding binding_emptyView = CommonStateLoadingViewBinding.bind(emptyView);

      id = R.id.floatLayoutBasic;
      FloatLayout floatLayoutBasic = ViewBindings.findChildViewById(rootView, id);
      if (floatLayoutBasic == null) {
        break missingId;
      }

      id = R.id.groupDynamic;
      Group groupDynamic = ViewBindings.findChildViewById(rootView, id);
      if (groupDynamic == null) {
        break missingId;
      }

      id = R.id.groupSelfIntro;
      Group groupSelfIntro = ViewBindings.findChildViewById(rootView, id);
      if (groupSelfIntro == null) {
        break missingId;
      }

      id = R.id.ivCharmLevel;
      AppCompatImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.ivContact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivLabelFreeVideoCall;
      AppCompatImageView ivLabelFreeVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelFreeVideoCall == null) {
        break missingId;
      }

      id = R.id.ivManAvatar;
      ShapeableImageView ivManAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivManAvatar == null) {
        break missingId;
      }

      id = R.id.ivMobileAuth;
      AppCompatImageView ivMobileAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileAuth == null) {
        break missingId;
      }

      id = R.id.ivRealAvatarAuth;
      AppCompatImageView ivRealAvatarAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivRealAvatarAuth == null) {
        break missingId;
      }

      id = R.id.ivRealNameAuth;
      AppCompatImageView ivRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameAuth == null) {
        break missingId;
      }

      id = R.id.ivSelfIntroPhoto;
      AppCompatImageView ivSelfIntroPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfIntroPhoto == null) {
        break missingId;
      }

      id = R.id.ivSource;
      AppCompatTextView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.ivWealthLevel;
      AppCompatImageView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthLevel == null) {
        break missingId;
      }

      id = R.id.layoutPersonalSign;
      LinearLayoutCompat layoutPersonalSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalSign == null) {
        break missingId;
      }

      id = R.id.linWechat;
      LinearLayoutCompat linWechat = ViewBindings.findChildViewById(rootView, id);
      if (linWechat == null) {
        break missingId;
      }

      id = R.id.listDynamic;
      RecyclerView listDynamic = ViewBindings.findChildViewById(rootView, id);
      if (listDynamic == null) {
        break missingId;
      }

      id = R.id.listGift;
      RecyclerView listGift = ViewBindings.findChildViewById(rootView, id);
      if (listGift == null) {
        break missingId;
      }

      id = R.id.listLabel;
      RecyclerView listLabel = ViewBindings.findChildViewById(rootView, id);
      if (listLabel == null) {
        break missingId;
      }

      id = R.id.optionBasic;
      OptionView optionBasic = ViewBindings.findChildViewById(rootView, id);
      if (optionBasic == null) {
        break missingId;
      }

      id = R.id.optionDynamic;
      OptionView optionDynamic = ViewBindings.findChildViewById(rootView, id);
      if (optionDynamic == null) {
        break missingId;
      }

      id = R.id.optionGiftShow;
      OptionView optionGiftShow = ViewBindings.findChildViewById(rootView, id);
      if (optionGiftShow == null) {
        break missingId;
      }

      id = R.id.optionLabel;
      OptionView optionLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel == null) {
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

      id = R.id.profileBgView;
      View profileBgView = ViewBindings.findChildViewById(rootView, id);
      if (profileBgView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBarMenu;
      AppCompatImageView titleBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMenu == null) {
        break missingId;
      }

      id = R.id.titleBarNavBtn;
      AppCompatImageView titleBarNavBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBarNavBtn == null) {
        break missingId;
      }

      id = R.id.titleBarTitle;
      AppCompatTextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayoutCompat topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAvatarFrame;
      AppCompatTextView tvAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarFrame == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPersonalSign;
      AppCompatTextView tvPersonalSign = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalSign == null) {
        break missingId;
      }

      id = R.id.tvRealAvatarAuth;
      AppCompatTextView tvRealAvatarAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvRealAvatarAuth == null) {
        break missingId;
      }

      id = R.id.tvSelfIntroText;
      AppCompatTextView tvSelfIntroText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfIntroText == null) {
        break missingId;
      }

      id = R.id.tvService;
      AppCompatTextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // This line is reached only when every lookup has returned a view. The arguments must match
      // the constructor's parameter order exactly, because many of them share a type and a swap
      // would still compile.
      return new ActivityUserDetailBinding((ConstraintLayout) rootView, audioIntroView, avatarFrame,
          avatarLayout, banner, barrierLabel, bottomGroup, btnChat, btnFollow, btnVideoCall,
          btnVoiceCall, btnWechat, binding_emptyView, floatLayoutBasic, groupDynamic,
          groupSelfIntro, ivCharmLevel, ivContact, ivLabelFreeVideoCall, ivManAvatar, ivMobileAuth,
          ivRealAvatarAuth, ivRealNameAuth, ivSelfIntroPhoto, ivSource, ivWealthLevel,
          layoutPersonalSign, linWechat, listDynamic, listGift, listLabel, optionBasic, optionDynamic,
          optionGiftShow, optionLabel, optionSelfIntro, optionService, profileBgView, scrollView,
          spaceBottom, statusBarView, svgaImageView, titleBar, titleBarMenu, titleBarNavBtn,
          titleBarTitle, topBar, tvAvatarFrame, tvNickname, tvPersonalSign, tvRealAvatarAuth,
          tvSelfIntroText, tvService);
    }
    // Runs only after a break. getResourceName gives the full package:type/entry name of the
    // missing ID, which makes the message readable when the same short name exists in more than
    // one module.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name. Callers
    // that catch a narrower exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
