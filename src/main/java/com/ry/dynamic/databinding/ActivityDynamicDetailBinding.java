/*
 * Holds typed references to the four child views of the detail layout, found once in bind. inflate
 * always inflates unattached and then adds the root itself if asked. Every path ends in bind,
 * which either returns a complete binding or throws naming the first missing ID.
 */
package com.ry.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.dynamic.R;

/** Binding for activity_dynamic_detail: the post and its comments in one list, the comment box below. */
public final class ActivityDynamicDetailBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so binding a view of another type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatTextView btnSend;

    private ActivityDynamicDetailBinding(@NonNull LinearLayout rootView, @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText editText, @NonNull AppCompatTextView btnSend) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.btnSend = btnSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still generates layout params for parent but returns the new view itself,
        // which bind needs.
        View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break to one shared error path, with id still
        // naming the view that was missing.
        missingId:
        {
            // Lookups run in this order, so with both refreshLayout and btnSend absent the error
            // names refreshLayout.
            id = R.id.refreshLayout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.editText;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.btnSend;
            AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            return new ActivityDynamicDetailBinding((LinearLayout) rootView, refreshLayout, recyclerView, editText, btnSend);
        }
        // The message carries the full resource name of the missing ID, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
