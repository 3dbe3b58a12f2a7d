/*
 * Drives a one-to-one chat screen built on C2CChatBaseActivity. loadData asks ChatViewModel for
 * entry info and quick replies. onSubscribe turns each ChatIntent the view model sends back into a
 * popup, a call, a view update or a change of state. Most hooks from the base class forward to the
 * view model together with chatId. Two flags carry state between intents: isBlack picks the block
 * menu label, and lookWechatAfterUnlock marks the re-query made after an unlock.
 */
package com.ry.message.ui.activity

import android.view.View
import android.widget.PopupMenu
import com.google.gson.Gson
import com.obreren.common.arouter.RouterTools
import com.obreren.common.data.MMKVUser
import com.obreren.common.dialog.EditTextPopup
import com.obreren.common.dialog.LookWechatPopup
import com.obreren.common.dialog.MessagePopup
import com.obreren.common.dialog.UnlockWechatPopup
import com.obreren.common.tools.toastShort
import com.ry.message.R
import com.ry.message.api.EnterChatRsp
import com.ry.message.base.C2CChatBaseActivity
import com.ry.message.ui.dialog.IntimacyInfoPopup
import com.ry.message.ui.dialog.IntimacyUpgradePopup
import com.ry.message.ui.intent.ChatIntent
import com.ry.message.ui.vm.ChatViewModel
import com.ry.message.ui.widget.AntiFraudRemindView
import com.ry.message.ui.widget.ProfileCardView
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuikit.tuichat.bean.ChatQuickReply
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomWechatMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

/**
 * 单聊页面（/message/activity/c2c_chat）
 */
class C2CChatActivity : C2CChatBaseActivity<ChatViewModel, ChatIntent>(ChatViewModel::class.java) {

    /**
     * Read from the chat info on every access and empty when there is none; the toLongOrNull
     * checks below then skip their work.
     */
    private val chatId get() = getChatInfo()?.id ?: ""
    private var isBlack = false
    /**
     * Set by UnlockSuccess and cleared by the next ShowUnlockData, so the follow-up query does not
     * reopen the unlock popup.
     */
    private var lookWechatAfterUnlock = false
    /**
     * Created lazily and added to the chat view only once, in showEnterChatInfo.
     */
    private val profileCardView by lazy { ProfileCardView(this) }
    private val antiFraudRemindView by lazy { AntiFraudRemindView(this) }

    override fun loadData() {
        // Only chats whose c2CType is 0 load entry info and quick replies; a null chat info also
        // returns here, since null is not 0.
        if (getChatInfo()?.c2CType != 0) return
        viewModel.enterChat(chatId)
        viewModel.queryQuickReplyText()
    }

    override fun onSubscribe() {
        intentCallback {
            when (it) {
                is ChatIntent.ShowEnterChatInfo -> it.data?.let { data -> showEnterChatInfo(data) }
                is ChatIntent.ShowNoAccessRemind -> MessagePopup(this, isCancel = false, content = it.message, ok = { finish() }).showPopupWindow()
                is ChatIntent.ShowRemindDialog -> MessagePopup(this, title = it.title, content = it.message).showPopupWindow()
                is ChatIntent.ShowQuickReplyTextList -> mChatView.getQuickReplyLayout().updateQuickReply(
                    it.list.orEmpty().map { info -> ChatQuickReply().apply { id = info.id; content = info.text } })
                is ChatIntent.StartCall -> {
                    // The call is started through the IM provider before the call room screen is
                    // opened.
                    RouterTools.Message.getIMProvider(this).startCall(it.callType, it.data)
                    RouterTools.Message.startC2CCallRoomActivity(this)
                }
                is ChatIntent.ShowRechargeRemind -> if (it.isFirst) showFirstDialogFragment() else showRechargeRemind()
                is ChatIntent.UnlockNeedRecharge -> showRechargeRemind()
                // All three intents lead to the same real-name and avatar auth prompt.
                ChatIntent.ShowRealAvatarAuthRemind, ChatIntent.ShowRealNameAuthRemind, ChatIntent.GoRealNameAuth ->
                    showRealNameAvatarAuthRemindDialog()
                is ChatIntent.ShowIntimacyInfoDialog -> it.data?.let { data ->
                    IntimacyInfoPopup(this).apply { update(data) }.showPopupWindow()
                }
                is ChatIntent.ShowIntimacyUpgradeDialog -> it.data?.let { data -> IntimacyUpgradePopup(this, data).showPopupWindow() }
                is ChatIntent.ShowIncomeRuleDialog -> MessagePopup(this, content = it.data?.content).showPopupWindow()
                is ChatIntent.ShowUserRecallDialog -> MessagePopup(this, content = it.data?.content).showPopupWindow()
                is ChatIntent.AddBlacklist -> isBlack = it.isAdd
                is ChatIntent.ShowUnlockData -> it.unLockData?.let { data ->
                    if (data.wechat.isNotEmpty()) {
                        // A non-empty wechat means the ID is already unlocked, so it is shown
                        // directly.
                        LookWechatPopup(this, data.wechat).showPopupWindow()
                    } else if (!lookWechatAfterUnlock) {
                        // Inside the popup callback, it is still the ShowUnlockData intent; its
                        // type goes to unlock together with the money type the user picked.
                        UnlockWechatPopup(this, data, unlockClick = { moneyType -> viewModel.unlock(it.type, moneyType, chatId) })
                            .showPopupWindow()
                    }
                    // Cleared whenever unlock data arrives, so only the one query after an unlock
                    // skips the unlock popup.
                    lookWechatAfterUnlock = false
                }
                ChatIntent.UnlockSuccess -> {
                    // 解锁成功后再查一次，拿到微信号展示
                    lookWechatAfterUnlock = true
                    // Uses type 1, the same as the query made when the WeChat card is clicked.
                    viewModel.queryUnlock(1, chatId)
                }
                else -> {}
            }
        }
    }

