/*
 * Shows one kind of quick reply as a list and lets the user add, delete and send entries; the kind
 * is text, voice or image, chosen by the "type" argument. User actions call
 * QuickReplyListViewModel. Its results come back as QuickReplyListIntent values handled in
 * onSubscribe, which updates the adapter models and switches the refresh layout between loading,
 * content, empty and error states. initView sets the add label and item layouts, initListener
 * wires refresh, loading and the add button, and lazyLoad shows the loading state that starts the
 * first query. Adding is gated by auth state, then by a count limit.
 */
package com.ry.setting.ui.fragment

import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviFragment
import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.entity.QuickReplyInfo
import com.obreren.common.databinding.CommonStateEmptyViewBinding
import com.obreren.common.databinding.CommonStateErrorViewBinding
import com.obreren.common.dialog.MessagePopup
import com.obreren.common.dialog.MessageWithImagePopup
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.getBinding
import com.obreren.common.tools.loadRound
import com.obreren.common.tools.resultMedia
import com.obreren.mvi.tools.RxClickTools
import com.obreren.mvi.tools.addTo
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.ry.setting.R
import com.ry.setting.data.QuickReplyType
import com.ry.setting.databinding.FragmentQuickReplyBinding
import com.ry.setting.databinding.ItemSettingQuickReplyAudioBinding
import com.ry.setting.databinding.ItemSettingQuickReplyImageBinding
import com.ry.setting.databinding.ItemSettingQuickReplyTextBinding
import com.ry.setting.ui.dialog.AudioQuickAccostRecordPopup
import com.ry.setting.ui.dialog.TextQuickAccostAddPopup
import com.ry.setting.ui.intent.QuickReplyListIntent
import com.ry.setting.ui.vm.QuickReplyListViewModel

