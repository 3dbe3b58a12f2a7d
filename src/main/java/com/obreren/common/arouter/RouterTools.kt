/*
 * Centralizes ARouter navigation: each nested object keeps private route path constants for one
 * area and exposes functions that either start a routed page or fetch a routed Fragment,
 * DialogFragment or service object. Every function begins with getRouter, which builds a fresh
 * Postcard for a path, then attaches extras under fixed string keys that the target must read back
 * with the same key and the same type. Page starts mostly finish in launcher, which picks the
 * context-less or the context-taking navigation call; fetch functions make that same choice inline
 * and cast whatever ARouter returns. No state is held between calls, so the functions can be
 * called in any order and from any module that can see this object.
 */
package com.obreren.common.arouter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.obreren.common.data.RechargeBusinessType
import com.obreren.common.data.RechargeFromPage
import com.obreren.common.data.ViewBigImageResource
import com.obreren.common.data.entity.DynamicMediaEntity
import com.obreren.common.data.entity.LocalMediaEntity
import com.obreren.common.data.entity.UserBasic
import com.ry.umeng.UmengEventAction
import java.io.Serializable

/**
 * 页面路由管理工具类
 */
object RouterTools {

    /**
     * Builds a new Postcard on every call, so extras added for one navigation never carry into the
     * next. ARouter takes the first path segment as the route group, so a path such as
     * /user/activity/vip is looked up in the user group.
     */
    private fun getRouter(routPath: String): Postcard {
        return ARouter.getInstance().build(routPath)
    }

    /**
     * Shared last step for page starts. With a null context it calls the no-argument navigation,
     * otherwise the overload that starts from the given context. The caller gets no result back,
     * and a route that cannot be found is handled inside ARouter, not here.
     */
    private fun launcher(postcard: Postcard, context: Context?) {
        if (context == null) postcard.navigation() else postcard.navigation(context)
    }

    /**
     * 应用程序模块路由管理类
     */
    object Main {
        /**
         * Each path string must equal a path declared for a target with ARouter's Route
         * annotation. A mismatch is not caught at compile time and only shows up when that
         * function runs.
         */
        private const val PATH_MAIN = "/main/activity/main"
        private const val PATH_SPLASH = "/main/activity/splash"
        private const val PATH_WEB = "/main/activity/web"
        private const val PATH_X5_WEB = "/main/activity/x5web"
        private const val PATH_LOGIN = "/main/activity/login"

        private const val PATH_MOBILE_LOGIN = "/main/activity/mobile_login"
        private const val PATH_PASSWORD_SET = "/main/activity/password_set"
        private const val PATH_COMPLETE_INFO = "/main/activity/complete_info"
        private const val PATH_MAIN_TAB_HOME = "/main/fragment/main_tab_home"
        private const val PATH_MAIN_TAB_DYNAMIC = "/main/fragment/main_tab_dynamic"
        private const val PATH_MAIN_TAB_PNEUMATIC = "/main/fragment/main_tab_pneumatic"
        /**
         * This tab path and the next are listed under Main but begin with /message and /user. They
         * therefore resolve in those route groups, not in the main group.
         */
        private const val PATH_MAIN_TAB_MESSAGE = "/message/fragment/main_tab_message"
        private const val PATH_MAIN_TAB_MINE = "/user/fragment/main_tab_mine"
        /**
         * Although this path sits under /main/fragment/, startFilterActivity opens it through
         * launcher like a page. The segment name does not decide how a route is used here.
         */
        private const val PATH_FILTER_DIALOG = "/main/fragment/filter_dialog"

        /**
         * Adds Intent.FLAG_ACTIVITY_CLEAR_TASK so the splash page is started with the existing
         * task cleared. startSplashKeepStack below uses the same route with no flags, so the
         * current back stack stays in place.
         */
        fun startSplash(context: Context? = null) {
            getRouter(PATH_SPLASH)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .let { launcher(it, context) }
        }

        fun startSplashKeepStack(context: Context? = null) {
            getRouter(PATH_SPLASH).let { launcher(it, context) }
        }

        /**
         * title defaults to an empty string but is nullable. An explicit null is still written
         * under the title key as a null string, rather than the key being left out.
         */
        fun startWebActivity(context: Context? = null, url: String, title: String? = "") {
            getRouter(PATH_WEB)
                .withString("url", url)
                .withString("title", title)
                .let { launcher(it, context) }
        }

        /**
         * Uses the same url and title keys as startWebActivity and differs only in the target
         * route. A caller can switch between the two web pages without changing its arguments.
         */
        fun startX5WebActivity(context: Context? = null, url: String, title: String? = "") {
            getRouter(PATH_X5_WEB)
                .withString("url", url)
                .withString("title", title)
                .let { launcher(it, context) }
        }

        /**
         * This start and the next two send no extras at all. Any data those pages need must come
         * from somewhere other than the intent.
         */
        fun startLoginActivity(context: Context?) {
            getRouter(PATH_LOGIN).let { launcher(it, context) }
        }

        fun startMobileLoginActivity(context: Context?) {
            getRouter(PATH_MOBILE_LOGIN).let { launcher(it, context) }
        }

        fun startPasswordSetActivity(context: Context?) {
            getRouter(PATH_PASSWORD_SET).let { launcher(it, context) }
        }

        /**
         * The four startCompleteInfoActivity overloads all send userInfo as a Parcelable. Each
         * later overload adds more optional extras, and every optional value is attached only when
         * it is non-null, so the page can tell a missing value from a supplied one.
         */
        fun startCompleteInfoActivity(context: Context?, userInfo: UserBasic) {
            getRouter(PATH_COMPLETE_INFO)
                .withParcelable("userInfo", userInfo)
                .let { launcher(it, context) }
        }

        fun startCompleteInfoActivity(context: Context?, userInfo: UserBasic, avatarUrl: String?) {
            val postcard = getRouter(PATH_COMPLETE_INFO)
                .withParcelable("userInfo", userInfo)
            // A null avatarUrl leaves the avatarUrl key out entirely instead of storing a null
            // string.
            avatarUrl?.let { postcard.withString("avatarUrl", it) }
            launcher(postcard, context)
        }

        fun startCompleteInfoActivity(
            context: Context?,
            userInfo: UserBasic,
            avatarUrl: String?,
            mLocalMedia: LocalMediaEntity?,
        ) {
            val postcard = getRouter(PATH_COMPLETE_INFO)
                .withParcelable("userInfo", userInfo)
            avatarUrl?.let { postcard.withString("avatarUrl", it) }
            // mLocalMedia goes in as a Parcelable under a key that keeps the m prefix of the
            // parameter name. The page has to read exactly that key.
            mLocalMedia?.let { postcard.withParcelable("mLocalMedia", it) }
            launcher(postcard, context)
        }

