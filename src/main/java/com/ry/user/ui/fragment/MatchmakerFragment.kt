/*
 * Lists matchmakers below a fixed header image inside a refresh layout, loading them page by page
 * through the view model and opening a detail web page on tap. The page counter lives on the view
 * model. The loading, refresh and load-more callbacks read it, and each AddMemberList result
 * replaces or appends the list depending on its value and then advances it.
 */
package com.ry.user.ui.fragment

import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obreren.common.arouter.RouterTools
import com.obreren.common.arouter.WebRouter
import com.obreren.common.base.MviFragment
import com.obreren.common.databinding.RecommendUserRefreshloyoutBinding
import com.obreren.common.tools.loadCircleAvatar
import com.ry.user.R
import com.ry.user.data.MatchmakerHeaderItem
import com.ry.user.data.MatchmakerRsp
import com.ry.user.databinding.ItemMatchmakerHeaderBinding
import com.ry.user.databinding.ItemMatchmakerUserBinding
import com.ry.user.ui.intent.MatchmakerIntent
import com.ry.user.ui.vm.MatchmakerViewModel

/** 首页红娘子页：头图 + 红娘列表，点击打开红娘详情网页 */
class MatchmakerFragment :
    MviFragment<RecommendUserRefreshloyoutBinding, MatchmakerViewModel, MatchmakerIntent>(MatchmakerViewModel::class.java) {

    /**
     * The single header item is kept apart from the models, so replacing the models on refresh
     * keeps the header.
     */
    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<MatchmakerHeaderItem>(R.layout.item_matchmaker_header)
            addType<MatchmakerRsp>(R.layout.item_matchmaker_user)
            onBind {
                // Dispatches on the raw item because the list mixes two types.
                when (val m = _data) {
                    is MatchmakerHeaderItem -> getBinding<ItemMatchmakerHeaderBinding>().ivHeaderImage.setImageResource(m.imageRes)
                    is MatchmakerRsp -> getBinding<ItemMatchmakerUserBinding>().run {
                        ivAvatar.loadCircleAvatar(context, m.avatar)
                        tvNickname.text = m.name
                        tvIntro.text = m.introduction
                        tvScore.text = m.rating.toString()
                        root.setOnClickListener {
                            // The detail URL carries the matchmaker id as a query parameter, and
                            // the name is passed along with it.
                            RouterTools.Main.startX5WebActivity(context, "${WebRouter.MATCHMAKER_DETAIL}?id=${m.id}", m.name)
                        }
                    }
                }
            }
        }.apply { headers = listOf(MatchmakerHeaderItem()) }.models = emptyList()
    }

    /**
     * Initial loading and pull-to-refresh both reset to page 1 before requesting; load-more uses
     * the page that the last result already advanced.
     */
    override fun initListener() {
        binding.refreshLayout.onLoading {
            viewModel.page = 1
            viewModel.loadMatchmakerList()
        }.onRefresh {
            viewModel.page = 1
            viewModel.loadMatchmakerList()
        }.onLoadMore { viewModel.loadMatchmakerList() }
    }

    /**
     * Showing the loading state fires the onLoading callback above, and that callback makes the
     * first request.
     */
    override fun lazyLoad() = binding.refreshLayout.showLoading()

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is MatchmakerIntent.AddMemberList -> {
                    // hasMore says whether load-more stays available. The view model sets it from
                    // whether the page had items, so an empty later page ends paging.
                    binding.refreshLayout.showContent(it.hasMore)
                    // The page check comes before the increment. For example, after a refresh page
                    // is 1, so the result replaces the models and page becomes 2; the next
                    // load-more requests page 2 and appends its items.
                    if (viewModel.page > 1) binding.recyclerView.addModels(it.memberList) else binding.recyclerView.models = it.memberList
                    viewModel.page++
                }
                // The view model sends ShowEmpty only for an empty first page.
                MatchmakerIntent.ShowEmpty -> binding.refreshLayout.showEmpty()
                is MatchmakerIntent.ShowError -> binding.refreshLayout.showError(it.msg)
                else -> {}
            }
        }
    }
}