    private fun showEnterChatInfo(data: EnterChatRsp) {
        // Set before the chat info check, so the block label follows the server even when there is
        // no chat info.
        isBlack = data.block
        val chatInfo = getChatInfo() ?: return
        // The middle label is Lv plus the intimacy level; for example, level 3 shows Lv3 between
        // the two avatars.
        mChatView.getTitleBar().setBothAvatar(chatInfo.faceUrl, "Lv${data.intimacyLevel}", TUIConfig.getSelfFaceUrl())
        // The parent check stops a second entry response from adding the views again.
        if (antiFraudRemindView.parent == null) {
            // 防诈骗提示与资料卡放在标题栏下方
            mChatView.addView(antiFraudRemindView, 1)
            // Adding at index 1 and then index 2 keeps the anti-fraud view above the profile card.
            mChatView.addView(profileCardView, 2)
        }
        // Needs a numeric chat ID; with a non-numeric ID the listener is not set.
        chatId.toLongOrNull()?.let { antiFraudRemindView.initListener(it) }
        // The card is refreshed only when the response includes one; a missing chat name or face
        // URL becomes an empty string.
        data.profileCard?.let { profileCardView.updateView(chatInfo.chatName ?: "", chatInfo.faceUrl ?: "", it) }
    }

    override fun sendWechat(status: Int) {
        // The card carries the logged-in user's ID and the given status, serialised with Gson into
        // a custom message.
        val wechat = CustomWechatMessageBean.CustomWechatMessage().apply {
            wechatId = MMKVUser.userId
            this.status = status
        }
        val message = ChatMessageBuilder.buildCustomMessage(Gson().toJson(wechat), getString(com.tencent.qcloud.tuikit.tuichat.R.string.custom_wechat), null)
        mChatView.sendMessage(message, false)
    }

    override fun onStartCall(callType: Int) {
        viewModel.startCall(chatId, callType)
    }

    override fun showMoreActionDialog(view: View) {
        // Without a numeric chat ID the menu is not shown at all.
        val userId = chatId.toLongOrNull() ?: return
        PopupMenu(this, view).apply {
            // The click listener matches item IDs 1 to 3; the label of the first item depends on
            // isBlack.
            menu.add(0, 1, 0, if (isBlack) "取消拉黑" else "拉黑")
            menu.add(0, 2, 1, "备注")
            menu.add(0, 3, 2, "举报")
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // isBlack does not change here; it changes only when an AddBlacklist intent
                    // arrives.
                    1 -> if (isBlack) viewModel.deleteBlacklist(userId) else viewModel.addBlacklist(userId)
                    // The remark popup starts with the current chat name, or an empty string if
                    // there is none.
                    2 -> EditTextPopup(this@C2CChatActivity, 10, "备注", getChatInfo()?.chatName ?: "",
                        object : EditTextPopup.OnConfirmClickListener {
                            override fun onConfirmClick(text: String) {
                                viewModel.setRemark(userId, text)
                                // The title shows the new remark at once, without waiting for the
                                // server result.
                                mChatView.getTitleBar().setTitle(text, com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout.Position.MIDDLE)
                            }
                        }).showPopupWindow()
                    else -> RouterTools.Setting.startReportActivity(this@C2CChatActivity, userId)
                }
                // Returning true marks every item click as handled.
                true
            }
        }.show()
    }

    override fun onClickUnlockWechatDialog(customWechatMessageBean: CustomWechatMessageBean) {
        // Asks for the unlock state; the ShowUnlockData handler then shows either the WeChat ID or
        // the unlock popup.
        viewModel.queryUnlock(1, chatId)
    }

    override fun onClickMessageRequestServer(url: String, data: MutableMap<String, String>) {
        // A generic server request named by the message: the url and its data go to the view model
        // as they are.
        viewModel.common(url, data)
    }

    override fun onClickMessageShowDialog(actionCode: String) {
        // Known action codes start view model calls whose results come back as intents; any other
        // code shows an unsupported toast.
        when (actionCode) {
            "dialog_income_text" -> viewModel.getIncomeRule()
            "dialog_intimacy" -> loadIntimacyInfo()
            else -> toastShort(R.string.not_support_features)
        }
    }

    override fun loadUserRecallActivity() {
        viewModel.loadUserRecallActivity()
    }

    override fun showExtraEffect(extraEffect: String?) {
        // A null effect returns before the animation starts; the 1 is passed to startGiftAnim as
        // is.
        mAnimController.startGiftAnim(extraEffect ?: return, 1)
    }

    override fun sendQuickReply(quickReply: ChatQuickReply) {
        // 服务端记录这次快捷回复，消息经 IM 发出
        viewModel.sendQuickReply(quickReply.id, chatId)
        // The reply goes out as a plain text message built from its content, whatever the outcome
        // of the server call.
        mChatView.sendMessage(ChatMessageBuilder.buildTextMessage(quickReply.content), false)
    }

    override fun loadIntimacyInfo() {
        viewModel.intimacyInfo(chatId)
    }

    override fun showLocationUnAuthRemindDialog(isSelf: Boolean) {
        // isSelf picks between the text for the user and the text for the other party.
        MessagePopup(this, content = getString(if (isSelf) R.string.tips_self_location_unauth else R.string.tips_other_location_unauth))
            .showPopupWindow()
    }
}
