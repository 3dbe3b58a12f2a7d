/*
 * Drives the profile-completion step of registration: it collects avatar, nickname, gender,
 * birthday and an optional invite code, then asks the view model to submit them. initData reads
 * the user and any previously entered values from the launching intent, initView applies them to
 * the widgets and schedules a background report job, and loadData requests a random nickname.
 * onSubscribe handles view-model results by updating the avatar, filling the nickname or routing
 * to the next screen. For women who must upload a real avatar, the form is handed to a real-avatar
 * verification screen, and a local media item returned by it switches submission to the
 * authenticated variant.
 */
package com.ry.main.ui.activity

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.ActionMode
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVDevice
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.data.entity.UserBasic
import com.obreren.common.dialog.MessagePopup
import com.obreren.common.extend.asColor
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.loadCircleAvatar
import com.obreren.common.tools.result
import com.obreren.common.tools.toastShort
import com.obreren.mvi.application.BaseApplication
import com.obreren.mvi.tools.DateTools
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.obreren.mvi.tools.logD
import com.obreren.mvi.widget.pickerview.builder.TimePickerBuilder
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.ry.main.R
import com.ry.main.data.RandomNicknameRsp
import com.ry.main.databinding.ActivityCompleteInfoBinding
import com.ry.main.service.ClientReportJobService
import com.ry.main.ui.intent.CompleteInfoIntent
import com.ry.main.ui.vm.CompleteInfoViewModel
import com.ry.umeng.UMengHelper
import com.ry.umeng.UmengEventAction
import com.yalantis.ucrop.model.AspectRatio
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit

