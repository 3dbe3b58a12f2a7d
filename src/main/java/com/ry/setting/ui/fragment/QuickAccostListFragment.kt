/*
 * One page of greeting presets for a single type taken from arguments. The refresh layout's
 * onLoading and onRefresh both call queryQuickAccost. The add button goes through auth and count
 * checks before opening the text popup, the voice recorder or the image picker, each of which
 * hands its result to the view model. The view model answers with intents that replace, append or
 * remove rows, set the empty or error state, or report an auth failure in a dialog. Deleting a row
 * asks for confirmation first.
 */
package com.ry.setting.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviFragment
import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.databinding.CommonStateEmptyViewBinding
import com.obreren.common.dialog.MessagePopup
import com.obreren.common.dialog.MessageWithImagePopup
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.show
import com.obreren.common.tools.PermissionsTools
import com.obreren.common.tools.getBinding
import com.obreren.common.tools.loadRound
import com.obreren.common.tools.resultMedia
import com.obreren.common.widget.AudioPlayView
import com.obreren.commonres.R as CR
import com.ry.setting.R
import com.ry.setting.data.QuickAccostListRsp
import com.ry.setting.databinding.FragmentQuickAccostBinding
import com.ry.setting.ui.dialog.AudioQuickAccostRecordPopup
import com.ry.setting.ui.dialog.TextQuickAccostAddPopup
import com.ry.setting.ui.intent.QuickAccostListIntent
import com.ry.setting.ui.vm.QuickAccostListViewModel

/**
 * 打招呼语列表（一键搭讪设置的一页）：type 1 文本、2 语音、3 图片，max_count 为可添加的最大数目
 */
