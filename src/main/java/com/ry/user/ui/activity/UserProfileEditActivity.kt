/*
 * Shows the signed-in user's profile for editing and pushes each edit to the view model, one field
 * at a time. The profile comes from the "profile" intent extra or, when that is absent, from the
 * view model, and is kept in mUserProfile, which showUserInfo renders in full. Every picker, popup
 * and editor screen sends a small key-value map to viewModel.updateProfile; the reply arrives as
 * an intent in onSubscribe, and updateProfile then patches the stored profile and only the
 * matching views. Events from the album, contact and self-introduction screens arrive on
 * SharedFlowBus and are applied locally in the same way. Any applied change sets isChange, and
 * onStop then broadcasts InfoChange.
 */
package com.ry.user.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.dialog.EditTextPopup
import com.obreren.common.dialog.TakePhotoOrAlbumPopup
import com.obreren.common.dialog.WheelSelectPopup
import com.obreren.common.extend.asColor
import com.obreren.common.extend.asString
import com.obreren.common.extend.hide
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.loadImage
import com.obreren.common.tools.loadRoundAvatar
import com.obreren.common.tools.PermissionsTools
import com.obreren.mvi.tools.addTo
import com.obreren.mvi.tools.DateTools
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.obreren.mvi.widget.pickerview.builder.OptionsPickerBuilder
import com.obreren.mvi.widget.pickerview.builder.TimePickerBuilder
import com.obreren.mvi.widget.pickerview.listener.OnOptionsSelectListener
import com.obreren.mvi.widget.pickerview.listener.OnTimeSelectListener
import com.obreren.mvi.widget.pickerview.view.OptionsPickerView
import com.obreren.mvi.widget.pickerview.view.TimePickerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.ry.user.R
import com.ry.main.data.AreaBean
import com.ry.user.data.LabelRsp
import com.ry.user.data.ProfessionTypeBean
import com.ry.user.data.ProfileProgressRsp
import com.ry.user.data.SelfIntroduction
import com.ry.user.data.UserProfileRsp
import com.ry.user.databinding.ActivityUserProfileEditBinding
import com.ry.user.tools.AssetTool
import com.ry.user.ui.dialog.AudioRecordPopup
import com.ry.user.ui.intent.UserProfileEditIntent
import com.ry.user.ui.vm.UserProfileEditViewModel
import java.util.Calendar

/**
 * Passes the view model class and the title string resource to MviActivity, which supplies
 * binding, viewModel, intentCallback, showMessage and autoDisposable used below.
 */
