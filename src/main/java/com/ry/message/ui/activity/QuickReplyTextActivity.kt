/*
 * Lists the user's quick reply texts in a RecyclerView and applies server results to it. loadData
 * asks the view model for the list, the send button adds the trimmed input, and each row's delete
 * icon asks for confirmation first. The list changes only in onSubscribe, when the matching intent
 * returns, never on the click itself.
 */
package com.ry.message.ui.activity

import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.obreren.common.base.MviActivity
import com.obreren.common.data.entity.QuickReplyInfo
import com.obreren.common.dialog.MessagePopup
import com.obreren.mvi.tools.RxClickTools
import com.obreren.mvi.tools.addTo
import com.ry.message.R
import com.ry.message.databinding.ActivityQucikRelpyTextBinding
import com.ry.message.ui.intent.QuickReplyTextIntent
import com.ry.message.ui.vm.QuickReplyTextViewModel

/**
 * 常用语（/message/activity/quick_reply）：列表，添加与删除都经服务端
 */
class QuickReplyTextActivity : MviActivity<ActivityQucikRelpyTextBinding, QuickReplyTextViewModel, QuickReplyTextIntent>(
    QuickReplyTextViewModel::class.java, R.string.dialog_quick_reply_title
) {

    override fun initView() {
        // The list starts empty until ShowQuickReplyTextList arrives.
        binding.recyclerView.linear().setup {
            addType<QuickReplyInfo>(R.layout.item_quick_reply_text)
            onBind { findView<TextView>(R.id.tvText).text = getModel<QuickReplyInfo>().text }
            onClick(R.id.ivDelete) {
                // Position and model are read when the icon is clicked, so the confirmed delete
                // refers to this row.
                val position = modelPosition
                val info = getModel<QuickReplyInfo>()
                MessagePopup(this@QuickReplyTextActivity, content = getString(R.string.remind_delete_quick_reply_text),
                    isShowCancel = true, ok = { viewModel.deleteQuickReplyText(position, info) }).showPopupWindow()
            }
        }.models = emptyList()
    }

    override fun initListener() {
        with(RxClickTools) {
            binding.btnSend.setOnShakeProofClickListener {
                val text = binding.editText.text.toString().trim()
                // Blank or whitespace-only input is ignored.
                if (text.isNotEmpty()) viewModel.addQuickReplyText(text)
            }.addTo(autoDisposable)
        }
    }

    override fun loadData() {
        viewModel.queryQuickReplyText()
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is QuickReplyTextIntent.ShowQuickReplyTextList -> binding.recyclerView.models = it.list
                is QuickReplyTextIntent.AddQuickReplyTextSuccess -> {
                    // The item is appended and the input cleared only once the add comes back as a
                    // success intent.
                    binding.recyclerView.addModels(listOf(it.data))
                    binding.editText.setText("")
                }
                is QuickReplyTextIntent.DeleteQuickReplyText -> {
                    // Removes the model by equality, then notifies the adapter at the position
                    // captured when delete was clicked.
                    binding.recyclerView.mutable.remove(it.quickReplyInfo)
                    binding.recyclerView.adapter?.notifyItemRemoved(it.position)
                }
                is QuickReplyTextIntent.ShowAuthFailedRemind -> MessagePopup(this, content = it.message).showPopupWindow()
            }
        }
    }
}
