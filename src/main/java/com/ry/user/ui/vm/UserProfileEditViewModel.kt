/*
 * Loads and saves the user's own profile and uploads avatar and voice intro files. Each upload
 * runs through uploadToCos: it fetches a storage credential, builds the storage service from it,
 * then uploads under a key made from the user id and the file path. The uploaded URL then goes to
 * updateProfile for the avatar, or to the voice intro endpoint together with the duration.
 */
package com.ry.user.ui.vm

import android.app.Activity
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.MMKVUser
import com.obreren.common.http.toRequestBody
import com.obreren.common.tencentcos.TencentCosPathWrap
import com.obreren.common.tencentcos.TencentCosTools
import com.obreren.mvi.base.BaseIntent
import com.ry.user.api.UserIdPost
import com.ry.user.api.userService
import com.ry.user.ui.intent.UserProfileEditIntent

/**
 * 编辑个人资料：每项修改经 update_profile 保存，头像与语音介绍先上传至 cos
 */
class UserProfileEditViewModel : MviViewModel<UserProfileEditIntent>() {

    fun getSelfProfile() {
        // Fetches the profile for the stored user id.
        httpCoroutine(userService.getUserProfile(UserIdPost(MMKVUser.userId).toRequestBody())) {
            emitCoroutine(_intent, UserProfileEditIntent.ShowUserInfo(it.data))
        }
    }

    fun profileProgress() {
        httpCoroutine(userService.profileProgress(), showLoading = false) {
            emitCoroutine(_intent, UserProfileEditIntent.ShowProfileProgress(it.data))
        }
    }

    fun updateProfile(map: HashMap<String, Any>) {
        httpCoroutine(userService.updateProfile(map.toRequestBody())) {
            // A copy of the sent fields goes with the response, so the screen knows which fields
            // changed even if the caller later changes the map.
            emitCoroutine(_intent, UserProfileEditIntent.UpdateProfile(HashMap<String, Any?>(map), it.data))
        }
    }

    /** 上传语音介绍，成功后提交审核 */
    fun uploadAudioIntro(path: String, duration: Long) {
        // The storage key is derived from the user id and the local path.
        uploadToCos(path, TencentCosPathWrap.wrapAudioIntro(MMKVUser.userId.toString(), path)) { url ->
            httpCoroutine(userService.updateAudioIntro(hashMapOf("voiceUrl" to url, "voiceDuration" to duration).toRequestBody())) {
                emitCoroutine(_intent, UserProfileEditIntent.UpdateAudioIntro(url, duration))
            }
        }
    }

    /** 上传头像，成功后更新资料 */
    fun uploadAvatar(activity: Activity, path: String) {
        uploadToCos(path, TencentCosPathWrap.wrapAvatar(MMKVUser.userId.toString(), path)) { url ->
            updateProfile(hashMapOf("avatar" to url))
        }
    }

    private fun uploadToCos(path: String, key: String, onSuccess: (String) -> Unit) {
        // The loading dialog is shown through the base intent flow when the request starts. It is
        // dismissed here only when the credential request fails.
        httpCoroutine(userService.getCosCredential(), showLoading = false, start = {
            emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
        }, errAction = { emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog) }) {
            // The service is rebuilt from a fresh credential before every upload.
            TencentCosTools.getInstance().createCosService(it.data)
            // The listener gets this view model and onSuccess, which receives the uploaded URL.
            TencentCosTools.getInstance().upload(path, key, null, UploadMediaToCosListener(this, onSuccess))
        }
    }
}
