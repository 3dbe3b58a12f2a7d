/*
 * Handles a failed location fix by closing the loading dialog. It then shows the error page only
 * when no latitude is stored.
 */
package com.ry.user.ui.fragment

import com.obreren.common.data.MMKVUser

internal fun RecommendUserFragment.handleLocationFailed() {
    dismissLoadingDialog()
    // 如果本地没有存储的位置信息，显示错误界面
    if (MMKVUser.latitude.isBlank()) {
        binding.refreshLayout.apply {
            setErrorLayout(com.obreren.common.R.layout.recommend_error_layout)
            showError()
        }
    } else {
        // With a stored position, the layout enters its loading state only on the first attempt,
        // and the flag is then cleared.
        if (viewModel.firstLocation) {
            binding.refreshLayout.showLoading(null, false)
            viewModel.firstLocation = false
        }
    }
}
