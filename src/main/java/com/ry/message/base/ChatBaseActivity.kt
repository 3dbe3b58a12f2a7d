/*
 * Provides the shared chat screen that concrete chat activities extend: it inflates the chat
 * layout, connects the message list, input bar and gift panel to handlers, and turns picker,
 * camera and forward results into outgoing messages. Subclasses supply the conversation through
 * getChatInfo(intent) and getChatInfo(), the presenter through getPresenter(), and the abstract
 * actions for calls, WeChat cards, link dialogs and server requests. onCreate runs setContentView,
 * then initView, initChat and initGiftPanelView in that order, and onNewIntent repeats initChat.
 * Results return through onActivityResult keyed by request code: 1 for group member selection, 101
 * for forwarding, and 1011 or 1012 for media. Forward state is kept in fields between launching
 * the selector and receiving its result.
 */
package com.ry.message.base

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.obreren.common.anim.AnimController
import com.obreren.common.arouter.RouterTools
import com.obreren.common.base.BusinessIntent
import com.obreren.common.base.MviViewModel
import com.obreren.common.data.AuthState
import com.obreren.common.data.Gender
import com.obreren.common.data.MMKVUser
import com.obreren.common.data.RechargeBusinessType
import com.obreren.common.data.RechargeFromPage
import com.obreren.common.dialog.MessagePopup
import com.obreren.common.dialog.OpenVipPopup
import com.obreren.common.dialog.TakePhotoOrAlbumPopup
import com.obreren.common.tools.loadBlur
import com.obreren.common.tools.toastShort
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.opensource.svgaplayer.SVGAImageView
import com.ry.message.R
import com.ry.message.tuikit.utils.MessageRouteTools
import com.ry.message.ui.fragment.GiftPanelFragment
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.util.FileUtil
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomWechatMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.link.LinkDataBean
import com.tencent.qcloud.tuikit.tuichat.classicui.component.camera.CameraActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.tencent.qcloud.tuikit.tuichat.util.TUIImageUtils
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import java.io.File

/**
 * Generic over the view model type and its intent type, passing the view model class on to
 * MviChatActivity; chat wiring lives here, while subclasses decide which conversation and
 * presenter back the screen.
 */
