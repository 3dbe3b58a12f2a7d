/*
 * Extension functions on ImageView that start Glide loads of whatever model the caller passes.
 * Each one picks its RequestManager from the given context, or from the view's own context when
 * that is null. It then adds some of these: a cross-fade, a size override, transformations, and
 * the drawable that attrAsResId returns for default_avatar_icon as placeholder, error and
 * fallback. The variants differ in crop shape, blur, video-frame decoding, border drawing and
 * placeholder use. All but loadImage return the target, so callers can clear or track the request.
 */
package com.obreren.common.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obreren.common.extend.attrAsResId
import com.obreren.common.extend.dp2px

import jp.wasabeef.glide.transformations.BlurTransformation

fun ImageView.loadCircleAvatar(
    context: Context?,
    any: Any,
    showPlace: Boolean = true,
): ViewTarget<ImageView, Drawable> {
    // circleCrop masks the bitmap to a circle inscribed in the decoded image, so the view shows a
    // round avatar.
    val options = RequestOptions()
        .circleCrop()
    // The chain's return value is dropped, which works because Glide's RequestOptions setters
    // modify this same instance and return it. With showPlace false the view stays empty during
    // loading and on failure.
    if (showPlace) {
        options.error(
            com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                context
            )
        )
            .placeholder(
                com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                    context
                )
            )
            .fallback(
                com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                    context
                )
            )
    }
    // The override size is the dp2px result of 100, truncated to Int, in both axes, so avatars
    // decode small whatever the view's size is. apply(options) merges the circle crop and
    // placeholders into this request.
    return Glide.with(context ?: this.context)
        .load(any)
        .transition(DrawableTransitionOptions.withCrossFade())
        .override(100.dp2px().toInt(), 100.dp2px().toInt())
        .apply(options)
        .into(this)
}

fun ImageView.loadCircleAvatarWithBorder(
    context: Context?,
    any: Any,
    showPlace: Boolean = true,
    showBorder: Boolean = false
): ViewTarget<ImageView, Drawable> {
    val options = RequestOptions()
        .circleCrop()

    if (showPlace) {
        options.error(
            com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                context
            )
        )
            .placeholder(
                com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                    context
                )
            )
            .fallback(
                com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                    context
                )
            )
    }

    // The padding shrinks the area the image draws in. The oval background's stroke, which has the
    // same width, then shows as a ring around the circular image.
    if (showBorder) {
        val borderWidth = 4.dp2px().toInt()
        setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
        this.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.TRANSPARENT)
            setStroke(borderWidth, Color.parseColor("#B787FC")) // pink border
        }
    } else {
        // Resetting both values removes a border that an earlier call with showBorder true left on
        // this same view.
        setPadding(0, 0, 0, 0)
        this.background = null
    }

    return Glide.with(context ?: this.context)
        .load(any)
        .transition(DrawableTransitionOptions.withCrossFade())
        .override(100.dp2px().toInt(), 100.dp2px().toInt())
        .apply(options)
        .into(this)
}

