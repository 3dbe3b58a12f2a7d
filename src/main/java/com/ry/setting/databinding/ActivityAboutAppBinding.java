/*
 * Turns the about-app layout into a typed holder of its root LinearLayout and three text views.
 * The inflate overloads build the view tree and pass it to bind, and bind can also be called on a
 * tree that already exists. bind looks up each child by id and either returns a binding with every
 * field set or throws.
 */
package com.ry.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.setting.R;

/**
 * 关于应用页面
 *
 */
public final class ActivityAboutAppBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns the concrete LinearLayout type
     * instead of a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvAppInfo;

    @NonNull
    public final AppCompatTextView tvAppName;

    @NonNull
    public final AppCompatTextView tvAppVersion;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the four
     * views is null.
     */
    private ActivityAboutAppBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAppInfo,
        @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppVersion) {
        this.rootView = rootView;
        this.tvAppInfo = tvAppInfo;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_ attributes until the view is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params against
        // parent but still return the inflated root, not parent. Attaching is then done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_about_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutAppBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tvAppInfo;
            AppCompatTextView tvAppInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAppInfo == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvAppVersion;
            AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            return new ActivityAboutAppBinding((LinearLayout) rootView, tvAppInfo, tvAppName, tvAppVersion);
        }
        // This line is reached only through a break, so id holds the lookup that failed. If
        // tvAppName were absent, the message would end in a name of the form package:id/tvAppName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
