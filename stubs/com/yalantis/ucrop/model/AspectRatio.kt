// Stand-in for uCrop's model class (the lucksiege uCrop AAR is not served): a crop aspect ratio.
package com.yalantis.ucrop.model

/**
 * Not Parcelable, unlike uCrop's AspectRatio.
 */
data class AspectRatio(val aspectRatioTitle: String?, val aspectRatioX: Float, val aspectRatioY: Float)
