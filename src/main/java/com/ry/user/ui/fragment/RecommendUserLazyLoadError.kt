/*
 * Sets the refresh layout's error view to the recommend error layout, then shows it.
 */
package com.ry.user.ui.fragment

import com.obreren.common.R as cmR

fun RecommendUserFragment.showLazyLoadError() {
    binding.refreshLayout.setErrorLayout(cmR.layout.recommend_error_layout)
    binding.refreshLayout.showError()
}
