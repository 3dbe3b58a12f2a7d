/*
 * Shows a paged list of people who signed up for a task and lets the user assign one of them.
 * initView reads the task id and the two counts from the launching intent and sets up the list
 * rows. initListener routes the state layout's loading, pull-to-refresh and load-more callbacks to
 * the view model's getOrderMateList. onSubscribe renders the intents that come back. The view
 * model's page counter is shared: the listeners reset it to 1, and onSubscribe advances it after
 * each page is shown.
 */
package com.ry.user.ui.activity

import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.Gender
import com.obreren.common.databinding.CommonStateEmptyViewBinding
import com.obreren.common.databinding.CommonStateErrorViewBinding
import com.obreren.common.tools.getBinding
import com.obreren.common.tools.loadCircleAvatar
import com.obreren.mvi.tools.RxClickTools.setOnShakeProofClickListener
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.ry.user.R
import com.ry.user.data.OrderMateListRsp
import com.ry.user.databinding.ActivityOrderMateBinding
import com.ry.user.databinding.ItemOrderMateBinding
import com.ry.user.ui.dialog.OrderMatePopup
import com.ry.user.ui.intent.OrderMateIntent
import com.ry.user.ui.vm.OrderMateViewModel

class OrderMateActivity : MviActivity<ActivityOrderMateBinding, OrderMateViewModel, OrderMateIntent>(
    OrderMateViewModel::class.java,
    R.string.confirm_mate
) {
    /**
     * Falls back to 0 when the "id" extra is missing, and is sent with every list request and
     * assign call.
     */
    var taskId = 0L
    /**
     * Read from the intent and used only in the title text.
     */
    private var assignTotal = 0
    private var signTotal = 0

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is OrderMateIntent.GetOrderMateList -> {
                    // Passes hasMore so the layout knows whether load-more can still fire.
                    binding.refreshLayout.showContent(it.hasMore)
                    // A page above 1 means this result is a load-more, so rows are appended; page
                    // 1 replaces the list. For example, a refresh sets page to 1, the rows replace
                    // the list and page becomes 2, so the next load-more appends page 2's rows.
                    if (viewModel.page > 1) {
                        binding.recyclerView.addModels(it.memberList, true)
                    } else {
                        binding.recyclerView.setModels(it.memberList)
                    }
                    // Advanced only here, after a page has been rendered, so the next request asks
                    // for the page that follows it.
                    viewModel.page++
                }

                OrderMateIntent.ShowEmpty -> {
                    binding.refreshLayout.showEmpty()
                }
                is OrderMateIntent.ShowError -> {
                    binding.refreshLayout.showError(it.msg)
                }
                OrderMateIntent.FinishRefresh -> {
                    // Ends whichever indicator is active; if neither a refresh nor a load-more is
                    // running, nothing is finished.
                    if (binding.refreshLayout.isRefreshing) {
                        binding.refreshLayout.finishRefresh()
                    } else if (binding.refreshLayout.isLoading) {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
                is OrderMateIntent.AssignSuccess -> {
                    // Reload the list so the assigned state is shown
                    binding.refreshLayout.showLoading(null, false)
                }
            }
        }
    }

    override fun initView() {
        taskId = intent.getLongExtra("id", 0L)
        signTotal = intent.getIntExtra("signTotal", 0)
        assignTotal = intent.getIntExtra("assignTotal", 0)
        viewModel.type = 1
        binding.tvTitle.text = "预约人数为${signTotal}人，已派单${assignTotal}人"
        binding.recyclerView.linear().divider {
            orientation = DividerOrientation.VERTICAL
            includeVisible = true
            // 20 is a width, and true makes it count in dp; includeVisible also draws dividers at
            // the list edges.
            setDivider(20, true)
        }.setup {
            addType<OrderMateListRsp>(R.layout.item_order_mate)
            onBind {
                // If the row's binding or model is not the expected type, the row is left unbound.
                val mBinding = getBindingOrNull<ItemOrderMateBinding>() ?: return@onBind
                val mData = getModelOrNull<OrderMateListRsp>() ?: return@onBind
                mBinding.ivAvatar.loadCircleAvatar(context, mData.avatar)
                mBinding.tvNickname.text = mData.nickname
                val uInfo = StringBuilder()
                // Parts are joined with " | ", and blank city, education or occupation parts are
                // skipped. For example, a blank city with occupation set gives
                // "<gender>・<age><unit> | <occupation>".
                if (mData.city.isNotBlank()) uInfo.append(mData.city).append(" | ")
                when (mData.gender) {
                    Gender.Woman.type -> {
                        uInfo.append(getString(com.obreren.commonres.R.string.woman))
                    }
                    Gender.Man.type -> {
                        uInfo.append(getString(com.obreren.commonres.R.string.man))
                    }
                    else -> {
                        // Any gender value other than the woman or man type gets the man label.
                        uInfo.append(getString(com.obreren.commonres.R.string.man))
                    }
                }
                uInfo.append("・").append("${mData.age}${getString(R.string.unit_age)}")
                if (mData.education.isNotBlank()) uInfo.append(" | ").append(mData.education)
                if (mData.occupation.isNotBlank()) uInfo.append(" | ").append(mData.occupation)
                mBinding.tvUserInfo.text = uInfo.toString()
                // Only state 1 offers the assign action; any other value is shown as already
                // assigned and its click handler is cleared.
                if (mData.state == 1) {
                    mBinding.tvOrderStatus.setBackgroundResource(R.drawable.order_status_shape)
                    mBinding.tvOrderStatus.text = "指定搭子"
                    // Confirming the popup only sends the assign request, and the row keeps its
                    // look until AssignSuccess reloads the list.
                    mBinding.tvOrderStatus.setOnShakeProofClickListener {
                        OrderMatePopup(this@OrderMateActivity) {
                            viewModel.assign(taskId, mData.userId)
                        }.showPopupWindow()
                    }
                } else {
                    mBinding.tvOrderStatus.setBackgroundResource(R.drawable.task_assigned_shape)
                    mBinding.tvOrderStatus.text = "已指定"
                    // Rows are recycled, so a view last bound to a state-1 item would otherwise
                    // keep its assign click.
                    mBinding.tvOrderStatus.setOnClickListener(null)
                }
                mBinding.ivAvatar.setOnShakeProofClickListener {
                    RouterTools.User.startUserProfileActivity(
                        this@OrderMateActivity,
                        mData.userId,
                        mData.nickname,
                        mData.avatar,
                    )
                }
            }
        }.models = emptyList()
    }

    override fun loadData() {
        // Switching to the loading state fires onLoading below, which makes the first request.
        binding.refreshLayout.showLoading(null, false)
    }

    override fun initListener() {
        // The error text is replaced only when the payload is a String; otherwise the view keeps
        // its default message.
        binding.refreshLayout.onError { error ->
            val eBinding = this.getBinding(CommonStateErrorViewBinding::class.java)
            if (error is String) {
                eBinding.stateErrorViewMsg.text = error
            }
        }.onEmpty { error ->
            val eBinding = this.getBinding(CommonStateEmptyViewBinding::class.java)
            if (error is String) {
                eBinding.stateEmptyViewMsg.text = error
            }
        }.onLoading {
            // Both the initial load and the reload after an assign go through here, so page 1
            // replaces the whole list.
            viewModel.page = 1
            viewModel.getOrderMateList(taskId)
        }.onRefresh {
            viewModel.page = 1
            viewModel.getOrderMateList(taskId)
        }.onLoadMore {
            // The page is not reset, so the request uses the page that onSubscribe advanced to.
            viewModel.getOrderMateList(taskId)
        }
    }
}
