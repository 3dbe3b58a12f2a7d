/*
 * Binds the activity_fubeauty_setting layout, whose root is a FrameLayout, giving typed access to
 * its beauty panel container, its camera-change image and its TextureView preview. inflate builds
 * the tree and defers to bind. bind checks the three children by id and either returns a complete
 * binding or throws, naming the first absent one.
 */
package com.ry.message.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ry.message.R;

/**
 * 美颜设置页
 */
public final class ActivityFubeautySettingBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root to that type; a different root element
     * would make the cast fail.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout beautyPanelContainer;

    @NonNull
    public final AppCompatImageView ivCameraChange;

    @NonNull
    public final TextureView previewView;

    private ActivityFubeautySettingBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout beautyPanelContainer, @NonNull AppCompatImageView ivCameraChange,
            @NonNull TextureView previewView) {
        this.rootView = rootView;
        this.beautyPanelContainer = beautyPanelContainer;
        this.ivCameraChange = ivCameraChange;
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFubeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFubeautySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent without attaching, so parent only supplies layout
        // params and the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_fubeauty_setting, parent, false);
        // Passing true with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFubeautySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups run in this order, and id is updated before each one, so the code after the
            // block can name whichever view was missing.
            id = R.id.beautyPanelContainer;
            LinearLayout beautyPanelContainer = ViewBindings.findChildViewById(rootView, id);
            if (beautyPanelContainer == null) {
                break missingId;
            }

            id = R.id.iv_camera_change;
            AppCompatImageView ivCameraChange = ViewBindings.findChildViewById(rootView, id);
            if (ivCameraChange == null) {
                break missingId;
            }

            id = R.id.previewView;
            TextureView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            // Reached only if all three lookups returned non-null views.
            return new ActivityFubeautySettingBinding((FrameLayout) rootView, beautyPanelContainer,
                    ivCameraChange, previewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
