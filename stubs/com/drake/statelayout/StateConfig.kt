// Stand-in for StateLayout's global config (com.drake.statelayout, shipped with BRV, not served): default state layouts.
package com.drake.statelayout

import android.view.View

/** Set once at start (the Application); each PageRefreshLayout takes these layouts and retry ids. */
object StateConfig {
    @JvmStatic var errorLayout = View.NO_ID
    @JvmStatic var emptyLayout = View.NO_ID
    @JvmStatic var loadingLayout = View.NO_ID
    internal var retryIds = intArrayOf()

    /** Tapping a view with one of these ids in the error or empty layout shows loading again. */
    @JvmStatic fun setRetryIds(vararg ids: Int) {
        retryIds = ids
    }
}
