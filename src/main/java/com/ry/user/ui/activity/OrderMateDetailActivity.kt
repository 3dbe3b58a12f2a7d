/*
 * Shows the people signed up for one order as a paged list, each row with an avatar and a one-line
 * profile summary. initView reads the order id and counts from the launching intent and sets up
 * the adapter. initListener makes the loading state and pull-to-refresh reset viewModel.page to 1
 * before fetching, while load-more keeps the current page. loadData opens the loading state to
 * start the first fetch. onSubscribe applies the results and then advances page, so each fetch
 * asks for the page after the last one received.
 */
package com.ry.user.ui.activity

import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.Gender
import com.obreren.common.databinding.CommonStateEmptyViewBinding
import com.obreren.common.databinding.CommonStateErrorViewBinding
import com.obreren.common.extend.remove
import com.obreren.common.tools.getBinding
import com.obreren.common.tools.loadCircleAvatar
import com.obreren.mvi.tools.RxClickTools
import com.drake.brv.PageRefreshLayout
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
import com.ry.user.ui.intent.OrderMateIntent
import com.ry.user.ui.vm.OrderMateViewModel
import com.obreren.commonres.R as CommonRes

/**
 * @className: OrderMateDetailActivity
 * @description: 订单搭子详情
 **/
class OrderMateDetailActivity: MviActivity<ActivityOrderMateBinding,OrderMateViewModel,OrderMateIntent>(
    OrderMateViewModel::class.java, R.string.confirm_mate) {
    private var taskId: Long = 0L //订单id
    private var signTotal: Int = 0 //预约人数
    private var assignTotal: Int = 0 //已派单人数

    override fun onSubscribe() {
        intentCallback {
            when(it){
                is OrderMateIntent.GetOrderMateList -> {
                    binding.refreshLayout.showContent(it.hasMore)
                    // Only the first result after a reset replaces the rows: after a refresh page
                    // is 1, so setModels runs and page becomes 2; a following load-more then takes
                    // addModels and leaves page at 3.
                    if (viewModel.page > 1) {
                        binding.recyclerView.addModels(it.memberList)
                    }else{
                        binding.recyclerView.setModels(it.memberList)
                    }
                    viewModel.page++
                }
                OrderMateIntent.ShowEmpty -> {
                    binding.refreshLayout.showEmpty()
                }
                is OrderMateIntent.ShowError -> {
                    binding.refreshLayout.showError(it.msg)
                }
                // Ends whichever gesture is still running; if neither a refresh nor a load-more is
                // in progress, nothing happens.
                OrderMateIntent.FinishRefresh -> {
                    if (binding.refreshLayout.isRefreshing){
                        binding.refreshLayout.finishRefresh()
                    }else if (binding.refreshLayout.isLoading){
                        binding.refreshLayout.finishLoadMore()
                    }
                }

                is OrderMateIntent.AssignSuccess -> {
                    // Reopening the loading state runs the onLoading handler, which resets page to
                    // 1 and reloads the list from the start.
                    binding.refreshLayout.showLoading(refresh = false)
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        // A missing extra leaves taskId at 0, and that 0 is then sent with every list request.
        taskId = intent.getLongExtra("id",0L)
        signTotal = intent.getIntExtra("signTotal",0)
        assignTotal = intent.getIntExtra("assignTotal",0)
        viewModel.type = 2
        binding.tvTitle.text = "预约人数为${signTotal}人，已派单${assignTotal}人"
        binding.recyclerView.linear().divider {
            orientation = DividerOrientation.VERTICAL
            includeVisible = true
            setDivider(20,true)
        }.setup {
            addType<OrderMateListRsp>(R.layout.item_order_mate)
            onBind {
                val binding = getBindingOrNull<ItemOrderMateBinding>() ?: return@onBind
                val item = getModelOrNull<OrderMateListRsp>() ?: return@onBind
                binding.ivAvatar.loadCircleAvatar(context, item.avatar)
                binding.tvNickname.text = item.nickname
                val str = StringBuilder()
                // A blank city is skipped along with its separator, so for example "Woman・25" plus
                // the age unit is built instead of starting with " | ".
                if(item.city.isNotBlank()) str.append(item.city).append(" | ")
                // Any gender value matching neither Woman nor Man is shown with the man label.
                str.append(
                    if (item.gender == Gender.Woman.type) getString(CommonRes.string.woman)
                    else if(item.gender == Gender.Man.type) getString(CommonRes.string.man)
                    else getString(CommonRes.string.man)
                ).append("・").append(item.age.toString()).append(getString(R.string.unit_age))
                if(item.education.isNotBlank()) str.append(" | ").append(item.education)
                if(item.occupation.isNotBlank()) str.append(" | ").append(item.occupation)
                binding.tvUserInfo.text = str.toString()
                // The order status view is removed from every row on this screen.
                binding.tvOrderStatus.remove()

                // Tapping the avatar opens that member's profile with the row's id, nickname and
                // avatar; the shake-proof listener is used in place of a plain click listener.
                RxClickTools.setOnShakeProofClickListener(binding.ivAvatar) {
                    RouterTools.User.startUserProfileActivity(this@OrderMateDetailActivity, item.userId, item.nickname, item.avatar)
                }
            }
        }.models = listOf()
    }

    override fun initListener() {
        // The error and empty views change their message text only when the payload passed in is a
        // String.
        binding.refreshLayout.onError { error ->
            getBinding<CommonStateErrorViewBinding>().run {
                if(error is String) stateErrorViewMsg.text = error
            }
        }
        binding.refreshLayout.onEmpty { error ->
            getBinding<CommonStateEmptyViewBinding>().run {
                if(error is String) stateEmptyViewMsg.text = error
            }
        }
        binding.refreshLayout.onLoading {
            // Resetting page here makes the next GetOrderMateList result replace the rows instead
            // of being appended.
            viewModel.page = 1
            viewModel.getOrderMateList(taskId)
        }
        binding.refreshLayout.onRefresh {
            viewModel.page = 1
            viewModel.getOrderMateList(taskId)
        }
        binding.refreshLayout.onLoadMore {
            // Load-more keeps page as onSubscribe last left it, so this asks for the next page.
            viewModel.getOrderMateList(taskId)
        }
    }

    override fun loadData() {
        // Opening the loading state fires onLoading, which triggers the first fetch.
        binding.refreshLayout.showLoading(refresh = false)
    }
}
