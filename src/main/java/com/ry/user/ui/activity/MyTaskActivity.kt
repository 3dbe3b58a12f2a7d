/*
 * Shows a paged list of task records (TaskListRsp) inside a refresh layout and renders each row's
 * status, buttons and click targets. The view model loads pages with loadTaskList and reports back
 * through intents. onSubscribe turns those intents into list, empty, error and refresh-finished
 * states. viewModel.page is shared between this screen and the view model: the loading and refresh
 * listeners reset it to 1, and each GetTaskList result advances it by one. Rows differ by the
 * stored gender. Women see their sign-up status. Everyone else gets price-raise and assignment
 * actions.
 */
package com.ry.user.ui.activity

import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.databinding.CommonStateEmptyViewBinding
import com.obreren.common.databinding.CommonStateErrorViewBinding
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.obreren.common.tools.getBinding
import com.obreren.common.tools.loadCircleAvatar
import com.obreren.mvi.tools.RxClickTools
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.ry.user.R
import com.ry.user.data.TaskListRsp
import com.ry.user.databinding.ActivityTaskListBinding
import com.ry.user.databinding.ItemTaskBinding
import com.ry.user.ui.dialog.RaisePricePopup
import com.ry.user.ui.intent.MyTaskIntent
import com.ry.user.ui.vm.MyTaskViewModel

/**
 * 我的任务
 */
class MyTaskActivity : MviActivity<ActivityTaskListBinding, MyTaskViewModel, MyTaskIntent>(MyTaskViewModel::class.java, R.string.my_task) {

    /**
     * Reacts to each intent emitted by MyTaskViewModel. Any intent type not matched here is
     * ignored.
     */
    override fun onSubscribe() {
        intentCallback {
            when (it) {
                //展示数据
                is MyTaskIntent.GetTaskList -> {
                    // hasMore tells the layout whether a later load-more is allowed.
                    binding.refreshLayout.showContent(it.hasMore)
                    // page is still the number of the page that just arrived, because it is only
                    // incremented below. For example, a refresh sets page to 1, so setModels
                    // replaces the list and page becomes 2. A load-more then sees 2, so addModels
                    // appends and page becomes 3.
                    if (viewModel.page > 1) {
                        binding.recyclerView.addModels(it.memberList, true)
                    } else {
                        binding.recyclerView.setModels(it.memberList)
                    }
                    viewModel.page++
                }
                //展示无数据
                is MyTaskIntent.ShowEmpty -> {
                    binding.refreshLayout.showEmpty()
                }
                //展示错误
                is MyTaskIntent.ShowError -> {
                    binding.refreshLayout.showError(it.msg)
                }
                // Ends only the gesture currently running. If neither a refresh nor a load-more is
                // active, nothing happens.
                MyTaskIntent.FinishRefresh -> {
                    when {
                        binding.refreshLayout.isRefreshing -> {
                            binding.refreshLayout.finishRefresh()
                        }
                        binding.refreshLayout.isLoading -> {
                            binding.refreshLayout.finishLoadMore()
                        }
                    }
                }
                is MyTaskIntent.RaisePriceSuccess->{
                    // Re-entering the loading state fires the onLoading listener, which resets
                    // page to 1 and reloads the whole list so the raised price shows.
                    binding.refreshLayout.showLoading(refresh = false)
                }
            }
        }
    }

