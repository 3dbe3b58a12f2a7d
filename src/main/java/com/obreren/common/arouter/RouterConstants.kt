/*
 * Defines the route path strings that address activities, fragments and the IM provider through
 * ARouter. Each path is built as group + kind + name: the enclosing object supplies the group and
 * one of the three private segments supplies the kind, so SPLASH expands to
 * "/main/activity/splash". Every piece is a const val, so each concatenation is a compile-time
 * constant that works in annotation arguments as well as in navigation calls.
 */
package com.obreren.common.arouter

/**
 * ARouter takes the first path segment as the route group by default, so the prefix of each nested
 * object decides which group a path belongs to.
 */
object RouterConstants {

    /**
     * The kind segments are private to RouterConstants, but the nested objects can still read
     * them; callers see only the finished paths.
     */
    private const val activity = "/activity"
    private const val fragment = "/fragment"
    private const val provider = "/provider"

    // 起始页面
    object Main {
        /**
         * The group and every segment start with "/", so joining them gives three slash-separated
         * levels with no separator added in between.
         */
        private const val group = "/main"
        const val SPLASH = group + activity + "/splash"
        const val MOBILE_LOGIN = group + activity + "/mobile_login"
        const val PASSWORD_SET = group + activity + "/password_set"
        const val COMPLETE_INFO = group + activity + "/complete_info"
        const val MAIN = group + activity + "/main"
        const val WEB = group + activity + "/web"
        const val X5WEB = group + activity + "/x5web"
        const val LOGIN = group + activity + "/login"

        /**
         * MAIN_TAB_HOME resolves to "/main/fragment/main_tab_home"; the middle segment records
         * what kind of target it is, not the route name.
         */
        const val MAIN_TAB_HOME = group + fragment + "/main_tab_home"
        const val MAIN_TAB_PNEUMATIC = group + fragment + "/main_tab_pneumatic"
        const val MAIN_TAB_DYNAMIC = group + fragment + "/main_tab_dynamic"
        /**
         * FILTER_DIALOG is routed with the fragment segment, like the recharge dialogs in User, so
         * these dialogs are addressed as fragments.
         */
        const val FILTER_DIALOG = group + fragment + "/filter_dialog"
    }

    // 用户相关
    object User {
        private const val group = "/user"
        /**
         * The group comes from the object, not from the name: MAIN_TAB_MINE is
         * "/user/fragment/main_tab_mine" while the other main tabs are under "/main". Moving a
         * constant to another object changes both its group and its full path.
         */
        const val MAIN_TAB_MINE = group + fragment + "/main_tab_mine"
        const val TAB_HOME_USER = group + fragment + "/tab_home_user"
        const val TAB_HOME_MATCHMAKER = group + fragment + "/tab_home_matchmaker"
        const val TAB_VIP = group + fragment + "/tab_vip"
        const val TAB_SSVIP = group + fragment + "/tab_ssvip"
        const val TAB_SVIP = group + fragment + "/tab_svip"
        const val SEARCH_USER = group + activity + "/user_search"
        const val MY_TASK = group + activity + "/my_task"
        const val GUIDE = group + activity + "/guide"
        const val VISITOR = group + activity + "/visitor"
        const val ACTIVE = group + activity + "/active"
        const val WECHAT_ADD = group + activity + "/wechat_add"
        const val EDIT_ALBUM = group + activity + "/edit_album"
        const val EDIT_LABEL = group + activity + "/edit_label"
        const val USER_PROFILE = group + activity + "/user_profile"
        const val PROFILE_EDIT = group + activity + "/user_profile_edit"
        const val VIP_CONVERT = group + activity + "/vip_convert"
        const val VIP = group + activity + "/vip"
        const val VIP2 = group + activity + "/vip2"
        const val RECHARGE_GOLD = group + activity + "/recharge_gold"
        const val DIRECTIONAL_RECHARGE = group + activity + "/directional_recharge"
        const val EDIT_SELF_INTRO = group + activity + "/edit_self_intro"
        const val EXCHANGE = group + activity + "/exchange"
        const val ACTIVE_ADDRESS = group + activity + "/active_address"
        const val ADD_ADDRESS = group + activity + "/add_address"
        const val BIND_FRIEND = group + activity + "/bind_friend"
        const val TRANSACTION_DETAIL = group + activity + "/transaction_detail"
        const val FRIENDS = group + activity + "/friends"
        const val PROFILE_EDIT_CONTACT = group + activity + "/profile_edit_contact"
        const val PROFILE_CONTACT_VERIFY = group + activity + "/profile_contact_verify"
        const val BIND_INVITER = group + activity + "/bind_inviter"
        const val BIND_WITHDRAW_ACCOUNT = group + activity + "/bind_withdraw_account"
        const val WITHDRAW = group + activity + "/withdraw"
        const val WITHDRAW_RECORD = group + activity + "/withdraw_record"
        const val MY_AUTH = group + activity + "/my_auth"
        const val MY_ASSISTANT_AUTH = group + activity + "/my_assistant_auth"

