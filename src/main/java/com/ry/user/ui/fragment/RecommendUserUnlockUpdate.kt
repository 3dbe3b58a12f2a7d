/*
 * When a user unlock succeeds, the user's rows get weChatType 2, and each one is sent the "unlock"
 * payload so that only its chat icon updates.
 */
package com.ry.user.ui.fragment

import com.obreren.common.data.event.FlowBusTag
import com.drake.brv.utils.mutable
import com.ry.user.data.UserRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecommendUserFragment.updateUnlockedUser(success: FlowBusTag.UnlockUserSuccess) {
    binding.recyclerView.mutable.forEachIndexed { index, any ->
        val dynamic = any as UserRsp
        // Every row whose userId matches is updated, not only the first.
        if (dynamic.userId == success.userId) {
            dynamic.weChatType = 2
            // The adapter notification is moved to the main thread, because this suspend
            // function's caller context is not fixed.
            withContext(Dispatchers.Main) {
                binding.recyclerView.adapter?.notifyItemChanged(index, "unlock")
            }
        }
    }
}