class QuickReplyListFragment :
    MviFragment<FragmentQuickReplyBinding, QuickReplyListViewModel, QuickReplyListIntent>(
        QuickReplyListViewModel::class.java
    ) {
    /**
     * Falls back to the text type both when the key is absent and when the fragment has no
     * arguments; the add label, the add flow and every query branch on this value.
     */
    private val mType by lazy { arguments?.getString("type", QuickReplyType.TEXT.type) ?: QuickReplyType.TEXT.type }
    /**
     * Upper bound on rows checked by the add button; with no argument a single entry already
     * reaches it.
     */
    private val mMaxCount by lazy { arguments?.getInt("max_count", 1) ?: 1 }
    /**
     * Empty when no target was passed; each row's send button visibility is driven by whether this
     * is non-empty.
     */
    val mTargetUserId by lazy { arguments?.getString("targetUserId") ?: "" }

    /**
     * Built on first use; input that is blank is dropped without calling the view model. The popup
     * is not closed here but in onSubscribe on AddQuickReply, so it stays open until the view
     * model reports the new entry.
     */
    private val mTextQuickReplyAddPopup: TextQuickAccostAddPopup by lazy {
        TextQuickAccostAddPopup(requireContext()) {
            if (it.isNotEmpty() && it.isNotBlank()) {
                viewModel.addTextQuickReply(it)
            }
        }
    }

    // 录制语音
    val mAudioQuickReplyRecordPopup: AudioQuickAccostRecordPopup by lazy {
        // Hands the recorded path and duration to the view model unchanged; like the text popup,
        // it is dismissed only when AddQuickReply arrives.
        AudioQuickAccostRecordPopup(
            context = requireContext(),
            mTitle = "新增语音招呼语",
            mSubTitle = "录制自己的语音，可以是自我介绍、唱歌爱好等",
            onConfirmCallback = { path, duration ->
                viewModel.addAudioQuickReply(path, duration)
            }
        )
    }

    override fun onSubscribe() {
        // Each view model intent maps to one change on the list or the refresh layout; intents not
        // listed fall into the empty else branch and are ignored.
        intentCallback {
            when (it) {
                is QuickReplyListIntent.AddQuickReplyList -> {
                    // Replaces every row with the loaded list instead of appending.
                    binding.recyclerView.models = it.dataSource
                    binding.refreshLayout.showContent()
                }

                QuickReplyListIntent.FinishRefresh -> {
                    binding.refreshLayout.finishRefresh()
                }

                QuickReplyListIntent.ShowEmpty -> {
                    // Clears the rows so stale entries do not remain behind the empty view.
                    binding.recyclerView.models = emptyList()
                    binding.refreshLayout.showEmpty()
                }

                is QuickReplyListIntent.ShowError -> {
                    binding.refreshLayout.showError(it.msg)
                }

                is QuickReplyListIntent.AddQuickReply -> {
                    // Appends the new entry at the end instead of reloading, and showContent
                    // leaves the empty state, which matters when this is the first entry.
                    binding.recyclerView.addModels(listOf(it.data))
                    binding.refreshLayout.showContent()

                    // 关闭弹窗
                    if (mTextQuickReplyAddPopup.isShowing) {
                        mTextQuickReplyAddPopup.dismiss()
                    }

                    if (mAudioQuickReplyRecordPopup.isShowing) {
                        mAudioQuickReplyRecordPopup.dismiss()
                    }
                }

                is QuickReplyListIntent.DeleteQuickReply -> {
                    // Removes the model by identity, then notifies the adapter with the position
                    // the view model passed back in the intent.
                    binding.recyclerView.mutable.remove(it.data)
                    binding.recyclerView.adapter?.notifyItemRemoved(it.position)
                }

                is QuickReplyListIntent.ShowAuthFailedRemind -> {
                    showAuthFailedRemindDialog(it.type, it.message)
                }

                else -> {}
            }
        }
    }

    override fun initView() {
        // Any type other than voice or image gets the text label.
        if (mType == QuickReplyType.VOICE.type) {
            binding.btnAdd.setText(R.string.add_quick_reply_audio)
        } else if (mType == QuickReplyType.IMAGE.type) {
            binding.btnAdd.setText(R.string.add_quick_reply_image)
        } else {
            binding.btnAdd.setText(R.string.add_quick_reply_text)
        }

        // Each row picks its layout from its own type field rather than from mType, with unknown
        // types using the text layout; onBind then switches on that layout id.
        binding.recyclerView.linear().setup {
            addType<QuickReplyInfo> {
                if (type == QuickReplyType.VOICE.type) {
                    R.layout.item_setting_quick_reply_audio
                } else if (type == QuickReplyType.IMAGE.type) {
                    R.layout.item_setting_quick_reply_image
                } else {
                    R.layout.item_setting_quick_reply_text
                }
            }
            onBind {
                val context = itemView.context
                // Rows whose model is not a QuickReplyInfo are left unbound.
                val data = _data as? QuickReplyInfo ?: return@onBind
                when (itemViewType) {
                    R.layout.item_setting_quick_reply_text -> {
                        // 文本招呼语
                        val binding = getBindingOrNull<ItemSettingQuickReplyTextBinding>() ?: return@onBind
                        binding.tvText.setText(data.text)
                        // Entries under review show the state label and hide delete; btnSend
                        // visibility is set only in the else branch.
                        if (data.status == AuthState.Review.state) {
                            // 审核中
                            binding.tvAuthState.show()
                            binding.btnDelete.remove()
                        } else {
                            binding.tvAuthState.remove()
                            binding.btnDelete.show()
                            binding.btnSend.show(mTargetUserId.isNotEmpty())
                        }

                        // 删除
                        with(RxClickTools) {
                            binding.btnDelete.setOnShakeProofClickListener {
                                // modelPosition is read inside the click listener, so it is the
                                // row's position at click time, not at bind time.
                                onClickDeleteQuickReply(data, modelPosition)
                            }
                        }

                        // 发送
                        with(RxClickTools) {
                            binding.btnSend.setOnShakeProofClickListener {
                                onClickSendQuickReply(data)
                            }
                        }
                    }

                    R.layout.item_setting_quick_reply_audio -> {
                        val binding = getBindingOrNull<ItemSettingQuickReplyAudioBinding>() ?: return@onBind
                        binding.audioPlayView.setBackgroundResource(R.drawable.bg_quick_reply_audio_play_view)
                        // Same review-state handling as the text row.
                        if (data.status == AuthState.Review.state) {
                            // 审核中
                            binding.tvAuthState.show()
                            binding.btnDelete.remove()
                        } else {
                            binding.tvAuthState.remove()
                            binding.btnDelete.show()
                            binding.btnSend.show(mTargetUserId.isNotEmpty())
                        }

                        // Duration is multiplied by 1000 before passing, so a stored 5 becomes
                        // 5000; the text field carries the audio source here.
                        binding.audioPlayView.setDataSource(data.text, data.duration * 1000)

                        // 删除
                        with(RxClickTools) {
                            binding.btnDelete.setOnShakeProofClickListener {
                                onClickDeleteQuickReply(data, modelPosition)
                            }
                        }

                        // 发送
                        with(RxClickTools) {
                            binding.btnSend.setOnShakeProofClickListener {
                                onClickSendQuickReply(data)
                            }
                        }
                    }

                    R.layout.item_setting_quick_reply_image -> {
                        val binding = getBindingOrNull<ItemSettingQuickReplyImageBinding>() ?: return@onBind
                        // Here the text field holds the image source; the corner radius is 4dp
                        // converted to pixels.
                        binding.ivImage.loadRound(context, data.text, 4.dp2px().toInt())
                        if (data.status == AuthState.Review.state) {
                            // 审核中
                            binding.tvAuthState.show()
                            binding.btnDelete.remove()
                        } else {
                            binding.tvAuthState.remove()
                            binding.btnDelete.show()
                            binding.btnSend.show(mTargetUserId.isNotEmpty())
                        }

                        // 删除
                        with(RxClickTools) {
                            binding.btnDelete.setOnShakeProofClickListener {
                                onClickDeleteQuickReply(data, modelPosition)
                            }
                        }

                        // 发送
                        with(RxClickTools) {
                            binding.btnSend.setOnShakeProofClickListener {
                                onClickSendQuickReply(data)
                            }
                        }
                    }
                }
            }
        }.models = emptyList()
    }

    /**
     * The view model is called only after the user confirms; the row disappears when its
     * DeleteQuickReply intent comes back.
     */
    private fun onClickDeleteQuickReply(model: QuickReplyInfo, position: Int) {
        shoMessageRemindDialog(
            getString(R.string.dialog_message_delete_quick_accost),
            getString(com.obreren.commonres.R.string.confirm)
        ) {
            viewModel.deleteQuickReply(model, position)
        }
    }

    private fun onClickSendQuickReply(model: QuickReplyInfo) {
        // Sends to mTargetUserId, the same value that controls whether send buttons are shown.
        viewModel.sendQuickReply(model, mTargetUserId)
    }

    override fun initListener() {
        // onRefresh and onLoading issue the same query, so pull-to-refresh and the initial loading
        // state fetch identical data for mType.
        binding.refreshLayout
            .onError {
                val binding = getBinding(CommonStateErrorViewBinding::class.java)
                // Only a String payload replaces the message; ShowError passes its msg here
                // through showError.
                if (it is String) {
                    binding.stateErrorViewMsg.setText(it)
                }
            }
            .onEmpty {
                val binding = getBinding(CommonStateEmptyViewBinding::class.java)
                // Empty text and icon are set each time the empty view is shown.
                binding.stateEmptyViewMsg.setText(context.getString(R.string.empty_quick_accost))
                binding.stateEmptyViewIcon.setImageResource(R.drawable.icon_empty_quick_accost)
            }
            .onRefresh {
                // 下拉刷新
                viewModel.queryQuickReply(queryType = mType)
            }
            .onLoading {
                viewModel.queryQuickReply(queryType = mType)
            }

        // 新增
        with(RxClickTools) {
            binding.btnAdd.setOnShakeProofClickListener {
                // Checks run in order: avatar auth, then real-name auth for women, then the count
                // limit, then the add flow for mType. Example: a woman with a verified avatar but
                // no verified real name gets the real-name dialog; once both pass and the list
                // holds 3 rows with mMaxCount 3, the limit dialog shows instead of any add popup.
                if (MMKVUser.realAvatarAuthState.toInt() != AuthState.Success.state) {
                    // 真实形象没有认证，弹框提示前去认证
                    shoMessageRemindDialog(
                        getString(com.obreren.commonres.R.string.dialog_message_auth_real_avatar_remind),
                        getString(com.obreren.commonres.R.string.go_auth)
                    ) {
                        RouterTools.User.startMyAuthActivity(context)
                    }
                } else if (MMKVUser.gender.toInt() == Gender.Woman.type && MMKVUser.realNameAuthState.toInt() != AuthState.Success.state) {
                    // 女性需要实名认证
                    shoMessageRemindDialog(
                        getString(com.obreren.commonres.R.string.dialog_message_auth_real_name_remind),
                        getString(com.obreren.commonres.R.string.go_auth)
                    ) {
                        RouterTools.User.startMyAuthActivity(context)
                    }
                } else if (binding.recyclerView.mutable.size == mMaxCount) {
                    // 已达最大上限，不能新增
                    showMaxCountLimitDialog()
                } else if (mType == QuickReplyType.TEXT.type) {
                    // 文本新增
                    mTextQuickReplyAddPopup.clearEditText()
                    mTextQuickReplyAddPopup.showPopupWindow()
                } else if (mType == QuickReplyType.VOICE.type) {
                    // 录音权限
                    PermissionsTools.getPermissions(
                        requireContext(),
                        PermissionsTools.audioRecordPermission.asList(),
                        {
                            // The recorder opens only in the granted callback; the denial callback
                            // does nothing.
                            mAudioQuickReplyRecordPopup.showPopupWindow()
                        },
                        { _, _ -> })
                } else if (mType == QuickReplyType.IMAGE.type) {
                    // Image entries skip the popup and go straight to the picker.
                    openGallery()
                }
            }
        }.addTo(autoDisposable)
    }

    /**
     * Single-button, non-cancellable notice; nothing runs on confirm.
     */
    private fun showMaxCountLimitDialog() {
        MessagePopup(
            context = requireContext(),
            mMsg = getString(R.string.quick_accost_max_count_limit),
            confirmText = getString(com.obreren.commonres.R.string.i_know),
            isCancel = false,
            isShowCancel = false
        ).showPopupWindow()
    }

    override fun lazyLoad() {
        // Shows loading with refresh off, so the query comes from the onLoading handler set in
        // initListener rather than from onRefresh.
        binding.refreshLayout.showLoading(refresh = false)
    }

    /**
     * Shared confirm dialog for delete and auth reminders; the action runs only when the user
     * confirms.
     */
    private fun shoMessageRemindDialog(
        message: String,
        confirmText: String,
        confirmClick: () -> Unit = {}
    ) {
        MessagePopup(
            context = requireContext(),
            mMsg = message,
            confirmText = confirmText,
            confirmClick = {
                confirmClick()
            }).showPopupWindow()
    }

    private fun showAuthFailedRemindDialog(type: String, message: String) {
        // Title is chosen from the raw type string in the intent; any other value gets the text
        // title.
        val title = when (type) {
            "VOICE" -> {
                getString(R.string.dialog_image_quick_accost_auth_failed)
            }

            "IMAGE" -> {
                getString(R.string.dialog_image_quick_accost_auth_failed)
            }

            else -> {
                getString(R.string.dialog_text_quick_accost_auth_failed)
            }
        }

        // The message from the view model is shown under the title with a fixed failure icon.
        MessageWithImagePopup(
            context = requireContext(),
            remindIconResId = com.obreren.commonres.R.drawable.icon_auth_failed_remind,
            title = title,
            message = message
        ).showPopupWindow()
    }

    private fun openGallery() {
        // The picker opens only after the storage and camera permissions are granted. It is
        // limited to a single still image with the camera offered and GIFs excluded. It returns on
        // the first pick, ignores an empty result and hands the first item to the view model
        // together with this fragment.
        PermissionsTools.getPermissions(
            requireActivity(),
            PermissionsTools.storageCameraPermission.asList(),
            {
                PictureSelector.create(this@QuickReplyListFragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isDisplayCamera(true)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .isDirectReturnSingle(true)
                    .isCameraAroundState(true)
                    .isGif(false)
                    .resultMedia(this@QuickReplyListFragment, true, onResult = { result ->
                        if (result.isEmpty()) return@resultMedia
                        viewModel.addImageQuickReply(this@QuickReplyListFragment, result[0])
                    })
            }
        )
    }
}