class QuickAccostListFragment :
    MviFragment<FragmentQuickAccostBinding, QuickAccostListViewModel, QuickAccostListIntent>(QuickAccostListViewModel::class.java) {
    /**
     * Both default to 1 when arguments or keys are missing, so an unset page behaves as text with
     * room for one item.
     */
    private val mType by lazy { arguments?.getInt("type", 1) ?: 1 }
    private val mMaxCount by lazy { arguments?.getInt("max_count", 1) ?: 1 }

    private val mTextAddPopup by lazy {
        // Blank input is ignored and the popup stays open; other text is sent already trimmed by
        // the popup.
        TextQuickAccostAddPopup(requireContext()) { if (it.isNotBlank()) viewModel.addTextQuickAccost(it) }
    }

    private val mAudioRecordPopup by lazy {
        // Duration arrives in milliseconds, as measured by the popup.
        AudioQuickAccostRecordPopup(requireContext(), getString(R.string.add_audio_quick_accost), getString(R.string.record_audio_quick_accost)) { path, duration ->
            viewModel.addAudioQuickAccost(path, duration)
        }
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is QuickAccostListIntent.AddQuickAccostList -> {
                    binding.recyclerView.models = it.dataSource
                    binding.refreshLayout.showContent()
                }
                QuickAccostListIntent.FinishRefresh -> binding.refreshLayout.finishRefresh()
                QuickAccostListIntent.ShowEmpty -> {
                    // Clears the models as well, so the add button's count check sees zero.
                    binding.recyclerView.models = emptyList()
                    binding.refreshLayout.showEmpty()
                }
                is QuickAccostListIntent.ShowError -> binding.refreshLayout.showError(it.msg)
                is QuickAccostListIntent.AddQuickAccost -> {
                    binding.recyclerView.addModels(listOf(it.data))
                    binding.refreshLayout.showContent()
                    // Closes any add popup still open once the new item is listed.
                    if (mTextAddPopup.isShowing) mTextAddPopup.dismiss()
                    if (mAudioRecordPopup.isShowing) mAudioRecordPopup.dismiss()
                }
                is QuickAccostListIntent.DeleteQuickAccost -> {
                    // Removes by value: as a data class, the first element equal in every field is
                    // removed, while the animation uses the position captured at click time.
                    binding.recyclerView.mutable.remove(it.data)
                    binding.recyclerView.adapter?.notifyItemRemoved(it.position)
                    if (binding.recyclerView.mutable.isEmpty()) binding.refreshLayout.showEmpty()
                }
                is QuickAccostListIntent.ShowAuthFailedRemind -> MessageWithImagePopup(
                    context = requireContext(),
                    remindIconResId = CR.drawable.icon_auth_failed_remind,
                    title = getString(
                        when (it.type) {
                            // The title follows the failed item's type, with any other value
                            // treated as text.
                            2 -> R.string.dialog_audio_quick_accost_auth_failed
                            3 -> R.string.dialog_image_quick_accost_auth_failed
                            else -> R.string.dialog_text_quick_accost_auth_failed
                        }
                    ),
                    message = it.message
                ).showPopupWindow()
            }
        }
    }

    override fun initView() {
        // Starts with an empty model list, set after setup, so the add button's count check sees
        // zero before the first load.
        binding.recyclerView.linear().setup {
            addType<QuickAccostListRsp> {
                // The layout is chosen from the model's own type, matching the branches in onBind.
                when (type) {
                    2 -> R.layout.item_quick_accost_audio
                    3 -> R.layout.item_quick_accost_image
                    else -> R.layout.item_quick_accost_text
                }
            }
            onBind {
                val data = getModel<QuickAccostListRsp>()
                when (data.type) {
                    // The stored duration is multiplied by 1000 before reaching the player, so 5
                    // becomes 5000.
                    2 -> findView<AudioPlayView>(R.id.audioPlayView).setDataSource(data.content, data.duration * 1000)
                    3 -> findView<ImageView>(R.id.ivImage).loadRound(itemView.context, data.content, 4.dp2px().toInt())
                    else -> findView<TextView>(R.id.tvText).text = data.content
                }
                // 审核中的招呼语不能删除
                findView<TextView>(R.id.tvAuthState).show(data.status == AuthState.Review.state)
                findView<ImageView>(R.id.btnDelete).show(data.status != AuthState.Review.state)
            }
            onClick(R.id.btnDelete) {
                val data = getModel<QuickAccostListRsp>()
                // Model and position are read now, before the dialog opens, so the confirm action
                // deletes the row that was tapped.
                val position = modelPosition
                showRemindDialog(getString(R.string.dialog_message_delete_quick_accost), getString(CR.string.confirm)) {
                    viewModel.deleteQuickAccost(data, position)
                }
            }
        }.models = emptyList()
    }

    override fun initListener() {
        binding.refreshLayout
            .onEmpty {
                // Customises the shared empty view with this page's message and icon each time the
                // empty state shows.
                val binding = getBinding(CommonStateEmptyViewBinding::class.java)
                binding.stateEmptyViewMsg.text = context.getString(R.string.empty_quick_accost)
                binding.stateEmptyViewIcon.setImageResource(R.drawable.icon_empty_quick_accost)
            }
            .onRefresh { viewModel.queryQuickAccost(mType) }
            .onLoading { viewModel.queryQuickAccost(mType) }

        binding.btnAdd.setOnClickListener {
            // Checks run in order and the first failure wins. Without real-avatar auth nothing
            // else is checked, and women also need real-name auth before the count limit applies.
            if (MMKVUser.realAvatarAuthState.toInt() != AuthState.Success.state) {
                showRemindDialog(getString(CR.string.dialog_message_auth_real_avatar_remind), getString(CR.string.go_auth)) {
                    RouterTools.User.startMyAuthActivity(context)
                }
            } else if (MMKVUser.gender.toInt() == Gender.Woman.type && MMKVUser.realNameAuthState.toInt() != AuthState.Success.state) {
                showRemindDialog(getString(CR.string.dialog_message_auth_real_name_remind), getString(CR.string.go_auth)) {
                    RouterTools.User.startMyAuthActivity(context)
                }
            } else if (binding.recyclerView.mutable.size >= mMaxCount) {
                MessagePopup(
                    context = requireContext(), mMsg = getString(R.string.quick_accost_max_count_limit),
                    confirmText = getString(CR.string.i_know), isCancel = false, isShowCancel = false
                ).showPopupWindow()
            } else when (mType) {
                // Voice needs the record-audio permission; a denial does nothing.
                2 -> PermissionsTools.getPermissions(requireContext(), PermissionsTools.audioRecordPermission.asList(),
                    { mAudioRecordPopup.showPopupWindow() }, { _, _ -> })
                // The picker allows one still image with GIFs excluded and returns right after the
                // choice; only the first result is passed on.
                3 -> PermissionsTools.getPermissions(requireActivity(), PermissionsTools.storageCameraPermission.asList(), {
                    PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE).isDirectReturnSingle(true).isGif(false)
                        .resultMedia(this, true, onResult = { result ->
                            if (result.isNotEmpty()) viewModel.addImageQuickAccost(this, result[0])
                        })
                })
                else -> {
                    // The popup is reused, so old text is cleared before each show.
                    mTextAddPopup.clearEditText()
                    mTextAddPopup.showPopupWindow()
                }
            }
        }
    }

    override fun lazyLoad() {
        // refresh = false asks for the loading state without also starting a refresh; the
        // onLoading handler performs the query.
        binding.refreshLayout.showLoading(refresh = false)
    }

    private fun showRemindDialog(message: String, confirmText: String, confirmClick: () -> Unit) {
        // Shared by the two auth prompts and the delete confirmation.
        MessagePopup(context = requireContext(), mMsg = message, confirmText = confirmText, confirmClick = { confirmClick() }).showPopupWindow()
    }
}
