/*
 * Wraps the views of the fragment_mine layout in typed, final fields so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from R.layout.fragment_mine
 * and pass its root to bind. bind looks up every required child by id in a fixed order. Once all
 * are found, it hands them and the root to the private constructor. The first id that cannot be
 * found ends the lookups and throws a NullPointerException naming that id, so a binding object
 * exists only when every field is set. The root must be a SmartRefreshLayout, because bind casts
 * it to that type.
 */
package com.ry.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreren.common.widget.OptionView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ry.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds only the references stored at construction and never queries the tree again, so if views
 * are later removed or replaced in the hierarchy, the fields still point to the instances found at
 * bind time.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Private and typed as SmartRefreshLayout so getRoot can return the concrete type; it is the
     * same object that was passed to bind.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Every public field below is final, and bind refuses to build the object when any lookup
     * returns null, so none of them is null once a binding exists.
     */
    @NonNull
    public final Banner banner;

    /**
     * Barrier fields are ConstraintLayout helpers that position other views; they are bound like
     * any other child, so removing one from the layout also makes bind fail.
     */
    @NonNull
    public final Barrier barrierAvatar;

    @NonNull
    public final Barrier barrierFriends;

    @NonNull
    public final AppCompatTextView btnEdit;

    @NonNull
    public final AppCompatButton btnSignIn;

    @NonNull
    public final ConstraintLayout centerFunction;

    @NonNull
    public final ConstraintLayout conVip;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivName;

    @NonNull
    public final AppCompatImageView ivNow;

    @NonNull
    public final AppCompatImageView ivRealAvatarAuth;

    @NonNull
    public final AppCompatImageView ivVip;

    @NonNull
    public final LinearLayoutCompat layoutPerfectReward;

    @NonNull
    public final ConstraintLayout layoutSignIn;

    @NonNull
    public final LinearLayoutCompat linFree;

    /**
     * Only the reference is bound here; the adapter and layout manager are left for the caller to
     * set.
     */
    @NonNull
    public final RecyclerView listSignIn;

    /**
     * bind checks only that a view with this id exists; if a view of another class carried the id,
     * the typed assignment in bind would fail with a ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final OptionView optionActive;

    @NonNull
    public final OptionView optionAuth;

    @NonNull
    public final OptionView optionBlind;

    @NonNull
    public final OptionView optionCharge;

    @NonNull
    public final OptionView optionDynamic;

    @NonNull
    public final OptionView optionGoddessLevel;

    @NonNull
    public final OptionView optionInviter;

    @NonNull
    public final OptionView optionNotDisturb;

    @NonNull
    public final OptionView optionNotice;

    @NonNull
    public final OptionView optionQuickAccost;

    @NonNull
    public final OptionView optionQuickReply;

    @NonNull
    public final OptionView optionServer;

    @NonNull
    public final OptionView optionSetting;

    @NonNull
    public final OptionView optionTask;

    @NonNull
    public final OptionView optionTempVip;

    @NonNull
    public final OptionView optionUserVideo;

    @NonNull
    public final AppCompatImageView topBgView;

    @NonNull
    public final AppCompatTextView tvExpireTime;

    @NonNull
    public final AppCompatTextView tvFans;

    @NonNull
    public final AppCompatTextView tvFollow;

    @NonNull
    public final AppCompatTextView tvFreeVideo;

    @NonNull
    public final AppCompatTextView tvFreeVoice;

    @NonNull
    public final AppCompatTextView tvIntro;

    @NonNull
    public final AppCompatTextView tvInvite;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvRecharge;

    @NonNull
    public final AppCompatTextView tvSignDays;

    @NonNull
    public final AppCompatTextView tvTask;

    @NonNull
    public final AppCompatTextView tvUserId;

    @NonNull
    public final AppCompatTextView tvVisitor;

    @NonNull
    public final AppCompatTextView tvVisitorUnread;

    @NonNull
    public final AppCompatTextView tvWithdraw;

    /**
     * Typed as plain View, so the layout may use any view class for this id without changing the
     * binding.
     */
    @NonNull
    public final View viewTaskRemind;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the argument list in bind exactly: many parameters
     * share a type, so a swapped pair would still compile but would wire the wrong views to
     * fields.
     */
    private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
            @NonNull Barrier barrierAvatar, @NonNull Barrier barrierFriends,
            @NonNull AppCompatTextView btnEdit, @NonNull AppCompatButton btnSignIn,
            @NonNull ConstraintLayout centerFunction, @NonNull ConstraintLayout conVip,
            @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivLogo,
            @NonNull AppCompatImageView ivName, @NonNull AppCompatImageView ivNow,
            @NonNull AppCompatImageView ivRealAvatarAuth, @NonNull AppCompatImageView ivVip,
            @NonNull LinearLayoutCompat layoutPerfectReward,
            @NonNull ConstraintLayout layoutSignIn, @NonNull LinearLayoutCompat linFree,
            @NonNull RecyclerView listSignIn, @NonNull OptionView optionActive,
            @NonNull OptionView optionAuth, @NonNull OptionView optionBlind,
            @NonNull OptionView optionCharge, @NonNull OptionView optionDynamic,
            @NonNull OptionView optionGoddessLevel, @NonNull OptionView optionInviter,
            @NonNull OptionView optionNotDisturb, @NonNull OptionView optionNotice,
            @NonNull OptionView optionQuickAccost, @NonNull OptionView optionQuickReply,
            @NonNull OptionView optionServer, @NonNull OptionView optionSetting,
            @NonNull OptionView optionTask, @NonNull OptionView optionTempVip,
            @NonNull OptionView optionUserVideo, @NonNull AppCompatImageView topBgView,
            @NonNull AppCompatTextView tvExpireTime, @NonNull AppCompatTextView tvFans,
            @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvFreeVideo,
            @NonNull AppCompatTextView tvFreeVoice, @NonNull AppCompatTextView tvIntro,
            @NonNull AppCompatTextView tvInvite, @NonNull AppCompatTextView tvNickname,
            @NonNull AppCompatTextView tvRecharge, @NonNull AppCompatTextView tvSignDays,
            @NonNull AppCompatTextView tvTask, @NonNull AppCompatTextView tvUserId,
            @NonNull AppCompatTextView tvVisitor, @NonNull AppCompatTextView tvVisitorUnread,
            @NonNull AppCompatTextView tvWithdraw, @NonNull View viewTaskRemind) {
        // Plain assignments with no checks of their own; each argument was checked for null in
        // bind before this runs.
        this.rootView = rootView;
        this.banner = banner;
        this.barrierAvatar = barrierAvatar;
        this.barrierFriends = barrierFriends;
        this.btnEdit = btnEdit;
        this.btnSignIn = btnSignIn;
        this.centerFunction = centerFunction;
        this.conVip = conVip;
        this.ivAvatar = ivAvatar;
        this.ivLogo = ivLogo;
        this.ivName = ivName;
        this.ivNow = ivNow;
        this.ivRealAvatarAuth = ivRealAvatarAuth;
        this.ivVip = ivVip;
        this.layoutPerfectReward = layoutPerfectReward;
        this.layoutSignIn = layoutSignIn;
        this.linFree = linFree;
        this.listSignIn = listSignIn;
        this.optionActive = optionActive;
        this.optionAuth = optionAuth;
        this.optionBlind = optionBlind;
        this.optionCharge = optionCharge;
        this.optionDynamic = optionDynamic;
        this.optionGoddessLevel = optionGoddessLevel;
        this.optionInviter = optionInviter;
        this.optionNotDisturb = optionNotDisturb;
        this.optionNotice = optionNotice;
        this.optionQuickAccost = optionQuickAccost;
        this.optionQuickReply = optionQuickReply;
        this.optionServer = optionServer;
        this.optionSetting = optionSetting;
        this.optionTask = optionTask;
        this.optionTempVip = optionTempVip;
        this.optionUserVideo = optionUserVideo;
        this.topBgView = topBgView;
        this.tvExpireTime = tvExpireTime;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.tvFreeVideo = tvFreeVideo;
        this.tvFreeVoice = tvFreeVoice;
        this.tvIntro = tvIntro;
        this.tvInvite = tvInvite;
        this.tvNickname = tvNickname;
        this.tvRecharge = tvRecharge;
        this.tvSignDays = tvSignDays;
        this.tvTask = tvTask;
        this.tvUserId = tvUserId;
        this.tvVisitor = tvVisitor;
        this.tvVisitorUnread = tvVisitorUnread;
        this.tvWithdraw = tvWithdraw;
        this.viewTaskRemind = viewTaskRemind;
    }

    /**
     * Satisfies ViewBinding with a covariant return type, letting callers use SmartRefreshLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        // Returns the same instance on every call; no view is created or looked up here.
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment: the root is inflated
     * detached, its XML layout parameters are not resolved against any container, and the caller
     * must attach it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * addView on it directly.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is always the layout's own top
        // view. With true, LayoutInflater would return the parent instead, and bind would search
        // the wrong tree. When a parent is given, it still supplies layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // Attaching by hand after inflation gives the same hierarchy as inflating with attachment,
        // while root keeps referring to the layout's top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing id throws only after the view has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Usable on its own for a tree inflated elsewhere, as long as that tree has a
     * SmartRefreshLayout root and carries every id below with matching view types.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // The id of the view currently looked up, reported if it is missing
        int id;
        // The labeled block gives one exit for all failures: any break skips the constructor call
        // and falls through to the exception below, with id still holding the lookup that failed.
        missingId: {
            // Setting id before each lookup lets the error name the right view. For example, if
            // banner is found but barrierAvatar is not, the break leaves id equal to
            // R.id.barrierAvatar, and the message names that id.
            id = R.id.banner;
            // ViewBindings.findChildViewById searches the views under rootView, not rootView
            // itself, and returns null when none carries the id.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Lookups stop at the first miss, so when several ids are absent, only the earliest
            // one in this sequence is reported; restoring it may then expose the next one.
            id = R.id.barrierAvatar;
            Barrier barrierAvatar = ViewBindings.findChildViewById(rootView, id);
            if (barrierAvatar == null) {
                break missingId;
            }

            id = R.id.barrierFriends;
            Barrier barrierFriends = ViewBindings.findChildViewById(rootView, id);
            if (barrierFriends == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnSignIn;
            AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignIn == null) {
                break missingId;
            }

            id = R.id.centerFunction;
            ConstraintLayout centerFunction = ViewBindings.findChildViewById(rootView, id);
            if (centerFunction == null) {
                break missingId;
            }

            // Ids written with underscores, such as con_vip here, map to camelCase field names, so
            // the R.id constant and the field differ in spelling; a search for the field name
            // alone will not find the id.
            id = R.id.con_vip;
            ConstraintLayout conVip = ViewBindings.findChildViewById(rootView, id);
            if (conVip == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Another underscore id: the constant is iv_name while the field is ivName.
            id = R.id.iv_name;
            AppCompatImageView ivName = ViewBindings.findChildViewById(rootView, id);
            if (ivName == null) {
                break missingId;
            }

            id = R.id.iv_now;
            AppCompatImageView ivNow = ViewBindings.findChildViewById(rootView, id);
            if (ivNow == null) {
                break missingId;
            }

            id = R.id.ivRealAvatarAuth;
            AppCompatImageView ivRealAvatarAuth = ViewBindings.findChildViewById(rootView, id);
            if (ivRealAvatarAuth == null) {
                break missingId;
            }

            id = R.id.ivVip;
            AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.layoutPerfectReward;
            LinearLayoutCompat layoutPerfectReward = ViewBindings.findChildViewById(rootView, id);
            if (layoutPerfectReward == null) {
                break missingId;
            }

            id = R.id.layoutSignIn;
            ConstraintLayout layoutSignIn = ViewBindings.findChildViewById(rootView, id);
            if (layoutSignIn == null) {
                break missingId;
            }

            id = R.id.linFree;
            LinearLayoutCompat linFree = ViewBindings.findChildViewById(rootView, id);
            if (linFree == null) {
                break missingId;
            }

            id = R.id.listSignIn;
            RecyclerView listSignIn = ViewBindings.findChildViewById(rootView, id);
            if (listSignIn == null) {
                break missingId;
            }

            id = R.id.optionActive;
            OptionView optionActive = ViewBindings.findChildViewById(rootView, id);
            if (optionActive == null) {
                break missingId;
            }

            id = R.id.optionAuth;
            OptionView optionAuth = ViewBindings.findChildViewById(rootView, id);
            if (optionAuth == null) {
                break missingId;
            }

            id = R.id.optionBlind;
            OptionView optionBlind = ViewBindings.findChildViewById(rootView, id);
            if (optionBlind == null) {
                break missingId;
            }

            id = R.id.optionCharge;
            OptionView optionCharge = ViewBindings.findChildViewById(rootView, id);
            if (optionCharge == null) {
                break missingId;
            }

            id = R.id.optionDynamic;
            OptionView optionDynamic = ViewBindings.findChildViewById(rootView, id);
            if (optionDynamic == null) {
                break missingId;
            }

            id = R.id.optionGoddessLevel;
            OptionView optionGoddessLevel = ViewBindings.findChildViewById(rootView, id);
            if (optionGoddessLevel == null) {
                break missingId;
            }

            id = R.id.optionInviter;
            OptionView optionInviter = ViewBindings.findChildViewById(rootView, id);
            if (optionInviter == null) {
                break missingId;
            }

            id = R.id.optionNotDisturb;
            OptionView optionNotDisturb = ViewBindings.findChildViewById(rootView, id);
            if (optionNotDisturb == null) {
                break missingId;
            }

            id = R.id.optionNotice;
            OptionView optionNotice = ViewBindings.findChildViewById(rootView, id);
            if (optionNotice == null) {
                break missingId;
            }

            id = R.id.optionQuickAccost;
            OptionView optionQuickAccost = ViewBindings.findChildViewById(rootView, id);
            if (optionQuickAccost == null) {
                break missingId;
            }

            id = R.id.optionQuickReply;
            OptionView optionQuickReply = ViewBindings.findChildViewById(rootView, id);
            if (optionQuickReply == null) {
                break missingId;
            }

            id = R.id.optionServer;
            OptionView optionServer = ViewBindings.findChildViewById(rootView, id);
            if (optionServer == null) {
                break missingId;
            }

            id = R.id.optionSetting;
            OptionView optionSetting = ViewBindings.findChildViewById(rootView, id);
            if (optionSetting == null) {
                break missingId;
            }

            id = R.id.optionTask;
            OptionView optionTask = ViewBindings.findChildViewById(rootView, id);
            if (optionTask == null) {
                break missingId;
            }

            id = R.id.optionTempVip;
            OptionView optionTempVip = ViewBindings.findChildViewById(rootView, id);
            if (optionTempVip == null) {
                break missingId;
            }

            id = R.id.optionUserVideo;
            OptionView optionUserVideo = ViewBindings.findChildViewById(rootView, id);
            if (optionUserVideo == null) {
                break missingId;
            }

            id = R.id.topBgView;
            AppCompatImageView topBgView = ViewBindings.findChildViewById(rootView, id);
            if (topBgView == null) {
                break missingId;
            }

            // Likewise, the constant is tv_expire_time while the field is tvExpireTime.
            id = R.id.tv_expire_time;
            AppCompatTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTime == null) {
                break missingId;
            }

            id = R.id.tvFans;
            AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvFreeVideo;
            AppCompatTextView tvFreeVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeVideo == null) {
                break missingId;
            }

            id = R.id.tvFreeVoice;
            AppCompatTextView tvFreeVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeVoice == null) {
                break missingId;
            }

            id = R.id.tvIntro;
            AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tvInvite;
            AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            AppCompatTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tvSignDays;
            AppCompatTextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
            if (tvSignDays == null) {
                break missingId;
            }

            id = R.id.tvTask;
            AppCompatTextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            id = R.id.tvUserId;
            AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tvVisitor;
            AppCompatTextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitor == null) {
                break missingId;
            }

            id = R.id.tvVisitorUnread;
            AppCompatTextView tvVisitorUnread = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorUnread == null) {
                break missingId;
            }

            id = R.id.tvWithdraw;
            AppCompatTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every required view was found.
            id = R.id.viewTaskRemind;
            View viewTaskRemind = ViewBindings.findChildViewById(rootView, id);
            if (viewTaskRemind == null) {
                break missingId;
            }

            // The cast succeeds only if the layout's root element is a SmartRefreshLayout; any
            // other root type fails here with a ClassCastException, not with the missing-view
            // error.
            return new FragmentMineBinding((SmartRefreshLayout) rootView, banner, barrierAvatar,
                    barrierFriends, btnEdit, btnSignIn, centerFunction, conVip, ivAvatar, ivLogo,
                    ivName, ivNow, ivRealAvatarAuth, ivVip, layoutPerfectReward, layoutSignIn,
                    linFree, listSignIn, optionActive, optionAuth, optionBlind, optionCharge,
                    optionDynamic, optionGoddessLevel, optionInviter, optionNotDisturb,
                    optionNotice, optionQuickAccost, optionQuickReply, optionServer,
                    optionSetting, optionTask, optionTempVip, optionUserVideo, topBgView,
                    tvExpireTime, tvFans, tvFollow, tvFreeVideo, tvFreeVoice, tvIntro, tvInvite,
                    tvNickname, tvRecharge, tvSignDays, tvTask, tvUserId, tvVisitor,
                    tvVisitorUnread, tvWithdraw, viewTaskRemind);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message says which view is absent instead of showing a
        // raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind, and through it both inflate overloads,
        // true to their NonNull return annotations.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
