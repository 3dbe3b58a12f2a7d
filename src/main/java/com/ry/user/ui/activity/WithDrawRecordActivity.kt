/*
 * Shows a page-numbered list of withdrawal records under a fixed title. Loading and refresh reset
 * pageNum to 1 before loading, load-more uses the current value, and each result replaces the list
 * for page 1 or appends otherwise before pageNum advances.
 */
package com.ry.user.ui.activity

import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obreren.common.base.MviActivity
import com.obreren.common.databinding.RecommendUserRefreshloyoutBinding
import com.ry.user.R
import com.ry.user.data.WithDrawRecordRsp
import com.ry.user.ui.intent.WithDrawRecordIntent
import com.ry.user.ui.vm.WithDrawRecordViewModel

/** 提现记录 */
class WithDrawRecordActivity :
    MviActivity<RecommendUserRefreshloyoutBinding, WithDrawRecordViewModel, WithDrawRecordIntent>(
        WithDrawRecordViewModel::class.java, R.string.withdraw_record
    ) {

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<WithDrawRecordRsp>(R.layout.item_with_draw_record)
            onBind {
                val m = getModel<WithDrawRecordRsp>()
                findView<TextView>(R.id.tvAmount).text = m.amount
                // state indexes three status labels: 0 under review, 1 credited, 2 rejected; any
                // other value, such as 3 or -1, shows an empty text.
                findView<TextView>(R.id.tvStatus).text = listOf("审核中", "已到账", "已驳回").getOrElse(m.state) { "" }
                findView<TextView>(R.id.tvTime).text = m.createTime
            }
        }.models = emptyList()
    }

    override fun initListener() {
        binding.refreshLayout.onLoading {
            viewModel.pageNum = 1
            viewModel.loadWithDrawRecordList()
        }.onRefresh {
            viewModel.pageNum = 1
            viewModel.loadWithDrawRecordList()
        }.onLoadMore { viewModel.loadWithDrawRecordList() }
    }

    /**
     * Showing the loading state triggers the onLoading handler above, which starts the first page.
     */
    override fun loadData() = binding.refreshLayout.showLoading()

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is WithDrawRecordIntent.AddWithDrawRecordList -> {
                    binding.refreshLayout.showContent(it.hasMore)
                    // Checked before the increment: after a reset pageNum is 1, so the first
                    // result replaces the list and pageNum becomes 2; the next result appends.
                    if (viewModel.pageNum > 1) binding.recyclerView.addModels(it.withDrawRecordList) else binding.recyclerView.models = it.withDrawRecordList
                    viewModel.pageNum++
                }
                WithDrawRecordIntent.ShowEmpty -> binding.refreshLayout.showEmpty()
                is WithDrawRecordIntent.ShowError -> binding.refreshLayout.showError(it.msg)
                WithDrawRecordIntent.FinishRefresh -> {}
            }
        }
    }
}
