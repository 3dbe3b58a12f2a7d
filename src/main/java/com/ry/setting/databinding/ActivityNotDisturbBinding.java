/*
 * Binds the do-not-disturb layout to a typed object that holds its root LinearLayoutCompat and
 * twenty-one children: seven check boxes, twelve text views, one ConstraintLayout and one plain
 * View. Callers get an instance from inflate, which creates the tree from
 * R.layout.activity_not_disturb and passes it on, or from bind on a tree they already have. bind
 * resolves each child by id in a fixed order and throws on the first one that is absent. Otherwise
 * it returns a binding whose final fields all refer to views inside that root.
 */
package com.ry.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.setting.R;

/**
 * 消息免打扰页面
 *
 */
public final class ActivityNotDisturbBinding implements ViewBinding {
    /**
     * Private, with getRoot as its only accessor, which returns the LinearLayoutCompat type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Seven check boxes are stored here. checkboxWhoSeeMe is the only one that has no text view or
     * description field in this class.
     */
    @NonNull
    public final CheckBox checkboxDoNotDisturbMode;

    @NonNull
    public final CheckBox checkboxNewMsgSound;

    @NonNull
    public final CheckBox checkboxNewMsgVibrate;

    @NonNull
    public final CheckBox checkboxOfficialNotice;

    @NonNull
    public final CheckBox checkboxPersonalized;

    @NonNull
    public final CheckBox checkboxVideoCall;

    @NonNull
    public final CheckBox checkboxWhoSeeMe;

    /**
     * Its name lacks the tv prefix, so alphabetical ordering places it between the check boxes and
     * layoutDoNotDisturbMode, both here and in bind.
     */
    @NonNull
    public final AppCompatTextView doNotDisturbModeDesc;

    @NonNull
    public final ConstraintLayout layoutDoNotDisturbMode;

    /**
     * Declared as a plain View, so a view of any class with this id satisfies the lookup and
     * cannot fail the cast.
     */
    @NonNull
    public final View lineNewMsg;

    @NonNull
    public final AppCompatTextView tvDoNotDisturbMode;

    @NonNull
    public final AppCompatTextView tvNewMsgSound;

    @NonNull
    public final AppCompatTextView tvNewMsgSoundDesc;

    @NonNull
    public final AppCompatTextView tvNewMsgVibrate;

    @NonNull
    public final AppCompatTextView tvNewMsgVibrateDesc;

    @NonNull
    public final AppCompatTextView tvOfficialNotice;

    @NonNull
    public final AppCompatTextView tvOfficialNoticeDesc;

    @NonNull
    public final AppCompatTextView tvPersonalized;

    @NonNull
    public final AppCompatTextView tvPersonalizedDesc;

    @NonNull
    public final AppCompatTextView tvVideoCall;

    @NonNull
    public final AppCompatTextView tvVideoCallDesc;

