/*
 * Loads the blacklist one page at a time and removes single entries. Each server reply becomes a
 * BlacklistIntent for the screen. The caller sets page before calling blacklist. deleteBlacklist
 * echoes back the list position it was given, so the screen can drop that row without reloading.
 */
package com.ry.setting.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.http.toRequestBody
import com.ry.setting.api.ListPost
import com.ry.setting.api.settingService
import com.ry.setting.ui.intent.BlacklistIntent

class BlacklistViewModel : MviViewModel<BlacklistIntent>() {

    /**
     * This file only reads page, so the screen must reset it to 1 for a refresh or raise it for
     * the next page.
     */
    var page = 1
    private val size = 15

    fun blacklist() {
        settingService.blacklist(toRequestBody(ListPost(page, size))).httpCoroutine(
            onComplete = { success, message ->
                _intent.emitCoroutine(BlacklistIntent.FinishRefresh)
                if (!success) {
                    _intent.emitCoroutine(BlacklistIntent.ShowError(message))
                }
            },
            onSuccess = {
                if (page == 1 && it.data.isEmpty()) {
                    _intent.emitCoroutine(BlacklistIntent.ShowEmpty)
                } else {
                    _intent.emitCoroutine(BlacklistIntent.AddBlacklist(it.data.isNotEmpty(), it.data))
                }
            }
        )
    }

    fun deleteBlacklist(position: Int, userId: Long) {
        settingService.deleteBlacklist(toRequestBody(hashMapOf<String, Any>().apply {
            put("targetUserIds", mutableListOf<Long>().apply {
                add(userId)
            })
        })).httpCoroutine(
            onSuccess = {
                _intent.emitCoroutine(BlacklistIntent.DeleteBlacklist(position))
            }
        )
    }

}
