/*
 * Runs a paged user search: submitting a query stores the trimmed keyword and puts the refresh
 * layout into loading, whose refresh handler resets page to 1 and searches. Results arrive as
 * intents; the first page replaces the list, later pages append, and page advances after each
 * result. Rows open the user's profile on tap.
 */
package com.ry.user.ui.activity

import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.MviActivity
import com.obreren.common.tools.loadCircleAvatar
import com.ry.user.R
import com.ry.user.data.SearchUserRsp
import com.ry.user.databinding.ActivitySearchUserBinding
import com.ry.user.ui.intent.SearchIntent
import com.ry.user.ui.vm.SearchUserViewModel

/** 搜索用户：按昵称或 ID 分页搜索，点击进入主页 */
class SearchUserActivity : MviActivity<ActivitySearchUserBinding, SearchUserViewModel, SearchIntent>(SearchUserViewModel::class.java) {

    override fun initView() {
        binding.recyclerView.linear().setup {
            addType<SearchUserRsp>(R.layout.item_search_user)
            onBind {
                val m = getModel<SearchUserRsp>()
                findView<ImageView>(R.id.ivAvatar).loadCircleAvatar(context, m.avatar)
                findView<TextView>(R.id.tvNickname).text = m.nickname
                findView<TextView>(R.id.tvUserInfo).text = "${m.age}${getString(R.string.unit_age)} ${m.city}"
                itemView.setOnClickListener { RouterTools.User.startUserProfileActivity(context, m.userId, m.nickname, m.avatar) }
            }
        }.models = emptyList()
    }

    override fun initListener() {
        binding.tvSearchCancel.setOnClickListener { finish() }
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH || v.text.isBlank()) return@setOnEditorActionListener false
            viewModel.searchKeyword = v.text.toString().trim()
            // refresh = true is what runs the onRefresh handler below, so a new query restarts at
            // page 1.
            binding.refreshLayout.showLoading(refresh = true)
            true
        }
        binding.refreshLayout.onRefresh {
            viewModel.page = 1
            viewModel.searchUserByKeyword()
        }.onLoadMore { viewModel.searchUserByKeyword() }
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is SearchIntent.SearchUser -> {
                    binding.refreshLayout.showContent(it.hasMore)
                    // page is read before the increment: a refresh sets it to 1, so the first
                    // result replaces the list and leaves page at 2; the next load-more result
                    // sees 2, appends and moves it to 3.
                    if (viewModel.page > 1) binding.recyclerView.addModels(it.userList) else binding.recyclerView.models = it.userList
                    viewModel.page++
                }
                SearchIntent.ShowEmpty -> binding.refreshLayout.showEmpty()
                is SearchIntent.ShowError -> binding.refreshLayout.showError(it.msg)
                SearchIntent.FinishRefresh -> {}
            }
        }
    }
}
