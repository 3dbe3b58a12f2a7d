/*
 * Experience-card command decoded straight into the shared ExperienceCardRsp entity.
 */
package com.ry.message.tuikit.business.bean

import com.obreren.common.data.entity.ExperienceCardRsp

class ExperienceCardMessageBean : BusinessMessageBean<ExperienceCardRsp>(ExperienceCardRsp::class.java) {
    val experienceCardMessage: ExperienceCardRsp get() = payload
}
