/*
 * Shows a paged visitor list of the kind given by the fragment's type argument. Loading and
 * refresh reset the view model's page to 1, and each result replaces or appends the list and then
 * advances the page. Tapping a visitor opens their profile, or the VIP popup when the stored
 * member level is 0.
 */
package com.ry.user.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviFragment
import com.obreren.common.data.MMKVUser
import com.obreren.common.databinding.RecommendUserRefreshloyoutBinding
import com.obreren.common.tools.loadCircleAvatar
import com.ry.user.R
import com.ry.user.data.VisitorListRsp
import com.ry.user.ui.dialog.VisitorOpenVipPopup
import com.ry.user.ui.intent.VisitorListIntent
import com.ry.user.ui.vm.VisitorListViewModel

/** 访客列表（argument type）：非 VIP 点击访客时弹出开通 VIP */
class VisitorListFragment :
    MviFragment<RecommendUserRefreshloyoutBinding, VisitorListViewModel, VisitorListIntent>(VisitorListViewModel::class.java) {

    /**
     * Read once. A missing arguments bundle gives 0, and getInt also returns 0 for a missing key.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<VisitorListRsp>(R.layout.item_visitor)
            onBind {
                val m = getModel<VisitorListRsp>()
                findView<ImageView>(R.id.ivAvatar).loadCircleAvatar(context, m.avatar)
                findView<TextView>(R.id.tvNickname).text = m.nickname
                // Shown as the age followed by the localized age unit, a space, then the city.
                findView<TextView>(R.id.tvUserInfo).text = "${m.age}${getString(R.string.unit_age)} ${m.city}"
                findView<TextView>(R.id.tvTime).text = m.visitTime
                itemView.setOnClickListener {
                    // The member level is read when the row is clicked, so a level change after
                    // binding still takes effect.
                    if (MMKVUser.memberLevel == 0L) VisitorOpenVipPopup(context, 0).showPopupWindow()
                    else RouterTools.User.startUserProfileActivity(context, m.userId, m.nickname, m.avatar)
                }
            }
        }.models = emptyList()
    }

    override fun initListener() {
        // Every request passes the same type, and only loading and refresh reset the page.
        binding.refreshLayout.onLoading {
            viewModel.page = 1
            viewModel.loadVisitorList(type)
        }.onRefresh {
            viewModel.page = 1
            viewModel.loadVisitorList(type)
        }.onLoadMore { viewModel.loadVisitorList(type) }
    }

    /**
     * Showing the loading state fires onLoading, which requests page 1.
     */
    override fun lazyLoad() = binding.refreshLayout.showLoading()

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is VisitorListIntent.AddVisitorList -> {
                    binding.refreshLayout.showContent(it.hasMore)
                    // Page 1 replaces the list and later pages append. For example, after a
                    // refresh page 1 replaces the list and page becomes 2, so the next load-more
                    // appends page 2.
                    if (viewModel.page > 1) binding.recyclerView.addModels(it.memberList) else binding.recyclerView.models = it.memberList
                    viewModel.page++
                }
                // Uses an empty text specific to visitors.
                VisitorListIntent.ShowEmpty -> binding.refreshLayout.showEmpty(getString(R.string.empty_visitor))
                is VisitorListIntent.ShowError -> binding.refreshLayout.showError(it.msg)
                VisitorListIntent.FinishRefresh -> {}
            }
        }
    }
}
