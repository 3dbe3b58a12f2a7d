/*
 * Drives two image flows and the verification submissions that follow them. Uploading an avatar or
 * a real-person photo first compresses the image on an IO coroutine. It then requests COS
 * credentials from userService, builds the COS service from them, and uploads the file. An avatar
 * URL is then saved through updateAvatar, while a real-person photo URL is handed to the UI
 * together with its dimensions. The UI can later pass that URL to submitAuth or submitAuthRe.
 * Domain results go out through _intent, and loading dialog show and dismiss events go through
 * _baseIntent.
 */
package com.ry.user.ui.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.obreren.common.base.MviViewModel
import com.obreren.common.data.AuthState
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.extend.asString
import com.obreren.common.http.toRequestBody
import com.obreren.common.tencentcos.CosSingleUploadListener
import com.obreren.common.tencentcos.TencentCosTools
import com.obreren.common.tools.imgCompress
import com.obreren.common.tools.toastShort
import com.obreren.commonres.R
import com.obreren.mvi.application.BaseApplication
import com.obreren.mvi.base.BaseIntent
import com.obreren.mvi.tools.logD
import com.ry.umeng.UMengHelper
import com.ry.user.api.SubmitRealAvatarPost
import com.ry.user.api.SubmitRealAvatarRePost
import com.ry.user.api.userService
import com.ry.user.ui.intent.AuthRealAvatarIntent

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 认证真实头像的vm
 */
class AuthRealAvatarViewModel : MviViewModel<AuthRealAvatarIntent>() {

    /** 上传头像 */
    fun uploadAvatar(lifecycleOwner: LifecycleOwner, media: LocalMediaEntity, token: String, userId: String) {
        // Passing true means a successful upload goes on to updateAvatar, so the server record
        // changes before the UI hears of success.
        compressUpload(true, lifecycleOwner, media, token, userId)
    }

    /** 上传真人形象照 */
    fun uploadRealFace(lifecycleOwner: LifecycleOwner, media: LocalMediaEntity, token: String, userId: String) {
        // Passing false means a successful upload only emits UploadRealFaceSuccess with the COS
        // URL and size, and nothing is saved on the server yet.
        compressUpload(false, lifecycleOwner, media, token, userId)
    }

    /**
     * The width and height passed on are read from the original media entity, not from the
     * compressed file, so the reported size is the source image's size.
     */
    private fun compressUpload(
            isUploadAvatar: Boolean,
            lifecycleOwner: LifecycleOwner,
            media: LocalMediaEntity,
            token: String,
            userId: String
    ) {
        // Compression runs inside the IO coroutine, and its completion callback starts the
        // credential request and upload chain.
        viewModelScope.launch(Dispatchers.IO) {
            //压缩后上传到cos
            imgCompress(
                    lifecycleOwner,
                    media.path
            ) { compressedPath ->
                uploadSingleMedia(isUploadAvatar, compressedPath, media.width, media.height, token, userId)
            }
        }
    }

    /**
     * Records an analytics step, shows the loading dialog, compresses, then uploads with the
     * caller's uploadId. Unlike uploadAvatar, success emits UploadAvatarSuccess straight from the
     * COS URL and never calls updateAvatar.
     */
    fun addAvatar(lifecycleOwner: LifecycleOwner, userId: String, imgPath: String, uploadId: String?) {
        UMengHelper.analyticRegisterCompleteInfo(BaseApplication.instance, userId, "uploadAvatar")
        viewModelScope.launch(Dispatchers.IO) {
            //放主线程执行
            withContext(Dispatchers.Main) {
                // The dialog event is emitted on the main dispatcher before compression starts, so
                // it is visible during compression as well as the upload.
                emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
            }
            imgCompress(
                    lifecycleOwner,
                    imgPath
            ) { imgPath0 ->
                //图片压缩完成
                getAddCosCredential(userId, imgPath0, uploadId)
            }
        }
    }

    /** 获取cos的访问权限 */
    private fun getAddCosCredential(userId: String, imgPath: String, uploadId: String?) {
        // The COS service must be created from the returned credential data before
        // uploadUserAvatar runs, because the upload goes through that service. showLoadingFun
        // shows the dialog for the request, and handleLastRunnable hides it unless the token was
        // null.
        httpCoroutine(userService.getCosCredential(),
                successListener = {
                    //cos访问权限获取成功
                    TencentCosTools.getInstance().createCosService(it.data)
                    TencentCosTools.getInstance().uploadUserAvatar(
                            userId,
                            imgPath,
                            uploadId,
                            object : CosSingleUploadListener {
                                override fun onSuccess(cosUrl: String) {
                                    // An analytics event is sent on both success and failure, so
                                    // each completed attempt is recorded once.
                                    UMengHelper.analyticRegisterCompleteInfo(
                                            BaseApplication.instance,
                                            userId,
                                            "uploadAvatarSuccess"
                                    )
                                    emitCoroutine(
                                            _baseIntent, BaseIntent.DismissLoadingDialog
                                    )
                                    emitCoroutine(_intent, AuthRealAvatarIntent.UploadAvatarSuccess(cosUrl))
                                }

                                override fun onFail(code: Int, msg: String) {
                                    UMengHelper.analyticRegisterCompleteInfo(
                                            BaseApplication.instance,
                                            userId,
                                            "uploadAvatarFailed"
                                    )
                                    emitCoroutine(
                                            _baseIntent, BaseIntent.DismissLoadingDialog
                                    )
                                    // Only the error code is added to the toast, and msg is not
                                    // shown in this flow.
                                    toastShort(R.string.error_upload.asString() + " - " + code)
                                }

                                // Progress and multipart-init callbacks are ignored here, so the
                                // dialog is the only feedback until success or failure.
                                override fun onProgress(totalSize: Long, currentSize: Long) {

                                }

                                override fun onInitMultipleUploadSuccess(uploadId: String) {

                                }
                            })
                },
                handleLastRunnable = { isTokenNull, _ ->
                    if (!isTokenNull) {
                        emitCoroutine(
                                _baseIntent, BaseIntent.DismissLoadingDialog
                        )
                    }
                },
                showLoadingFun = {
                    emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
                })
    }

