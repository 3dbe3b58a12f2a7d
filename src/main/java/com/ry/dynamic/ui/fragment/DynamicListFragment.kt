/*
 * Shows a pull-to-refresh, paged list that mixes two kinds of rows, DynamicRsp posts and
 * DynamicTaskListRsp tasks, which DynamicListViewModel loads for the list type passed in the
 * arguments. The refresh layout's callbacks in initListener ask the view model to load, and its
 * replies come back as DynamicListIntent values in onSubscribe. These fill or extend the adapter,
 * end the refresh or load-more spinner, show empty or error states, or open prompts. Row clicks
 * call the view model to like, delete or sign up, or they open other screens. Like and accost
 * results patch single rows in place through payloads handled in onPayload, and deletions from
 * either the view model or the shared event bus remove the matching row.
 */
package com.ry.dynamic.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviFragment
import com.obreren.common.data.AuthState
import com.obreren.common.data.DynamicType
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.RechargeBusinessType
import com.obreren.common.data.RechargeFromPage
import com.obreren.common.data.entity.DynamicMediaEntity
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.databinding.RefreshlayoutRecyclerviewBinding
import com.obreren.common.dialog.MessagePopup
import com.obreren.common.extend.asString
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.load
import com.obreren.common.tools.loadCircleAvatar
import com.obreren.mvi.tools.RxClickTools
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.ry.dynamic.R
import com.ry.dynamic.data.DynamicRsp
import com.ry.dynamic.data.DynamicTaskListRsp
import com.ry.dynamic.databinding.ItemDynamicListBinding
import com.ry.dynamic.databinding.ItemDynamicTaskBinding
import com.ry.dynamic.ui.dialog.SignUpPopup
import com.ry.dynamic.ui.intent.DynamicListIntent
import com.ry.dynamic.ui.vm.DynamicListViewModel
import com.ry.dynamic.widget.DynamicMediaView
import com.ry.umeng.UmengEventAction
import java.text.MessageFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DynamicListFragment : MviFragment<RefreshlayoutRecyclerviewBinding, DynamicListViewModel, DynamicListIntent>(
    DynamicListViewModel::class.java
) {

    /**
     * Overwritten in initData from the "type" argument before any load, then passed unchanged to
     * every loadDynamicOrTask call.
     */
    private var type = DynamicType.Recommend.no

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Missing arguments and a missing key both give 0, not the initial Recommend value.
        type = arguments?.getInt("type", 0) ?: 0
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is DynamicListIntent.AddDynamicList -> {
                    // hasMore tells the refresh layout whether further load-more is allowed.
                    binding.refreshLayout.showContent(it.hasMore)
                    binding.recyclerView.apply {
                        // viewModel.page is the page this reply was requested for. Refresh and
                        // onLoading reset it to 1, so the first reply replaces the list and later
                        // ones append. Example: after a refresh, page is 1, the reply replaces
                        // models and page becomes 2. The next load-more then asks for page 2, its
                        // reply is appended and page becomes 3.
                        if (viewModel.page > 1) {
                            addModels(it.dynamicList)
                        } else {
                            models = it.dynamicList
                        }
                        // Incremented only here, after a page of results arrives. ShowEmpty and
                        // ShowError leave it unchanged, so the next load-more asks for the same
                        // page again.
                        viewModel.page++
                    }
                }

                is DynamicListIntent.LikeSuccess -> {
                    val mutable = binding.recyclerView.mutable
                    // The position was captured at click time. The dynamicId check stops the
                    // update from landing on a different row if the list changed meanwhile. A
                    // missing or non-DynamicRsp row at that position is skipped.
                    val rsp = mutable.getOrNull(it.position) as? DynamicRsp
                    if (rsp != null && rsp.dynamicId == it.dynamicId) {
                        rsp.myLike = it.data.myLike
                        rsp.likeCnt = it.data.likeCnt
                        // The "like" payload makes onPayload update only the like count and
                        // selected state instead of rebinding the whole row.
                        binding.recyclerView.adapter?.notifyItemChanged(it.position, "like")
                    }
                }

                DynamicListIntent.ShowEmpty -> {
                    binding.refreshLayout.showEmpty()
                }

                is DynamicListIntent.ShowError -> {
                    binding.refreshLayout.showError(it.msg)
                }

                // Only one of the two spinners is finished, chosen by which one is running. If
                // neither is running, this intent changes nothing.
                DynamicListIntent.FinishRefresh -> {
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    } else if (binding.refreshLayout.isLoading) {
                        binding.refreshLayout.finishLoadMore()
                    }
                }

                is DynamicListIntent.ShowRechargeRemind -> {
                    // isFirst picks the first-recharge dialog over the regular quick-recharge one.
                    if (it.isFirst) {
                        showFirstDialogFragment()
                    } else {
                        showRechargeRemind()
                    }
                }

                DynamicListIntent.ShowRealAvatarAuthRemind -> {
                    showRealAvatarAuthRemindDialog()
                }

                DynamicListIntent.ShowRealNameAuthRemind -> {
                    showRealNameAuthRemindDialog()
                }

                is DynamicListIntent.DynamicDeleteSuccess -> {
                    // Uses the same removal path as the shared-bus delete event below.
                    showDynamicDeleteSuccess(it.dynamicId)
                }

                is DynamicListIntent.SignUpTaskSuccess -> {
                    // Shows the loading state, whose onLoading handler in initListener resets page
                    // to 1 and reloads, so the whole list is fetched again from the first page.
                    binding.refreshLayout.showLoading(refresh = false)
                }
            }
        }
        // Both bus observers are given the fragment lifecycle, and their events reach the same row
        // handlers used for view-model results.
        SharedFlowBus.observer<FlowBusTag.AccostUserSuccess>(FlowBusTag.AccostUserSuccess(), lifecycle) {
            showAccostUserSuccess(it.userId)
        }
        SharedFlowBus.observer<FlowBusTag.DynamicDeleteSuccess>(FlowBusTag.DynamicDeleteSuccess(), lifecycle) {
            showDynamicDeleteSuccess(it.dynamicId)
        }
    }

    /**
     * Confirming opens the user's auth screen. A new popup is built each time this is called.
     */
    private fun showRealNameAuthRemindDialog() {
        MessagePopup(
            requireContext(),
            message = getString(com.obreren.commonres.R.string.dialog_message_auth_real_name_remind),
            confirmText = getString(com.obreren.commonres.R.string.go_auth),
            onConfirm = {
                RouterTools.User.startMyAuthActivity(context)
            }
        ).showPopupWindow()
    }

    private fun showRealAvatarAuthRemindDialog() {
        MessagePopup(
            requireContext(),
            message = getString(com.obreren.commonres.R.string.dialog_message_auth_real_avatar_remind),
            confirmText = getString(com.obreren.commonres.R.string.go_auth),
            onConfirm = {
                RouterTools.User.startMyAuthActivity(context)
            }
        ).showPopupWindow()
    }

    /**
     * Marks every post by userId, not just the first one, and refreshes each such row with the
     * "hitOn" payload.
     */
    private fun showAccostUserSuccess(userId: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            // This walk runs on the main thread, where the adapter is also read.
            // Task rows are skipped.
            binding.recyclerView.mutable.forEachIndexed { index: Int, any: Any? ->
                val rsp = any as? DynamicRsp ?: return@forEachIndexed
                if (rsp.userId == userId) {
                    rsp.hitOnMe = true
                    withContext(Dispatchers.Main) {
                        binding.recyclerView.adapter?.notifyItemChanged(index, "hitOn")
                    }
                }
            }
        }
    }

    /**
     * Removes only the first post whose dynamicId matches. If none matches, the list is left as it
     * is.
     */
    private fun showDynamicDeleteSuccess(dynamicId: Long) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding.recyclerView.mutable.forEachIndexed { index: Int, any: Any? ->
                val rsp = any as? DynamicRsp ?: return@forEachIndexed
                if (rsp.dynamicId == dynamicId) {
                    // Removing the item changes the list that forEachIndexed is walking, and the
                    // return@launch right after the notify is what ends the walk.
                    binding.recyclerView.mutable.remove(rsp)
                    withContext(Dispatchers.Main) {
                        binding.recyclerView.adapter?.notifyItemRemoved(index)
                    }
                    return@launch
                }
            }
        }
    }

    override fun initView() {
        // Rows are separated by a divider of 10. Each model class maps to its own layout, and
        // onBind branches on that layout id.
        binding.recyclerView.linear().divider { setDivider(10, true) }.setup {
            addType<DynamicRsp>(R.layout.item_dynamic_list)
            addType<DynamicTaskListRsp>(R.layout.item_dynamic_task)
            onBind {
                if (itemViewType == R.layout.item_dynamic_list) {
                    with(getBindingOrNull<ItemDynamicListBinding>() ?: return@onBind) {
                        // A row whose binding or data does not have the expected type is left
                        // unbound.
                        val rsp = _data as? DynamicRsp ?: return@onBind
                        ivAvatar.loadCircleAvatar(context, rsp.avatar)
                        tvNickname.text = rsp.nickname
                        // The real-avatar badge is shown only when realAvatarAuthState equals the
                        // Success state.
                        ivLabelRealAvtar.show(rsp.realAvatarAuthState == AuthState.Success.state)
                        // An empty image URL removes the badge view instead of loading nothing
                        // into it.
                        if (rsp.wealthImg.isNotEmpty()) {
                            ivLabelWealthLevel.show()
                            ivLabelWealthLevel.load(context, rsp.wealthImg)
                        } else {
                            ivLabelWealthLevel.remove()
                        }
                        if (rsp.levelIcon.isNotEmpty()) {
                            ivLabelLevel.show()
                            ivLabelLevel.load(context, rsp.levelIcon)
                        } else {
                            ivLabelLevel.remove()
                        }
                        // Builds timeDesc, then two spaces, then the view_num pattern filled by
                        // MessageFormat with visiteCnt. A space and the city follow only when city
                        // is not blank.
                        val timeAndCity = StringBuilder(rsp.timeDesc).apply {
                            append("  ")
                            val viewNum = MessageFormat.format(
                                asString(R.string.view_num, context),
                                rsp.visiteCnt
                            )
                            append(viewNum)
                            if (rsp.city.isNotBlank()) {
                                append(" ")
                                append(rsp.city)
                            }
                        }
                        tvTimeAndCity.text = timeAndCity
                        tvContent.text = rsp.text
                        dynamicMediaView.setMediaDataSource(rsp.dynamicMedias, 6.dp2px().toInt())
                        tvLocation.show(rsp.address.isNotEmpty())
                        tvLocation.text = rsp.address
                        tvLike.text = rsp.likeCnt.toString()
                        // The user's own posts offer delete in the more button and hide the chat
                        // card, while other users' posts offer report and show it. The tvMore
                        // click below uses the same userId test.
                        if (rsp.userId == MMKVUser.userId) {
                            tvMore.setText(com.obreren.commonres.R.string.btn_delete)
                        } else {
                            tvMore.setText(com.obreren.commonres.R.string.report)
                        }
                        tvLike.isSelected = rsp.myLike
                        cardChat.show(rsp.userId != MMKVUser.userId)
                        ivCardChat.load(context, com.obreren.commonres.R.drawable.icon_chat)
                        // Media taps and row taps both open the post detail with the rsp captured
                        // at bind time.
                        dynamicMediaView.setOnMediaItemClickListener(object : DynamicMediaView.OnMediaItemClickListener {
                            override fun onItemClick(view: View, position: Int, item: DynamicMediaEntity) {
                                RouterTools.Dynamic.startDynamicDetailActivity(
                                    context,
                                    rsp.dynamicId,
                                    rsp.userId,
                                    rsp
                                )
                            }
                        })
                        with(RxClickTools) {
                            root.setOnShakeProofClickListener {
                                RouterTools.Dynamic.startDynamicDetailActivity(
                                    context,
                                    rsp.dynamicId,
                                    rsp.userId,
                                    rsp
                                )
                            }
                            ivAvatar.setOnShakeProofClickListener {
                                // Unlike the detail clicks, these handlers read _data again at
                                // click time, so they act on the model the row holds when tapped.
                                val item = _data as? DynamicRsp
                                if (item != null) {
                                    RouterTools.User.startUserProfileActivity(
                                        this@DynamicListFragment.context,
                                        item.userId,
                                        item.nickname,
                                        item.avatar
                                    )
                                }
                                UmengEventAction.getEventAct(
                                    context,
                                    "shyb_003",
                                    "动态点击头像"
                                )
                            }
                            tvLike.setOnShakeProofClickListener {
                                val item = _data as? DynamicRsp
                                if (item != null) {
                                    // modelPosition is sent along so the LikeSuccess reply can
                                    // find this row again.
                                    viewModel.dynamicLike(item.dynamicId, modelPosition)
                                }
                                UmengEventAction.getEventAct(
                                    context,
                                    "shyb_003",
                                    "动态点击喜欢"
                                )
                            }
                            tvComment.setOnShakeProofClickListener {
                                val item = _data as? DynamicRsp
                                if (item != null) {
                                    RouterTools.Message.startC2CChatActivity(
                                        context,
                                        item.userId.toString(),
                                        item.nickname,
                                        item.avatar
                                    )
                                }
                                UmengEventAction.getEventAct(
                                    context,
                                    "shyb_003",
                                    "动态点击聊天"
                                )
                            }
                            tvMore.setOnShakeProofClickListener {
                                // Rows that are not posts are ignored.
                                val item = _data as? DynamicRsp ?: return@setOnShakeProofClickListener
                                if (item.userId == MMKVUser.userId) {
                                    // Deletion goes through the view model, and the row is removed
                                    // only when DynamicDeleteSuccess comes back.
                                    viewModel.dynamicDelete(item.dynamicId)
                                } else {
                                    // The report screen receives the author id and the post id.
                                    RouterTools.Setting.startReportActivity(
                                        context,
                                        item.userId,
                                        item.dynamicId,
                                        1
                                    )
                                }
                            }
                            cardChat.setOnShakeProofClickListener {
                                val item = _data as? DynamicRsp
                                if (item != null) {
                                    RouterTools.Message.startC2CChatActivity(
                                        context,
                                        item.userId.toString(),
                                        item.nickname,
                                        item.avatar
                                    )
                                }
                                UmengEventAction.getEventAct(
                                    context,
                                    "shyb_003",
                                    "动态点击右上角进入聊天"
                                )
                            }
                        }
                    }
                } else if (itemViewType == R.layout.item_dynamic_task) {
                    with(getBindingOrNull<ItemDynamicTaskBinding>() ?: return@onBind) {
                        // Task rows capture rsp at bind time, and all their click handlers use it.
                        val rsp = _data as? DynamicTaskListRsp ?: return@onBind
                        ivAvatar.loadCircleAvatar(context, rsp.avatar)
                        tvNickname.text = rsp.nickname
                        tvAddress.text = rsp.city
                        tvTask.text = rsp.project
                        tvPeople.text = rsp.number.toString() + "人"
                        tvMoney.text = rsp.money.toString() + "金币/人"
                        tvRemark.text = rsp.notes
                        // Shows the time range as startTime~endTime, using both texts as received.
                        tvTime.text = rsp.startTime + "~" + rsp.endTime
                        tvRegister.text = "目前已有" + rsp.signTotal.toString() + "人报名"
                        tvTimeAndCity.text = "发布时间：" + rsp.gmtCreated
                        with(RxClickTools) {
                            tvCommit.setOnShakeProofClickListener {
                                // The sign-up request is sent only from the popup's confirm
                                // callback. SignUpTaskSuccess then reloads the list.
                                SignUpPopup(requireContext()) {
                                    viewModel.signUpTask(rsp.id)
                                }.showPopupWindow()
                            }
                            ivAvatar.setOnShakeProofClickListener {
                                RouterTools.User.startUserProfileActivity(
                                    this@DynamicListFragment.context,
                                    rsp.userId,
                                    rsp.nickname,
                                    rsp.avatar
                                )
                            }
                        }
                    }
                }
            }
            // Handles the partial updates posted by notifyItemChanged with "like" or "hitOn" and
            // ignores any other payload. The handlers above post payloads only for DynamicRsp
            // rows.
            onPayload {
                with(getBindingOrNull<ItemDynamicListBinding>() ?: return@onPayload) {
                    val rsp = _data as? DynamicRsp ?: return@onPayload
                    it.forEach { payload ->
                        when (payload) {
                            "like" -> {
                                tvLike.text = rsp.likeCnt.toString()
                                tvLike.isSelected = rsp.myLike
                            }

                            "hitOn" -> {
                                // Reloads the chat icon on the card.
                                ivCardChat.load(context, com.obreren.commonres.R.drawable.icon_chat)
                            }
                        }
                    }
                }
            }
        }.models = emptyList()
        // Logged each time the view is set up, after the adapter is ready.
        UmengEventAction.getEventAct(context, "shyb_003", "加载动态列表")
    }

    override fun initListener() {
        binding.refreshLayout.apply {
            onError { }
            onEmpty { }
            // Loading and refresh both restart from page 1, so their replies replace the list.
            onLoading { viewModel.page = 1;viewModel.loadDynamicOrTask(type) }
            onRefresh {
                viewModel.page = 1
                viewModel.loadDynamicOrTask(type)
                UmengEventAction.getEventAct(context, "shyb_003", "动态刷新")
            }
            onLoadMore {
                // Load-more keeps the page left by the last AddDynamicList, so its reply is
                // appended.
                viewModel.loadDynamicOrTask(type)
                UmengEventAction.getEventAct(
                    context,
                    "shyb_003",
                    "动态加载更多-" + viewModel.page
                )
            }
        }
    }

    override fun lazyLoad() {
        // Starts the first load. The loading state runs onLoading, which sets page to 1 and
        // requests the list.
        binding.refreshLayout.showLoading(refresh = false)
    }

    private fun showRechargeRemind() {
        // Any dialog already shown under the same tag is removed synchronously before the new one
        // is shown, so at most one "recharge" dialog is attached. commitNowAllowingStateLoss lets
        // this run even after the fragment's state has been saved.
        val fragment = childFragmentManager.findFragmentByTag("recharge")
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
        RouterTools.User.getRechargeDialogFragment(
            context,
            RechargeFromPage.AccostPage,
            RechargeBusinessType.Quick
        ).show(childFragmentManager, "recharge")
    }

    private fun showFirstDialogFragment() {
        // Follows the same remove-then-show steps as showRechargeRemind, under its own tag.
        val fragment = childFragmentManager.findFragmentByTag("first_recharge")
        if (fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
        RouterTools.User.getFirstRechargeDialogFragment(context, 4)
            .show(childFragmentManager, "first_recharge")
    }

}
