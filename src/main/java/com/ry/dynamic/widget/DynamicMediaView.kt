/*
 * Builds a vertical layout of rounded media thumbnails from a list of DynamicMediaEntity items,
 * removing and recreating every child view on each setMediaDataSource call. A single item gets one
 * view sized to its aspect ratio inside a fixed box, and a non-empty videoUrl makes it a thumbnail
 * with a centered play icon. Two or more items are laid out in horizontal rows of equal square
 * images. Every created view reports clicks to mOnMediaItemClickListener, which is read at click
 * time, so the listener can be set before or after the data.
 */
package com.ry.dynamic.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.obreren.common.data.entity.DynamicMediaEntity
import com.obreren.common.extend.dp2px
import com.obreren.common.tools.loadRound
import com.obreren.commonres.R
import com.obreren.mvi.tools.RxDeviceTool
import com.google.android.material.imageview.ShapeableImageView

class DynamicMediaView : LinearLayoutCompat {

    companion object {
        /**
         * Bounding box for the single-item case; these sizes are computed once, when the companion
         * is first used, through dp2px without a context.
         */
        private val SINGLE_MEDIA_MAX_WIDTH = dp2px(250).toInt()
        private val SINGLE_MEDIA_MAX_HEIGHT = dp2px(200).toInt()
        /**
         * Default gap between cells and between rows, used when the caller passes 0 for space.
         */
        private val SPACE = dp2px(8).toInt()
    }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
    }

    //根据数量自动选择布局方式
    fun setMediaDataSource(dataSource: List<DynamicMediaEntity>, space: Int) {
        // Clearing first makes repeated calls replace the content rather than append to it; an
        // empty list leaves the view empty.
        removeAllViews()
        if (dataSource.isEmpty()) return
        // Only 0 selects the default; any other value, negative included, is used as given.
        val realSpace = when (space) {
            0 -> SPACE
            else -> space
        }

        val screenWidth = RxDeviceTool.getScreenWidths(context)
        //item 最大的宽度
        val itemMaxWidth = screenWidth - dp2px(100, context).toInt()

        val dataSize = dataSource.size

        if (dataSize == 1) {
            val item = dataSource[0]

            val maxWidth: Int = SINGLE_MEDIA_MAX_WIDTH
            val maxHeight: Int = SINGLE_MEDIA_MAX_HEIGHT
            var imageWidth: Int
            var imageHeight: Int

            // Fits the image inside the box: try the full max width, and if the resulting height
            // is too tall, use the full max height instead. Example: a 1000x500 item has ratio
            // 2.0, so temp1 = 250dp/2 = 125dp, which fits, giving 250dp x 125dp; a 500x1000 item
            // gives temp1 = 500dp, which is over 200dp, so the view is 200dp high and 200dp*0.5 =
            // 100dp wide.
            if (item.width > 0 && item.height > 0) {
                val itemRatio: Double = item.width.toDouble() / item.height
                val temp1 = (maxWidth / itemRatio).toInt()
                val temp2 = (maxHeight * itemRatio).toInt()

                if (temp1 <= maxHeight) {
                    imageHeight = temp1
                    imageWidth = maxWidth
                } else {
                    imageHeight = maxHeight
                    imageWidth = temp2
                }
            } else {
                // Without valid dimensions the view is a 250dp square, which is taller than
                // SINGLE_MEDIA_MAX_HEIGHT.
                imageWidth = maxWidth
                imageHeight = maxWidth
            }

            // This is the only path that can produce a video view; in grids every item goes
            // through createImageView whatever its videoUrl.
            addView(createMediaView(item, imageWidth, imageHeight))
            return
        }

        //一行有几列
        var columns: Int = when (dataSize) {
            4 -> 2
            2 -> 2
            else -> 3
        }

        // Each cell gets an equal share of the row width after the gaps are subtracted, and the
        // same value is used for height, so cells are square. Example: itemMaxWidth 980px, space
        // 24px, 3 columns gives (980 - 48) / 3 = 310px.
        var imageWidth = (itemMaxWidth - (columns - 1) * realSpace) / columns
        //数据个数除每行显示个数
        val lines = dataSize / columns + if ((dataSize % columns) > 0) 1 else 0

        var index = 0
        var linearLayout: LinearLayoutCompat
        var params: ViewGroup.LayoutParams
        var lineTop = 0
        var lineLeft = 0

        // lines --> 行
        for (j in 0 until lines) {
            linearLayout = LinearLayoutCompat(context)
            params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            linearLayout.layoutParams = params

            // Rows after the first get a top margin equal to the gap, so the first row sits flush
            // at the top.
            if (j > 0) {
                lineTop = realSpace
                (params as LayoutParams).topMargin = lineTop
            }

            linearLayout.orientation = HORIZONTAL
            addView(linearLayout)

            // columns -> 列
            for (i in 0 until columns) {
                index = j * columns + i
                // Only the last row can be partial, so returning here ends the method once all
                // items are placed.
                if (index >= dataSize) {
                    return
                }

                lineLeft = realSpace

                // The position reported to the listener is the flat index into dataSource; only
                // cells after the first in a row get a left margin.
                linearLayout.addView(
                    createImageView(
                        index,
                        dataSource[index],
                        imageWidth,
                        imageWidth,
                        if (i > 0) lineLeft else 0
                    )
                )
            }
        }
    }

    private fun createMediaView(
        data: DynamicMediaEntity,
        width: Int,
        height: Int
    ): View {
        // A non-empty videoUrl alone selects the video layout.
        return if (!TextUtils.isEmpty(data.videoUrl)) {
            createVideoView(data, width, height)
        } else {
            // Position 0 because this path serves only the single-item case.
            createImageView(0, data, width, height, 0)
        }
    }

    private fun createImageView(
        position: Int,
        data: DynamicMediaEntity,
        width: Int,
        height: Int,
        lineLeft: Int
    ): View {
        val params = LayoutParams(width, height)
        // The left margin is the gap between cells within a row.
        params.leftMargin = lineLeft

        val imageView = ShapeableImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.layoutParams = params
        // Corners are rounded by 6dp, and the target size is passed so the load matches the view
        // bounds.
        imageView.loadRound(
            context,
            data.imageUrl,
            dp2px(6).toInt(),
            width,
            height
        )
        // The listener is looked up at click time, so replacing it also affects views that already
        // exist.
        imageView.setOnClickListener {
            mOnMediaItemClickListener?.onItemClick(it, position, data)
        }
        return imageView
    }

    private fun createVideoView(data: DynamicMediaEntity, width: Int, height: Int): View {
        val params = LayoutParams(width, height)

        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams = params

        val shapeImageView = ShapeableImageView(context)
        shapeImageView.scaleType = ImageView.ScaleType.FIT_XY
        shapeImageView.layoutParams = LayoutParams(width, height)
        frameLayout.addView(shapeImageView)
        shapeImageView.loadRound(
            context,
            data.imageUrl,
            dp2px(6).toInt(),
            width,
            height
        )

        // The play icon is added after the thumbnail, so it draws on top, centered in the frame.
        val playView = AppCompatImageView(context)
        playView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        playView.setImageResource(R.drawable.icon_video_play)
        frameLayout.addView(playView)

        // Clicks are handled on the whole frame and reported with position 0; neither child has a
        // listener of its own.
        frameLayout.setOnClickListener {
            mOnMediaItemClickListener?.onItemClick(it, 0, data)
        }
        return frameLayout
    }

    ///////////////////////////////////// 点击事件 //////////////////////////////////////////////////
    private var mOnMediaItemClickListener: OnMediaItemClickListener? = null

    interface OnMediaItemClickListener {
        fun onItemClick(view: View, position: Int, item: DynamicMediaEntity)
    }

    /**
     * Passing null turns off click callbacks.
     */
    fun setOnMediaItemClickListener(onMediaItemClickListener: OnMediaItemClickListener?) {
        this.mOnMediaItemClickListener = onMediaItemClickListener
    }
}
