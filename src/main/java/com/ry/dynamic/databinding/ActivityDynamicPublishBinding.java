/*
 * Holds the views of the media-publishing screen: a root LinearLayout with a text field, a media
 * RecyclerView and a submit text view. inflate turns the layout into views and passes them to
 * bind. bind looks up each required child by id and wraps all of them in one object whose getRoot
 * returns the top view.
 */
package com.ry.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.dynamic.R;

/** Binding for activity_dynamic_publish: the text, the picked media grid and the publish button. */
public final class ActivityDynamicPublishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView submit;

    private ActivityDynamicPublishBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView submit) {
        this.rootView = rootView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation here never attaches, and the root is added afterwards only when asked; with
        // attachToParent true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_dynamic_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicPublishBinding bind(@NonNull View rootView) {
        // id holds the last id looked up. When a lookup fails and control breaks out of the
        // labeled block, the exception names exactly that view, e.g. the submit id if only the
        // submit view is absent.
        int id;
        missingId:
        {
            id = R.id.editText;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.submit;
            AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // Reached only when all three children were found; the cast throws ClassCastException
            // if the given root is not a LinearLayout.
            return new ActivityDynamicPublishBinding((LinearLayout) rootView, editText, recyclerView, submit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
