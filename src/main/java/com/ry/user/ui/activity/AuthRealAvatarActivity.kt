/*
 * Runs the real-person verification screen, where the user supplies a display avatar and a
 * real-face photo and then either submits them or carries them on through registration. initData
 * reads the user, two mode flags and any earlier registration fields from the launching intent,
 * and initView restores the avatar and photo from those fields. Click listeners open a
 * single-image gallery picker and pass the choice to the view model. onSubscribe turns view model
 * results into updated images or navigation. All three modes (failed-auth resubmission,
 * registration, plain verification) share uploadedAvatar and mLocalMedia, which the submit button
 * checks before it does anything.
 */
package com.ry.user.ui.activity

import android.os.Build
import android.os.Bundle
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.AuthState
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.data.entity.UserBasic
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.loadRoundAvatar
import com.obreren.common.tools.result
import com.obreren.common.tools.resultMedia
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.obreren.mvi.tools.logD
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ry.user.databinding.ActivityAuthRealAvatarBinding
import com.ry.user.ui.intent.AuthRealAvatarIntent
import com.ry.user.ui.vm.AuthRealAvatarViewModel
import com.yalantis.ucrop.model.AspectRatio

/**
 * 认证-真人照片
 */
class AuthRealAvatarActivity : MviActivity<ActivityAuthRealAvatarBinding, AuthRealAvatarViewModel, AuthRealAvatarIntent>
    (
    AuthRealAvatarViewModel::class.java, com.ry.user.R.string.user_auth_real_avatar
) {

    /**
     * Read from the "userInfo" extra; its token and userId go into every upload and submit call,
     * and the screen finishes when it is absent.
     */
    internal var mUserInfo: UserBasic? = null
    /**
     * Filled from getBooleanExtra, so it is never actually null; checks still compare with ==
     * true.
     */
    private var isRegister: Boolean? = false
    /**
     * When true, this mode wins over isRegister in both the avatar click and submit paths.
     */
    private var isAuthenticationFailed: Boolean? = false

    // 保存上一步传入的参数（用于注册流程）
    private var savedNickname: String? = null
    private var savedBirthday: String? = null
    /**
     * Null when the launching intent carried no gender, because -1 is the "absent" sentinel in
     * initData.
     */
    private var savedGender: Int? = null
    private var savedInviteCode: String? = null
    private var savedCurrentAvatar: String? = null
    private var savedLocalMedia: LocalMediaEntity? = null
    /**
     * The real-face photo that will be submitted; it is set by the photo picker, by
     * UploadRealFaceSuccess, or restored from savedLocalMedia.
     */
    private var mLocalMedia: LocalMediaEntity? = null
    /**
     * Avatar value sent on submit; it starts as currentAvatar or the user's own avatar and is
     * replaced on UploadAvatarSuccess, and it must be non-blank to submit.
     */
    private var uploadedAvatar: String? = null

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // API 33 and above use the typed getParcelableExtra overload; older versions fall back to
        // the generic form.
        mUserInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "userInfo", UserBasic::class.java
            )
        } else {
            intent.getParcelableExtra<UserBasic>("userInfo")
        }
        isRegister = intent.getBooleanExtra("isRegister", false)
        isAuthenticationFailed = intent.getBooleanExtra("isAuthenticationFailed", false)

        // 获取传入的参数（用于注册流程，如果没有则为 null）
        savedNickname = intent.getStringExtra("nickname")
        savedBirthday = intent.getStringExtra("birthday")
        // For example, a gender extra of 0 stays 0, while a missing extra yields the default -1
        // and becomes null.
        savedGender = intent.getIntExtra("gender", -1).takeIf { it != -1 }
        savedInviteCode = intent.getStringExtra("inviteCode")
        savedCurrentAvatar = intent.getStringExtra("currentAvatar")
        savedLocalMedia = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("mLocalMedia", LocalMediaEntity::class.java)
        } else {
            intent.getParcelableExtra<LocalMediaEntity>("mLocalMedia")
        }
        logD("AuthRealAvatarActivity - isRegister: $isRegister")
        logD("AuthRealAvatarActivity - saved params: nickname=$savedNickname, birthday=$savedBirthday, gender=$savedGender, inviteCode=$savedInviteCode, currentAvatar=$savedCurrentAvatar, savedLocalMedia=${savedLocalMedia?.path}")

        // finish() does not return from this method; code elsewhere in the class reads mUserInfo
        // through ?.let, so a null user triggers no uploads or navigation.
        if (mUserInfo == null) {
            "用户信息异常".toastShort()
            finish()
        }
    }

    override fun onSubscribe() {
        // Receives results posted by AuthRealAvatarViewModel after its upload and submit calls.
        intentCallback {
            when (it) {
                is AuthRealAvatarIntent.UploadAvatarSuccess -> {
                    // Storing the avatar here lets the submit check pass and forwards it to
                    // submitAuthRe or the complete-info screen.
                    uploadedAvatar = it.avatar
                    binding.ivAvatar.loadRoundAvatar(this@AuthRealAvatarActivity, it.avatar)
                }

                is AuthRealAvatarIntent.UploadRealFaceSuccess -> {
                    // Replaces the locally picked photo with the returned realFace and its size,
                    // so a later submit sends this path, not the picked file's.
                    mLocalMedia =
                        LocalMediaEntity(it.realFace, width = it.width, height = it.height)
                    binding.ivPhoto.loadRoundAvatar(this@AuthRealAvatarActivity, it.realFace)
                }

                is AuthRealAvatarIntent.ShowAuthState -> {
                    // Only Review and Success act. Review opens the review screen and closes this
                    // one, Success records the login and opens the main screen, and None or Failed
                    // leave the user here.
                    when (it.authState) {
                        AuthState.None -> {}
                        AuthState.Review -> {
                            RouterTools.User.startAuthReviewActivity(this@AuthRealAvatarActivity)
                            finish()
                        }

                        AuthState.Success -> {
                            mUserInfo?.let { userInfo ->
                                MMKVUser.loginSuccess(userInfo)
                                RouterTools.Main.startMainActivity(this)
                            }
                        }

                        AuthState.Failed -> {
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // Relies on initData having already filled mUserInfo and the saved fields; with no user
        // nothing is shown.
        mUserInfo?.let { userInfo ->
            // 初始化 uploadedAvatar：如果有传入的 currentAvatar 则使用，否则使用 userInfo 中的头像
            uploadedAvatar = savedCurrentAvatar ?: userInfo.avatar
            // An empty string is passed when neither currentAvatar nor the user's avatar exists.
            binding.ivAvatar.loadRoundAvatar(this, uploadedAvatar ?: "")

            // 如果有传入的 mLocalMedia，恢复真人认证照片
            savedLocalMedia?.let { localMedia ->
                mLocalMedia = localMedia
                // 恢复图片显示
                binding.ivPhoto.loadRoundAvatar(this, localMedia.path)
                logD("AuthRealAvatarActivity - 恢复了传入的真人认证照片: ${localMedia.path}")
            }
        }
    }

    override fun initListener() {
        binding.ivAvatar.setOnShakeProofClickListener {
            // The failed-auth branch is checked first and ends with an explicit return, so it is
            // used even when isRegister is also true.
            if (isAuthenticationFailed == true) {
                PermissionsTools.getPermissions(
                    this,
                    PermissionsTools.storageCameraPermission.asList(), {
                        val openGallery =
                            PictureSelector.create(this)
                                .openGallery(SelectMimeType.ofImage())
                                .isDisplayCamera(true)
                                .setSelectionMode(1).isDirectReturnSingle(true)
                                .isCameraAroundState(true)
                                .isGif(false)
                        // result delivers the picked item directly; its first element goes to
                        // addAvatar with a null final argument.
                        openGallery.result(
                            this,
                            true,
                            AspectRatio("", 1f, 1f)
                        ) { result ->
                            mUserInfo?.let {
                                viewModel.addAvatar(
                                    this,
                                    it.userId.toString(), result[0], null
                                )
                            }
                        }
                    }
                )
                return@setOnShakeProofClickListener
            }
            // 注册流程
            if (isRegister == true) {
                // The registration path uses the same picker and addAvatar call as the failed-auth
                // path.
                PermissionsTools.getPermissions(
                    this,
                    PermissionsTools.storageCameraPermission.asList(), {
                        val openGallery =
                            PictureSelector.create(this)
                                .openGallery(SelectMimeType.ofImage())
                                .isDisplayCamera(true)
                                .setSelectionMode(1).isDirectReturnSingle(true)
                                .isCameraAroundState(true)
                                .isGif(false)
                        openGallery.result(
                            this,
                            true,
                            AspectRatio("", 1f, 1f)
                        ) { result ->
                            mUserInfo?.let {
                                viewModel.addAvatar(
                                    this,
                                    it.userId.toString(), result[0], null
                                )
                            }
                        }
                    }
                )
            } else {
                // Outside registration, resultMedia yields media entities, and the avatar is
                // uploaded with the user's token through uploadAvatar.
                PermissionsTools.getPermissions(
                    this,
                    PermissionsTools.storageCameraPermission.asList(), {
                        val openGallery =
                            PictureSelector.create(this)
                                .openGallery(SelectMimeType.ofImage())
                                .isDisplayCamera(true)
                                .setSelectionMode(1).isGif(false).isCameraAroundState(true)
                        openGallery.resultMedia(
                            this,
                            true,
                            AspectRatio("", 1f, 1f)
                        ) { result ->
                            if (result.isEmpty()) return@resultMedia
                            // Reached only when the picker returned at least one item; an empty
                            // result returns earlier.
                            mUserInfo?.let {
                                viewModel.uploadAvatar(
                                    this,
                                    result[0], it.token, it.userId.toString()
                                )
                            }
                        }
                    }
                )
            }

        }

        // Behaves the same in every mode, with no flag checks.
        binding.ivPhoto.setOnShakeProofClickListener {
            PermissionsTools.getPermissions(
                this,
                PermissionsTools.storageCameraPermission.asList(), {
                    val openGallery =
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .isDisplayCamera(true)
                            .setSelectionMode(1).isGif(false).isCameraAroundState(true)
                    openGallery.resultMedia(
                        this,
                        true,
                        AspectRatio("", 1f, 1f)
                    ) { result ->
                        if (result.isEmpty()) return@resultMedia
                        // The photo is stored and shown before the upload finishes, so submit can
                        // proceed even if UploadRealFaceSuccess never arrives.
                        mLocalMedia = result[0]
                        binding.ivPhoto.loadRoundAvatar(this, result[0].path)
                        mUserInfo?.let { viewModel.uploadRealFace(this, result[0], it.token, it.userId.toString()) }
                    }
                }
            )
        }

        // The photo is checked before the avatar; for example, a picked photo with a blank
        // uploadedAvatar shows only the error_real_avatar_null toast.
        binding.btnSubmit.setOnShakeProofClickListener {
            if (mLocalMedia == null) {
                getString(com.ry.user.R.string.error_real_face_null).toastShort()
                return@setOnShakeProofClickListener
            }
            if (uploadedAvatar.isNullOrBlank()) {
                getString(com.ry.user.R.string.error_real_avatar_null).toastShort()
                return@setOnShakeProofClickListener
            }
            if (isAuthenticationFailed == true) {
                mUserInfo?.let { userInfo ->
                    if (mLocalMedia != null) {
                        // Resubmission is the only call that sends the avatar together with the
                        // photo path and dimensions; its ShowAuthState result comes back through
                        // onSubscribe.
                        viewModel.submitAuthRe(
                            userInfo.token,
                            uploadedAvatar ?: "",
                            mLocalMedia!!.path,
                            mLocalMedia!!.width,
                            mLocalMedia!!.height
                        )
                    } else {
                        getString(com.ry.user.R.string.error_real_face_null).toastShort()
                    }
                }
                return@setOnShakeProofClickListener
            }
            // Registration submits nothing here: the avatar, photo and saved form fields are
            // handed to the complete-info screen, and this screen closes.
            if (isRegister == true) {
                mUserInfo?.let { userInfo ->
                    RouterTools.Main.startCompleteInfoActivity(
                        this,
                        userInfo,
                        uploadedAvatar,
                        mLocalMedia,
                        savedNickname,
                        savedBirthday,
                        savedGender,
                        savedInviteCode
                    )
                }
                finish()
            } else {
                mUserInfo?.let { userInfo ->
                    if (mLocalMedia != null) {
                        // Plain verification sends only the photo path and size with the token,
                        // and relies on the avatar already uploaded through uploadAvatar.
                        viewModel.submitAuth(
                            userInfo.token,
                            mLocalMedia!!.path,
                            mLocalMedia!!.width,
                            mLocalMedia!!.height
                        )
                    } else {
                        getString(com.ry.user.R.string.error_real_face_null).toastShort()
                    }
                }
            }
        }

    }
}