    override fun initView() {
        binding.recyclerView.linear().divider {
            orientation = DividerOrientation.VERTICAL
            includeVisible = true
            // Gap of 20; the second argument marks it as dp.
            setDivider(20, true)
        }.setup {
            addType<TaskListRsp>(R.layout.item_task)
            onBind {
                // A row with no matching binding or model is left unbound.
                val itemBind = getBindingOrNull<ItemTaskBinding>() ?: return@onBind
                val model = getModelOrNull<TaskListRsp>() ?: return@onBind
                itemBind.run {
                    ivAvatar.loadCircleAvatar(context, model.avatar)
                    tvNickname.text = model.nickname
                    tvAddress.text = model.city
                    tvTask.text = model.project
                    tvPeople.text = "${model.number}人"
                    tvMoney.text = "${model.money}金币/人"
                    tvRemark.text = model.notes
                    tvTime.text = "${model.startTime}~${model.endTime}"
                    tvRegister.text = "目前已有${model.signTotal}人报名"
                    // type 1 and type 3 override the progress state. For any other type, state
                    // picks the text, and an unknown state falls back to the in-progress text. For
                    // example, type 2 with state 3 shows the refunded text.
                    tvPublishState.text = when (model.type) {
                        1 -> "待审核"
                        3 -> "已拒绝"
                        else -> {
                            when (model.state) {
                                1 -> "进行中"
                                2 -> "已完成"
                                3 -> "已退款"
                                else -> "进行中"
                            }
                        }
                    }
                    tvTimeAndCity.text = "发布时间：${model.gmtCreated}"
                    // The stored gender is compared with Gender.Woman.type. Every other value,
                    // including an unset one, takes the second branch.
                    when (MMKVUser.gender.toInt()) {
                        Gender.Woman.type -> {
                            //女生
                            tvRaise.remove()
                            // Only applyState 1 counts as signed up. Every other value shows the
                            // completed text and background.
                            if (model.applyState == 1) {
                                tvApply.setBackgroundResource(R.drawable.woman_task_status)
                                tvApply.text = "已报名"
                            } else {
                                tvApply.setBackgroundResource(R.drawable.woman_task_status1)
                                tvApply.text = "已完成"
                            }
                        }
                        else -> {
                            //男生
                            if (model.state == 1) {
                                // Price raising is offered only while the task is in progress
                                // (state 1).
                                tvRaise.show()
                            } else {
                                tvRaise.remove()
                            }
                            tvApply.setBackgroundResource(com.obreren.commonres.R.drawable.dynamic_task_registion)
                            // The apply button exists only for type 2 tasks. While in progress it
                            // opens the mate-assignment screen, otherwise the assignment detail
                            // screen. Both receive the task id, sign-up total and assigned count.
                            if (model.type == 2) {
                                if (model.state == 1) {
                                    tvApply.text = "指定搭子"
                                    with(RxClickTools) {
                                        tvApply.setOnShakeProofClickListener { RouterTools.User.startOrderMateActivity(this@MyTaskActivity, model.id, model.signTotal, model.assign) }
                                    }
                                } else {
                                    tvApply.text = "指派详情"
                                    with(RxClickTools) {
                                        tvApply.setOnShakeProofClickListener { RouterTools.User.startOrderMateDetailActivity(this@MyTaskActivity, model.id, model.signTotal, model.assign) }
                                    }
                                }
                                tvApply.show()
                            } else {
                                tvApply.remove()
                            }
                            with(RxClickTools) {
                                // The popup receives the remaining slots, number minus assign. For
                                // example, 5 people with 2 assigned gives 3. Input that is not an
                                // integer is dropped and no request is sent.
                                tvRaise.setOnShakeProofClickListener {
                                    //加价弹窗
                                    RaisePricePopup(this@MyTaskActivity, model.number - model.assign) {
                                        //加价
                                        it.toIntOrNull()?.let { price -> viewModel.raisePrice(model.id, price) }
                                    }.showPopupWindow()
                                }
                            }
                        }
                    }
                    with(RxClickTools) {
                        // The avatar opens the publisher's profile in both gender branches.
                        ivAvatar.setOnShakeProofClickListener {
                            RouterTools.User.startUserProfileActivity(this@MyTaskActivity, model.userId, model.nickname, model.avatar)
                        }
                    }
                }
            }
        }.models = emptyList()

    }

    /**
     * Showing the loading state fires the onLoading listener below, which fetches the first page.
     */
    override fun loadData() {
        binding.refreshLayout.showLoading(refresh = false)
    }

    override fun initListener() {
        // The error view's text is replaced only when the message passed in is a String. The empty
        // view below follows the same rule.
        binding.refreshLayout.onError { message ->
            getBinding<CommonStateErrorViewBinding>().run {
                if (message is String) {
                    this.stateErrorViewMsg.text = message
                }
            }
        }
        binding.refreshLayout.onEmpty { message ->
            getBinding<CommonStateEmptyViewBinding>().run {
                if (message is String) {
                    this.stateEmptyViewMsg.text = message
                }
            }
        }
        // Both the initial load and pull-to-refresh restart from page 1, so the next GetTaskList
        // replaces the list.
        binding.refreshLayout.onLoading {
            viewModel.page = 1
            viewModel.loadTaskList()
        }
        binding.refreshLayout.onRefresh {
            viewModel.page = 1
            viewModel.loadTaskList()
        }
        // Load-more keeps the page number already advanced by the last GetTaskList, so the next
        // page is requested.
        binding.refreshLayout.onLoadMore {
            viewModel.loadTaskList()
        }
    }
}
