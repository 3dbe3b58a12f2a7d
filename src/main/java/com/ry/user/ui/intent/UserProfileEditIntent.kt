/*
 * Sealed set of messages for profile editing; a when over the sealed type must handle every
 * subclass.
 */
package com.ry.user.ui.intent

import com.obreren.common.base.BusinessIntent
import com.ry.user.data.ProfileProgressRsp
import com.ry.user.data.UserProfileRsp

sealed class UserProfileEditIntent : BusinessIntent {

    data class ShowUserInfo(val data: UserProfileRsp) : UserProfileEditIntent()

    data class ShowProfileProgress(val data: ProfileProgressRsp) : UserProfileEditIntent()

    /**
     * Carries the changed fields as a mutable string-keyed map with nullable values, together with
     * the matching progress data.
     */
    data class UpdateProfile(
        val map: HashMap<String, Any?>,
        val profileProgress: ProfileProgressRsp
    ) : UserProfileEditIntent()

    data class UpdateAudioIntro(val audioUrl:String,val audioDuration:Long) : UserProfileEditIntent()


}
