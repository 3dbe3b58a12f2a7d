/*
 * Plays SVGA gift animations one at a time on a single SVGAImageView and keeps waiting requests in
 * a first-in, first-out queue. onAttachedToWindow must run first: it stores the view and installs
 * the callback whose onFinished removes the head of the queue and starts the next entry.
 * startGiftAnim appends an entry and starts playback only when nothing is playing. startAnim
 * decodes the head entry's URL and plays it, and a decode error goes down the same onFinished
 * path. onDetachedFromWindow stops playback and drops the view, the Activity and the queue.
 */
package com.obreren.common.anim

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.obreren.mvi.tools.logD
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.util.LinkedList

/**
 * The Activity is used only to skip playback once it is finishing or destroyed; it is nulled on
 * detach, so later startAnim calls do nothing.
 */
class AnimController(private var mActivity: Activity?) {

    private var mSVGAImageView: SVGAImageView? = null
    /**
     * The head entry is the one being decoded or played; only onFinished removes it, which is why
     * startAnim reads it with first.
     */
    private val mAnimQueue: LinkedList<SvgaAnimEntity> = LinkedList()

    /**
     * Stays true from startAnim until onFinished finds the queue empty, so it also covers the
     * decode time before the view itself reports isAnimating.
     */
    private var isSVGAAnimating: Boolean = false

    fun isSvgaAnimation(): Boolean {
        return isSVGAAnimating
    }

    /**
     * svgaImageView must be non-null, because the !! calls throw otherwise. Entries queued before
     * this call only sit in the queue, because attaching does not start them.
     */
    fun onAttachedToWindow(svgaImageView: SVGAImageView?) {
        mSVGAImageView = svgaImageView
        logD("------------SVGA play - onAttachedToWindow")
        // This is only the initial value; onComplete replaces loops with each entry's playNum.
        mSVGAImageView!!.loops = 1 // 动画循环播放次数
        mSVGAImageView!!.clearsAfterDetached = true // ImageView detached 后是否自动清理释放资源
        mSVGAImageView!!.callback = object : SVGACallback {
            override fun onPause() {
                logD("SVGA - SVGACallback - onPause")
            }

            override fun onFinished() {
                logD("SVGA - SVGACallback - onFinished")
                mSVGAImageView?.run {
                    visibility = View.GONE
                }
                // The size check keeps removeFirst from throwing on an empty list, for example
                // after onDetachedFromWindow cleared the queue. With queue [A, B], A finishing
                // leaves [B] and starts B; B finishing leaves [] and resets the flag.
                if (mAnimQueue.size > 0) {
                    mAnimQueue.removeFirst()
                }
                if (mAnimQueue.size > 0) {
                    startAnim()
                } else {
                    isSVGAAnimating = false
                }
            }

            override fun onRepeat() {
                logD("SVGA - SVGACallback - onRepeat")
            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        }
    }

    /**
     * An empty URL is dropped silently. playNum becomes the loop count for this entry.
     */
    fun startGiftAnim(svgaUrl: String, playNum: Int) {
        if (!TextUtils.isEmpty(svgaUrl)) {
            // setSvgaUrl replaces the constructor URL straight away.
            putSVGAAnim(SvgaAnimEntity("").setPlayNum(playNum).setSvgaUrl(svgaUrl))
        }
    }

    private fun putSVGAAnim(playSvgaInfo: SvgaAnimEntity) {
        mAnimQueue.add(playSvgaInfo)
        mSVGAImageView?.let {
            // Both flags must be clear, so an entry added during a decode or a playback waits for
            // onFinished.
            if (!isSVGAAnimating && !it.isAnimating) {
                startAnim()
            }
        }
    }

    private fun startAnim() {
        mActivity?.run {
            // Returning here leaves the flag unchanged and the entry still in the queue.
            if (isFinishing || isDestroyed) return
            logD("SVGA - playSvgaGiftAnim - ")
            isSVGAAnimating = true
            // The queue is never empty here: putSVGAAnim adds before calling, and onFinished
            // checks the size first.
            val svgaInfo = mAnimQueue.first
            SVGAParserUtils.getInstance().decodeFromUrl(svgaInfo.getSvgaUrl(),
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mSVGAImageView?.run {
                            visibility = View.VISIBLE
                            loops = svgaInfo.getPlayNum()
                            setVideoItem(videoItem)
                            startAnimation()
                        }
                    }

                    override fun onError() {
                        // 解析失败时按播放结束处理，继续播放队列中的下一个
                        mSVGAImageView?.callback?.onFinished()
                    }
                }
            )
        }
    }

    /**
     * Clearing the queue and nulling the view mean a decode that completes later finds no view and
     * plays nothing.
     */
    fun onDetachedFromWindow() {
        logD("------------SVGA play - onDetachedFromWindow")
        mSVGAImageView?.let {
            if (it.isAnimating) {
                it.stopAnimation(true)
            }
            it.clear()
        }
        mSVGAImageView = null
        mActivity = null
        mAnimQueue.clear()
    }

    /**
     * One queued request: startAnim uses the URL and playNum, and the setters return this so calls
     * can be chained.
     */
    class SvgaAnimEntity(
        private var svgaUrl: String,
    ) {

        private var playNum: Int = 1 // 播放数量
        private var params: MutableList<SVGAParamEntity>? = null

        fun getSvgaUrl(): String {
            return svgaUrl
        }

        fun getPlayNum(): Int {
            return playNum
        }

        fun setPlayNum(playNum: Int): SvgaAnimEntity {
            this.playNum = playNum
            return this
        }

        fun setSvgaUrl(svgaUrl: String): SvgaAnimEntity {
            this.svgaUrl = svgaUrl
            return this
        }

        fun setParam(params: MutableList<SVGAParamEntity>?): SvgaAnimEntity {
            this.params = params
            return this
        }

        /**
         * When params is null, each call returns a new empty list, and adding to that list stores
         * nothing; use setParam instead.
         */
        fun getParams(): MutableList<SVGAParamEntity> {
            return this.params ?: mutableListOf()
        }

        /**
         * A named text parameter with type, key and content, plus optional font color, size
         * (default 0) and bold flag, all set through chained setters.
         */
        class SVGAParamEntity(
            private var type: String,
            private var key: String,
            private var content: String,
        ) {
            private var fontColor: String? = null
            private var fontSize: Int = 0
            private var isBold: Boolean = false

            fun getType(): String {
                return type
            }

            fun getKey(): String {
                return key
            }

            fun getContent(): String {
                return content
            }

            fun getFontSize(): Int {
                return fontSize
            }

            fun getFontColor(): String? {
                return fontColor
            }

            fun isBold(): Boolean {
                return isBold
            }

            fun setType(type: String): SVGAParamEntity {
                this.type = type
                return this
            }

            fun setKey(key: String): SVGAParamEntity {
                this.key = key
                return this
            }

            fun setContent(content: String): SVGAParamEntity {
                this.content = content
                return this
            }

            fun setFontColor(fontColor: String?): SVGAParamEntity {
                this.fontColor = fontColor
                return this
            }

            fun setFontSize(fontSize: Int): SVGAParamEntity {
                this.fontSize = fontSize
                return this
            }

            fun setBold(bold: Boolean): SVGAParamEntity {
                isBold = bold
                return this
            }
        }
    }
}
