/*
 * Results for the contact screen: the contact text, and the unlock level text, which the view
 * model has already formatted.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent

/**
 * 编辑联系方式页面的结果
 */
sealed class EditContactIntent : BusinessIntent {

    data class UpdateContact(val contact: String) : EditContactIntent()

    data class UpdateUnlockLevel(val levelText: String) : EditContactIntent()
}
