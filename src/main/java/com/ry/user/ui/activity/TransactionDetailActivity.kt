/*
 * Shows a cursor-paged list of transaction records of the type given by the launching intent.
 * Entering the loading state and pulling to refresh both reset the cursor to 0 and load; load-more
 * uses the current cursor. Each result replaces or extends the list and moves the cursor to its
 * last record's id.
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
import com.ry.user.data.TransactionDetailRsp
import com.ry.user.ui.intent.TransactionDetailIntent
import com.ry.user.ui.vm.TransactionDetailViewModel

/** 交易明细：extra type "0" 金币，"1" 积分；按 cursor（上一页最后一条的 id）分页 */
class TransactionDetailActivity :
    MviActivity<RecommendUserRefreshloyoutBinding, TransactionDetailViewModel, TransactionDetailIntent>(
        TransactionDetailViewModel::class.java, R.string.gold_detail
    ) {

    /**
     * A missing or non-numeric extra falls back to 0; the parsed value is passed to every load.
     */
    private val type by lazy { intent.getStringExtra("type")?.toIntOrNull() ?: 0 }

    override fun initView() {
        // Any type other than 0, such as 1, swaps the toolbar title; the safe call skips this when
        // the base layout has no such view.
        if (type != 0) findViewById<TextView>(com.obreren.common.R.id.toolbarTitle)?.setText(R.string.integral_detail)
        binding.recyclerView.linear().setup {
            addType<TransactionDetailRsp>(R.layout.item_transaction_detail)
            onBind {
                val m = getModel<TransactionDetailRsp>()
                findView<TextView>(R.id.tvTitle).text = m.title
                // Only positive amounts get a plus sign: 5 shows +5, while 0 and -3 show as they
                // are.
                findView<TextView>(R.id.tvAmount).text = if (m.amount > 0) "+${m.amount}" else m.amount.toString()
                findView<TextView>(R.id.tvTime).text = m.createTime
            }
        }.models = emptyList()
    }

    override fun initListener() {
        binding.refreshLayout.onLoading {
            viewModel.cursor = 0
            viewModel.loadTransactionDetail(type)
        }.onRefresh {
            viewModel.cursor = 0
            viewModel.loadTransactionDetail(type)
        }.onLoadMore { viewModel.loadTransactionDetail(type) }
    }

    override fun loadData() = binding.refreshLayout.showLoading()

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is TransactionDetailIntent.AddDetailList -> {
                    binding.refreshLayout.showContent(it.hasMore)
                    // cursor is 0 only before the first page arrives, so that page replaces the
                    // list and later ones append; an empty list leaves the cursor unchanged.
                    if (viewModel.cursor > 0) binding.recyclerView.addModels(it.transactionList) else binding.recyclerView.models = it.transactionList
                    it.transactionList.lastOrNull()?.let { last -> viewModel.cursor = last.id }
                }
                TransactionDetailIntent.ShowEmpty -> binding.refreshLayout.showEmpty()
                is TransactionDetailIntent.ShowError -> binding.refreshLayout.showError(it.msg)
                TransactionDetailIntent.FinishRefresh -> {}
            }
        }
    }
}
