/*
 * Response callback that shows a fixed review-success toast and ignores the response content.
 */
package com.ry.main.ui.activity

import com.obreren.common.data.entity.BaseResponse
import com.obreren.common.tools.toastShort

/** RTC 结束页评价成功提示 */
internal object RtcEndPageReviewSuccessToast : (BaseResponse<Boolean>) -> Unit {
    override fun invoke(it: BaseResponse<Boolean>) {
        toastShort("评价成功")
    }
}
