/*
 * Shows one post followed by its comments in a single list and lets the user like it, comment,
 * delete their own post or greet its author. initView seeds the list with the post passed in the
 * intent. loadData asks the view model for fresh details and the first comment page, and
 * onSubscribe applies each emitted result to the list, the refresh layout or a dialog. The cached
 * dynamic field is the same object as the first list row, so changes made to it show once that row
 * is redrawn.
 */
package com.ry.dynamic.ui.activity

import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.RechargeBusinessType
import com.obreren.common.data.RechargeFromPage
import com.obreren.common.data.event.FlowBusTag
import com.obreren.common.data.event.SharedFlowBus
import com.obreren.common.dialog.MessagePopup
import com.obreren.common.extend.dp2px
import com.obreren.common.extend.show
import com.obreren.common.tools.loadCircleAvatar
import com.obreren.common.tools.toastShort
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.ry.dynamic.R
import com.ry.dynamic.data.DynamicComment
import com.ry.dynamic.data.DynamicRsp
import com.ry.dynamic.databinding.ActivityDynamicDetailBinding
import com.ry.dynamic.databinding.ItemDynamicListBinding
import com.ry.dynamic.ui.intent.DynamicDetailIntent
import com.ry.dynamic.ui.vm.DynamicDetailViewModel

/**
 * 动态详情：第一行是动态本身，其后是评论；可点赞、评论、删除自己的动态、和作者打招呼
 */