        /**
         * Saved form values use keys prefixed with saved. For example, nickname "abc" goes under
         * savedNickname and gender 1 goes as an Int under savedGender. With all defaults left
         * null, a call sends the same extras as the four-argument overload above.
         */
        fun startCompleteInfoActivity(
            context: Context?,
            userInfo: UserBasic,
            avatarUrl: String?,
            mLocalMedia: LocalMediaEntity?,
            nickname: String? = null,
            birthday: String? = null,
            gender: Int? = null,
            inviteCode: String? = null,
        ) {
            val postcard = getRouter(PATH_COMPLETE_INFO)
                .withParcelable("userInfo", userInfo)
            avatarUrl?.let { postcard.withString("avatarUrl", it) }
            mLocalMedia?.let { postcard.withParcelable("mLocalMedia", it) }
            nickname?.let { postcard.withString("savedNickname", it) }
            birthday?.let { postcard.withString("savedBirthday", it) }
            gender?.let { postcard.withInt("savedGender", it) }
            inviteCode?.let { postcard.withString("savedInviteCode", it) }
            launcher(postcard, context)
        }

        fun startMainActivity(
            context: Context?,
            ext: String? = null,
            index: String? = null,
            childIndex: String? = null,
        ) {
            // ext, index and childIndex are all optional, so a bare call opens the main page with
            // no extras.
            val postcard = getRouter(PATH_MAIN)
            ext?.let { postcard.withString("ext", it) }
            index?.let { postcard.withString("index", it) }
            // childIndex is tied to index. It is attached only when index is non-null, and then
            // written as given, null included. For example, index "2" with childIndex null sends
            // index="2" and childIndex=null, while a null index sends neither key whatever
            // childIndex is.
            index?.let { postcard.withString("childIndex", childIndex) }
            launcher(postcard, context)
        }