class UserProfileEditActivity :
    MviActivity<ActivityUserProfileEditBinding, UserProfileEditViewModel, UserProfileEditIntent>(
        UserProfileEditViewModel::class.java,
        R.string.edit_profile,
    ) {
    /**
     * 用来判断个人信息是否发生变化
     */
    private var isChange = false

    /**
     * Local copy of the profile. It is null until initData reads the extra or a ShowUserInfo
     * intent arrives. It is internal rather than private, so other code in the same module can
     * read and set it. While it is null, updateProfile still refreshes most views, but it skips
     * the nickname, introduction and self-introduction branches entirely.
     */
    internal var mUserProfile: UserProfileRsp? = null

    /**
     * 音频介绍录制弹框
     */
    internal val mAudioIntroRecordPopup: AudioRecordPopup by lazy {
        // The first callback receives the recorded file path and its duration and starts the
        // upload; its result comes back as an UpdateAudioIntro intent, which closes this popup.
        // The other two callbacks only stop playback in the audio intro view.
        AudioRecordPopup(
            this,
            { audioPath, audioDuration -> viewModel.uploadAudioIntro(audioPath, audioDuration) },
            { binding.audioIntroView.stopPlay() },
            { binding.audioIntroView.stopPlay() }
        )
    }

    /**
     * One popup serves education, constellation, height, weight, income, drink, service, emotional
     * state, house and car. Each click handler calls initPopupWindow with its own list and
     * callback before showing it, and updateProfile closes it after a reply is applied.
     */
    private val mWheelSelectPopup: WheelSelectPopup<String> by lazy {
        WheelSelectPopup(this)
    }

    /**
     * 时间选择弹框
     */
    private val mTimePickerView: TimePickerView by lazy {
        // The selectable range is relative to today. For a given day, the earliest date is that
        // day 60 years back and the latest is that day 18 years back, and setDate(endDate) opens
        // the wheel on the latest date.
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -60)

        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, -18)
        // The picked date is formatted as yyyy-MM-dd and sent alone under "birthday". The view
        // does not change until the view model answers with UpdateProfile.
        val listener = OnTimeSelectListener { date, _ ->
            val birthday = DateTools.convertString(date, "yyyy-MM-dd")
            val map = hashMapOf<String, Any>()
            map["birthday"] = birthday
            viewModel.updateProfile(map)
        }
        TimePickerBuilder(this, listener)
            .setSubmitColor(asColor(com.obreren.commonres.R.color.colorPrimary, this))
            .setCancelColor(asColor(com.obreren.commonres.R.color.text_color_remind, this))
            .setOutSideCancelable(true)
            .setSubCalSize(14)
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .setItemVisibleCount(5)
            .build()
    }

    /**
     * The city list is read from assets only on first access, which is the first time the hometown
     * picker is opened.
     */
    private val mAreaAsset: List<AreaBean> by lazy {
        AssetTool.getCityList(this)
    }

    /**
     * 城市选择弹框
     */
    private val mHometownPickerView: OptionsPickerView<String> by lazy {
        // Builds two parallel levels: list holds top-level names, and list2[i] holds the child
        // names of entry i. A new list3 is created on each pass so that no two entries share a
        // child list. For example, areas A with children a1 and a2 and B with child b1 give list
        // [A, B] and list2 [[a1, a2], [b1]].
        val list = arrayListOf<String>()
        val list2 = arrayListOf<ArrayList<String>>()
        var list3: ArrayList<String>
        mAreaAsset.forEach {
            list.add(it.name)
            list3 = arrayListOf()
            it.list.forEach {
                list3.add(it.name)
            }
            list2.add(list3)
        }
        // Only the second-level name is stored as the hometown. With the example above, selecting
        // (0, 1) sends "a2". The third and fourth indexes are unused because the picker has two
        // levels.
        val listener = OnOptionsSelectListener { options1, options2, _, _ ->
            val area = list2[options1][options2]
            val map = hashMapOf<String, Any>()
            map["hometown"] = area
            viewModel.updateProfile(map)
        }
        OptionsPickerBuilder(this, listener)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(16)
            .setItemVisibleCount(18)
            .setCancelColor(asColor(com.obreren.commonres.R.color.text_color_remind, this))
            .setCancelText(getString(com.obreren.commonres.R.string.cancel))
            .setSubmitText(getString(com.obreren.commonres.R.string.confirm))
            .setSubmitColor(asColor(com.obreren.commonres.R.color.text_color_primary, this))
            .build<String>().apply {
                setPicker(list, list2)
            }
    }

    /**
     * The profession list is loaded from assets on first use. The listener below also reads this
     * list directly after a selection.
     */
    private val mProfessionAsset: List<ProfessionTypeBean> by lazy {
        AssetTool.getProfessionList(this@UserProfileEditActivity)
    }

    /**
     * 职业选择弹框
     */
    private val mProfessionPickerView: OptionsPickerView<String> by lazy {
        // Builds the same two-level layout as the hometown picker, with category names first and
        // profession names per category second.
        val list1 = arrayListOf<String>()
        val list2 = arrayListOf<ArrayList<String>>()
        var list3: ArrayList<String>
        mProfessionAsset.forEach {
            list1.add(it.name)
            list3 = arrayListOf()
            it.subDatas.forEach { profession ->
                list3.add(profession.name)
            }
            list2.add(list3)
        }
        // Reads the chosen item from mProfessionAsset instead of the string lists, because the
        // request needs the profession id as well as its name. Both are sent in one map.
        val listener = OnOptionsSelectListener { options1, options2, _, _ ->
            val profession = mProfessionAsset[options1].subDatas[options2]
            val map: HashMap<String, Any> = hashMapOf()
            map["id"] = profession.id
            map["occupation"] = profession.name
            viewModel.updateProfile(map)
        }
        OptionsPickerBuilder(this, listener)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(16)
            .setItemVisibleCount(18)
            .setCancelColor(asColor(com.obreren.commonres.R.color.text_color_remind, this))
            .setCancelText(getString(com.obreren.commonres.R.string.cancel))
            .setSubmitText(getString(com.obreren.commonres.R.string.confirm))
            .setSubmitColor(asColor(com.obreren.commonres.R.color.text_color_primary, this))
            .build<String>().apply {
                setPicker(list1, list2)
            }
    }

    /**
     * Wires the view model's results and the cross-screen bus events to the local update methods.
     * Every path here ends in updateProfile, updateAudioIntro or showProfileProgress.
     */
    override fun onSubscribe() {

        intentCallback {
            when (it) {
                is UserProfileEditIntent.ShowUserInfo -> {
                    // Replaces the whole local profile and redraws every field.
                    mUserProfile = it.data
                    showUserInfo()
                }

                is UserProfileEditIntent.UpdateProfile -> {
                    // Applies the confirmed map, then refreshes the progress counters, because
                    // completing a field can change them.
                    updateProfile(it.map)
                    showProfileProgress(it.profileProgress)
                }

                is UserProfileEditIntent.UpdateAudioIntro -> {
                    // The upload succeeded, so the change is recorded and the recording popup is
                    // closed if it is still open. The new clip is shown with Review status.
                    isChange = true
                    if (mAudioIntroRecordPopup.isShowing) {
                        mAudioIntroRecordPopup.dismiss()
                    }
                    updateAudioIntro(AuthState.Review.state, it.audioUrl, it.audioDuration)
                }

                is UserProfileEditIntent.ShowProfileProgress -> {
                    showProfileProgress(it.data)
                }
            }
        }

        // The self-introduction editor posts here. The change is applied locally without another
        // view model call, and a null selfIntro is ignored. The value must be a SelfIntroduction,
        // because updateProfile casts it to that type.
        SharedFlowBus.observer<FlowBusTag.SelfIntroChange>(FlowBusTag.SelfIntroChange(), lifecycle) {
            it.selfIntro?.let {
                val map = hashMapOf<String, Any>()
                map["selfIntro"] = it
                updateProfile(map)
            }
        }

        // The album editor posts the full new list, which replaces the shown album.
        SharedFlowBus.observer<FlowBusTag.AlbumChange>(FlowBusTag.AlbumChange(), lifecycle) {
            val map = hashMapOf<String, Any>()
            map["album"] = it.albums
            updateProfile(map)
        }

        // The contact editor posts the new contact string. It is stored only; no view shows it.
        SharedFlowBus.observer<String>(FlowBusTag.ContactChange, lifecycle) {
            val map = hashMapOf<String, Any>()
            map["contact"] = it
            updateProfile(map)
        }
    }

    /**
     * Writes the clip into the in-review voice fields, never the approved voice fields, so a later
     * showUserInfo or a later click on optionAudioIntro sees it as pending. When showUserInfo
     * passes the approved voice, its values are copied into the in-review fields in the same way.
     */
    private fun updateAudioIntro(authState: Int, audioUrl: String, audioDuration: Long) {
        mUserProfile?.let {
            it.voiceInReviewUrl = audioUrl
            it.voiceInReviewAuthState = authState
            it.voiceInReviewDuration = audioDuration
        }
        binding.audioIntroView.showAudioIntro(true, authState, audioUrl, audioDuration)
    }

    private fun showProfileProgress(data: ProfileProgressRsp) {
        // Counts render as completed/total. For example, completedProject 6 and totalProject 17
        // show "6/17", with the bar at 6 of a maximum of 17.
        binding.tvProgress.text = "${data.completedProject}/${data.totalProject}"
        binding.progressBar.max = data.totalProject
        binding.progressBar.progress = data.completedProject
        // Each reward label is hidden when its text is empty and otherwise shown with that text.
        // The same pattern repeats for the four sections.
        if (data.realAvatarContent.isEmpty()) {
            binding.tvAvatarReward.hide()
        } else {
            binding.tvAvatarReward.show()
            binding.tvAvatarReward.text = data.realAvatarContent
        }

        if (data.basicContent.isEmpty()) {
            binding.tvBasicInfoReward.hide()
        } else {
            binding.tvBasicInfoReward.show()
            binding.tvBasicInfoReward.text = data.basicContent
        }

        if (data.moreContent.isEmpty()) {
            binding.tvMoreInfoReward.hide()
        } else {
            binding.tvMoreInfoReward.show()
            binding.tvMoreInfoReward.text = data.moreContent
        }

        if (data.selfIntroductionContent.isEmpty()) {
            binding.tvSelfIntroReward.hide()
        } else {
            binding.tvSelfIntroReward.show()
            binding.tvSelfIntroReward.text = data.selfIntroductionContent
        }
    }

    /**
     * Patches the local profile and the matching view for each key in the map. Values are cast
     * according to their key, so a value of the wrong type throws ClassCastException, and keys
     * with no branch, such as "id", have no effect. isChange is set even when the map is empty.
     */
    private fun updateProfile(map: Map<String, Any?>) {
        isChange = true
        // map is used only for its side effects; the list it returns is discarded.
        map.entries.map {
            when (it.key) {
                "avatar" -> {
                    val avatar: String = it.value as String
                    mUserProfile?.avatar = avatar
                    binding.ivAvatar.loadRoundAvatar(this@UserProfileEditActivity, avatar)
                }

                "album" -> {
                    // An empty album is replaced by the single marker model
                    // "add_album_placeholder", which the album adapter turns into the add tile.
                    val list: List<String> = it.value as List<String>
                    mUserProfile?.albums = list
                    if (list.isEmpty()) {
                        binding.listAlbum.setModels(listOf("add_album_placeholder"))
                    } else {
                        binding.listAlbum.setModels(list)
                    }
                }

                "nickname" -> {
                    // The new nickname goes into nicknameIn with Review status, and the approved
                    // nickname is left as it is. The right text is cleared, and the hint shows the
                    // pending name followed by the review label.
                    val nickname: String = it.value as String
                    mUserProfile?.run {
                        nicknameStatus = AuthState.Review.state
                        nicknameIn = nickname
                        binding.optionNickname.setRightText("")
                        binding.optionNickname.setRightHintText("${nickname}（${getString(R.string.auth_review)}）")
                    }
                }

                "birthday" -> {
                    val birthday = it.value as String
                    mUserProfile?.birthday = birthday
                    binding.optionBirthday.setRightText(birthday)
                }

                "location" -> {
                    val location = it.value as String
                    mUserProfile?.location = location
                    binding.optionLocation.setRightText(location)
                    // The arrow is hidden once a location is set, as showUserInfo also does.
                    binding.optionLocation.setRightIconVisibility(View.INVISIBLE)
                }

                "seat" -> {
                    val seat = it.value as String
                    mUserProfile?.seat = seat
                    binding.optionConstellation.setRightText(seat)
                }

                "education" -> {
                    val education = it.value as String
                    mUserProfile?.education = education
                    binding.optionEducation.setRightText(education)
                }

                "height" -> {
                    // The view model returns height as an Int, which is shown with a cm suffix.
                    // Weight below works the same way with kg.
                    val height = it.value as Int
                    mUserProfile?.height = height
                    binding.optionHeight.setRightText("${height}cm")
                }

                "weight" -> {
                    val weight = it.value as Int
                    mUserProfile?.weight = weight
                    binding.optionWeight.setRightText("${weight}kg")
                }

                "occupation" -> {
                    val occupation = it.value as String
                    mUserProfile?.occupation = occupation
                    binding.optionOccupation.setRightText(occupation)
                }

                "introduction" -> {
                    // The new signature is stored as pending with Review status, and its text is
                    // shown under the option with the review hint.
                    val introduction = it.value as String
                    mUserProfile?.let {
                        it.introductionIn = introduction
                        it.introductionStatus = AuthState.Review.state
                        binding.optionUserSign.setRightHintText(getString(R.string.auth_review))
                        binding.tvUserSign.text = introduction
                    }
                }

                "hometown" -> {
                    val hometown = it.value as String
                    mUserProfile?.hometown = hometown
                    binding.optionHometown.setRightText(hometown)
                }

                "income" -> {
                    // The Int is used as an index into the income string array, so it must lie
                    // within that array's bounds. The emotional state, house and car branches use
                    // the same lookup.
                    val income = it.value as Int
                    mUserProfile?.income = income
                    binding.optionIncome.setRightText(resources.getStringArray(R.array.income)[income])
                }

                "drink" -> {
                    val drink = it.value as Int
                    mUserProfile?.drink = drink
                    // Only 1 shows the first word; any other value shows the second.
                    binding.optionDrink.setRightText(if (drink == 1) "是" else "否")
                }

                "divide" -> {
                    val divide = it.value as String
                    mUserProfile?.divide = divide
                    binding.optionService.setRightText(divide)
                }

                "emotionalState" -> {
                    val emotionalState = it.value as Int
                    mUserProfile?.emotionalState = emotionalState
                    binding.optionEmotionalState.setRightText(
                        resources.getStringArray(R.array.emotional_state)[emotionalState]
                    )
                }

                "hasHouse" -> {
                    val hasHouse = it.value as Int
                    mUserProfile?.hasHouse = hasHouse
                    binding.optionHasHouse.setRightText(resources.getStringArray(R.array.buy_house)[hasHouse])
                }

                "hasCar" -> {
                    val hasCar = it.value as Int
                    mUserProfile?.hasCar = hasCar
                    binding.optionHasCar.setRightText(resources.getStringArray(R.array.buy_car)[hasCar])
                }

                "contact" -> {
                    val contact = it.value as String
                    mUserProfile?.contact = contact
                }

                "selfIntro" -> {
                    // The pending self-introduction text and picture are stored with Review
                    // status. The text is mirrored into the option's left text.
                    val selfIntroduction = it.value as SelfIntroduction
                    mUserProfile?.run {
                        selfIntroductionIn = selfIntroduction.selfIntroduction
                        selfIntroductionPictureIn = selfIntroduction.picture
                        selfIntroductionStatus = AuthState.Review.state
                        binding.optionSelfIntro.setLeftText(selfIntroduction.selfIntroduction)
                        binding.optionSelfIntro.setRightHintText(getString(R.string.auth_review))
                    }
                }
            }
            // Runs once per map entry. Referencing these lazy properties creates the wheel popup
            // and the time picker on the first update even if they were never opened. The hometown
            // and profession pickers are not handled here.
            if (mWheelSelectPopup.isShowing) {
                mWheelSelectPopup.dismiss()
            }
            if (mTimePickerView.isShowing) {
                mTimePickerView.dismiss()
            }
        }
    }

    /**
     * Draws every field from mUserProfile and does nothing while it is null. It runs from initView
     * when the profile came from the intent, and again on each ShowUserInfo.
     */
    private fun showUserInfo() {
        mUserProfile?.let { profile ->
            if (profile.avatarInReview.isNotEmpty()) {
                binding.ivAvatar.loadRoundAvatar(this, profile.avatarInReview)
                when (profile.avatarInReviewStatus) {
                    // 头像审核中
                    AuthState.Review.state -> {
                        binding.tvAvatarAuthResult.show()
                        binding.tvAvatarAuthResult.setTextColor(Color.WHITE)
                        binding.tvAvatarAuthResult.text = getString(R.string.auth_review)
                        binding.tvAvatarAuthResult.setBackgroundResource(R.drawable.bg_user_profile_avatar_auth_review)
                    }

                    // 头像审核失败
                    AuthState.Failed.state -> {
                        binding.tvAvatarAuthResult.show()
                        binding.tvAvatarAuthResult.setTextColor(Color.parseColor("#E71D1D"))
                        binding.tvAvatarAuthResult.text = getString(R.string.auth_failed)
                        binding.tvAvatarAuthResult.setBackgroundResource(R.drawable.bg_user_profile_avatar_auth_failed)
                    }

                    else -> {
                        binding.tvAvatarAuthResult.remove()
                    }
                }
            } else {
                // With no pending avatar, the approved avatar is shown, and the failed badge
                // appears only when realAvatarAuthState is Failed.
                binding.ivAvatar.loadRoundAvatar(this, profile.avatar)
                if (profile.realAvatarAuthState == AuthState.Failed.state) {
                    binding.tvAvatarAuthResult.show()
                    binding.tvAvatarAuthResult.setTextColor(Color.parseColor("#E71D1D"))
                    binding.tvAvatarAuthResult.text = getString(R.string.auth_failed)
                    binding.tvAvatarAuthResult.setBackgroundResource(R.drawable.bg_user_profile_avatar_auth_failed)
                } else {
                    binding.tvAvatarAuthResult.remove()
                }
            }

            if (profile.albums.isEmpty()) {
                binding.listAlbum.setModels(listOf("add_album_placeholder"))
            } else {
                binding.listAlbum.setModels(profile.albums)
            }

            // Pending voice takes precedence over approved voice. Either way, the audio view is
            // drawn through updateAudioIntro.
            if (profile.voiceInReviewUrl.isNotEmpty()) {
                updateAudioIntro(
                    profile.voiceInReviewAuthState, profile.voiceInReviewUrl,
                    profile.voiceInReviewDuration
                )
            } else {
                updateAudioIntro(profile.voiceAuthState, profile.voiceUrl, profile.voiceDuration)
            }
            // Same pending-nickname display as the "nickname" branch of updateProfile; otherwise
            // the approved nickname is shown.
            if (profile.nicknameStatus == AuthState.Review.state) {
                binding.optionNickname.setRightText("")
                binding.optionNickname.setRightHintText("${profile.nicknameIn}（${getString(R.string.auth_review)}）")
            } else {
                binding.optionNickname.setRightText(profile.nickname)
            }
            // Any value other than the woman type shows the man label. The arrow is hidden, and
            // initListener attaches no click handler to this option.
            binding.optionGender.setRightText(
                if (profile.gender == Gender.Woman.type) { getString(com.obreren.commonres.R.string.woman) }
                else { getString(com.obreren.commonres.R.string.man) },
            )
            binding.optionGender.setRightIconVisibility(View.INVISIBLE)

            binding.optionBirthday.setRightText(profile.birthday)
            binding.optionLocation.setRightText(profile.location)
            // The arrow is shown only while no location is set, offering the user a place to add
            // one.
            if (profile.location.isNotEmpty()) {
                binding.optionLocation.setRightIconVisibility(View.INVISIBLE)
            } else {
                binding.optionLocation.setRightIcon(com.obreren.common.R.drawable.icon_option_next)
            }

            // Blank values leave whatever text the layout already holds.
            if (!profile.education.isBlank()) { binding.optionEducation.setRightText(profile.education) }
            if (!profile.seat.isBlank()) { binding.optionConstellation.setRightText(profile.seat) }
            if (!profile.divide.isBlank()) { binding.optionService.setRightText(profile.divide) }

            // Zero or below counts as unset and leaves the option untouched. 1 shows the first
            // word, and any larger value shows the second.
            if (profile.drink > 0) {
                binding.optionDrink.setRightText(if (profile.drink == 1) "是" else "否")
            }

            // Zero counts as unset and clears the text. For example, a height of 172 shows
            // "172cm".
            binding.optionHeight.setRightText(if (profile.height == 0) "" else "${profile.height}cm")
            binding.optionWeight.setRightText(if (profile.weight == 0) "" else "${profile.weight}kg")
            binding.optionOccupation.setRightText(profile.occupation)

            // Three states: pending text with the review hint, approved text with the update hint,
            // or an empty text with the add hint.
            if (profile.introductionStatus == AuthState.Review.state) {
                binding.optionUserSign.setRightHintText(getString(R.string.auth_review))
                binding.tvUserSign.text = profile.introductionIn
            } else if (!profile.introduction.isBlank()) {
                binding.optionUserSign.setRightHintText(getString(R.string.go_update))
                binding.tvUserSign.text = profile.introduction
            } else {
                binding.optionUserSign.setRightHintText(getString(R.string.go_add))
                binding.tvUserSign.text = ""
            }

            binding.optionHometown.setRightText(profile.hometown)

            // Negative values count as unset. Zero and above are used as array indexes, as in
            // updateProfile.
            if (profile.income >= 0) {
                binding.optionIncome.setRightText(
                    resources.getStringArray(R.array.income)[profile.income]
                )
            }
            if (profile.emotionalState >= 0) {
                binding.optionEmotionalState.setRightText(
                    resources.getStringArray(R.array.emotional_state)[profile.emotionalState]
                )
            }
            if (profile.hasHouse >= 0) {
                binding.optionHasHouse.setRightText(
                    resources.getStringArray(R.array.buy_house)[profile.hasHouse]
                )
            }
            if (profile.hasCar >= 0) {
                binding.optionHasCar.setRightText(
                    resources.getStringArray(R.array.buy_car)[profile.hasCar]
                )
            }

            binding.optionSchool.setRightText(profile.school)

            // Pending text with the review hint wins. Otherwise the approved self-introduction
            // picks the update or add hint according to whether its text is empty. When it is
            // null, the option is left unchanged.
            if (profile.selfIntroductionStatus == AuthState.Review.state) {
                binding.optionSelfIntro.setRightHintText(getString(R.string.auth_review))
                binding.optionSelfIntro.setLeftText(profile.selfIntroductionIn)
            } else {
                profile.selfIntroduction?.let {
                    if (it.selfIntroduction.isNotEmpty()) {
                        binding.optionSelfIntro.setRightHintText(getString(R.string.go_update))
                    } else {
                        binding.optionSelfIntro.setRightHintText(getString(R.string.go_add))
                    }
                    binding.optionSelfIntro.setLeftText(it.selfIntroduction)
                }
            }
            binding.listLabel.setModels(profile.labelList)
        }
    }

    /**
     * Reads the profile passed by the caller. On API 33 and above the typed overload is used, and
     * below it the value is cast. A missing extra leaves the field null, which makes loadData
     * fetch the profile.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mUserProfile = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                "profile",
                UserProfileRsp::class.java,
            )
        } else {
            intent.getSerializableExtra("profile") as UserProfileRsp?
        }
    }

    override fun initView() {
        // Reads the stored gender as a number. Men do not get the service option or the label
        // entry, and every other value shows both.
        if (MMKVUser.gender.toInt() == Gender.Man.type) {
            binding.optionService.remove()
            binding.tvLabel.remove()
        } else {
            binding.optionService.show()
            binding.tvLabel.show()
        }
        // Initial text, replaced as soon as showProfileProgress runs.
        binding.tvProgress.text = "4/17"

        // Horizontal album list with a single String item type. onBind compares each model against
        // the marker string: the marker shows the add image and opens the album editor, and any
        // other value is loaded as a photo URL and opens the photo viewer for that item.
        binding.listAlbum.linear(RecyclerView.HORIZONTAL).divider {
            setColor(Color.WHITE)
            setDivider(5, true)
        }.setup {
            addType<String>(R.layout.item_edit_album)
            onBind {
                val ivAlbum: ImageView = findView(R.id.ivImage)
                if ("add_album_placeholder" == getModel<String>()) {
                    ivAlbum.loadImage(
                        this@UserProfileEditActivity, R.drawable.add_album,
                        isCenterCrop = true,
                        isNoPlaceholder = false,
                        radius = 10
                    )
                    ivAlbum.setOnClickListener(UserProfileEditOpenAlbumEditor(this@UserProfileEditActivity))
                } else {
                    ivAlbum.loadImage(
                        this@UserProfileEditActivity, getModel<String>(),
                        isCenterCrop = true,
                        isNoPlaceholder = false,
                        radius = 10
                    )
                    ivAlbum.setOnClickListener(UserProfileEditViewAlbumPhoto(this@UserProfileEditActivity, this, this@setup))
                }
            }
        }.models = listOf()

        binding.optionSelfIntro.setLeftHintText(
            asString(R.string.self_intro_hint, this)
        )

        // Four-column label grid with scrolling disabled. Each LabelRsp shows its wordText.
        binding.listLabel.grid(4, scrollEnabled = false).divider {
            setColor(Color.WHITE)
            setDivider(10, true)
        }.setup {
            addType<LabelRsp>(R.layout.item_personality_label)
            onBind {
                findView<TextView>(R.id.textView).text = getModel<LabelRsp>().wordText
            }
        }.models = listOf()

        // Renders right away only when the intent supplied a profile; otherwise rendering waits
        // for the ShowUserInfo intent.
        mUserProfile?.let {
            showUserInfo()
        }
    }

    /**
     * Fetches the profile only when none was passed in, but always requests progress, because the
     * extra carries no progress data.
     */
    override fun loadData() {
        super.loadData()
        if (mUserProfile == null) {
            viewModel.getSelfProfile()
        }
        viewModel.profileProgress()
    }

    /**
     * Each shake-proof click subscription is added to autoDisposable so that it is released with
     * the activity. The label click at the end uses a plain listener with no subscription.
     */
    override fun initListener() {
        binding.ivAvatar.setOnShakeProofClickListener {
            TakePhotoOrAlbumPopup(
                this@UserProfileEditActivity,
                UserProfileEditTakeAvatarPhoto(this@UserProfileEditActivity),
                UserProfileEditPickAvatarImage(this@UserProfileEditActivity)
            ).showPopupWindow()
        }.addTo(autoDisposable)

        // Passes a copy of the current album list to the editor, or an empty list when no profile
        // is loaded. The result returns through the AlbumChange event.
        binding.optionAlbum.setOnShakeProofClickListener {
            RouterTools.User.startEditAlbumActivity(
                this@UserProfileEditActivity,
                ArrayList(mUserProfile?.albums ?: listOf())
            )
        }.addTo(autoDisposable)

        // Recording is refused while either the pending or the approved voice is under review. It
        // does nothing when the profile is null or the popup is already open, and otherwise asks
        // for the recording permissions first.
        binding.optionAudioIntro.setOnShakeProofClickListener {
            mUserProfile?.let {
                if (it.voiceInReviewUrl.isNotEmpty() && it.voiceInReviewAuthState == AuthState.Review.state) {
                    showMessage(getString(R.string.tips_review))
                    return@setOnShakeProofClickListener
                }
                if (it.voiceUrl.isNotEmpty() && it.voiceAuthState == AuthState.Review.state) {
                    showMessage(getString(R.string.tips_review))
                    return@setOnShakeProofClickListener
                }
                if (mAudioIntroRecordPopup.isShowing) { return@setOnShakeProofClickListener }
                PermissionsTools.getPermissions(
                    this@UserProfileEditActivity,
                    PermissionsTools.audioRecordPermission.asList(),
                    UserProfileEditRecordAudioIntro(this@UserProfileEditActivity)
                )
            }
        }.addTo(autoDisposable)

        // Re-record entry inside the audio view. Unlike optionAudioIntro, it checks only that the
        // popup is not already showing before asking for permissions.
        binding.audioIntroView.setOnRecordListener {
            if (mAudioIntroRecordPopup.isShowing) { return@setOnRecordListener }
            PermissionsTools.getPermissions(
                this@UserProfileEditActivity,
                PermissionsTools.audioRecordPermission.asList(),
                UserProfileEditReRecordAudioIntro(this@UserProfileEditActivity)
            )
        }

        // A nickname under review cannot be edited. Otherwise the popup starts from the approved
        // nickname and sends the confirmed text under "nickname".
        binding.optionNickname.setOnShakeProofClickListener {
            mUserProfile?.let {
                if (it.nicknameStatus == AuthState.Review.state) {
                    showMessage(getString(R.string.tips_review))
                } else {
                    EditTextPopup(
                        this@UserProfileEditActivity, 10, getString(R.string.hint_nickname),
                        it.nickname,
                        EditTextPopup.OnConfirmClickListener { content ->
                            val map = hashMapOf<String, Any>()
                            map["nickname"] = content
                            viewModel.updateProfile(map)
                        }
                    ).showPopupWindow()
                }
            }
        }.addTo(autoDisposable)

        // When no profile is loaded, the defaults 4 and an empty contact are passed. The edited
        // value returns through the ContactChange event.
        binding.optionContact.setOnShakeProofClickListener {
            RouterTools.User.startEditContactActivity(
                this@UserProfileEditActivity, mUserProfile?.loveLockLevel ?: 4, mUserProfile?.contact ?: ""
            )
        }.addTo(autoDisposable)

        binding.optionBirthday.setOnShakeProofClickListener {
            mTimePickerView.show()
        }.addTo(autoDisposable)

        binding.optionEducation.setOnShakeProofClickListener {
            // Sends the chosen education string as it is; the selection index is ignored.
            mWheelSelectPopup.initPopupWindow(
                "",
                resources.getStringArray(R.array.education).asList(), 4
            ) { content, _ ->
                val map = hashMapOf<String, Any>()
                map["education"] = content
                viewModel.updateProfile(map)
            }
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        binding.optionConstellation.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "",
                resources.getStringArray(R.array.seat).asList(), 4,
                UserProfileEditSaveSeat(this@UserProfileEditActivity)
            )
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        // Height choices run from 150cm to 219cm, which is 70 entries, because createHeightWeight
        // excludes the end value.
        binding.optionHeight.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "", createHeightWeight(150, 220, "cm"), 10,
                UserProfileEditSaveHeight(this@UserProfileEditActivity)
            )
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        // Weight choices run from 30kg to 99kg, which is 70 entries.
        binding.optionWeight.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "", createHeightWeight(30, 100, "kg"), 20,
                UserProfileEditSaveWeight(this@UserProfileEditActivity)
            )
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        binding.optionOccupation.setOnShakeProofClickListener {
            mProfessionPickerView.show()
        }.addTo(autoDisposable)

        // The signature works like the nickname: editing is blocked while under review, and
        // otherwise the popup starts from the approved text.
        binding.optionUserSign.setOnShakeProofClickListener {
            mUserProfile?.let {
                if (it.introductionStatus == AuthState.Review.state) {
                    showMessage(getString(R.string.tips_review))
                } else {
                    EditTextPopup(
                        this@UserProfileEditActivity, 50, getString(R.string.user_sign_hint),
                        it.introduction,
                        UserProfileEditSaveIntroduction(this@UserProfileEditActivity)
                    ).showPopupWindow()
                }
            }
        }.addTo(autoDisposable)

        binding.optionHometown.setOnShakeProofClickListener {
            mHometownPickerView.show()
        }.addTo(autoDisposable)

        binding.optionIncome.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "",
                resources.getStringArray(R.array.income).asList(), 0,
                UserProfileEditSaveIncome(this@UserProfileEditActivity)
            )
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        binding.optionDrink.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "",
                resources.getStringArray(R.array.drink).asList(), 0,
                UserProfileEditSaveDrink(this@UserProfileEditActivity)
            )
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        binding.optionService.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "",
                resources.getStringArray(R.array.profile_service).asList(), 0,
                UserProfileEditSaveDivide(this@UserProfileEditActivity)
            )
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        binding.optionEmotionalState.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "", resources.getStringArray(R.array.emotional_state).asList(), 0,
                UserProfileEditSaveEmotionalState(this@UserProfileEditActivity)
            )
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        binding.optionHasHouse.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "",
                resources.getStringArray(R.array.buy_house).asList(), 0,
                UserProfileEditSaveHasHouse(this@UserProfileEditActivity)
            )
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        binding.optionHasCar.setOnShakeProofClickListener {
            mWheelSelectPopup.initPopupWindow(
                "",
                resources.getStringArray(R.array.buy_car).asList(), 0,
                UserProfileEditSaveHasCar(this@UserProfileEditActivity)
            )
            mWheelSelectPopup.showPopupWindow()
        }.addTo(autoDisposable)

        // Opens the self-introduction editor with the approved text and picture, or empty strings
        // when there is none. The result returns through SelfIntroChange.
        binding.optionSelfIntro.setOnShakeProofClickListener {
            mUserProfile?.let {
                if (it.selfIntroductionStatus == AuthState.Review.state) {
                    showMessage(getString(R.string.tips_review))
                } else {
                    RouterTools.User.startEditSelfIntroActivity(
                        this@UserProfileEditActivity,
                        it.selfIntroduction?.selfIntroduction ?: "",
                        it.selfIntroduction?.picture ?: ""
                    )
                }
            }
        }.addTo(autoDisposable)

        // Passes the current label list, or null when no profile is loaded.
        binding.tvLabel.setOnShakeProofClickListener {
            if (mUserProfile != null) {
                RouterTools.User.startEditLabelActivity(
                    this@UserProfileEditActivity, mUserProfile!!.labelList
                )
            } else {
                RouterTools.User.startEditLabelActivity(this@UserProfileEditActivity,  null)
            }
        }
    }

    /**
     * Half-open range with the unit appended. For example, start 150, end 153 and "cm" give
     * ["150cm", "151cm", "152cm"], and start equal to or greater than end gives an empty list.
     */
    private fun createHeightWeight(start: Int, end: Int, unit: String): ArrayList<String> {
        val list = arrayListOf<String>()
        for (i in start until end) {
            list.add("$i$unit")
        }
        return list
    }

    /**
     * Tells other screens that the profile changed. isChange is never reset, so every later stop
     * of this activity posts the event again.
     */
    override fun onStop() {
        super.onStop()
        if (isChange) SharedFlowBus.post(FlowBusTag.InfoChange, true)
    }
}