        /**
         * Activity and fragment routes are mixed in User. AUTH_REVIEW and AUTH_REAL_AVATAR are
         * fragments while MY_AUTH is an activity, so check the kind segment before reusing a
         * constant.
         */
        const val AUTH_REVIEW = group + fragment + "/auth_review"
        const val AUTH_REAL_AVATAR = group + fragment + "/auth_real_avatar"
        const val SECURE_LIMIT = group + activity + "/secure_limit"
        const val LOGISTICS = group + activity + "/logistics"
        const val FRIENDS_LIST = group + activity + "/friends_list"
        const val VISITOR_LIST = group + fragment + "/visitor_list"
        /**
         * The word order differs between constant and path: RECHARGE_DIALOG is
         * "/user/fragment/dialog_recharge".
         */
        const val RECHARGE_DIALOG = group + fragment + "/dialog_recharge"
        const val FIRST_RECHARGE_DIALOG = group + fragment + "/dialog_first_recharge"
        const val WITHDRAW_ACCOUNT = group + activity + "/withdraw_account"
        const val PREVENTING = group + activity + "/preventing"
        const val ORDER_MATE_DETAIL = group + activity + "/order_mate_detail"
        const val ORDER_MATE = group + activity + "/order_mate"
    }

    // 消息相关
    object Message {
        private const val group = "/message"
        const val MESSAGE_MATCH = group + activity + "/message_match"
        const val MAIN_TAB_MESSAGE = group + fragment + "/main_tab_message"
        const val TAB_MESSAGE = group + fragment + "/tab_message"
        const val TAB_NO_RESPONSE = group + fragment + "/tab_no_response"
        const val TAB_CALL_RECORD = group + fragment + "/tab_call_record"
        const val TAB_INTIMATE = group + fragment + "/tab_intimate"
        const val GROUP_CONVERSATION = group + activity + "/group_conversation"
        const val GROUP_CHAT = group + activity + "/group_chat"
        const val C2C_CHAT = group + activity + "/c2c_chat"
        const val C2C_CALL_ROOM = group + activity + "/c2c_call_room"
        const val C2C_CALL_MATCH = group + activity + "/c2c_call_match"
        /**
         * PROVIDER_IM is the only path built with the provider segment, giving
         * "/message/provider/im"; it addresses a provider, not a screen.
         */
        const val PROVIDER_IM = group + provider + "/im"
        /**
         * Setting also has a QUICK_REPLY. The two paths stay distinct only because the groups
         * differ ("/message/activity/quick_reply" and "/setting/activity/quick_reply"), so always
         * qualify the name with its object.
         */
        const val QUICK_REPLY = group + activity + "/quick_reply"
        const val ONLINE_REMIND = group + activity + "/online_remind"
        const val VIEW_BIG_IMAGE = group + activity + "/view_big_image"
        const val VIDEO_PREVIEW = group + activity + "/video_preview"
        const val FUBEAUTY_SETTING = group + activity + "/fubeauty_setting"
        const val VIDEO_SHOW = group + activity + "/video_show"
    }

    // 动态相关
    object Dynamic {
        private const val group = "/dynamic"
        const val DYNAMIC_LIST = group + fragment + "/dynamic_list"
        const val DYNAMIC_PUBLISH = group + activity + "/dynamic_publish"
        const val USERVIDEO_PUBLISH = group + activity + "/uservideo_publish"
        const val DYNAMIC_DETAIL = group + activity + "/dynamic_detail"
        /**
         * The constant name and the path differ: the path ends in "/choose_location", not
         * "/dynamic_choose_location".
         */
        const val DYNAMIC_CHOOSE_LOCATION = group + activity + "/choose_location"
        const val USER_DYNAMIC = group + activity + "/user_dynamic"
        const val TASK_PUBLISH = group + activity + "/task_publish"
        const val TASK_PUBLISH_SUCCESS = group + activity + "/task_publish_success"
    }

    //设置相关
    object Setting {
        private const val group = "/setting"
        const val SETTING = group + activity + "/setting"
        const val NOT_DISTURB = group + activity + "/not_disturb"
        const val TEENAGE_MODE = group + activity + "/teenage_mode"
        const val APP_PERMISSION = group + activity + "/app_permission"
        const val ABOUT_APP = group + activity + "/about_app"
        const val ACCOUNT_SAFE = group + activity + "/account_safe"
        const val BLACKLIST = group + activity + "/blacklist"
        const val CHARGE_SETTING = group + activity + "/charge_setting"
        const val QUICK_REPLY = group + activity + "/quick_reply"
        const val QUICK_ACCOST = group + activity + "/quick_accost"
        const val FUNCTION_SETTING = group + activity + "/function_setting"
        const val REPORT = group + activity + "/report"
        /**
         * These list fragments share their names with the activity routes above but use the
         * fragment segment, for example "/setting/fragment/quick_reply_list".
         */
        const val QUICK_REPLY_LIST = group + fragment + "/quick_reply_list"
        const val QUICK_ACCOST_LIST = group + fragment + "/quick_accost_list"
    }

    //单身相关
    object Blind {
        private const val group = "/blind"
        const val DETAIL = group + activity + "/detail"
        const val JOIN = group + activity + "/join"
        const val APPLY = group + activity + "/apply"
        const val SUCCESS = group + activity + "/success"
        const val MY_APPLY = group + activity + "/my_apply"
        /**
         * GROUP is a route, "/blind/activity/group", and is separate from the private lowercase
         * group prefix, which only supplies "/blind".
         */
        const val GROUP = group + activity + "/group"
        const val GROUP_MESSAGE = group + activity + "/group_message"
        const val GROUP_MESSAGE_SHOW = group + activity + "/group_message_show"
        const val GROUP_MANAGE = group + activity + "/group_manage"
        const val ACTIVE_MANAGE = group + activity + "/active_manage"
        const val ACTIVE_PUBLISH = group + activity + "/active_publish"
        const val JOIN_CHECK = group + activity + "/join_check"
        const val JOIN_CHECK_DETAIL = group + activity + "/join_check_detail"
    }
}