class CompleteInfoActivity : MviActivity<ActivityCompleteInfoBinding, CompleteInfoViewModel, CompleteInfoIntent>(
        CompleteInfoViewModel::class.java, R.string.complete_info, true) {
    /**
     * User passed in by the caller under "userInfo"; it supplies userId and needUploadRealAvatar
     * and is forwarded unchanged to the real-avatar screen.
     */
    internal var mUserInfo: UserBasic? = null

    /**
     * Empty until initData runs; initView closes the screen when it is still blank.
     */
    internal var userId = ""

    /**
     * When true and the woman option is checked, the avatar tap leads to real-avatar verification
     * instead of the gallery, and picking woman leaves the avatar empty until one is uploaded.
     */
    internal var needUploadRealAvatar = false

    /**
     * Starts as a random default male avatar; nextInt(108) + 1 yields a suffix from 1 to 108. It
     * is replaced by an intent URL, an upload result or a gender switch, and an empty value blocks
     * registration.
     */
    internal var avatar = "https://res.avatars.example/avatar/default_man/default_avatar_man${Random().nextInt(108) + 1}.png"
    /**
     * Empty means no birthday chosen yet; initView then fills in a default.
     */
    internal var birthday = ""
    /**
     * Latest random-nickname response, reused when the user switches gender.
     */
    internal var mRandomNicknameRsp: RandomNicknameRsp? = null
    /**
     * Media item handed back through the intent; its presence is one of the three conditions for
     * the authenticated submit path.
     */
    internal var mLocalMedia: LocalMediaEntity? = null

    /**
     * Restored values are held here so that initView can write them into the widgets.
     */
    private var restoredNickname: String? = null
    private var restoredGender: Int? = null
    private var restoredInviteCode: String? = null

    /**
     * Reads every extra from the launching intent. The API-level branch uses the typed
     * getParcelableExtra from Android 13 on and the untyped one below it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mUserInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("userInfo", UserBasic::class.java)
        } else {
            intent.getParcelableExtra("userInfo")
        }
        // Calling toString on a null userId yields the text "null", not an empty string.
        userId = mUserInfo?.userId.toString()
        needUploadRealAvatar = mUserInfo?.needUploadRealAvatar ?: false
        // 传入的头像地址
        val receivedAvatarUrl = intent.getStringExtra("avatarUrl")
        logD("CompleteInfoActivity - receivedAvatarUrl: $receivedAvatarUrl")
        // An empty or missing avatarUrl keeps the random default avatar.
        if (!receivedAvatarUrl.isNullOrEmpty()) {
            avatar = receivedAvatarUrl
        }

        // 恢复传入的已填写参数
        mLocalMedia = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("mLocalMedia", LocalMediaEntity::class.java)
        } else {
            intent.getParcelableExtra("mLocalMedia")
        }
        logD("CompleteInfoActivity - mLocalMedia: ${mLocalMedia?.path}")

        restoredNickname = intent.getStringExtra("savedNickname")
        val restoredBirthday = intent.getStringExtra("savedBirthday")
        // -1 is the sentinel for a missing gender extra, so restoredGender is null unless a real
        // value was passed.
        val genderValue = intent.getIntExtra("savedGender", -1)
        restoredGender = if (genderValue != -1) genderValue else null
        restoredInviteCode = intent.getStringExtra("savedInviteCode")

        logD("CompleteInfoActivity - restored params: nickname=$restoredNickname, birthday=$restoredBirthday, gender=$restoredGender, inviteCode=$restoredInviteCode")

        // The restored birthday goes straight into the field, so initView skips its default.
        if (restoredBirthday != null) {
            birthday = restoredBirthday
        }
    }

    /**
     * Fills the form in a fixed order: avatar, birthday, analytics, report job, restored values,
     * then keyboard focus.
     */
    override fun initView() {
        // Without a user id nothing can be submitted, so the screen closes before any view is
        // populated.
        if (userId.isBlank()) {
            finish()
            return
        }
        binding.ivAvatar.loadCircleAvatar(this, avatar)
        // The default birthday is the same calendar day eighteen years back, which matches the
        // upper bound of the birthday picker.
        if (birthday.isEmpty()) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -18)
            val hmmp = DateTools.convertString(calendar.time, "yyyy-MM-dd")
            birthday = hmmp
        }
        binding.btnBirthday.text = birthday
        UMengHelper.analyticRegisterCompleteInfo(BaseApplication.getInstance(), userId, "enter")
        startClientReportJobService()

        // 恢复传入的已填写参数
        restoredNickname?.let { binding.editNickname.setText(it) }
        // 1 checks man and 2 checks woman; any other value leaves the group untouched. Setting
        // isChecked here is programmatic, so the gender listeners, which require isPressed, do not
        // fire their dialogs.
        restoredGender?.let {
            when (it) {
                1 -> binding.rBtnMan.isChecked = true
                2 -> binding.rBtnWoman.isChecked = true
            }
        }
        restoredInviteCode?.let { binding.editInviteCode.setText(it) }

        // 延迟弹出键盘
        binding.editNickname.postDelayed({
            // The 200 ms delay gives the layout time to attach before focus is requested and the
            // soft keyboard is asked to show.
            binding.editNickname.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.editNickname, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    /**
     * 启动客户端上报任务
     */
    private fun startClientReportJobService() {
        // The fixed id lets the cancel below replace any pending instance, so repeated visits
        // never queue more than one report job.
        val jobId = 1001
        // 注册任务
        val jobScheduler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getSystemService(JobScheduler::class.java)
        } else {
            getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        }
        // cancel is a no-op when no job with this id exists.
        jobScheduler.cancel(jobId)
        val componentName = ComponentName(this, ClientReportJobService::class.java)
        // The job needs any network, may start after 100 ms and must run within 10 s. On failure
        // it retries with a linear back-off whose base is 10 minutes.
        jobScheduler.schedule(
                JobInfo.Builder(jobId, componentName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setBackoffCriteria(TimeUnit.MINUTES.toMillis(10), JobInfo.BACKOFF_POLICY_LINEAR)
                        .setMinimumLatency(100)
                        .setOverrideDeadline(10000)
                        .build()
        )
    }

    /**
     * The random nickname comes back as ShowRandomNickname in onSubscribe.
     */
    override fun loadData() {
        super.loadData()
        viewModel.randomNickname()
    }

    /**
     * Maps each view-model intent to a UI update or a navigation step; the two real-avatar
     * branches finish this screen.
     */
    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is CompleteInfoIntent.UploadSuccess -> {
                    // Stores the uploaded URL so that registration submits it and the emptiness
                    // check passes.
                    avatar = it.avatarUrl
                    binding.ivAvatar.loadCircleAvatar(this, avatar)
                }

                CompleteInfoIntent.LoginSuccess -> {
                    // After login, users whose stored gender equals the woman type go to the
                    // verification screen and all others go to the main screen.
                    if (MMKVUser.gender.toInt() == Gender.Woman.type) {
                        RouterTools.User.startMyAuthActivity(this)
                    } else {
                        RouterTools.Main.startMainActivity(this)
                    }
                }

                is CompleteInfoIntent.AuthenticationFailed -> {
                    // Only this branch passes the failed user along to the verification screen.
                    RouterTools.User.startMyAuthActivity(this, it.userInfo)
                }

                is CompleteInfoIntent.ShowRandomNickname -> {
                    mRandomNicknameRsp = it.data
                    // A nickname already typed or restored is kept. While woman is checked the
                    // field is left empty, because the response is only used for its male
                    // nickname.
                    if (nickname.isBlank()) {
                        binding.editNickname.setText(if (binding.rGroupGender.checkedRadioButtonId == binding.rBtnWoman.id) "" else mRandomNicknameRsp?.manNick ?: "")
                        binding.editNickname.text?.let { editable ->
                            binding.editNickname.setSelection(editable.length)
                        }
                    }
                }

                is CompleteInfoIntent.ToRealAvatarAuth -> {
                    // 跳转到真人头像认证页，传入当前参数
                    val currentNickname = nickname
                    // Gender is encoded as 2 for woman and 1 otherwise, the same codes initView
                    // restores.
                    val currentGender = if (binding.rGroupGender.checkedRadioButtonId == binding.rBtnWoman.id) 2 else 1
                    val currentInviteCode = binding.editInviteCode.text.toString()
                    logD("CompleteInfoActivity -> AuthRealAvatarActivity (ToRealAvatarAuth) params: nickname=$currentNickname, birthday=$birthday, gender=$currentGender, inviteCode=$currentInviteCode, currentAvatar=$avatar")
                    RouterTools.User.startRealAvatarAuthActivity(
                            this,
                            userInfo = it.userInfo,
                            isRegister = true,
                            nickname = currentNickname,
                            birthday = birthday,
                            gender = currentGender,
                            inviteCode = currentInviteCode,
                            currentAvatar = avatar,
                            mLocalMedia = mLocalMedia
                    )
                    // The screen closes after handing off its form values, unlike the avatar-tap
                    // path, which keeps it open.
                    finish()
                }

                // The review screen receives no form data, and this screen closes.
                CompleteInfoIntent.ToRealAvatarAuthInReview -> {
                    // 跳转到认证审核页
                    RouterTools.User.startAuthReviewActivity(this)
                    finish()
                }
            }
        }
    }

    /**
     * Read live from the field each time, so every caller sees the current text.
     */
    private val nickname: String
        get() = binding.editNickname.text.toString()

    /**
     * Wires the install-parameter lookup and every control on the form; the register button is the
     * only path that submits.
     */
    override fun initListener() {
        // 获取安装参数
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(data: AppData) {
                logD("获取安装参数成功：$data")
                // Only a non-empty parameter string with an inviteCode key changes the form.
                val shareParams = data.paramsData
                if (!shareParams.isNullOrEmpty()) {
                    // Prefixing "?" lets Uri treat the raw parameter string as a query, so
                    // "inviteCode=AB12&x=1" yields "AB12".
                    val jsonUri = Uri.parse("?$shareParams")
                    val params = jsonUri.getQueryParameter("inviteCode")
                    if (!params.isNullOrEmpty()) {
                        val editInviteCode = binding.editInviteCode
                        editInviteCode.setText(params)
                        // An invite code from the install parameters is locked: TYPE_NULL blocks
                        // typing, and long-click, text selection and the action mode below are all
                        // disabled.
                        editInviteCode.inputType = InputType.TYPE_NULL
                        editInviteCode.isLongClickable = false
                        editInviteCode.setTextIsSelectable(false)
                        // 禁止对邀请码弹出选择菜单
                        editInviteCode.customSelectionActionModeCallback = object : ActionMode.Callback {
                            // Returning false from onCreateActionMode cancels the action mode, so
                            // no copy or paste menu appears.
                            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

                            override fun onDestroyActionMode(mode: ActionMode?) {
                            }
                        }
                    }
                }
            }

            override fun onError(errorCode: Int, msg: String?) {
                logD("获取安装参数失败：$errorCode")
            }
        })

        // With woman checked and a real avatar required, a reminder popup appears and confirming
        // it opens verification with the current form values. In every other case the gallery
        // opens.
        binding.ivAvatar.setOnShakeProofClickListener {
            UMengHelper.analyticRegisterCompleteInfo(BaseApplication.getInstance(), userId, "clickOpenAlbums")
            if (binding.rBtnWoman.isChecked && needUploadRealAvatar) {
                MessagePopup(
                    this,
                    true,
                    title = getString(R.string.remind_upload_real_avatar),
                    gravity = Gravity.CENTER,
                    lightOff = false,
                    cancel = getString(com.obreren.commonres.R.string.i_know),
                    onConfirm = {
                        mUserInfo?.let { userInfo ->
                            // 收集当前参数
                            val currentNickname = nickname
                            val currentGender = if (binding.rGroupGender.checkedRadioButtonId == binding.rBtnWoman.id) 2 else 1
                            val currentInviteCode = binding.editInviteCode.text.toString()
                            logD("CompleteInfoActivity -> AuthRealAvatarActivity params: nickname=$currentNickname, birthday=$birthday, gender=$currentGender, inviteCode=$currentInviteCode, currentAvatar=$avatar")
                            UmengEventAction.getEventAct(this, "shyb_001", "完善资料跳转真人认证")
                            RouterTools.User.startRealAvatarAuthActivity(
                                    this,
                                    userInfo,
                                    isRegister = true,
                                    nickname = currentNickname,
                                    birthday = birthday,
                                    gender = currentGender,
                                    inviteCode = currentInviteCode,
                                    currentAvatar = avatar,
                                    mLocalMedia = mLocalMedia
                            )
                        }
                    }
                ).showPopupWindow()
            } else {
                // The picked image is uploaded, and UploadSuccess then sets the avatar.
                openGallery()
            }
        }
        // isPressed restricts this to user taps. When cancelling the woman dialog checks man in
        // code, no new avatar or nickname is produced.
        binding.rBtnMan.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed && b) {
                avatar = "https://res.avatars.example/avatar/default_man/default_avatar_man${Random().nextInt(108) + 1}.png"
                binding.ivAvatar.loadCircleAvatar(this, avatar)
                mRandomNicknameRsp?.let { binding.editNickname.setText(it.manNick) }
            }
        }
        // Selecting woman asks for confirmation first; cancelling reverts the choice by checking
        // man.
        binding.rBtnWoman.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isPressed && b) {
                MessagePopup(
                    this@CompleteInfoActivity,
                    false,
                    textCancel = true,
                    title = getString(R.string.dialog_title_gender_remind),
                    gravity = Gravity.CENTER,
                    onCancel = {
                        binding.rBtnMan.isChecked = true
                    },
                    onConfirm = {
                        if (needUploadRealAvatar) {
                            // An empty avatar makes registration fail with error_avatar until a
                            // real one is uploaded, and the upload placeholder icon is shown
                            // meanwhile.
                            avatar = ""
                            binding.ivAvatar.setImageResource(R.drawable.icon_complete_upload)
                        } else {
                            avatar = "https://res.avatars.example/avatar/default_woman/default_avatar_woman${Random().nextInt(52) + 1}.png"
                            binding.ivAvatar.loadCircleAvatar(this, avatar)
                        }
                        if (mRandomNicknameRsp != null) {
                            // The male random nickname is cleared, because none is offered for
                            // women.
                            binding.editNickname.setText("")
                        }
                    }
                ).showPopupWindow()
            }
        }
        // The picker spans from 60 to 18 years before today and opens at the 18-year bound; the
        // chosen date is stored as yyyy-MM-dd.
        binding.btnBirthday.setOnShakeProofClickListener {
            UMengHelper.analyticRegisterCompleteInfo(BaseApplication.getInstance(), userId, "clickBirthday")
            val startDate = Calendar.getInstance()
            startDate.add(Calendar.YEAR, -60)
            val endDate = Calendar.getInstance()
            endDate.add(Calendar.YEAR, -18)
            TimePickerBuilder(this@CompleteInfoActivity) { date, _ ->
                birthday = DateTools.convertString(date, "yyyy-MM-dd")
                binding.btnBirthday.text = birthday
            }
                .setSubmitColor(com.obreren.commonres.R.color.colorPrimary.asColor(this@CompleteInfoActivity))
                .setCancelColor(com.obreren.commonres.R.color.text_color_remind.asColor(this@CompleteInfoActivity))
                .setOutSideColor(android.R.color.transparent.asColor(this@CompleteInfoActivity))
                .setOutSideCancelable(true)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setDecorView(binding.root as ViewGroup)
                .setItemVisibleCount(5)
                .build()
                .show()
        }
        // Validation checks the avatar before the nickname, logs an analytics event for each
        // failure and stops at the first one.
        binding.btnRegister.setOnShakeProofClickListener {
            val editNickname = nickname
            if (avatar.isBlank()) {
                UMengHelper.analyticRegisterCompleteInfo(BaseApplication.getInstance(), userId, "clickRegister - avatar null")
                toastShort(R.string.error_avatar)
                return@setOnShakeProofClickListener
            }
            if (editNickname.isBlank()) {
                UMengHelper.analyticRegisterCompleteInfo(BaseApplication.getInstance(), userId, "clickRegister - nickname null")
                toastShort(R.string.error_nickname)
                return@setOnShakeProofClickListener
            }
            // Gender is woman only when that button is checked, so an unchecked group submits as
            // man.
            val gender = if (binding.rGroupGender.checkedRadioButtonId == binding.rBtnWoman.id) Gender.Woman.type else Gender.Man.type
            val inviteCode = binding.editInviteCode.text.toString()
            if (inviteCode.isNotEmpty()) {
                UmengEventAction.getEventAct(this, "shyb_001", "输入邀请码注册")
            }
            // Without a cached device id, one is fetched first. Submission happens in both the
            // success and error callbacks, so a failed lookup never blocks registration. Nickname,
            // gender, birthday and invite code are captured before the asynchronous call.
            if (MMKVDevice.OAID.isEmpty()) {
                DeviceID.getOAID(this@CompleteInfoActivity, object : IGetter {
                    override fun onOAIDGetComplete(result: String) {
                        MMKVDevice.OAID = result
                        submitCompleteInfo(editNickname, gender, birthday, inviteCode)
                    }

                    override fun onOAIDGetError(error: Exception) {
                        submitCompleteInfo(editNickname, gender, birthday, inviteCode)
                    }
                })
            } else {
                submitCompleteInfo(editNickname, gender, birthday, inviteCode)
            }
        }
    }

    /**
     * Builds 4 characters, each drawn independently from the 62 letters and digits, so repeats are
     * possible.
     */
    private fun generateRandomSuffix(): String {
        val random = Random()
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..4)
            .map { chars[random.nextInt(chars.length)] }
            .joinToString("")
    }

    /**
     * The picker opens only after storage and camera permissions are granted. It picks one image,
     * offers the camera, excludes GIFs and crops to 1:1, and the first returned path is uploaded
     * for userId.
     */
    private fun openGallery() {
        PermissionsTools.getPermissions(this, PermissionsTools.getStorageCameraPermission().asList(), {
            PictureSelector.create(this@CompleteInfoActivity)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isCameraAroundState(true)
                .isGif(false)
                .result(this@CompleteInfoActivity, true, AspectRatio("", 1f, 1f), { result: List<String> ->
                    viewModel.uploadAvatar(this@CompleteInfoActivity, userId, result[0], null)
                    UmengEventAction.getEventAct(this@CompleteInfoActivity, "shyb_001", "完善资料上传头像")
                })
        })
    }

    /**
     * The woman radio state is read at call time, which may come after the asynchronous device-id
     * callback.
     */
    internal fun submitCompleteInfo(nickname: String, gender: Int, birthday: String, inviteCode: String) {
        // The authenticated variant needs all three conditions; mLocalMedia is checked for null on
        // this line, which is what makes the non-null assertion below hold.
        if (binding.rBtnWoman.isChecked && needUploadRealAvatar && mLocalMedia != null) {
            // 女性用户需要上传真人头像时，带认证信息提交
            viewModel.completeInfoWithAuth(
                userId,
                avatar,
                nickname,
                gender,
                birthday,
                inviteCode,
                mLocalMedia!!
            )
        } else {
            viewModel.completeInfo(userId, avatar, nickname, gender, birthday, inviteCode)
        }
        // The event label uses the man suffix only when gender equals 1; every other value is
        // labelled woman.
        UmengEventAction.getEventAct(this, "shyb_001", "完善资料提交" + if (gender == 1) "男" else "女")
    }

}