abstract class ChatBaseActivity<VM : MviViewModel<I>, I : BusinessIntent>(
    vMCls: Class<VM>,
) :
    MviChatActivity<VM, I>(vMCls) {

    /**
     * Resolved lazily from the inflated layout, so it must not be read before setContentView in
     * onCreate; the handlers below reach the list, input bar, title bar and background view
     * through it.
     */
    val mChatView: ChatView by lazy {
        findViewById(R.id.chat_view)
    }

    /**
     * Lazy lookup of the animation surface, handed to mAnimController right after the layout is
     * set in onCreate.
     */
    private val mSVGAImageView: SVGAImageView by lazy {
        findViewById(R.id.svgaImageView)
    }

    /**
     * Created on first use with this activity; attached in onCreate and detached in onDestroy, so
     * it follows the activity's lifecycle.
     */
    val mAnimController:AnimController by lazy {
        AnimController(this)
    }

    private var messageViewBackgroundHeight = 0
    /**
     * Last non-empty URL passed to setChatViewBackground; onUpdateChatBackground re-applies it,
     * and it stays null until such a URL is set.
     */
    protected var mChatBackgroundUrl: String? = null
    /**
     * Kept so the VIP and auth reminders can dismiss the photo/album chooser and drop the
     * reference.
     */
    private var takePhotoPopup: TakePhotoOrAlbumPopup? = null

    /**
     * Forward state: written by the forward-select listener before the selector starts with
     * request code 101, then read back when that result arrives in onActivityResult.
     */
    private var mForwardSelectMsgInfos: List<TUIMessageBean>? = null
    private var mForwardMode = 0
    private var mOnlyForTranslation = false

    /**
     * Order matters: the lazy views need the content view, initChat may finish the activity when
     * the intent carries no chat info, and the gift panel reads getChatInfo().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        // Transparent status and navigation bars drawn behind the layout, using the status_bar
        // view as the spacer with dark status icons; keyboardEnable lets the bar library adjust
        // the layout when the soft keyboard opens.
        ImmersionBar.with(this, false).apply {
            statusBarColor(android.R.color.transparent)
            fitsSystemWindows(false)
            statusBarView(findViewById(R.id.status_bar))
            statusBarDarkFont(true)
            navigationBarColor(android.R.color.transparent)
            keyboardEnable(true)
            init()
        }
        mAnimController.onAttachedToWindow(mSVGAImageView)
        initView()
        initChat(intent)
        initGiftPanelView()
    }

    /**
     * Connects the title bar, message list and input bar callbacks; most handlers only pass on to
     * methods of this class or to abstract ones the subclass implements.
     */
    private fun initView() {
        mChatView.initDefault()
        mChatView.titleBar.setOnLeftClickListener {
            finish()
        }
        mChatView.titleBar.setOnRightClickListener {
            showMoreActionDialog(it)
        }
        // Stores the chosen messages, mode and translation flag before opening the selector,
        // because the selector's result only carries the target conversations.
        mChatView.setForwardSelectActivityListener { forwardMode, mergerElemArray, onlyForTranslation ->
            mForwardMode = forwardMode
            mForwardSelectMsgInfos = mergerElemArray
            mOnlyForTranslation = onlyForTranslation
            val data = Bundle()
            data.putInt("forward_mode", forwardMode)
            TUICore.startActivity(this@ChatBaseActivity, "TUIForwardSelectActivity", data, 101)
        }
        mChatView.messageLayout.setOnItemClickListener(object : OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: TUIMessageBean) {
                TUIChatLog.d(TAG, "onTextSelected selectedText = ")
                // The adapter position is shifted down by one before the popup menu is shown;
                // onTextSelected and onTranslationLongClick apply the same offset.
                mChatView.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onIncomeClick(view: View) {
                onClickMessageShowDialog("dialog_income_text")
            }

            override fun onUserIconClick(view: View, position: Int, message: TUIMessageBean?) {
                // A message with no sender id cannot open a profile, so the tap is ignored.
                if (null == message || message.getSender().isNullOrEmpty()) {
                    return
                }
                this@ChatBaseActivity.onViewUserProfile(message.getSender(),message.nickName,message.faceUrl)
            }

            override fun onReEditRevokeMessage(view: View, position: Int, messageInfo: TUIMessageBean?) {
                if (messageInfo == null) {
                    return
                }
                // Only text messages (type 1) can be re-edited, by appending their text to the
                // input box; any other type is only logged.
                val type = messageInfo.msgType
                when (type) {
                    1 /* text message */ -> mChatView.inputLayout.appendText(messageInfo.v2TIMMessage.textElem.text)
                    else -> TUIChatLog.e(TAG, "error type: $type")
                }
            }

            override fun onRecallClick(view: View, position: Int, callType: Int) {
                requestCallPermission(callType)
            }

            override fun onTextSelected(view: View, position: Int, messageInfo: TUIMessageBean) {
                // Records which item holds the text selection, then shows the same menu a long
                // press would.
                mChatView.messageLayout.selectedPosition = position
                mChatView.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onTranslationLongClick(view: View, position: Int, messageInfo: TUIMessageBean) {
                mChatView.messageLayout.showTranslationItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onTextLinkClick(view: View, position: Int, linkData: LinkDataBean) {
                onClickLinkText(linkData)
            }

            override fun onLockWechatClick(view: View?, customWechatMessageBean: CustomWechatMessageBean) {
                onClickUnlockWechatDialog(customWechatMessageBean)
            }
        })

        mChatView.inputLayout.setOnInputViewListener(object : InputView.OnInputViewListener {
            override fun onStartGroupMemberSelectActivity() {
                // The @-mention picker needs a group id; its result comes back with request code 1
                // and is applied in onActivityResult when the result code is 3.
                val chatInfo = getChatInfo()
                if (chatInfo == null) {
                    return
                }
                val data = Bundle()
                val groupId: String? = chatInfo.id
                data.putString("group_id", groupId)
                TUICore.startActivity(
                    this@ChatBaseActivity, "StartGroupMemberSelectActivity", data,
                    1
                )
            }

            // Re-applies the stored background URL; nothing changes while mChatBackgroundUrl is
            // null or empty.
            override fun onUpdateChatBackground() {
                setChatViewBackground(mChatBackgroundUrl)
            }

            // Defers to startRecordAudio, which returns false unless a subclass overrides it.
            override fun onStartRecordAudio(): Boolean=startRecordAudio()

            override fun onOpenAlbum() {
                sendPhotoOrVideo()
            }

            override fun onStartCapture() {
                startCapture()
            }

            override fun onStartCall(callType: Int) {
                requestCallPermission(callType)
            }

            override fun onSendWechat(status: Int) {
                sendWechat(status)
            }
        })
    }

    /**
     * Female users whose mobile auth or real-avatar auth is not in the Success state are sent to
     * the auth screen instead of following the link. Otherwise the link type picks the action: 1
     * native route, 2 web page, 3 dialog by action code, 4 copy to clipboard, 5 server request,
     * and any other type shows the unsupported-feature toast.
     */
    protected open fun onClickLinkText( linkData: LinkDataBean) {
        if (MMKVUser.gender.toInt() == Gender.Woman.type && (MMKVUser.mobileAuthState.toInt() != AuthState.Success.state || MMKVUser.realAvatarAuthState.toInt() != AuthState.Success.state)) {
            RouterTools.User.startMyAuthActivity(this)
            return
        }
        when (linkData.type) {
            1 -> {
                MessageRouteTools.pushNativeAct(linkData.link, linkData.data)
                return
            }

            2 -> {
                MessageRouteTools.pushWebAct(linkData.link)
                return
            }

            3 ->{
                onClickMessageShowDialog(linkData.link)
                return
            }

            4 -> {
                // Copy action: returns quietly if the clipboard service is missing or the link is
                // empty; otherwise places the link as plain text and toasts the chat library's
                // copy-success string.
                val cmb: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager? ?: return
                if (linkData.link.isNullOrEmpty()){
                    return
                }
                cmb.setPrimaryClip(ClipData.newPlainText("message", linkData.link))
                val string: String = resources.getString(com.tencent.qcloud.tuikit.tuichat.R.string.copy_success_tip)
                ToastUtil.toastShortMessage(string)
                return
            }

            5 ->{
                // Server request: sent at once when there is no remind text, otherwise only after
                // the user confirms in a MessagePopup.
                if (linkData.remindText.isNullOrEmpty()){
                    onClickMessageRequestServer(linkData.link,linkData.data)
                }else{
                    MessagePopup(this,content = linkData.remindText, ok = {onClickMessageRequestServer(linkData.link,linkData.data)}).showPopupWindow()
                }
                return
            }

            else ->{
                toastShort(R.string.not_support_features)
            }
        }

    }

    /**
     * Builds the gift panel with the chat type, id and name as arguments and installs it as the
     * input bar's gift input; skipped entirely when getChatInfo() returns null, which is the base
     * default.
     */
    private fun initGiftPanelView() {
        val chatInfo = getChatInfo()
        if (chatInfo == null) {
            return
        }
        val giftFragment = GiftPanelFragment()
        val bundle = Bundle()
        bundle.putInt("chatType", chatInfo.type)
        bundle.putString("chatId", chatInfo.id)
        bundle.putString("chatName", chatInfo.chatName)
        giftFragment.arguments = bundle
        giftFragment.setListener(object : GiftPanelFragment.OnGiftClickListener {
            override fun onClickSendGift(giftMessage: CustomGiftMessageBean.CustomGiftMessage) {
                // Gift payload: the gift serialized to JSON as data, a description made of the
                // localized custom_gift prefix followed by the gift title, and that same
                // description in UTF-8 bytes as the extension. It goes through the presenter, so
                // nothing is sent while getPresenter() returns null; GiftSendCallback receives the
                // outcome along with the gift.
                val gson = Gson()
                val data = gson.toJson(giftMessage)
                val desc = TUIChatService.getAppContext().getString(com.tencent.qcloud.tuikit.tuichat.R.string.custom_gift) + giftMessage.title
                val extension: ByteArray =desc.toByteArray(Charsets.UTF_8)
                val sendMessage = ChatMessageBuilder.buildCustomMessage(data, desc, extension)
                getPresenter()?.sendMessage(sendMessage, false, GiftSendCallback(this@ChatBaseActivity, giftMessage))
            }

            // The chat id is not used; every recharge request from the panel shows the quick
            // recharge dialog.
            override fun onClickRecharge(chatId: String) {
                showRechargeRemind()
            }
        })
        mChatView.inputLayout.replaceGiftInput(giftFragment)
    }

    /**
     * Rebuilds the screen from an intent: with chat info, the subclass view setup, the grey
     * background and loadData run in that order; without it a toast is shown, an error is logged
     * and the activity finishes.
     */
    private fun initChat(intent: Intent) {
        TUIChatLog.i(TAG, "bundle: " + intent.extras + " intent: " + intent)
        val chatInfo = getChatInfo(intent)
        TUIChatLog.i(TAG, "start chatActivity chatInfo: $chatInfo")

        if (chatInfo == null) {
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.")
            TUIChatLog.e(TAG, "init chat failed , chatInfo is empty.")
            finish()
        } else {
            initChatView(chatInfo)
            initChatViewBackground(chatInfo)
            loadData()
        }
    }

    /**
     * Official service, business service and official notice accounts have no profile page. Other
     * ids are converted with toLong, which throws NumberFormatException for a non-numeric id.
     */
    open fun onViewUserProfile(userId:String,nickname:String?,faceUrl: String? ){
        if (ConversationUtils.isOfficialService(userId)
            || ConversationUtils.isBusinessService(userId)
            || ConversationUtils.isOfficialNotice(userId)
        ) {
            return
        }
        RouterTools.User.startUserProfileActivity(this,userId.toLong(),nickname,faceUrl)
    }

    /**
     * A relaunch delivered to this instance re-initializes the chat from the new intent's extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initChat(intent)
    }

    override fun onResume() {
        super.onResume()

        // Tells the presenter the chat is in the foreground; onPause clears the flag.
        getPresenter()?.setChatFragmentShow(true)
    }

    override fun onPause() {
        super.onPause()

        // Saves unsent input as a draft before the screen is left, then marks the chat hidden and
        // stops any audio playback.
        mChatView.inputLayout?.let {
            it.setDraft()
        }

        getPresenter()?.setChatFragmentShow(false)
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Exits the chat view's conversation and detaches the animation controller attached in
        // onCreate.
        mChatView.exitChat()
        mAnimController.onDetachedFromWindow()
    }

    /**
     * The chat info is not read; each chat starts on the same fixed light grey color.
     */
    private fun initChatViewBackground(chatInfo: ChatInfo) {
        TUIChatLog.e(TAG, "initChatViewBackground")
        setChatViewBackgroundColor("#EDEDED")
    }

    /**
     * Empty strings are ignored. The change is posted to the background view's queue, and the
     * image is cleared first so the plain color shows; Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, so callers pass forms such as
     * #EDEDED.
     */
    protected fun setChatViewBackgroundColor(colorStr: String) {
        TUIChatLog.d(TAG, "setChatViewBackgroundColor color = $colorStr")
        if (TextUtils.isEmpty(colorStr)) {
            return
        }
        val backgroundView = mChatView.backgroundView
        TUIChatLog.d(TAG, "setChatViewBackgroundColor")
        backgroundView.post {
            backgroundView.setImageDrawable(null)
            backgroundView.setBackgroundColor(Color.parseColor(colorStr))
        }
    }

    /**
     * A null or empty URL leaves both the field and the view unchanged. The URL is stored before
     * posting, so the posted block loads whatever value is stored when it runs, blurred into the
     * background view.
     */
    protected fun setChatViewBackground(url: String?) {
        TUIChatLog.d(TAG, "setChatViewBackground uri = $url")
        if (url.isNullOrEmpty()) {
            return
        }
        mChatBackgroundUrl = url
        mChatView.backgroundView.post {
            mChatView.backgroundView.loadBlur(this@ChatBaseActivity, mChatBackgroundUrl!!)
        }
    }

    /**
     * Hook for the input bar's record action; the base returns false and subclasses supply their
     * own result.
     */
    open fun startRecordAudio():Boolean {
        return false
    }

    private fun startSendPhoto() {
        TUIChatLog.i(TAG, "startSendPhoto")
        pictureSelector()
    }

    /**
     * Shows a chooser whose two options lead to startCapture or pictureSelector; the popup is kept
     * in takePhotoPopup so the reminders can close it.
     */
    open fun sendPhotoOrVideo(){
        TUIChatLog.i(TAG, "sendPhotoOrVideo")
        takePhotoPopup = TakePhotoOrAlbumPopup(this, onTakePhoto = {startCapture()}, onOpenAlbum = {pictureSelector()})
        takePhotoPopup?.showPopupWindow()
    }

    /**
     * Requests permission type 4 and, once granted, opens a single-selection gallery: images only
     * when video recording is disabled, otherwise images and videos, with GIFs excluded, video
     * length capped at 60 seconds and Glide loading every preview. Picks go to
     * PictureResultCallback; a denial is only logged.
     */
    private fun pictureSelector() {
        PermissionHelper.requestPermission(
            4, object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    val selectMimeType = if (mChatView.inputLayout.isDisableVideoRecordAction) {
                        // 禁止视频拍摄
                        SelectMimeType.ofImage()
                    } else {
                        SelectMimeType.ofAll()
                    }
                    PictureSelector.create( this@ChatBaseActivity as AppCompatActivity?)
                        .openGallery(selectMimeType)
                        .isDisplayCamera(false) // 不显示相机
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isPreviewImage(true) // Preview images
                        .isPreviewVideo(true) // 预览视频
                        .isCameraAroundState(true)
                        .setSelectMaxDurationSecond(60)
                        .isGif(false)
                        .setImageEngine(object : ImageEngine {
                            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                                Glide.with(context).load(url).into(imageView)
                            }

                            override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
                                Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
                            }

                            override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
                                Glide.with(context).load(url).into(imageView)
                            }

                            override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
                                Glide.with(context).load(url).into(imageView)
                            }

                            override fun pauseRequests(context: Context) {
                                Glide.with(context).pauseRequests()
                            }

                            override fun resumeRequests(context: Context) {
                                Glide.with(context).resumeRequests()
                            }

                        })
                        .setVideoThumbnailListener { context, videoPath, call ->
                            run {
                                // A frame from the video is written as JPEG at quality 80 to a
                                // cache file named from the path's hash code, so the same path
                                // maps to the same file name; when no frame is obtained the
                                // callback receives a null thumbnail.
                                val thumbnailBitmap = TUIImageUtils.getImageFromVideo( this@ChatBaseActivity, videoPath)
                                // The listener takes the thumbnail as a file path: the frame is saved to the cache.
                                val thumbnail = thumbnailBitmap?.let { bitmap ->
                                    File(cacheDir, "thumb_${videoPath.hashCode()}.jpg").also { file ->
                                        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, it) }
                                    }.path
                                }
                                call.onCallback(videoPath, thumbnail)
                            }
                        }
                        .forResult(PictureResultCallback( this@ChatBaseActivity))
                }

                override fun onDenied() {
                    TUIChatLog.i(TAG, "startSendPhoto checkPermission failed")
                }
            }
        )
    }

    /**
     * Requests permission type 2; if video recording is disabled it goes straight to
     * takePhoto(257), otherwise it chains a request for permission type 1 that CaptureCallback
     * handles.
     */
    private fun startCapture() {
        PermissionHelper.requestPermission(
            2, object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    if (mChatView.inputLayout.isDisableVideoRecordAction) { // Disable video capture
                        takePhoto(257)
                    } else {
                        PermissionHelper.requestPermission(
                            1, CaptureCallback( this@ChatBaseActivity)
                        )
                    }
                }

                override fun onDenied() {
                    TUIChatLog.i(TAG, "startCapture checkPermission failed")
                }
            }
        )
    }

    /**
     * The camera result comes through the static CameraActivity.mCallBack, which is set before
     * launching and replaces any earlier callback. An Intent result becomes a video message from
     * its image path, video path, size and duration extras, with 0 for a missing number; any other
     * object is read via toString as a file path and becomes an image message. A null message or
     * an error sends nothing.
     */
    fun takePhoto(type: Int) {
        val intent = Intent( this@ChatBaseActivity, CameraActivity::class.java)
        intent.putExtra("camera_type", type)
        CameraActivity.mCallBack = object : IUIKitCallback<Any> {
            override fun onSuccess(data: Any) {
                val tuiMessageBean: TUIMessageBean? = if (data is Intent) {
                    ChatMessageBuilder.buildVideoMessage(
                        data.getStringExtra("camera_image_path"), data.getStringExtra("camera_video_path"),
                        data.getIntExtra("image_width", 0), data.getIntExtra("image_height", 0),
                        data.getLongExtra("video_time", 0)
                    )
                } else {
                    ChatMessageBuilder.buildImageMessage(Uri.fromFile(File(data.toString())))
                }
                if (tuiMessageBean == null) {
                    return
                }
                mChatView.sendMessage(tuiMessageBean, false)
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
            }
        }
        startActivityForResult(intent, 1012)
    }

    /**
     * Calls also need permission type 1; CallPermissionCallback gets the call type to act on once
     * granted.
     */
    private fun requestCallPermission(callType: Int) {
        PermissionHelper.requestPermission(
            1, CallPermissionCallback(callType, this)
        )
    }

    /**
     * Every branch needs result data, so a null intent ends handling for all request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        // Group member picker: the selected names and ids are passed together so the input can
        // insert the mentions.
        if (requestCode == 1 && resultCode == 3) {
            val atUserList = data.getStringArrayListExtra("user_id_select")
            val userNameList = data.getStringArrayListExtra("user_namecard_select")
            mChatView.inputLayout?.updateInputText(userNameList, atUserList)
        } else if (requestCode == 101 && resultCode == 101) { // Forward
            // Nothing is forwarded when the forward listener stored no messages or the selector
            // returned no conversations.
            if (mForwardSelectMsgInfos == null || mForwardSelectMsgInfos!!.isEmpty()) {
                return
            }
            val map = data.getSerializableExtra("forward_select_conversation_key") as HashMap<String?, Boolean>?
            if (map == null || map.isEmpty()) {
                return
            }
            // Each entry maps a target conversation key to the flag passed as deleteMessage; one
            // forward call is issued per target.
            val iterator: MutableIterator<Map.Entry<String?, Boolean>> = map.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val conversationKey = next.key
                val deleteMessage = next.value
                // Looked up again for each target; if it is null the remaining targets are
                // dropped.
                val mChatInfo = getChatInfo()
                if (mChatInfo == null) {
                    return
                }
                val title: String?
                val chatType = mChatInfo.type
                // Merged-forward title: group chats use the forward_chats string; one-to-one chats
                // build sender + and_text + partner + forward_chats_c2c, where the sender is the
                // own nickname or, if empty, the logged-in user id, and the partner is the chat
                // name or, if empty, the chat id.
                title = if (TUIChatUtils.isGroupChat(chatType)) {
                    getString(com.tencent.qcloud.tuikit.tuichat.R.string.forward_chats)
                } else {
                    var mSenderStr = TUIConfig.getSelfNickName()
                    if (TextUtils.isEmpty(mSenderStr)) {
                        mSenderStr = TUILogin.getLoginUser()
                    }
                    val mFriendStr: String? = if (!TextUtils.isEmpty(mChatInfo.chatName)) {
                        mChatInfo.chatName
                    } else {
                        mChatInfo.id
                    }
                    (mSenderStr + getString(com.tencent.qcloud.tuikit.tuichat.R.string.and_text)
                            + mFriendStr + getString(com.tencent.qcloud.tuikit.tuichat.R.string.forward_chats_c2c))
                }
                // True when the target is the conversation currently on screen.
                val isCurrentChat = conversationKey == mChatInfo.id
                getPresenter()?.forwardMessage(
                    mForwardSelectMsgInfos, deleteMessage, conversationKey, title, mForwardMode, isCurrentChat, mOnlyForTranslation,
                    object : IUIKitCallback<Any?> {
                        override fun onSuccess(data: Any?) {
                            TUIChatLog.v(TAG, "sendMessage onSuccess:")
                        }

                        // A failure for a target is logged and shown as a long toast with the
                        // error text; success is only logged.
                        override fun onError(module: String, errCode: Int, errMsg: String) {
                            TUIChatLog.v(TAG, "sendMessage fail:$errCode=$errMsg")
                            ToastUtil.toastLongMessage(getString(com.tencent.qcloud.tuikit.tuichat.R.string.send_failed) + ", " + errMsg)
                        }
                    }
                )
            }
        } else if (requestCode == 1011 || requestCode == 1012) {
            // Media results continue only on RESULT_OK with a non-null URI whose string is not
            // empty.
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            val originalUri = data.data
            if (originalUri == null) {
                TUIChatLog.e(TAG, "data is null")
                return
            }
            val originalPath = originalUri.toString()
            if (TextUtils.isEmpty(originalPath)) {
                TUIChatLog.e(TAG, "uri is empty")
                return
            }

            // Get the MIME type (multipurpose Internet mail extension)
            val fileName = FileUtil.getFileName(TUIChatService.getAppContext(), originalUri)
            val fileExtension = FileUtil.getFileExtensionFromUrl(fileName)
            val mimeTypeMap = MimeTypeMap.getSingleton()
            val mimeType = mimeTypeMap.getMimeTypeFromExtension(fileExtension)
            if (mimeType.isNullOrEmpty()) {
                TUIChatLog.e(TAG, "mimeType is empty.")
                return
            }

            // This is video
            if (mimeType.contains("video")) {
                // Videos are sent from a path resolved from the URI; a null message is reported
                // with the file-not-exists string, and after a send onEmptyClick is called on the
                // input bar.
                val path = FileUtil.getPathFromUri(originalUri)
                val messageInfo = InputView.buildVideoMessage(path)
                if (messageInfo == null) {
                    ToastUtil.toastShortMessage(resources.getString(com.tencent.qcloud.tuikit.tuichat.R.string.send_failed_file_not_exists))
                    TUIChatLog.e(TAG, "start send video error data: $data")
                    return
                }
                mChatView.sendMessage(messageInfo, false)
                mChatView.inputLayout.onEmptyClick()
            }
            // This is a picture
            else if (mimeType.contains("image")) {
                // Images are built straight from the URI, with the same error toast when no
                // message comes back.
                val messageInfo = ChatMessageBuilder.buildImageMessage(originalUri)
                if (messageInfo == null) {
                    TUIChatLog.e(TAG, "start send image error data: $data")
                    ToastUtil.toastShortMessage(resources.getString(com.tencent.qcloud.tuikit.tuichat.R.string.send_failed_file_not_exists))
                    return
                }
                mChatView.sendMessage(messageInfo, false)
                mChatView.inputLayout.onEmptyClick()
            } else {
                TUIChatLog.e(TAG, "Send photo or video failed , invalid mimeType : $mimeType")
            }
        }
    }

    /**
     * Hides the keyboard while the window still exists, then lets the activity close.
     */
    override fun finish() {
        hideSoftInput()
        super.finish()
    }

    private fun hideSoftInput() {
        // Flags 0 request no extra hide options; without a window there is no token, so nothing is
        // hidden.
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val window = this.window
        if (window != null) {
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }

    /**
     * The base returns null, so every presenter call in this class does nothing until a subclass
     * overrides this.
     */
    open fun getPresenter(): ChatPresenter? {
        return null
    }

    /**
     * Reads the chat info carried by an intent; initChat finishes the activity when this returns
     * null.
     */
    abstract fun getChatInfo(intent: Intent): ChatInfo?

    open fun getChatInfo(): ChatInfo? {
        // Current chat info for later handlers; the base null makes the gift panel, member picker
        // and forwarding skip their work.
        return null
    }

    abstract fun sendWechat(status: Int)

    abstract fun onStartCall(callType:Int)

    abstract fun showMoreActionDialog(view: View)

    abstract fun initChatView(chatInfo: ChatInfo)

    abstract fun onClickUnlockWechatDialog(customWechatMessageBean: CustomWechatMessageBean)

    /**
     * Called for type-5 links with the link and its data map, either directly or after the remind
     * popup is confirmed.
     */
    abstract fun onClickMessageRequestServer(url: String, data: MutableMap<String, String>)

    /**
     * Receives an action code: the fixed dialog_income_text from the message list, or the link of
     * a type-3 link.
     */
    abstract fun onClickMessageShowDialog(actionCode: String)

    /**
     * Shows the quick recharge dialog for the chat page under tag recharge; skipped when the
     * fragment manager is destroyed or a fragment with that tag is already visible, so repeated
     * taps do not stack dialogs.
     */
    protected fun showRechargeRemind(){
       val fragmentManager = this.supportFragmentManager
        if (fragmentManager.isDestroyed) {
            return
        }
        var dialog = fragmentManager.findFragmentByTag("recharge")
        if (dialog != null && dialog.isVisible) {
            return
        }
        dialog = RouterTools.User.getRechargeDialogFragment(
            this,
            RechargeFromPage.ChatPage,
            RechargeBusinessType.Quick
        )
        dialog.show(fragmentManager,"recharge")
    }

    /**
     * Shows the VIP popup, closes the photo chooser and forgets its reference, then hides the
     * keyboard.
     */
    protected fun showRechargeVipRemind(){
        OpenVipPopup(this).showPopupWindow()
        takePhotoPopup?.dismiss()
        takePhotoPopup = null
        mChatView.inputLayout.hideSoftInput()
    }

    /**
     * Shows the real-avatar auth reminder whose confirm button opens the auth screen, then closes
     * the photo chooser and hides the keyboard like the VIP reminder.
     */
    protected fun showRealNameAvatarAuthRemindDialog(){
        MessagePopup(context = this, content = getString(com.obreren.commonres.R.string.dialog_message_avatar_auth_real_name_remind), ok = { RouterTools.User.startMyAuthActivity(this) }, okText = getString(com.obreren.commonres.R.string.go_auth)).showPopupWindow()
        takePhotoPopup?.dismiss()
        takePhotoPopup = null
        mChatView.inputLayout.hideSoftInput()
    }

    /**
     * Same guards as showRechargeRemind, but for the first-recharge dialog under tag
     * first_recharge.
     */
    protected fun showFirstDialogFragment(){
        val fragmentManager = this.supportFragmentManager
        if (fragmentManager.isDestroyed) {
            return
        }
        var dialog = fragmentManager.findFragmentByTag("first_recharge")
        if (dialog != null && dialog.isVisible) {
            return
        }
        dialog = RouterTools.User.getFirstRechargeDialogFragment(this, 2)
        dialog.show(fragmentManager,"first_recharge")
    }

    companion object {
        private const val TAG = "ChatBaseActivity"
    }
}