        fun getMainHomeFragment(context: Context?): Fragment {
            return getRouter(PATH_MAIN_TAB_HOME).let {
                // For a fragment route ARouter returns the new fragment with the Postcard extras
                // as its arguments, and does not show it. The as Fragment cast throws if the path
                // resolves to another kind of object or navigation returns null. The four getters
                // below follow the same pattern with other paths.
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        fun getMainDynamicFragment(context: Context?): Fragment {
            return getRouter(PATH_MAIN_TAB_DYNAMIC).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        fun getMainPneumaticFragment(context: Context?): Fragment {
            return getRouter(PATH_MAIN_TAB_PNEUMATIC).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        fun getMainMessageFragment(context: Context?): Fragment {
            return getRouter(PATH_MAIN_TAB_MESSAGE).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        fun getMainMineFragment(context: Context?): Fragment {
            return getRouter(PATH_MAIN_TAB_MINE).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        /**
         * Starts the filter route as a page through launcher, although its path names a fragment
         * dialog.
         */
        fun startFilterActivity(context: Context?) {
            getRouter(PATH_FILTER_DIALOG).let { launcher(it, context) }
        }
    }

    /**
     * 消息模块路由管理类
     */
    object Message {

        /**
         * These paths are private to Message. Setting has its own constant with the same name
         * PATH_QUICK_REPLY that points to a different route.
         */
        private const val PATH_ONLINE_REMIND = "/message/activity/online_remind"
        private const val PATH_TAB_MESSAGE = "/message/fragment/tab_message"
        private const val PATH_TAB_NO_RESPONSE = "/message/fragment/tab_no_response"
        private const val PATH_NO_RESPONSE_VIDEO_SHOW = "/message/activity/video_show"
        private const val PATH_TAB_INTIMACY = "/message/fragment/tab_intimate"
        private const val PATH_TAB_CALL_RECORD = "/message/fragment/tab_call_record"
        private const val PATH_IM_PROVIDER = "/message/provider/im"
        private const val PATH_C2C_CHAT = "/message/activity/c2c_chat"
        private const val PATH_GROUP_CHAT = "/message/activity/group_chat"
        private const val PATH_GROUP_CONVERSATION = "/message/activity/group_conversation"
        private const val PATH_VIEW_BIG_IMAGE = "/message/activity/view_big_image"
        private const val PATH_VIDEO_PREVIEW = "/message/activity/video_preview"
        private const val PATH_C2C_CALL_ROOM = "/message/activity/c2c_call_room"
        private const val PATH_FUBEAUTY_SETTING = "/message/activity/fubeauty_setting"
        private const val PATH_C2C_CALL_MATCH = "/message/activity/c2c_call_match"
        private const val PATH_QUICK_REPLY = "/message/activity/quick_reply"
        private const val PATH_MESSAGE_MATCH = "/message/activity/message_match"

        /**
         * Like the other extra-less starts, this relies on launcher for the null-context choice.
         */
        fun startOnlineRemindActivity(context: Context?) {
            getRouter(PATH_ONLINE_REMIND).let { launcher(it, context) }
        }

        /**
         * 获取消息Fragment
         */
        fun getMessageFragment(context: Context?): Fragment {
            // Returns a new fragment on every call; holding on to one instance is up to the
            // caller.
            return getRouter(PATH_TAB_MESSAGE).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        /**
         * 获取"未回复我的"Fragment
         */
        fun getNoResponseFragment(context: Context?): Fragment {
            // Same inline context branch and cast as getMessageFragment, only the path differs.
            return getRouter(PATH_TAB_NO_RESPONSE).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        /**
         * 跳转未回复我的视频播放页
         */
        fun startVideoShowActivity(context: Context?, videoShowId: String? = null) {
            val postcard = getRouter(PATH_NO_RESPONSE_VIDEO_SHOW)
            // Without an id the page opens with no videoShowId key. An empty string is still sent,
            // because only null is filtered out.
            videoShowId?.let { postcard.withString("videoShowId", it) }
            launcher(postcard, context)
        }

        /**
         * 获取"亲密"Fragment
         */
        fun getIntimacyFragment(context: Context?): Fragment {
            // Sends no type or other argument. Any variation in the tab's content has to come from
            // the fragment itself.
            return getRouter(PATH_TAB_INTIMACY).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        /**
         * 获取"通话记录"Fragment
         */
        fun getCallRecordFragment(context: Context?): Fragment {
            return getRouter(PATH_TAB_CALL_RECORD).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        /**
         * 获取IM聊天服务
         */
        fun getIMProvider(context: Context?): IMProvider {
            // A provider route returns a service object rather than starting a page. The cast to
            // IMProvider fails at runtime if the path is bound to another type.
            return getRouter(PATH_IM_PROVIDER).let {
                if (context == null) it.navigation() as IMProvider
                else it.navigation(context) as IMProvider
            }
        }

        /**
         * 跳转私聊页面
         */
        fun startC2CChatActivity(
            context: Context?,
            userId: String,
            nickname: String = "",
            avatar: String = ""
        ) {
            // chatType 1 is sent for this route. startGroupChatActivity sends the same chatId,
            // chatName and faceUrl keys with chatType 2 plus groupType, so the two pages share key
            // names. nickname and avatar default to empty strings and are always written.
            getRouter(PATH_C2C_CHAT)
                .withInt("chatType", 1)
                .withString("chatId", userId)
                .withString("chatName", nickname)
                .withString("faceUrl", avatar)
                .let { launcher(it, context) }
        }

        /**
         * 跳转群聊页面
         */
        fun startGroupChatActivity(
            context: Context?,
            userId: String,
            nickname: String = "",
            avatar: String = "",
            groupType: String
        ) {
            // The userId argument is sent under chatId. groupType has no default and is always
            // present.
            getRouter(PATH_GROUP_CHAT)
                .withInt("chatType", 2)
                .withString("chatId", userId)
                .withString("chatName", nickname)
                .withString("groupType", groupType)
                .withString("faceUrl", avatar)
                .let { launcher(it, context) }
        }

        /**
         * 跳转群聊会话详情页
         */
        fun startGroupConversationActivity(context: Context?, groupName: String, title: String) {
            // groupName and title are both required non-null Strings, and both are always sent.
            getRouter(PATH_GROUP_CONVERSATION)
                .withString("groupName", groupName)
                .withString("title", title)
                .let { launcher(it, context) }
        }

        /**
         * @param resource 动态([ViewBigImageResource.Dynamic])/相册([ViewBigImageResource.Album])
         * @param position 当前点击要展示的position
         */
        fun startViewBigImageActivity(
            context: Context?,
            resource: ViewBigImageResource,
            position: Int,
            dynamicMediaList: ArrayList<DynamicMediaEntity>? = null,
            albums: ArrayList<String>? = null
        ) {
            // resource is sent as its Int value and position as the index to show first. Both are
            // always set, while the image list depends on resource in the when below.
            val postcard = getRouter(PATH_VIEW_BIG_IMAGE)
                .withInt("resource", resource.value)
                .withInt("position", position)
            // Logs an analytics event before navigating, passing along the caller's context, which
            // may be null.
            UmengEventAction.getEventAct(context, "shyb_003", "点击动态查看图片")
            // Both branches write to the same images key but with different types. Album sends a
            // String ArrayList and Dynamic sends a Parcelable ArrayList of DynamicMediaEntity, so
            // the page must read images according to the resource value. A null list for the
            // chosen branch, or any other resource value, sends no images key.
            when (resource) {
                ViewBigImageResource.Album ->
                    albums?.let { postcard.withStringArrayList("images", it) }

                ViewBigImageResource.Dynamic ->
                    dynamicMediaList?.let { postcard.withParcelableArrayList("images", it) }

                else -> Unit
            }
            // Calls navigation with the context exactly as given instead of going through
            // launcher, so a null context goes to ARouter's context-taking overload.
            postcard.navigation(context)
        }

        /**
         * 跳转视频预览页
         */
        fun startVideoPreviewActivity(context: Context?, videoUrl: String) {
            // An empty url returns before the analytics event and before navigation, so nothing is
            // logged or opened. Any non-empty string, however malformed, goes through.
            if (videoUrl.isEmpty()) return
            UmengEventAction.getEventAct(context, "shyb_003", "点击动态查看视频")
            getRouter(PATH_VIDEO_PREVIEW)
                .withString("videoUrl", videoUrl)
                .let { launcher(it, context) }
        }

        /**
         * 跳转C2C通话页面
         */
        fun startC2CCallRoomActivity(context: Context?) {
            // This start and the ones after it call navigation(context) directly instead of
            // launcher, so they never take launcher's no-context branch.
            getRouter(PATH_C2C_CALL_ROOM).navigation(context)
        }

        /**
         * 跳转美颜设置页
         */
        fun startBeautySettingActivity(context: Context?) {
            getRouter(PATH_FUBEAUTY_SETTING).navigation(context)
        }

        /**
         * 跳转通话匹配页面
         */
        fun startC2CCallMatchActivity(context: Context?, callType: Int) {
            // callType travels under match_type, a key name that differs from the parameter name.
            // The page must read match_type.
            getRouter(PATH_C2C_CALL_MATCH).withInt("match_type", callType).navigation(context)
        }

        /**
         * 跳转添加快捷回复语
         */
        fun startQuickReplyTextActivity(context: Context?) {
            getRouter(PATH_QUICK_REPLY).navigation(context)
        }

        /**
         * 跳转消息匹配页面
         */
        fun startMessageMatchActivity(context: Context?) {
            getRouter(PATH_MESSAGE_MATCH).navigation(context)
        }

    }

    /**
     * 用户模块路由管理类
     */
    object User {

        /**
         * Private to User. Paths under /user/fragment/ are used in two ways below: some are
         * fetched as fragments and some are started through launcher.
         */
        private const val PATH_TAB_HOME_USER = "/user/fragment/tab_home_user"
        private const val PATH_TAB_HOME_MATCHMAKER = "/user/fragment/tab_home_matchmaker"
        private const val PATH_TAB_VIP = "/user/fragment/tab_vip"
        private const val PATH_TAB_SVIP = "/user/fragment/tab_svip"
        private const val PATH_TAB_SSVIP = "/user/fragment/tab_ssvip"
        private const val PATH_USER_SEARCH = "/user/activity/user_search"
        private const val PATH_BIND_FRIEND = "/user/activity/bind_friend"
        private const val PATH_BIND_INVITER = "/user/activity/bind_inviter"
        private const val PATH_USER_PROFILE = "/user/activity/user_profile"
        private const val PATH_USER_PROFILE_EDIT = "/user/activity/user_profile_edit"
        private const val PATH_PROFILE_EDIT_CONTACT = "/user/activity/profile_edit_contact"
        private const val PATH_PROFILE_CONTACT_VERIFY = "/user/activity/profile_contact_verify"
        private const val PATH_EDIT_LABEL = "/user/activity/edit_label"
        private const val PATH_SECURE_LIMIT = "/user/activity/secure_limit"
        private const val PATH_RECHARGE_GOLD = "/user/activity/recharge_gold"
        private const val PATH_WITHDRAW = "/user/activity/withdraw"
        private const val PATH_TRANSACTION_DETAIL = "/user/activity/transaction_detail"
        private const val PATH_WITHDRAW_RECORD = "/user/activity/withdraw_record"
        private const val PATH_ACTIVE = "/user/activity/active"
        private const val PATH_WECHAT_ADD = "/user/activity/wechat_add"
        private const val PATH_VIP = "/user/activity/vip"
        private const val PATH_VIP2 = "/user/activity/vip2"
        private const val PATH_ACTIVE_ADDRESS = "/user/activity/active_address"
        private const val PATH_ADD_ADDRESS = "/user/activity/add_address"
        private const val PATH_LOGISTICS = "/user/activity/logistics"
        private const val PATH_MY_AUTH = "/user/activity/my_auth"
        private const val PATH_MY_ASSISTANT_AUTH = "/user/activity/my_assistant_auth"
        private const val PATH_ORDER_MATE = "/user/activity/order_mate"
        private const val PATH_ORDER_MATE_DETAIL = "/user/activity/order_mate_detail"
        private const val PATH_FRIENDS = "/user/activity/friends"
        private const val PATH_VIP_CONVERT = "/user/activity/vip_convert"
        private const val PATH_MY_TASK = "/user/activity/my_task"
        private const val PATH_GUIDE = "/user/activity/guide"
        private const val PATH_FRIENDS_LIST = "/user/activity/friends_list"
        private const val PATH_EDIT_SELF_INTRO = "/user/activity/edit_self_intro"
        private const val PATH_EDIT_ALBUM = "/user/activity/edit_album"
        private const val PATH_BIND_WITHDRAW_ACCOUNT = "/user/activity/bind_withdraw_account"
        private const val PATH_WITHDRAW_ACCOUNT = "/user/activity/withdraw_account"
        private const val PATH_RECHARGE_DIALOG = "/user/fragment/dialog_recharge"
        private const val PATH_FIRST_RECHARGE_DIALOG = "/user/fragment/dialog_first_recharge"
        private const val PATH_VISITOR = "/user/activity/visitor"
        private const val PATH_VISITOR_LIST = "/user/fragment/visitor_list"
        /**
         * Although under /user/fragment/, this path and the next are opened through launcher as
         * pages, not fetched and cast like the other fragment paths.
         */
        private const val PATH_AUTH_REAL_AVATAR = "/user/fragment/auth_real_avatar"
        private const val PATH_AUTH_REVIEW = "/user/fragment/auth_review"
        private const val PATH_EXCHANGE = "/user/activity/exchange"
        private const val PATH_DIRECTIONAL_RECHARGE = "/user/activity/directional_recharge"

        /**
         * 获取 首页/推荐 Fragment
         */
        fun getRecommendUserListFragment(context: Context?, type: Int): Fragment {
            // type becomes the fragment's type argument. Since each call builds a separate
            // instance, callers can create one fragment per tab with different type values.
            return getRouter(PATH_TAB_HOME_USER).withInt("type", type).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        /**
         * 获取 首页/红娘 Fragment
         */
        fun getMatchmakerFragment(context: Context?): Fragment {
            // Sends no arguments, unlike the recommend list above, which needs a type.
            return getRouter(PATH_TAB_HOME_MATCHMAKER).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        /**
         * 获取 VIP页 Fragment
         */
        fun getVipFragment(context: Context?): Fragment {
            // The VIP, SVIP and SSVIP getters differ only in path, and none of them passes
            // arguments.
            return getRouter(PATH_TAB_VIP).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        /**
         * 获取 SVIP页 Fragment
         */
        fun getSVipFragment(context: Context?): Fragment {
            return getRouter(PATH_TAB_SVIP).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        /**
         * 获取 SSVIP页 Fragment
         */
        fun getSSVipFragment(context: Context?): Fragment {
            return getRouter(PATH_TAB_SSVIP).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        /**
         * 跳转搜索用户页面
         */
        fun startSearchUserActivity(context: Context?) {
            getRouter(PATH_USER_SEARCH).let { launcher(it, context) }
        }

        /**
         * 跳转添加或者填入好友ID页面
         */
        fun startBindFriendActivity(context: Context?) {
            getRouter(PATH_BIND_FRIEND).let { launcher(it, context) }
        }

        /**
         * @param userId 用户的ID
         */
        fun startUserProfileActivity(
            context: Context?,
            userId: Long = 0,
            nickname: String? = "",
            avatar: String? = ""
        ) {
            val postcard = getRouter(PATH_USER_PROFILE)
            // userId defaults to 0, so a call without a positive id sends no userId, nickname or
            // avatar keys; -5 also sends none. When userId is 42 it is sent as the String "42",
            // not as a Long.
            if (userId > 0) {
                // 只有提供用户ID才携带用户参数
                postcard.withString("userId", userId.toString())
                    .withString("nickname", nickname)
                    .withString("avatar", avatar)
            }
            launcher(postcard, context)
        }

        /**
         * 跳转编辑个人资料页面
         * @param profile 个人资料
         */
        fun startUserProfileEditActivity(context: Context?, profile: Serializable? = null) {
            // profile may be null. withSerializable then stores null under the profile key rather
            // than omitting it.
            getRouter(PATH_USER_PROFILE_EDIT)
                .withSerializable("profile", profile)
                .let { launcher(it, context) }
        }

        /**
         * 跳转充值金额页面
         */
        fun startRechargeGoldActivity(context: Context?) {
            getRouter(PATH_RECHARGE_GOLD).let { launcher(it, context) }
        }

        /**
         * 跳转提现页面
         */
        fun startWithdrawActivity(context: Context?) {
            getRouter(PATH_WITHDRAW).let { launcher(it, context) }
        }

        /** 跳转金币交易记录 */
        fun startGoldDetailActivity(context: Context?) {
            // Both shortcuts here reach the same route and differ only in the Long they pass on to
            // startTransactionDetailActivity.
            startTransactionDetailActivity(context, 0L)
        }

        /** 跳转积分交易记录 */
        fun startIntegralDetailActivity(context: Context?) {
            startTransactionDetailActivity(context, 1L)
        }

        /**
         * @param type 1=积分,0=金币
         */
        fun startTransactionDetailActivity(context: Context?, type: Long) {
            // type arrives as a Long but travels as a String, so 1L is sent as "1". The receiving
            // page has to read a String extra.
            getRouter(PATH_TRANSACTION_DETAIL)
                .withString("type", type.toString())
                .let { launcher(it, context) }
        }

        /** 跳转提现记录页面 */
        fun startWithDrawRecordActivity(context: Context?) {
            getRouter(PATH_WITHDRAW_RECORD).let { launcher(it, context) }
        }

        /** 跳转当前活动页面 */
        fun startActiveActivity(context: Context?) {
            getRouter(PATH_ACTIVE).let { launcher(it, context) }
        }

        /** 跳转复制微信号页面 */
        fun startWechatAddActivity(context: Context?, wechat: Serializable? = null) {
            // wechat may be null and is still written under the wechat key. The same holds for
            // active and address in the two address starts below.
            getRouter(PATH_WECHAT_ADD)
                .withSerializable("wechat", wechat)
                .let { launcher(it, context) }
        }

        /**
         * 跳转开通VIP页面
         * @param type 类型
         */
        fun startOpenVipActivity(context: Context?, type: Int) {
            // type is always sent as an Int. The separate VIP2 route below takes no type at all.
            getRouter(PATH_VIP)
                .withInt("type", type)
                .let { launcher(it, context) }
        }

        /** 跳转VIP2页面 */
        fun startOpenVip2Activity(context: Context?) {
            getRouter(PATH_VIP2).let { launcher(it, context) }
        }

        /** 跳转选择收件地址页面 */
        fun startActiveAddressActivity(context: Context?, active: Serializable? = null) {
            getRouter(PATH_ACTIVE_ADDRESS)
                .withSerializable("active", active)
                .let { launcher(it, context) }
        }

        /** 跳转添加地址页面 */
        fun startAddAddressActivity(context: Context?, address: Serializable? = null) {
            getRouter(PATH_ADD_ADDRESS)
                .withSerializable("address", address)
                .let { launcher(it, context) }
        }

        /** 跳转物流列表 */
        fun startLogisticsActivity(context: Context?) {
            getRouter(PATH_LOGISTICS).let { launcher(it, context) }
        }

        /** 跳转实名认证页面 */
        fun startMyAuthActivity(context: Context?) {
            getRouter(PATH_MY_AUTH).let { launcher(it, context) }
        }

        /** 跳转实名认证页面（带用户信息） */
        fun startMyAuthActivity(context: Context?, userInfo: UserBasic) {
            // Overload of the plain auth start that also sends userInfo as a Parcelable. The
            // no-argument version sends no userInfo key, so the page has to cope with both.
            getRouter(PATH_MY_AUTH)
                .withParcelable("userInfo", userInfo)
                .let { launcher(it, context) }
        }

        /** 跳转助手认证页面 */
        fun startAssistantActivity(context: Context?) {
            getRouter(PATH_MY_ASSISTANT_AUTH).let { launcher(it, context) }
        }

        /**
         * 跳转约会列表页面
         */
        fun startOrderMateActivity(context: Context?, id: Long, signTotal: Int, assignTotal: Int) {
            // Uses the same id, signTotal and assignTotal keys and types as
            // startOrderMateDetailActivity; only the route differs.
            getRouter(PATH_ORDER_MATE)
                .withLong("id", id)
                .withInt("signTotal", signTotal)
                .withInt("assignTotal", assignTotal)
                .let { launcher(it, context) }
        }

        /**
         * 跳转约会详情页面
         */
        fun startOrderMateDetailActivity(
            context: Context?,
            id: Long,
            signTotal: Int,
            assignTotal: Int
        ) {
            getRouter(PATH_ORDER_MATE_DETAIL)
                .withLong("id", id)
                .withInt("signTotal", signTotal)
                .withInt("assignTotal", assignTotal)
                .let { launcher(it, context) }
        }

        /**
         * 跳转好友页面
         */
        fun startFriendsActivity(context: Context?, defaultPosition: Int = 0) {
            // defaultPosition is always written under position, so the default 0 is present as an
            // explicit value.
            getRouter(PATH_FRIENDS)
                .withInt("position", defaultPosition)
                .let { launcher(it, context) }
        }

        /** 跳转vip 兑换码 */
        fun startVipConvertActivity(context: Context?) {
            getRouter(PATH_VIP_CONVERT).let { launcher(it, context) }
        }

        /** 跳转我的任务 */
        fun startMyTaskActivity(context: Context?) {
            getRouter(PATH_MY_TASK).let { launcher(it, context) }
        }

        /** 跳转引导页面 */
        fun startGuideActivity(context: Context?) {
            getRouter(PATH_GUIDE).let { launcher(it, context) }
        }

        /**
         * 获取 好友列表 Fragment
         * @param  type 列表类型
         */
        fun getFriendsListFragment(context: Context?, type: Int): Fragment {
            // type is attached before navigation, so it reaches the fragment as an argument.
            return getRouter(PATH_FRIENDS_LIST).withInt("type", type).let {
                if (context == null) it.navigation() as Fragment
                else it.navigation(context) as Fragment
            }
        }

        /**
         * 跳转编辑自介页面
         * @param selfIntroText 自介的文本
         * @param selfIntroImg 自介图片url
         */
        fun startEditSelfIntroActivity(
            context: Context?,
            selfIntroText: String,
            selfIntroImg: String
        ) {
            // Both intro values are non-null Strings and are always sent; an empty image url is
            // sent as "".
            getRouter(PATH_EDIT_SELF_INTRO)
                .withString("selfIntroText", selfIntroText)
                .withString("selfIntroImg", selfIntroImg)
                .let { launcher(it, context) }
        }

        /**
         * 跳转编辑相册页面
         * @param albums 原来的相册url列表
         */
        fun startEditAlbumActivity(context: Context?, albums: ArrayList<String>) {
            // The list is sent under the key album, singular, while the parameter is named albums.
            getRouter(PATH_EDIT_ALBUM)
                .withStringArrayList("album", albums)
                .let { launcher(it, context) }
        }

        /**
         * 跳转绑定提现账号
         * @param withdrawType 提现账号类型
         * @param account 旧账号
         */
        fun startBindWithdrawAccountActivity(
            context: Context?,
            withdrawType: String,
            account: String? = null
        ) {
            // withdrawType is always sent under type. account is added only when it is non-null
            // and not empty, so "" and null both leave the key out, while a whitespace-only string
            // is still sent.
            val postcard = getRouter(PATH_BIND_WITHDRAW_ACCOUNT).withString("type", withdrawType)
            account?.takeIf { it.isNotEmpty() }?.let { postcard.withString("account", it) }
            launcher(postcard, context)
        }

        /** 跳转提现账号页面 */
        fun startWithdrawAccountActivity(context: Context?) {
            getRouter(PATH_WITHDRAW_ACCOUNT).let { launcher(it, context) }
        }

        /**
         * 获取充值弹窗
         * @param fromPage 来源页
         * @param businessType 业务类型
         */
        fun getRechargeDialogFragment(
            context: Context?,
            fromPage: RechargeFromPage,
            businessType: RechargeBusinessType
        ): DialogFragment {
            // fromPage and businessType travel as their Int value fields, not as the enum objects,
            // so the dialog receives plain numbers under these keys.
            return getRouter(PATH_RECHARGE_DIALOG)
                .withInt("fromPage", fromPage.value)
                .withInt("businessType", businessType.value)
                .let {
                    // The cast to DialogFragment throws if the route returns another type. Showing
                    // the returned dialog is left to the caller.
                    if (context == null) it.navigation() as DialogFragment
                    else it.navigation(context) as DialogFragment
                }
        }

        /**
         * 获取首充弹窗
         */
        fun getFirstRechargeDialogFragment(context: Context?, enterPoint: Int): DialogFragment {
            // enterPoint is a raw Int with no enum wrapper, unlike the recharge dialog above.
            return getRouter(PATH_FIRST_RECHARGE_DIALOG)
                .withInt("enterPoint", enterPoint)
                .let {
                    if (context == null) it.navigation() as DialogFragment
                    else it.navigation(context) as DialogFragment
                }
        }

        /**
         * 跳转访客来客页
         */
        fun startVisitorActivity(context: Context?) {
            getRouter(PATH_VISITOR).let { launcher(it, context) }
        }

        /**
         * 获取访问我的/我访问的列表Fragment
         * @param type 列表类型
         */
        fun getVisitorFragment(context: Context?, type: Int): Fragment {
            // type separates the list variants, and each call builds its own fragment instance.
            return getRouter(PATH_VISITOR_LIST)
                .withInt("type", type)
                .let {
                    if (context == null) it.navigation() as Fragment
                    else it.navigation(context) as Fragment
                }
        }

        /**
         * 跳转真人头像认证页面
         * @param userInfo 用户信息
         * @param isRegister 是否从注册流程进入
         * @param isAuthenticationFailed 是否认证失败
         * @param nickname 保存的昵称
         * @param birthday 保存的生日
         * @param gender 保存的性别
         * @param inviteCode 保存的邀请码
         * @param currentAvatar 当前用户存储的真人头像
         */
        fun startRealAvatarAuthActivity(
            context: Context?,
            userInfo: Parcelable,
            isRegister: Boolean = false,
            isAuthenticationFailed: Boolean = false,
            nickname: String? = null,
            birthday: String? = null,
            gender: Int? = null,
            inviteCode: String? = null,
            currentAvatar: String? = null,
            mLocalMedia: LocalMediaEntity? = null
        ) {
            // userInfo and both flags are always sent, with false as the flag defaults. Every
            // other value is added only when it is non-null, so a call using the defaults carries
            // exactly three extras.
            val postcard = getRouter(PATH_AUTH_REAL_AVATAR)
                .withParcelable("userInfo", userInfo)
                .withBoolean("isRegister", isRegister)
                .withBoolean("isAuthenticationFailed", isAuthenticationFailed)
            nickname?.let { postcard.withString("nickname", it) }
            birthday?.let { postcard.withString("birthday", it) }
            // gender goes as an Int under gender. startCompleteInfoActivity uses savedGender for
            // the same kind of value, so the two pages read different keys.
            gender?.let { postcard.withInt("gender", it) }
            inviteCode?.let { postcard.withString("inviteCode", it) }
            currentAvatar?.let { postcard.withString("currentAvatar", it) }
            mLocalMedia?.let { postcard.withParcelable("mLocalMedia", it) }
            postcard.let { launcher(it, context) }
        }

        /** 跳转审查结果页面 */
        fun startAuthReviewActivity(context: Context?) {
            getRouter(PATH_AUTH_REVIEW).let { launcher(it, context) }
        }

        /** 跳转代币币兑换 */
        fun startExchangeActivity(context: Context?) {
            getRouter(PATH_EXCHANGE).let { launcher(it, context) }
        }

        /**
         * 跳转定向充值页
         * @param type 类型，3 为亲密包裹
         * @param targetUserId 目标用户id(对方)
         * @param intimacyPackageLevel 当 type=3 时传入
         */
        fun startDirectionalRechargeActivity(
            context: Context?,
            type: Int,
            targetUserId: String,
            intimacyPackageLevel: Int = 0,
        ) {
            val postcard = getRouter(PATH_DIRECTIONAL_RECHARGE)
                .withInt("type", type)
                .withString("targetUserId", targetUserId)
            // intimacyPackageLevel is sent only when type is 3. For example, type 3 with level 2
            // adds intimacyPackageLevel=2, while type 1 drops the level argument even if one is
            // given.
            if (type == 3) {
                postcard.withInt("intimacyPackageLevel", intimacyPackageLevel)
            }
            launcher(postcard, context)
        }

        /**
         * 跳转填写邀请码
         */
        fun startBindInviterActivity(context: Context?) {
            getRouter(PATH_BIND_INVITER).let { launcher(it, context) }
        }

        /**
         * 跳转编辑联系方式
         */
        fun startEditContactActivity(
            context: Context?,
            level: Int = 4,
            contact: String = ""
        ) {
            // level defaults to 4 and contact to an empty string, and both are always written.
            getRouter(PATH_PROFILE_EDIT_CONTACT)
                .withInt("level", level)
                .withString("contact", contact)
                .let { launcher(it, context) }
        }

        /**
         * 跳转联系方式验证
         */
        fun startContactVerifyActivity(context: Context?, contact: String = "") {
            getRouter(PATH_PROFILE_CONTACT_VERIFY)
                .withString("contact", contact)
                .let { launcher(it, context) }
        }

        /**
         * 跳转编辑标签页面
         */
        fun startEditLabelActivity(context: Context?, labels: List<Parcelable>?) {
            val postcard = getRouter(PATH_EDIT_LABEL)
            // Null or empty labels send no labels key. Otherwise the list is copied into a new
            // ArrayList, the type withParcelableArrayList needs, so later changes to the caller's
            // list do not reach the Postcard.
            if (!labels.isNullOrEmpty()) {
                postcard.withParcelableArrayList("labels", ArrayList(labels))
            }
            launcher(postcard, context)
        }

        /**
         * 跳转安全限制页面
         * @param caseVideoPath 案例视频路径
         */
        fun startSecureLimitActivity(context: Context?, caseVideoPath: String) {
            // caseVideoPath is required and sent unchecked, even when it is empty.
            getRouter(PATH_SECURE_LIMIT)
                .withString("caseVideoPath", caseVideoPath)
                .let { launcher(it, context) }
        }
    }

    /**
     * 动态模块路由管理类
     */
    object Dynamic {

        private const val PATH_DYNAMIC_LIST = "/dynamic/fragment/dynamic_list"
        private const val PATH_DYNAMIC_PUBLISH = "/dynamic/activity/dynamic_publish"
        private const val PATH_USERVIDEO_PUBLISH = "/dynamic/activity/uservideo_publish"
        private const val PATH_TASK_PUBLISH = "/dynamic/activity/task_publish"
        private const val PATH_TASK_PUBLISH_SUCCESS = "/dynamic/activity/task_publish_success"
        private const val PATH_CHOOSE_LOCATION = "/dynamic/activity/choose_location"
        private const val PATH_USER_DYNAMIC = "/dynamic/activity/user_dynamic"
        private const val PATH_DYNAMIC_DETAIL = "/dynamic/activity/dynamic_detail"

        /**
         * 获取动态列表
         * @param type 类型
         */
        fun getDynamicListFragment(context: Context?, type: Int): Fragment {
            // type is the only argument, and a new fragment is returned on every call.
            return getRouter(PATH_DYNAMIC_LIST)
                .withInt("type", type)
                .let {
                    if (context == null) it.navigation() as Fragment
                    else it.navigation(context) as Fragment
                }
        }

        /** 跳转发布动态 */
        fun startDynamicPublishActivity(context: Context?) {
            getRouter(PATH_DYNAMIC_PUBLISH).let { launcher(it, context) }
        }

        /** 跳转发布视频 */
        fun startUserVideoPublishActivity(context: Context?) {
            getRouter(PATH_USERVIDEO_PUBLISH).let { launcher(it, context) }
        }

        /** 跳转发布任务 */
        fun startTaskPublishActivity(context: Context?) {
            getRouter(PATH_TASK_PUBLISH).let { launcher(it, context) }
        }

        /** 跳转发布成功 */
        fun startTaskPublishSuccessActivity(context: Context?) {
            getRouter(PATH_TASK_PUBLISH_SUCCESS).let { launcher(it, context) }
        }

        /** 选择位置 */
        fun startChooseLocationActivity(context: Context?) {
            getRouter(PATH_CHOOSE_LOCATION).let { launcher(it, context) }
        }

        /** 跳转用户动态页面
         * @param userId 用户的Id
         */
        fun startUserDynamicActivity(context: Context?, userId: Long) {
            // userId is sent as a Long here, whereas startDynamicDetailActivity and
            // User.startUserProfileActivity send user ids as Strings. Each page must read the type
            // its own caller writes.
            getRouter(PATH_USER_DYNAMIC)
                .withLong("userId", userId)
                .let { launcher(it, context) }
        }

        /**
         * 跳转动态详情
         * @param dynamicId 动态的id
         * @param userId 用户的Id
         */
        fun startDynamicDetailActivity(
            context: Context?,
            dynamicId: Long,
            userId: Long,
            dynamic: Serializable? = null
        ) {
            // Logs the analytics event before building the Postcard. dynamicId and userId are then
            // converted to Strings, and dynamic may be null but is written anyway.
            UmengEventAction.getEventAct(context, "shyb_003", "进入动态详情界面")
            getRouter(PATH_DYNAMIC_DETAIL)
                .withString("dynamicId", dynamicId.toString())
                .withString("userId", userId.toString())
                .withSerializable("dynamic", dynamic)
                .let { launcher(it, context) }
        }

    }

    /**
     * 盲约模块路由管理类
     */
    object Blind {

        private const val PATH_BLIND_GROUP = "/blind/activity/group"
        private const val PATH_BLIND_APPLY = "/blind/activity/apply"
        private const val PATH_MY_APPLY = "/blind/activity/my_apply"
        private const val PATH_BLIND_JOIN = "/blind/activity/join"
        private const val PATH_GROUP_DETAIL = "/blind/activity/detail"
        private const val PATH_BLIND_SUCCESS = "/blind/activity/success"
        private const val PATH_JOIN_CHECK = "/blind/activity/join_check"
        private const val PATH_JOIN_CHECK_DETAIL = "/blind/activity/join_check_detail"
        private const val PATH_ACTIVE_PUBLISH = "/blind/activity/active_publish"
        private const val PATH_ACTIVE_MANAGE = "/blind/activity/active_manage"
        private const val PATH_GROUP_MANAGE = "/blind/activity/group_manage"
        private const val PATH_GROUP_MESSAGE = "/blind/activity/group_message"
        private const val PATH_GROUP_MESSAGE_SHOW = "/blind/activity/group_message_show"

        /** 盲约群组 */
        fun startBlindGroupActivity(context: Context?) {
            getRouter(PATH_BLIND_GROUP).let { launcher(it, context) }
        }

        /** 申请页面 */
        fun startBlindApplyActivity(context: Context?) {
            getRouter(PATH_BLIND_APPLY).let { launcher(it, context) }
        }

        /** 申请结果页面 */
        fun startMyApplyActivity(context: Context?) {
            getRouter(PATH_MY_APPLY).let { launcher(it, context) }
        }

        /** 参加活动
         * @param id 群id
         */
        fun startBlindJoinActivity(context: Context?, id: Int, price: Int) {
            // id and price are both sent as Ints with no checks on their values.
            getRouter(PATH_BLIND_JOIN)
                .withInt("id", id)
                .withInt("price", price)
                .let { launcher(it, context) }
        }

        /** 群详情页面
         * @param id 群id
         */
        fun startGroupDetailActivity(context: Context?, id: Int) {
            getRouter(PATH_GROUP_DETAIL)
                .withInt("id", id)
                .let { launcher(it, context) }
        }

        /** 报名成功 */
        fun startSuccessActivity(context: Context?) {
            getRouter(PATH_BLIND_SUCCESS).let { launcher(it, context) }
        }

        /** 报名审核列表 */
        fun startJoinCheckActivity(context: Context?, id: Int) {
            // The join-check list, active management and message-show starts all pass a single Int
            // under the key id.
            getRouter(PATH_JOIN_CHECK)
                .withInt("id", id)
                .let { launcher(it, context) }
        }

        /** 审核详情页面（查看报名用户信息） */
        fun startJoinCheckDetailActivity(context: Context?, joinCheck: Parcelable) {
            // joinCheck can be any Parcelable, and the page must cast it back to the type it
            // expects.
            getRouter(PATH_JOIN_CHECK_DETAIL)
                .withParcelable("joinCheck", joinCheck)
                .let { launcher(it, context) }
        }

        /** 活动发布 */
        fun startActivePublishActivity(
            context: Context?,
            id: Int,
            groupId: Int,
            title: String,
            content: String,
            time: String
        ) {
            // id and groupId are separate Int extras. All five values are always sent, and title,
            // content and time are non-null Strings.
            getRouter(PATH_ACTIVE_PUBLISH)
                .withInt("id", id)
                .withInt("groupId", groupId)
                .withString("title", title)
                .withString("content", content)
                .withString("time", time)
                .let { launcher(it, context) }
        }

        /** 活动管理 */
        fun startActiveManageActivity(context: Context?, id: Int) {
            getRouter(PATH_ACTIVE_MANAGE)
                .withInt("id", id)
                .let { launcher(it, context) }
        }

        /** 群管理 */
        fun startGroupManageActivity(context: Context?) {
            getRouter(PATH_GROUP_MANAGE).let { launcher(it, context) }
        }

        /** 广播推送 */
        fun startGroupMessageActivity(context: Context?) {
            getRouter(PATH_GROUP_MESSAGE).let { launcher(it, context) }
        }

        /** 已推送的广播消息 */
        fun startGroupMessageShowActivity(context: Context?, id: Int) {
            getRouter(PATH_GROUP_MESSAGE_SHOW)
                .withInt("id", id)
                .let { launcher(it, context) }
        }
    }

    /**
     * 设置页面路由管理类
     */
    object Setting {

        private const val PATH_SETTING = "/setting/activity/setting"
        private const val PATH_REPORT = "/setting/activity/report"
        private const val PATH_ACCOUNT_SAFE = "/setting/activity/account_safe"
        private const val PATH_CHARGE_SETTING = "/setting/activity/charge_setting"
        private const val PATH_BLACKLIST = "/setting/activity/blacklist"
        private const val PATH_NOT_DISTURB = "/setting/activity/not_disturb"
        private const val PATH_APP_PERMISSION = "/setting/activity/app_permission"
        private const val PATH_ABOUT_APP = "/setting/activity/about_app"
        private const val PATH_QUICK_ACCOST = "/setting/activity/quick_accost"
        private const val PATH_QUICK_ACCOST_LIST = "/setting/fragment/quick_accost_list"
        /**
         * Distinct from Message's PATH_QUICK_REPLY. Each constant is private to its object, so the
         * names do not clash and the two routes stay separate.
         */
        private const val PATH_QUICK_REPLY = "/setting/activity/quick_reply"
        private const val PATH_QUICK_REPLY_LIST = "/setting/fragment/quick_reply_list"
        private const val PATH_FUNCTION_SETTING = "/setting/activity/function_setting"
        private const val PATH_TEENAGE_MODE = "/setting/activity/teenage_mode"

        /** 跳转设置页面 */
        fun startSettingActivity(context: Context?) {
            getRouter(PATH_SETTING).let { launcher(it, context) }
        }

        /**
         * @param targetUserId 举报的人的id，用户举报才需要
         * @param contentId 动态则是动态id，聊天是聊天id
         * @param businessType 业务类型
         */
        fun startReportActivity(
            context: Context?,
            targetUserId: Long = 0,
            contentId: Long = -1,
            businessType: Int = -1
        ) {
            // The analytics event is logged for every report, whatever businessType is. Defaults
            // are sent rather than omitted, so a bare call delivers targetUserId 0, contentId -1
            // and businessType -1 to the page.
            UmengEventAction.getEventAct(context, "shyb_003", "动态点击举报")
            getRouter(PATH_REPORT)
                .withLong("targetUserId", targetUserId)
                .withLong("contentId", contentId)
                .withInt("businessType", businessType)
                .let { launcher(it, context) }
        }

        /** 账户安全 */
        fun startAccountSafeActivity(context: Context?) {
            getRouter(PATH_ACCOUNT_SAFE).let { launcher(it, context) }
        }

        /**
         * 跳转收费设置页面
         */
        fun startChargeSettingActivity(context: Context?) {
            getRouter(PATH_CHARGE_SETTING).let { launcher(it, context) }
        }

        /**
         * 跳转黑名单页面
         */
        fun startBlacklistActivity(context: Context?) {
            getRouter(PATH_BLACKLIST).let { launcher(it, context) }
        }

        /**
         * 跳转免打扰页面
         */
        fun startNotDisturbActivity(context: Context?) {
            getRouter(PATH_NOT_DISTURB).let { launcher(it, context) }
        }

        /**
         * 跳转应用权限页面
         */
        fun startAppPermissionActivity(context: Context?) {
            getRouter(PATH_APP_PERMISSION).let { launcher(it, context) }
        }

        /** 关于APP */
        fun startAboutAppActivity(context: Context?) {
            getRouter(PATH_ABOUT_APP).let { launcher(it, context) }
        }

        /** 跳转一键搭讪页面 */
        fun startQuickAccostActivity(context: Context?) {
            getRouter(PATH_QUICK_ACCOST).let { launcher(it, context) }
        }

        /**
         * 获取一键搭讪列表
         * @param type 类型
         * @param maxCount 最大数目
         * */
        fun getQuickAccostFragment(context: Context?, type: Int, maxCount: Int): Fragment {
            // maxCount travels under max_count, the same key getQuickReplyFragment uses.
            return getRouter(PATH_QUICK_ACCOST_LIST)
                .withInt("type", type)
                .withInt("max_count", maxCount)
                .let {
                    if (context == null) it.navigation() as Fragment
                    else it.navigation(context) as Fragment
                }
        }

        /** 跳转快捷回复设置 */
        fun startQuickReplyActivity(context: Context?, targetUserId: String = "") {
            // withString returns the Postcard, so this let yields either the card with
            // targetUserId added or the card unchanged. An empty id, the default, sends no
            // targetUserId key.
            getRouter(PATH_QUICK_REPLY)
                .let { if (targetUserId.isNotEmpty()) it.withString("targetUserId", targetUserId) else it }
                .let { launcher(it, context) }
        }

        /**
         * 获取快捷回复列表
         * @param type 回复类型 文字/语音
         * @param maxCount 最大数目
         * @param targetUserId 对方 userId，不为空时传入
         */
        fun getQuickReplyFragment(
            context: Context?,
            type: String = "TEXT",
            maxCount: Int,
            targetUserId: String = "",
        ): Fragment {
            // type defaults to "TEXT" and is always sent along with max_count. targetUserId
            // follows the same rule as startQuickReplyActivity, where an empty value is omitted.
            return getRouter(PATH_QUICK_REPLY_LIST)
                .withString("type", type)
                .withInt("max_count", maxCount)
                .let { if (targetUserId.isNotEmpty()) it.withString("targetUserId", targetUserId) else it }
                .let {
                    // Same null-context branch and Fragment cast as the other fetch functions,
                    // applied after the optional key has been added.
                    if (context == null) it.navigation() as Fragment
                    else it.navigation(context) as Fragment
                }
        }

        /** 跳转功能设置页面 */
        fun startFunctionSettingActivity(context: Context?) {
            getRouter(PATH_FUNCTION_SETTING).let { launcher(it, context) }
        }

        /** 青少年模式 */
        fun startTeenageModeActivity(context: Context?) {
            // Sends no extras, like the other plain setting starts in this object.
            getRouter(PATH_TEENAGE_MODE).let { launcher(it, context) }
        }

    }

}
