// Stand-in for BRV (com.drake.brv, pure-Kotlin library, not served): SmartRefreshLayout with paging and loading/empty/error states.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The content child is wrapped in a frame that also holds the state views (inflated from the
 * layouts of StateConfig, or setErrorLayout). Showing a state hides the content and runs that
 * state's hook with the state view as receiver; load-more works only while content shows.
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    private val stateLayout = FrameLayout(context)
    private var content: View? = null
    private val stateViews = HashMap<Int, View>()
    private var errorLayout = StateConfig.errorLayout
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null
    private var onLoading: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var loadMoreWanted = true

    /** Whether content has been shown once; a later error then keeps the content. */
    var loaded = false
        private set

    init {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(layout: RefreshLayout) {
                onRefresh?.invoke(this@PageRefreshLayout)
            }

            override fun onLoadMore(layout: RefreshLayout) {
                (onLoadMore ?: onRefresh)?.invoke(this@PageRefreshLayout)
            }
        })
    }

    override fun onFinishInflate() {
        (0 until childCount).map(::getChildAt).firstOrNull { it !is RefreshComponent }?.let {
            val index = indexOfChild(it)
            val params = it.layoutParams
            removeViewAt(index)
            stateLayout.addView(it, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            addView(stateLayout, index, params)
            content = it
        }
        super.onFinishInflate()
        loadMoreWanted = mEnableLoadMore
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit) = apply { onRefresh = block }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit) = apply { onLoadMore = block }

    fun onLoading(block: View.(Any?) -> Unit) = apply { onLoading = block }

    fun onError(block: View.(Any?) -> Unit) = apply { onError = block }

    fun onEmpty(block: View.(Any?) -> Unit) = apply { onEmpty = block }

    fun setErrorLayout(layout: Int) {
        errorLayout = layout
    }

    /** Shows the loading state and runs onLoading; with refresh also runs onRefresh. */
    fun showLoading(tag: Any? = null, refresh: Boolean = false) {
        showState(StateConfig.loadingLayout, tag, onLoading)
        if (refresh) onRefresh?.invoke(this)
    }

    fun showError(tag: Any? = null, force: Boolean = false) {
        if (force || !loaded) showState(errorLayout, tag, onError)
        finish(false)
    }

    fun showEmpty(tag: Any? = null) {
        showState(StateConfig.emptyLayout, tag, onEmpty)
        finish(true, false)
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        showState(null, tag, null)
        finish(true, hasMore)
    }

    /** Ends a running refresh or load-more; hasMore false leaves the footer at "no more data". */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (success) loaded = true
        when (state) {
            RefreshState.Refreshing -> if (hasMore) finishRefresh(success) else finishRefreshWithNoMoreData()
            RefreshState.Loading -> if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
            else -> if (success) setNoMoreData(!hasMore)
        }
    }

    private fun showState(layout: Int?, tag: Any?, block: (View.(Any?) -> Unit)?) {
        stateViews.values.forEach { it.visibility = View.GONE }
        content?.visibility = if (layout == null) View.VISIBLE else View.INVISIBLE
        val view = layout?.takeIf { it != View.NO_ID }?.let { id ->
            stateViews.getOrPut(id) {
                LayoutInflater.from(context).inflate(id, stateLayout, false).also { v ->
                    stateLayout.addView(v)
                    if (id != StateConfig.loadingLayout) StateConfig.retryIds.forEach {
                        v.findViewById<View>(it)?.setOnClickListener { showLoading() }
                    }
                }
            }.apply { visibility = View.VISIBLE }
        }
        setEnableLoadMore(layout == null && loadMoreWanted)
        block?.invoke(view ?: stateLayout, tag)
    }

    private companion object {
        const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
