/*
 * Shows the user's blacklist as a paged, refreshable list and removes entries on request. The
 * refresh layout's handlers set viewModel.page and call blacklist(). The view model answers with
 * intents that replace or extend the list, end a refresh, or switch to the empty or error state. A
 * row is removed only when DeleteBlacklist comes back, not at the click.
 */
package com.ry.setting.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.obreren.common.base.MviActivity
import com.obreren.common.databinding.RecommendUserRefreshloyoutBinding
import com.obreren.common.tools.loadCircleAvatar
import com.ry.setting.R
import com.ry.setting.data.BlacklistRsp
import com.ry.setting.ui.intent.BlacklistIntent
import com.ry.setting.ui.vm.BlacklistViewModel

/**
 * 黑名单：分页列出拉黑的用户，可移出黑名单
 */
class BlacklistActivity : MviActivity<RecommendUserRefreshloyoutBinding, BlacklistViewModel, BlacklistIntent>(
    BlacklistViewModel::class.java, R.string.setting_blacklist
) {
    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<BlacklistRsp>(R.layout.item_blacklist)
            onBind {
                val data = getModel<BlacklistRsp>()
                findView<ImageView>(R.id.ivAvatar).loadCircleAvatar(context, data.avatar)
                findView<TextView>(R.id.tvNickname).text = data.nickname
            }
            onClick(R.id.btnDelete) {
                // Passes the row position along so the resulting DeleteBlacklist intent can name
                // the row to remove.
                viewModel.deleteBlacklist(modelPosition, getModel<BlacklistRsp>().userId)
            }
        }
    }

    override fun initListener() {
        binding.refreshLayout.onRefresh {
            // Refresh and first load restart at page 1, which onSubscribe reads to decide between
            // replacing and appending.
            viewModel.page = 1
            viewModel.blacklist()
        }.onLoadMore {
            viewModel.page++
            viewModel.blacklist()
        }.onLoading {
            viewModel.page = 1
            viewModel.blacklist()
        }
    }

    override fun loadData() {
        // Shows the loading state, which runs the onLoading handler above and so loads page 1.
        binding.refreshLayout.showLoading()
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is BlacklistIntent.AddBlacklist -> {
                    // Page 1 replaces the models and later pages append, so page 2 rows follow
                    // page 1's; hasMore tells the layout whether more pages can be loaded.
                    if (viewModel.page == 1) binding.recyclerView.models = it.list else binding.recyclerView.addModels(it.list)
                    binding.refreshLayout.showContent(it.hasMore)
                }
                BlacklistIntent.FinishRefresh -> binding.refreshLayout.finishRefresh()
                BlacklistIntent.ShowEmpty -> binding.refreshLayout.showEmpty()
                is BlacklistIntent.ShowError -> binding.refreshLayout.showError(it.msg)
                is BlacklistIntent.DeleteBlacklist -> {
                    binding.recyclerView.mutable.removeAt(it.position)
                    binding.recyclerView.adapter?.notifyItemRemoved(it.position)
                    if (binding.recyclerView.mutable.isEmpty()) binding.refreshLayout.showEmpty()
                }
            }
        }
    }
}
