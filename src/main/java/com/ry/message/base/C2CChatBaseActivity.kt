/*
 * Base screen for one-to-one chats on top of ChatBaseActivity. getChatInfo(intent) builds a
 * ChatInfo from launch extras and sorts the conversation into a numeric c2CType. initChatView then
 * stores it, resets and feeds the lazily built presenter, and shows or hides title bar, quick
 * reply and input controls per type. The presenter routes business events (recharge, gifts,
 * effects, quick replies, auth reminders) through a callback object into abstract hooks that
 * subclasses implement. Lifecycle methods toggle a floating notification view and release the
 * presenter's listeners on destroy.
 */
package com.ry.message.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obreren.common.base.BusinessIntent
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.arouter.RouterTools
import com.obreren.common.extend.remove
import com.obreren.common.extend.show
import com.ry.message.tuikit.component.floatview.FloatViewManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatQuickReply
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils

abstract class C2CChatBaseActivity<VM : MviViewModel<I>, I : BusinessIntent>(vmCls: Class<VM>) :
    ChatBaseActivity<VM, I>(vmCls) {

    private var mChatInfo: ChatInfo? = null
    /**
     * Built on first access, from initChatView, getPresenter or onDestroy. mChatView must already
     * exist then, because setup reads its typing listener and hands the presenter back to the
     * view.
     */
    private val mC2ChatPresenter by lazy {
        C2CChatPresenter().apply {
            setTypingListener(mChatView.mTypingListener)
            // Paired with unInitListener in onDestroy.
            initListener()
            setChatBusinessNotifyHandle(object : ChatPresenter.ChatBusinessNotifyHandle {
                // chatId is ignored. Only isRecallUser picks between the recall activity and the
                // recharge reminder.
                override fun onRechargeRemind(chatId: String?, isRecallUser: Boolean) {
                    if (isRecallUser) {
                        loadUserRecallActivity()
                    } else {
                        showRechargeRemind()
                    }
                }

                override fun showGiftAnim(giftMessage: CustomGiftMessageBean) {
                    mAnimController.startGiftAnim(giftMessage.svga, giftMessage.giftNumber)
                }

                override fun showExtraEffect(extraEffect: String?) {
                    // Null or empty effects are dropped, so the subclass hook only receives
                    // non-empty text.
                    if (extraEffect.isNullOrEmpty()) return
                    this@C2CChatBaseActivity.showExtraEffect(extraEffect)
                }

                override fun onQuickReplyEdit() {
                    // Only an ordinary chat (c2CType 0) with the stored gender equal to Woman's
                    // type passes the chat id. If the chat info is null, the comparison is false
                    // and the screen opens without an id.
                    if (this@C2CChatBaseActivity.getChatInfo()?.c2CType == 0 && MMKVUser.gender.toInt() == Gender.Woman.type) {
                        // In the id-passing branch a null id opens nothing at all.
                        this@C2CChatBaseActivity.getChatInfo()?.id?.let { id ->
                            RouterTools.Setting.startQuickReplyActivity(this@C2CChatBaseActivity, id)
                        }
                    } else {
                        RouterTools.Setting.startQuickReplyActivity(this@C2CChatBaseActivity)
                    }
                }

                override fun onQuickReplySend(quickReply: ChatQuickReply) {
                    sendQuickReply(quickReply)
                }

                override fun onRechargeVipRemind() {
                    showRechargeVipRemind()
                }

                override fun onUnAuthRemind() {
                    showRealNameAvatarAuthRemindDialog()
                }
            })
            mChatView.setPresenter(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * These hooks are reached only through the presenter callback above.
     */
    abstract fun loadUserRecallActivity()
    abstract fun showExtraEffect(extraEffect: String?)
    abstract fun sendQuickReply(quickReply: ChatQuickReply)

    /**
     * Defaults are chatType 1, draftTime 0 and isTopChat false. The result is null when the chatId
     * extra is missing or empty, and otherwise carries every field read here.
     */
    override fun getChatInfo(intent: Intent): ChatInfo? {
        val chatType = intent.getIntExtra("chatType", 1)
        val chatInfo = ChatInfo()
        chatInfo.type = chatType
        chatInfo.id = intent.getStringExtra("chatId")
        chatInfo.chatName = intent.getStringExtra("chatName")
        val draftInfo = DraftInfo()
        draftInfo.draftText = intent.getStringExtra("draftText")
        draftInfo.draftTime = intent.getLongExtra("draftTime", 0)
        chatInfo.draft = draftInfo
        chatInfo.isTopChat = intent.getBooleanExtra("isTopChat", false)
        val locateMessage =
            intent.getSerializableExtra("locateMessage") as V2TIMMessage?
        chatInfo.locateMessage = ChatMessageBuilder.buildMessage(locateMessage)
        // The cast is unchecked, so the list's element type is never verified at this point.
        @Suppress("UNCHECKED_CAST")
        val atInfoList = intent.getSerializableExtra("atInfoList") as List<Nothing>?
        chatInfo.atInfoList = atInfoList
        chatInfo.faceUrl = intent.getStringExtra("faceUrl")
        // The first matching branch wins: service ids give 1, then notice gives 2, then business
        // conversation gives 3, else 0. An id that passes both the service and the notice check
        // ends up as 1.
        if (ConversationUtils.isOfficialService(chatInfo.id) || ConversationUtils.isBusinessService(
                chatInfo.id
            )
        ) {
            chatInfo.c2CType = 1
        } else if (ConversationUtils.isOfficialNotice(chatInfo.id)) {
            chatInfo.c2CType = 2
        } else {
            if (ConversationUtils.isBusinessConversation(chatInfo.id)) {
                chatInfo.c2CType = 3
            } else {
                chatInfo.c2CType = 0
            }
        }

        // The id check comes after classification, so the ConversationUtils checks above also
        // receive null or empty ids.
        if (TextUtils.isEmpty(chatInfo.id)) {
            return null
        }
        return chatInfo
    }

    abstract fun loadIntimacyInfo()

    /**
     * The info is stored first so getChatInfo() and presenter callbacks see the new chat. reset is
     * called before the new info is set on the presenter and view.
     */
    override fun initChatView(chatInfo: ChatInfo) {
        mChatInfo = chatInfo
        mC2ChatPresenter.reset()
        mC2ChatPresenter.setChatInfo(chatInfo)
        mChatView.setChatInfo(chatInfo)
        // More input is disabled for every c2CType.
        mChatView.getInputLayout().disableMoreInput(true)
        if (MMKVUser.gender.toInt() == Gender.Man.type) {
            mChatView.getInputLayout().disableSendWechat(false, 2)
        }
        val chatName = chatInfo.chatName
        // Types 0, 1 and 2 are configured. Type 3 and any other value fall to else, leaving the
        // title bar and inputs as they already were.
        when (chatInfo.c2CType) {
            // Ordinary chat: both avatars, quick replies, gift and call actions.
            0 -> {
                mChatView.getTitleBar().rightIcon.visibility = View.VISIBLE
                mChatView.getTitleBar().leftUserGroup.visibility = View.VISIBLE
                mChatView.getTitleBar().rightUserGroup.visibility = View.VISIBLE
                mChatView.getTitleBar()
                    .setBothAvatar(chatInfo.faceUrl, "Lv1", TUIConfig.getSelfFaceUrl())
                mChatView.getQuickReplyLayout().show()
                mChatView.getInputLayout().show()
                mChatView.getInputLayout().disableSendGiftAction(false)
                // Video call is enabled first, then disabled again when showMatchmaker is set.
                // Swapping these two steps would leave it enabled.
                mChatView.getInputLayout().disableAudioCall(false)
                mChatView.getInputLayout().disableVideoCall(false)
                if (MMKVUser.showMatchmaker) {
                    mChatView.getInputLayout().disableVideoCall(true)
                }
                mChatView.getInputLayout().showVideoCallFreeLabel(MMKVUser.freeVideo)
                // All three title targets, both avatars and the middle title, lead to the same
                // loadIntimacyInfo hook.
                mChatView.getTitleBar().leftAvatar.setOnClickListener {
                    loadIntimacyInfo()
                }
                mChatView.getTitleBar().rightAvatar.setOnClickListener {
                    loadIntimacyInfo()
                }
                mChatView.getTitleBar().middleTitle.setOnClickListener {
                    loadIntimacyInfo()
                }

                // The left location passes isSelf false and the right passes true. The right side
                // is the one shown with the self face URL above.
                mChatView.getTitleBar().leftUserLocation.setOnClickListener {
                    showLocationUnAuthRemindDialog(false)
                }

                mChatView.getTitleBar().rightUserLocation.setOnClickListener {
                    showLocationUnAuthRemindDialog(true)
                }
            }

            // Service chats: title text only, no quick replies, and input kept but with gift and
            // both call actions disabled.
            1 -> {
                mChatView.getTitleBar().rightIcon.visibility = View.GONE
                mChatView.getTitleBar().leftUserGroup.visibility = View.GONE
                mChatView.getTitleBar().rightUserGroup.visibility = View.GONE
                mChatView.getTitleBar().setTitle(chatName, ITitleBarLayout.Position.MIDDLE)
                mChatView.getQuickReplyLayout().remove()
                mChatView.getInputLayout().show()
                mChatView.getInputLayout().disableSendGiftAction(true)
                mChatView.getInputLayout().disableAudioCall(true)
                mChatView.getInputLayout().disableVideoCall(true)
            }

            // Notice chats are read-only: the whole input layout is removed.
            2 -> {
                mChatView.getTitleBar().rightIcon.visibility = View.GONE
                mChatView.getTitleBar().leftUserGroup.visibility = View.GONE
                mChatView.getTitleBar().rightUserGroup.visibility = View.GONE
                mChatView.getTitleBar().setTitle(chatName, ITitleBarLayout.Position.MIDDLE)
                mChatView.getQuickReplyLayout().remove()
                mChatView.getInputLayout().remove()
            }

            else -> {}
        }
    }

    /**
     * Null until initChatView has run.
     */
    override fun getChatInfo(): ChatInfo? = mChatInfo

    override fun getPresenter(): C2CChatPresenter = mC2ChatPresenter

    override fun onResume() {
        super.onResume()
        // The floating notification is disabled while this screen is resumed and re-enabled in
        // onPause.
        FloatViewManager.getInstance().disableFloat("message_notification", true)
        // 返回刷新
        mChatView.getInputLayout().showVideoCallFreeLabel(MMKVUser.freeVideo)
    }

    abstract fun showLocationUnAuthRemindDialog(isSelf: Boolean)

    override fun onPause() {
        super.onPause()
        FloatViewManager.getInstance().disableFloat("message_notification", false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listeners registered by initListener when the presenter was built.
        mC2ChatPresenter.unInitListener()
    }
}