    /**
     * ####################
     * ## 上传头像的操作 ##
     * ####################
     * 上传头像原理：
     * 1、首次上传到cos服务
     * 2、更新数据库
     * @param isUploadAvatar true则代表更新头像，false则代表上传真人照
     */
    private fun uploadSingleMedia(isUploadAvatar: Boolean, imgPath: String, width: Int, height: Int, token: String, userId: String) {
        // Same credential-then-upload order as getAddCosCredential, but with a null uploadId. The
        // isUploadAvatar flag captured here picks the success branch.
        httpCoroutine(userService.getCosCredential(),
                successListener = {
                    //cos访问权限获取成功
                    TencentCosTools.getInstance().createCosService(it.data)
                    TencentCosTools.getInstance().uploadUserAvatar(
                            userId,
                            imgPath,
                            null,
                            object : CosSingleUploadListener {
                                override fun onInitMultipleUploadSuccess(uploadId: String) {
                                }

                                override fun onSuccess(cosUrl: String) {
                                    // The dialog is dismissed before branching. In the avatar
                                    // case, updateAvatar then starts a second request without
                                    // showing the dialog again here.
                                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                                    //上传某张图片完成
                                    if (isUploadAvatar) {
                                        //上传文件类型是头像，直接更新
                                        updateAvatar(token, cosUrl)
                                    } else {
                                        //上传的是文件类型是认证所需之真人照，代表上传成功
                                        emitCoroutine(
                                                _intent,
                                                AuthRealAvatarIntent.UploadRealFaceSuccess(
                                                        cosUrl,
                                                        width,
                                                        height
                                                )
                                        )
                                    }
                                }

                                override fun onFail(code: Int, msg: String) {
                                    // Failure ends the flow with a toast carrying both code and
                                    // msg. No intent is emitted, so the UI is not told of the
                                    // failure beyond the toast.
                                    emitCoroutine(_baseIntent, BaseIntent.DismissLoadingDialog)
                                    //上传某张图片失败
                                    toastShort(R.string.error_upload.asString() + " - " + code + " - " + msg)
                                }

                                override fun onProgress(totalSize: Long, currentSize: Long) {}
                            })
                },
                handleLastRunnable = { isTokenNull, _ ->
                    if (!isTokenNull) {
                        emitCoroutine(
                                _baseIntent, BaseIntent.DismissLoadingDialog
                        )
                    }
                },
                showLoadingFun = {
                    emitCoroutine(_baseIntent, BaseIntent.ShowLoadingDialog())
                })
    }

    /** 更新头像 */
    private fun updateAvatar(token: String, avatarUrl: String) {
        // Builds the JSON-style body with a single avatar entry, whose value is the COS URL.
        val map = HashMap<String, String>()
        map["avatar"] = avatarUrl
        // On success, the URL that was sent is emitted, not a value read from the response.
        httpCoroutine(userService.updateAvatar(token, map.toRequestBody()),
                successListener = {
                    emitCoroutine(
                            _intent,
                            AuthRealAvatarIntent.UploadAvatarSuccess(avatarUrl)
                    )
                })
    }

    /** 提交认证 */
    fun submitAuth(token: String, cosUrl: String, width: Int, height: Int) {
        // The response data is treated as a non-null Boolean. For example, true shows
        // AuthState.Success and false shows AuthState.Review.
        httpCoroutine(userService.submitRealAvatar(token, SubmitRealAvatarPost(cosUrl, width, height).toRequestBody()),
                successListener = {
                    emitCoroutine(
                            _intent, AuthRealAvatarIntent.ShowAuthState(if (it.data!!) {
                        AuthState.Success
                    } else {
                        AuthState.Review
                    })
                    )
                })
    }

    /**
     * 提交复审
     */
    fun submitAuthRe(token: String, avatarUrl: String, cosUrl: String, width: Int, height: Int) {
        // The re-review request sends the current avatar URL together with the new photo's URL and
        // dimensions.
        httpCoroutine(userService.submitReRealAvatar(token, SubmitRealAvatarRePost(avatarUrl, cosUrl, width, height).toRequestBody()),
                successListener = {
                    val resultState = when (it.data?.state) {
                        1 -> AuthState.Success
                        2 -> AuthState.Review
                        else -> AuthState.Failed
                    }
                    logD("submitAuthRe", "认证结果: state=${it.data?.state}, message=${it.data?.message}")
                    emitCoroutine(
                            _intent, AuthRealAvatarIntent.ShowAuthState(resultState)
                    )
                })
    }

}