class DynamicDetailActivity :
    MviActivity<ActivityDynamicDetailBinding, DynamicDetailViewModel, DynamicDetailIntent>(
        DynamicDetailViewModel::class.java, R.string.dynamic_detail
    ) {

    /**
     * Parsed from a string extra; a missing or non-numeric value leaves it 0.
     */
    private var dynamicId = 0L
    /**
     * Null when the intent carries no post; the list then starts empty and comments begin at row
     * 0.
     */
    private var dynamic: DynamicRsp? = null

    override fun initView() {
        dynamicId = intent.getStringExtra("dynamicId")?.toLongOrNull() ?: 0L
        dynamic = intent.getSerializableExtra("dynamic") as? DynamicRsp
        binding.recyclerView.linear().setup {
            addType<DynamicRsp>(R.layout.item_dynamic_list)
            addType<DynamicComment>(R.layout.item_dynamic_comment)
            onBind {
                val comment = _data as? DynamicComment
                if (comment != null) {
                    findView<android.widget.TextView>(R.id.tvNickname).text = comment.nickname
                    findView<android.widget.TextView>(R.id.tvContent).text = comment.content
                    return@onBind
                }
                // Rows are either comments or the post. Comments are bound by plain view lookups
                // and return early, and anything that is neither is left unbound.
                val rsp = _data as? DynamicRsp ?: return@onBind
                with(getBinding<ItemDynamicListBinding>()) {
                    // Delete shows only on the viewer's own post and the chat card only on others'
                    // posts, so the two never appear together.
                    val mine = rsp.userId == MMKVUser.userId
                    ivAvatar.loadCircleAvatar(context, rsp.avatar)
                    tvNickname.text = rsp.nickname
                    tvTimeAndCity.text = rsp.timeDesc
                    tvContent.text = rsp.text
                    dynamicMediaView.setMediaDataSource(rsp.dynamicMedias, 6.dp2px().toInt())
                    tvLocation.show(rsp.address.isNotEmpty())
                    tvLocation.text = rsp.address
                    tvLike.text = rsp.likeCnt.toString()
                    tvLike.isSelected = rsp.myLike
                    tvMore.show(mine)
                    tvMore.setText(com.obreren.commonres.R.string.btn_delete)
                    cardChat.show(!mine)
                    tvLike.setOnShakeProofClickListener { viewModel.dynamicLike(rsp.dynamicId) }
                    tvMore.setOnShakeProofClickListener { viewModel.dynamicDelete(rsp.dynamicId) }
                    cardChat.setOnShakeProofClickListener { viewModel.accost(rsp.userId) }
                }
            }
        }.models = listOfNotNull(dynamic)
    }

    override fun initListener() {
        binding.refreshLayout.onRefresh { loadData() }
        // Load-more requests whatever comment page the view model holds now; the comment handler
        // advances it after each batch.
        binding.refreshLayout.onLoadMore { viewModel.loadDynamicComment(dynamicId) }
        binding.btnSend.setOnShakeProofClickListener {
            val content = binding.editText.text?.toString()?.trim().orEmpty()
            if (content.isNotEmpty()) viewModel.dynamicLike(dynamicId, content)
        }
    }

    override fun loadData() {
        // Resetting to page 1 makes the next comment batch replace the whole list instead of
        // appending to it.
        viewModel.page = 1
        viewModel.dynamicDetail(dynamicId)
        viewModel.loadDynamicComment(dynamicId)
    }

    override fun onSubscribe() {
        intentCallback {
            val list = binding.recyclerView.mutable
            when (it) {
                is DynamicDetailIntent.ShowDynamicDetail -> {
                    dynamic = it.data
                    // Keeps the post in row 0: it replaces the post already there, or else is
                    // inserted above any comments already loaded.
                    if (list.firstOrNull() is DynamicRsp) list[0] = it.data else list.add(0, it.data)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                is DynamicDetailIntent.AddDynamicCommentList -> {
                    // Page 1 rebuilds the list as post plus comments, and later pages append. The
                    // page then advances, e.g. after the first batch it becomes 2, so the next
                    // load-more appends page 2.
                    if (viewModel.page == 1) binding.recyclerView.models = listOfNotNull(dynamic) + it.data
                    else list.addAll(it.data).also { binding.recyclerView.adapter?.notifyDataSetChanged() }
                    viewModel.page++
                    binding.refreshLayout.finish(hasMore = it.hasMore)
                }
                DynamicDetailIntent.FinishRefresh -> binding.refreshLayout.finish()
                is DynamicDetailIntent.DynamicLikeSuccess -> dynamic?.let { d ->
                    d.myLike = it.data.myLike
                    d.likeCnt = it.data.likeCnt
                    // The cached post is the row 0 object, so updating its fields and redrawing
                    // row 0 shows the new like state without rebuilding the list.
                    binding.recyclerView.adapter?.notifyItemChanged(0)
                }
                is DynamicDetailIntent.DynamicCommentSuccess -> {
                    binding.editText.setText("")
                    // A new comment goes directly under the post, or at the top when no post is
                    // shown.
                    list.add(if (dynamic == null) 0 else 1, it.data)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                DynamicDetailIntent.DynamicDeleteSuccess -> {
                    // Posts the deleted post's id on the shared bus, then closes this screen.
                    SharedFlowBus.post(FlowBusTag.DynamicDeleteSuccess(), FlowBusTag.DynamicDeleteSuccess(dynamicId))
                    finish()
                }
                DynamicDetailIntent.AccostUserSuccess -> toastShort("打招呼成功")
                is DynamicDetailIntent.ShowRechargeRemind ->
                    (if (it.isFirst) RouterTools.User.getFirstRechargeDialogFragment(this, 4)
                    else RouterTools.User.getRechargeDialogFragment(this, RechargeFromPage.AccostPage, RechargeBusinessType.Quick))
                        .show(supportFragmentManager, "recharge")
                // Both auth reminders use one popup whose confirm button opens the user's auth
                // screen.
                DynamicDetailIntent.ShowRealAvatarAuthRemind -> showAuthRemind(com.obreren.commonres.R.string.dialog_message_auth_real_avatar_remind)
                DynamicDetailIntent.ShowRealNameAuthRemind -> showAuthRemind(com.obreren.commonres.R.string.dialog_message_auth_real_name_remind)
            }
        }
    }

    private fun showAuthRemind(message: Int) {
        MessagePopup(
            this,
            message = getString(message),
            confirmText = getString(com.obreren.commonres.R.string.go_auth),
            onConfirm = { RouterTools.User.startMyAuthActivity(this) }
        ).showPopupWindow()
    }
}
