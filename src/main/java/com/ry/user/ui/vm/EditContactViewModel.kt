/*
 * Reads and changes the contact and the intimacy unlock level through the user service, turning
 * the numeric level into display text before emitting it.
 */
package com.ry.user.ui.vm

import com.obreren.common.base.MviViewModel
import com.obreren.common.http.toRequestBody
import com.obreren.common.extend.asString
import com.ry.user.R
import com.ry.user.api.userService
import com.ry.user.ui.intent.EditContactIntent
import java.text.MessageFormat

/**
 * 联系方式与亲密度解锁等级
 */
class EditContactViewModel : MviViewModel<EditContactIntent>() {

    fun getLoveLockLevelAndContact() {
        userService.getLoveLockLevelAndContact().httpCoroutine {
            // One response produces two intents: the contact first, then the level text.
            emitCoroutine(_intent, EditContactIntent.UpdateContact(it.data.contact))
            emitCoroutine(_intent, EditContactIntent.UpdateUnlockLevel(levelText(it.data.loveLockLevel)))
        }
    }

    fun setLoveLockLevel(level: Int) {
        userService.updateLoveLockLevel(hashMapOf("level" to level).toRequestBody()).httpCoroutine {
            // After a successful update, the text is built from the requested level, not from the
            // server's reply.
            emitCoroutine(_intent, EditContactIntent.UpdateUnlockLevel(levelText(level)))
        }
    }

    /**
     * Fills the template's {0} with the level. MessageFormat formats numbers with grouping, so
     * 1000 shows as 1,000 in English locales.
     */
    private fun levelText(level: Int) =
        MessageFormat.format(R.string.format_intimacy_level.asString(), level)
}