fun ImageView.loadRoundAvatar(
    context: Context?,
    any: Any
): ViewTarget<ImageView, Drawable> {
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped square rather
    // than on the source bitmap. The placeholders are always set here.
    return Glide.with(context ?: this.context)
        .load(any)
        .transition(DrawableTransitionOptions.withCrossFade())
        .override(100.dp2px().toInt(), 100.dp2px().toInt())
        .apply(
            RequestOptions()
                .transform(CenterCrop(), RoundedCorners(10.dp2px().toInt()))
                .error(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
                .placeholder(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
                .fallback(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
        )
        .into(this)
}

/**
 * radius goes to RoundedCorners unchanged, so it is in pixels, unlike loadImage, which converts
 * its radius with dp2px.
 */
fun ImageView.loadRound(
    context: Context?,
    any: Any,
    radius: Int,
    width: Int = 0,
    height: Int = 0
): ViewTarget<ImageView, Drawable> {
    val builder = Glide.with(context ?: this.context)
        .load(any)
    // Both sizes must be positive to override. For example, width 200 with height 0 skips the
    // override, and Glide sizes the load from the view's measured size.
    if (width > 0 && height > 0) {
        builder.override(width, height)
    }

    // RESOURCE caches the transformed, rounded result on disk instead of the source data, so a
    // repeat load with the same radius and size skips decoding and transforming.
    return builder
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(
            RequestOptions()
                .transform(CenterCrop(), RoundedCorners(radius))
                .error(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
                .placeholder(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
                .fallback(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
        )
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(this)
}

/**
 * Only centerCrop is applied, with no override or corners, so the image keeps the view's full
 * resolution and rectangular shape.
 */
fun ImageView.loadOriginalAvatar(
    context: Context?,
    any: Any
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context ?: this.context)
        .load(any)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(
            RequestOptions()
                .centerCrop()
                .error(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
                .placeholder(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
                .fallback(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
        )
        .into(this)
}

/**
 * Plain load with no placeholder or transformation, so scaling follows the ImageView's own
 * scaleType.
 */
fun ImageView.load(
    context: Context?,
    any: Any
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context ?: this.context)
        .load(any)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.loadFitCenter(
    context: Context?,
    any: Any
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context ?: this.context)
        .load(any)
        .fitCenter()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.loadCenterCorp(
    context: Context?,
    any: Any
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context ?: this.context)
        .load(any)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * BlurTransformation(25, 2) blurs with radius 25 after downsampling by 2. RoundedCorners(4) then
 * cuts 4-pixel corners, with no dp conversion. The blurred result, not the source, is cached on
 * disk.
 */
fun ImageView.loadBlur(
    context: Context?,
    any: Any
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context ?: this.context)
        .load(any)
        .apply(
            RequestOptions()
                .transform(
                    BlurTransformation(25, 2),
                    RoundedCorners(4)
                )
                .diskCacheStrategy(
                    DiskCacheStrategy.RESOURCE
                )
                .error(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
                .placeholder(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
                .fallback(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
        )
        .into(this)
}

/**
 * frame(Long.MAX_VALUE) asks Glide's video decoder for the frame at the largest possible time
 * offset in microseconds. That applies only when the model is a video, and the frame is then
 * cropped and rounded like in loadRound.
 */
fun ImageView.loadFrame(
    context: Context?,
    any: Any,
    radius: Int,
    width: Int = 0,
    height: Int = 0
): ViewTarget<ImageView, Drawable> {
    val builder = Glide.with(context ?: this.context)
        .load(any)
    if (width > 0 && height > 0) {
        builder.override(width, height)
    }
    return builder
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(
            RequestOptions()
                .frame(Long.MAX_VALUE)
                .transform(CenterCrop(), RoundedCorners(radius))
                .error(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
                .placeholder(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
                .fallback(
                    com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(
                        context
                    )
                )
        )
        .into(this)
}

/**
 * The custom target puts defaultIcon on the view while loading and on failure, instead of Glide's
 * placeholder and error drawables. It puts the loaded drawable on the view itself when loading
 * succeeds.
 */
fun ImageView.loadedWithReplace(
    context: Context?,
    any: Any,
    defaultIcon: Int
): ImageViewTarget<Drawable> {
    return Glide.with(context ?: this.context)
        .load(any)
        .into(object : ImageViewTarget<Drawable>(this) {
            // super sets Glide's placeholder first. setImageResource then resolves to the receiver
            // ImageView, because ImageViewTarget has no such method, and replaces it with
            // defaultIcon.
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                setImageResource(defaultIcon)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                setImageResource(defaultIcon)
            }

            // super.onResourceReady calls the empty setResource below, so setImageDrawable is what
            // actually shows the image. No transition was requested, so it appears without a fade.
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                super.onResourceReady(resource, transition)
                setImageDrawable(resource)
            }

            // Leaving this empty stops the base class from writing the resource or placeholder
            // through setResource, so only the explicit calls in the overrides change the view.
            override fun setResource(resource: Drawable?) {
                // Images are set directly in the callbacks above
            }
        })
}

/** Loads [model] (a URL, file path or resource id) with optional centre crop and corners of [radius] dp. */
fun ImageView.loadImage(
    context: Context?,
    model: Any?,
    isCenterCrop: Boolean = false,
    isNoPlaceholder: Boolean = true,
    radius: Int = 0
) {
    // The order of the list is the order the transformations run. With isCenterCrop true and
    // radius 8, the bitmap is cropped first, then its corners are rounded by the dp2px result of
    // 8. With false and 0 the list is empty and the options stay default.
    val transforms = mutableListOf<Transformation<Bitmap>>()
    if (isCenterCrop) transforms.add(CenterCrop())
    if (radius > 0) transforms.add(RoundedCorners(radius.dp2px().toInt()))
    var options = RequestOptions()
    // This function reassigns options after each step rather than relying on in-place changes.
    if (transforms.isNotEmpty()) options = options.transform(*transforms.toTypedArray())
    // The placeholder is added only when isNoPlaceholder is false. It also serves as the error
    // image, but no fallback is set.
    if (!isNoPlaceholder) {
        val placeholder = com.obreren.commonres.R.attr.default_avatar_icon.attrAsResId(context)
        options = options.placeholder(placeholder).error(placeholder)
    }
    // The target is not returned, so callers of this function cannot clear the request through its
    // result.
    Glide.with(context ?: this.context).load(model).apply(options).into(this)
}