    /**
     * The argument order must match the call in bind exactly. The eleven tv parameters share one
     * type, so a swapped pair such as tvNewMsgSound and tvNewMsgSoundDesc compiles without error
     * but binds each field to the other's view.
     */
    private ActivityNotDisturbBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull CheckBox checkboxDoNotDisturbMode, @NonNull CheckBox checkboxNewMsgSound,
        @NonNull CheckBox checkboxNewMsgVibrate, @NonNull CheckBox checkboxOfficialNotice,
        @NonNull CheckBox checkboxPersonalized, @NonNull CheckBox checkboxVideoCall,
        @NonNull CheckBox checkboxWhoSeeMe, @NonNull AppCompatTextView doNotDisturbModeDesc,
        @NonNull ConstraintLayout layoutDoNotDisturbMode, @NonNull View lineNewMsg,
        @NonNull AppCompatTextView tvDoNotDisturbMode, @NonNull AppCompatTextView tvNewMsgSound,
        @NonNull AppCompatTextView tvNewMsgSoundDesc, @NonNull AppCompatTextView tvNewMsgVibrate,
        @NonNull AppCompatTextView tvNewMsgVibrateDesc, @NonNull AppCompatTextView tvOfficialNotice,
        @NonNull AppCompatTextView tvOfficialNoticeDesc, @NonNull AppCompatTextView tvPersonalized,
        @NonNull AppCompatTextView tvPersonalizedDesc, @NonNull AppCompatTextView tvVideoCall,
        @NonNull AppCompatTextView tvVideoCallDesc) {
        this.rootView = rootView;
        this.checkboxDoNotDisturbMode = checkboxDoNotDisturbMode;
        this.checkboxNewMsgSound = checkboxNewMsgSound;
        this.checkboxNewMsgVibrate = checkboxNewMsgVibrate;
        this.checkboxOfficialNotice = checkboxOfficialNotice;
        this.checkboxPersonalized = checkboxPersonalized;
        this.checkboxVideoCall = checkboxVideoCall;
        this.checkboxWhoSeeMe = checkboxWhoSeeMe;
        this.doNotDisturbModeDesc = doNotDisturbModeDesc;
        this.layoutDoNotDisturbMode = layoutDoNotDisturbMode;
        this.lineNewMsg = lineNewMsg;
        this.tvDoNotDisturbMode = tvDoNotDisturbMode;
        this.tvNewMsgSound = tvNewMsgSound;
        this.tvNewMsgSoundDesc = tvNewMsgSoundDesc;
        this.tvNewMsgVibrate = tvNewMsgVibrate;
        this.tvNewMsgVibrateDesc = tvNewMsgVibrateDesc;
        this.tvOfficialNotice = tvOfficialNotice;
        this.tvOfficialNoticeDesc = tvOfficialNoticeDesc;
        this.tvPersonalized = tvPersonalized;
        this.tvPersonalizedDesc = tvPersonalizedDesc;
        this.tvVideoCall = tvVideoCall;
        this.tvVideoCallDesc = tvVideoCallDesc;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view and from returning parent in place of
        // the layout root. parent is still passed so that the root gets matching layout params.
        View root = inflater.inflate(R.layout.activity_not_disturb, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, but bind only reads the root's children, so the
            // result is the same whether or not the view was attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotDisturbBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // When a lookup fails, the break skips the return and falls to the throw. id then holds
        // the last id that was tried, which is the missing one.
        missingId: {
            // Lookups run in alphabetical order of id name, and the first missing view stops the
            // search. If both layoutDoNotDisturbMode and lineNewMsg were absent, only
            // layoutDoNotDisturbMode would be reported, because la sorts before li.
            id = R.id.checkboxDoNotDisturbMode;
            CheckBox checkboxDoNotDisturbMode = ViewBindings.findChildViewById(rootView, id);
            if (checkboxDoNotDisturbMode == null) {
                break missingId;
            }

            id = R.id.checkboxNewMsgSound;
            CheckBox checkboxNewMsgSound = ViewBindings.findChildViewById(rootView, id);
            if (checkboxNewMsgSound == null) {
                break missingId;
            }

            id = R.id.checkboxNewMsgVibrate;
            CheckBox checkboxNewMsgVibrate = ViewBindings.findChildViewById(rootView, id);
            if (checkboxNewMsgVibrate == null) {
                break missingId;
            }

            id = R.id.checkboxOfficialNotice;
            CheckBox checkboxOfficialNotice = ViewBindings.findChildViewById(rootView, id);
            if (checkboxOfficialNotice == null) {
                break missingId;
            }

            id = R.id.checkboxPersonalized;
            CheckBox checkboxPersonalized = ViewBindings.findChildViewById(rootView, id);
            if (checkboxPersonalized == null) {
                break missingId;
            }

            id = R.id.checkboxVideoCall;
            CheckBox checkboxVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (checkboxVideoCall == null) {
                break missingId;
            }

            id = R.id.checkboxWhoSeeMe;
            CheckBox checkboxWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
            if (checkboxWhoSeeMe == null) {
                break missingId;
            }

            id = R.id.doNotDisturbModeDesc;
            AppCompatTextView doNotDisturbModeDesc = ViewBindings.findChildViewById(rootView, id);
            if (doNotDisturbModeDesc == null) {
                break missingId;
            }

            id = R.id.layoutDoNotDisturbMode;
            ConstraintLayout layoutDoNotDisturbMode = ViewBindings.findChildViewById(rootView, id);
            if (layoutDoNotDisturbMode == null) {
                break missingId;
            }

            id = R.id.lineNewMsg;
            // Unlike the other lookups, this result needs no narrower type, so only a missing id
            // can make it fail.
            View lineNewMsg = ViewBindings.findChildViewById(rootView, id);
            if (lineNewMsg == null) {
                break missingId;
            }

            id = R.id.tvDoNotDisturbMode;
            AppCompatTextView tvDoNotDisturbMode = ViewBindings.findChildViewById(rootView, id);
            if (tvDoNotDisturbMode == null) {
                break missingId;
            }

            id = R.id.tvNewMsgSound;
            AppCompatTextView tvNewMsgSound = ViewBindings.findChildViewById(rootView, id);
            if (tvNewMsgSound == null) {
                break missingId;
            }

            id = R.id.tvNewMsgSoundDesc;
            AppCompatTextView tvNewMsgSoundDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNewMsgSoundDesc == null) {
                break missingId;
            }

            id = R.id.tvNewMsgVibrate;
            AppCompatTextView tvNewMsgVibrate = ViewBindings.findChildViewById(rootView, id);
            if (tvNewMsgVibrate == null) {
                break missingId;
            }

            id = R.id.tvNewMsgVibrateDesc;
            AppCompatTextView tvNewMsgVibrateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNewMsgVibrateDesc == null) {
                break missingId;
            }

            id = R.id.tvOfficialNotice;
            AppCompatTextView tvOfficialNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialNotice == null) {
                break missingId;
            }

            id = R.id.tvOfficialNoticeDesc;
            AppCompatTextView tvOfficialNoticeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOfficialNoticeDesc == null) {
                break missingId;
            }

            id = R.id.tvPersonalized;
            AppCompatTextView tvPersonalized = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalized == null) {
                break missingId;
            }

            id = R.id.tvPersonalizedDesc;
            AppCompatTextView tvPersonalizedDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalizedDesc == null) {
                break missingId;
            }

            id = R.id.tvVideoCall;
            AppCompatTextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCall == null) {
                break missingId;
            }

            id = R.id.tvVideoCallDesc;
            AppCompatTextView tvVideoCallDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCallDesc == null) {
                break missingId;
            }

            // Every child has been found at this point. A root that is not a LinearLayoutCompat
            // still throws ClassCastException here.
            return new ActivityNotDisturbBinding((LinearLayoutCompat) rootView, checkboxDoNotDisturbMode,
                    checkboxNewMsgSound, checkboxNewMsgVibrate, checkboxOfficialNotice, checkboxPersonalized,
                    checkboxVideoCall, checkboxWhoSeeMe, doNotDisturbModeDesc, layoutDoNotDisturbMode,
                    lineNewMsg, tvDoNotDisturbMode, tvNewMsgSound, tvNewMsgSoundDesc, tvNewMsgVibrate,
                    tvNewMsgVibrateDesc, tvOfficialNotice, tvOfficialNoticeDesc, tvPersonalized,
                    tvPersonalizedDesc, tvVideoCall, tvVideoCallDesc);
        }
        // Turns the failing integer id into a readable name of the form package:id/entry, such as
        // package:id/tvVideoCallDesc.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null, so a binding it returns has all twenty-one
        // fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
