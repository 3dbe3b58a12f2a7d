package com.ry.setting;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int report_reason = 2130903057;

        private array() {
        }
    }

    public static final class drawable {
        public static final int bg_audio_quick_accost_record = 2131230943;
        public static final int bg_dialog_quick_accost_desc = 2131231006;
        public static final int bg_quick_reply_audio_play_view = 2131231072;
        public static final int bg_quick_reply_auth_review = 2131231073;
        public static final int bg_quick_reply_item = 2131231074;
        public static final int icon_audio_quick_accost = 2131231350;
        public static final int icon_empty_quick_accost = 2131231472;
        public static final int icon_quick_accost_doubt = 2131231615;
        public static final int icon_quick_reply_delete = 2131231618;
        public static final int icon_right = 2131231628;

        private drawable() {
        }
    }

    public static final class id {
        public static final int audioPlayView = 2131296367;
        public static final int btnAdd = 2131296428;
        public static final int btnConfirm = 2131296441;
        public static final int btnDelete = 2131296444;
        public static final int btnLogout = 2131296457;
        public static final int btnRecord = 2131296475;
        public static final int btnSend = 2131296485;
        public static final int btnSet = 2131296486;
        public static final int btnSetting = 2131296487;
        public static final int btnSubmit = 2131296489;
        public static final int checkboxDoNotDisturbMode = 2131296560;
        public static final int checkboxFreeGoldPay = 2131296561;
        public static final int checkboxGiftShow = 2131296562;
        public static final int checkboxHeadline = 2131296564;
        public static final int checkboxLocation = 2131296565;
        public static final int checkboxNewMsgSound = 2131296566;
        public static final int checkboxNewMsgVibrate = 2131296567;
        public static final int checkboxOfficialNotice = 2131296568;
        public static final int checkboxPersonalized = 2131296569;
        public static final int checkboxVideoCall = 2131296570;
        public static final int checkboxVoiceCall = 2131296571;
        public static final int checkboxWealth = 2131296572;
        public static final int checkboxWhoSeeMe = 2131296573;
        public static final int chronometer = 2131296576;
        public static final int cl_root = 2131296582;
        public static final int doNotDisturbModeDesc = 2131296680;
        public static final int editText = 2131296704;
        public static final int ivAvatar = 2131296939;
        public static final int ivDelete = 2131296955;
        public static final int ivImage = 2131296973;
        public static final int ivMsgPriceArrow = 2131296993;
        public static final int ivPhoto = 2131297000;
        public static final int ivPlay = 2131297004;
        public static final int ivVideoPriceArrow = 2131297050;
        public static final int ivVoicePriceArrow = 2131297053;
        public static final int layoutContent = 2131297117;
        public static final int layoutDoNotDisturbMode = 2131297119;
        public static final int layoutMsgPrice = 2131297138;
        public static final int layoutVideoPrice = 2131297153;
        public static final int layoutVoicePrice = 2131297154;
        public static final int line = 2131297184;
        public static final int lineFreeGoldPay = 2131297194;
        public static final int lineGiftShow = 2131297195;
        public static final int lineLocation = 2131297196;
        public static final int lineNewMsg = 2131297198;
        public static final int lineWealth = 2131297199;
        public static final int magicIndicator = 2131297219;
        public static final int optionAboutMe = 2131297368;
        public static final int optionAccount = 2131297369;
        public static final int optionBeauty = 2131297377;
        public static final int optionBlacklist = 2131297379;
        public static final int optionChangePassword = 2131297381;
        public static final int optionCharge = 2131297382;
        public static final int optionCheckUpdate = 2131297383;
        public static final int optionClearCache = 2131297384;
        public static final int optionDataShare = 2131297387;
        public static final int optionDeleteAccount = 2131297388;
        public static final int optionFunction = 2131297395;
        public static final int optionInfoCollect = 2131297404;
        public static final int optionMessagePrice = 2131297410;
        public static final int optionPrivacy = 2131297417;
        public static final int optionPrivacyPolicy = 2131297418;
        public static final int optionQuickAccost = 2131297419;
        public static final int optionReportType = 2131297422;
        public static final int optionSystemPermission = 2131297429;
        public static final int optionTeenageMode = 2131297431;
        public static final int optionUserAgreement = 2131297434;
        public static final int optionUserHelp = 2131297435;
        public static final int optionVideoCallPrice = 2131297438;
        public static final int optionVoiceCallPrice = 2131297439;
        public static final int optionWithdrawAccount = 2131297441;
        public static final int recording_tips = 2131297579;
        public static final int recyclerView = 2131297584;
        public static final int refreshLayout = 2131297589;
        public static final int rippleView = 2131297616;
        public static final int textInputLayout = 2131297871;
        public static final int tvAppInfo = 2131297961;
        public static final int tvAppName = 2131297962;
        public static final int tvAppVersion = 2131297963;
        public static final int tvAuthState = 2131297966;
        public static final int tvChargeTips = 2131297987;
        public static final int tvDesc = 2131298010;
        public static final int tvDescFreeGoldPay = 2131298011;
        public static final int tvDescGiftShow = 2131298012;
        public static final int tvDescHeadline = 2131298013;
        public static final int tvDescLocation = 2131298014;
        public static final int tvDescWealth = 2131298015;
        public static final int tvDoNotDisturbMode = 2131298016;
        public static final int tvHint = 2131298041;
        public static final int tvMessage = 2131298069;
        public static final int tvMsgPriceHint = 2131298076;
        public static final int tvMsgPriceTitle = 2131298077;
        public static final int tvMsgPriceValue = 2131298078;
        public static final int tvNewMsgSound = 2131298080;
        public static final int tvNewMsgSoundDesc = 2131298081;
        public static final int tvNewMsgVibrate = 2131298082;
        public static final int tvNewMsgVibrateDesc = 2131298083;
        public static final int tvNickname = 2131298084;
        public static final int tvOfficialNotice = 2131298088;
        public static final int tvOfficialNoticeDesc = 2131298089;
        public static final int tvPersonalized = 2131298105;
        public static final int tvPersonalizedDesc = 2131298106;
        public static final int tvStatus = 2131298156;
        public static final int tvText = 2131298162;
        public static final int tvTime = 2131298163;
        public static final int tvTips = 2131298166;
        public static final int tvTitle = 2131298170;
        public static final int tvTitleFreeGoldPay = 2131298171;
        public static final int tvTitleGiftShow = 2131298172;
        public static final int tvTitleHeadline = 2131298173;
        public static final int tvTitleLocation = 2131298174;
        public static final int tvTitleWealth = 2131298175;
        public static final int tvVideoCall = 2131298187;
        public static final int tvVideoCallDesc = 2131298188;
        public static final int tvVideoPriceHint = 2131298189;
        public static final int tvVideoPriceTitle = 2131298190;
        public static final int tvVideoPriceValue = 2131298191;
        public static final int tvVoicePriceHint = 2131298200;
        public static final int tvVoicePriceTitle = 2131298201;
        public static final int tvVoicePriceValue = 2131298202;
        public static final int viewPager = 2131298393;
        public static final int voice_recording_view = 2131298416;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_app = 2131492892;
        public static final int activity_account_safe = 2131492893;
        public static final int activity_app_permission = 2131492899;
        public static final int activity_charge_setting = 2131492915;
        public static final int activity_function_setting = 2131492931;
        public static final int activity_not_disturb = 2131492949;
        public static final int activity_quick_accost = 2131492958;
        public static final int activity_quick_reply = 2131492959;
        public static final int activity_report = 2131492961;
        public static final int activity_setting = 2131492964;
        public static final int activity_teenage_mode = 2131492969;
        public static final int dialog_audio_quick_accost_record = 2131493053;
        public static final int dialog_quick_accost_desc = 2131493099;
        public static final int dialog_teenage_mode_password = 2131493126;
        public static final int dialog_text_quick_accost_add = 2131493127;
        public static final int fragment_quick_accost = 2131493162;
        public static final int fragment_quick_reply = 2131493163;
        public static final int item_blacklist = 2131493190;
        public static final int item_permission = 2131493218;
        public static final int item_quick_accost_audio = 2131493225;
        public static final int item_quick_accost_image = 2131493226;
        public static final int item_quick_accost_text = 2131493227;
        public static final int item_report_add_photo = 2131493234;
        public static final int item_setting_quick_reply_audio = 2131493238;
        public static final int item_setting_quick_reply_image = 2131493239;
        public static final int item_setting_quick_reply_text = 2131493240;

        private layout() {
        }
    }

    public static final class string {
        public static final int about_app_info = 2131886393;
        public static final int add_audio_quick_accost = 2131886400;
        public static final int add_quick_accost = 2131886401;
        public static final int add_quick_reply_audio = 2131886402;
        public static final int add_quick_reply_image = 2131886403;
        public static final int add_quick_reply_text = 2131886404;
        public static final int audio_quick_accost = 2131886573;
        public static final int audio_quick_reply = 2131886574;
        public static final int auth_review = 2131886584;
        public static final int charge_set_msg_price = 2131886678;
        public static final int charge_set_video_call = 2131886679;
        public static final int charge_set_video_call_price = 2131886680;
        public static final int charge_set_voice_call = 2131886681;
        public static final int charge_set_voice_call_price = 2131886682;
        public static final int confirm_add = 2131886753;
        public static final int contact_service = 2131886761;
        public static final int current_version = 2131886780;
        public static final int dialog_audio_quick_accost_auth_failed = 2131886808;
        public static final int dialog_image_quick_accost_auth_failed = 2131886823;
        public static final int dialog_message_delete_quick_accost = 2131886829;
        public static final int dialog_text_quick_accost_auth_failed = 2131886847;
        public static final int empty_quick_accost = 2131886879;
        public static final int error_report_desc = 2131886920;
        public static final int error_report_type = 2131886921;
        public static final int function_desc_free_gold_pay = 2131886995;
        public static final int function_desc_gift_show = 2131886996;
        public static final int function_desc_headline = 2131886997;
        public static final int function_desc_location = 2131886998;
        public static final int function_desc_wealth_level = 2131886999;
        public static final int function_title_free_gold_pay = 2131887000;
        public static final int function_title_gift_show = 2131887001;
        public static final int function_title_headline = 2131887002;
        public static final int function_title_location = 2131887003;
        public static final int function_title_wealth_level = 2131887004;
        public static final int hint_add_quick_accost = 2131887095;
        public static final int hint_report_reason = 2131887111;
        public static final int hint_report_type = 2131887112;
        public static final int image_quick_accost = 2131887140;
        public static final int image_quick_reply = 2131887141;
        public static final int new_msg_sound = 2131887423;
        public static final int new_msg_sound_desc = 2131887424;
        public static final int new_msg_vibrate = 2131887425;
        public static final int new_msg_vibrate_desc = 2131887426;
        public static final int not_disturb_official_notice = 2131887444;
        public static final int not_disturb_official_notice_desc = 2131887445;
        public static final int not_disturb_video_call = 2131887446;
        public static final int not_disturb_video_call_desc = 2131887447;
        public static final int not_disturb_who_see_me = 2131887448;
        public static final int not_disturb_who_see_me_desc = 2131887449;
        public static final int permission_already_set = 2131887493;
        public static final int permission_auto_start_desc = 2131887496;
        public static final int permission_auto_start_title = 2131887497;
        public static final int permission_calendar_desc = 2131887498;
        public static final int permission_calendar_title = 2131887499;
        public static final int permission_camera_desc = 2131887500;
        public static final int permission_camera_title = 2131887504;
        public static final int permission_float_desc = 2131887507;
        public static final int permission_float_title = 2131887508;
        public static final int permission_install_desc = 2131887509;
        public static final int permission_install_title = 2131887510;
        public static final int permission_location_desc = 2131887511;
        public static final int permission_location_title = 2131887513;
        public static final int permission_notice_desc = 2131887517;
        public static final int permission_notice_title = 2131887518;
        public static final int permission_notopen_powersaving_desc = 2131887519;
        public static final int permission_notopen_powersaving_title = 2131887520;
        public static final int permission_phone_desc = 2131887521;
        public static final int permission_phone_title = 2131887522;
        public static final int permission_quick_set = 2131887529;
        public static final int permission_record_desc = 2131887530;
        public static final int permission_record_title = 2131887531;
        public static final int permission_storage_desc = 2131887532;
        public static final int permission_storage_title = 2131887536;
        public static final int permission_tips = 2131887537;
        public static final int permission_whitelist_desc = 2131887540;
        public static final int permission_whitelist_title = 2131887541;
        public static final int personalized_recommend = 2131887543;
        public static final int personalized_recommend_desc = 2131887544;
        public static final int quick_accost_desc = 2131887673;
        public static final int quick_accost_desc_content = 2131887674;
        public static final int quick_accost_max_count_limit = 2131887675;
        public static final int record_audio_quick_accost = 2131887702;
        public static final int setting = 2131887777;
        public static final int setting_about_me = 2131887778;
        public static final int setting_account = 2131887779;
        public static final int setting_beauty = 2131887780;
        public static final int setting_blacklist = 2131887781;
        public static final int setting_change_password = 2131887782;
        public static final int setting_charge = 2131887783;
        public static final int setting_check_update = 2131887784;
        public static final int setting_clear_cache = 2131887785;
        public static final int setting_data_share = 2131887786;
        public static final int setting_delete_account = 2131887787;
        public static final int setting_function = 2131887789;
        public static final int setting_info_collect = 2131887790;
        public static final int setting_logout = 2131887791;
        public static final int setting_not_disturb = 2131887792;
        public static final int setting_privacy = 2131887793;
        public static final int setting_privacy_policy = 2131887794;
        public static final int setting_quick_accost = 2131887795;
        public static final int setting_quick_reply = 2131887796;
        public static final int setting_system_permission = 2131887799;
        public static final int setting_teenage_mode = 2131887800;
        public static final int setting_text_quick_accost = 2131887801;
        public static final int setting_user_agreement = 2131887802;
        public static final int setting_user_help = 2131887803;
        public static final int setting_withdraw_account = 2131887804;
        public static final int teenage_mode_close = 2131887907;
        public static final int teenage_mode_desc = 2131887908;
        public static final int teenage_mode_dialog_btn_confirm_open = 2131887909;
        public static final int teenage_mode_dialog_btn_next_step = 2131887910;
        public static final int teenage_mode_dialog_set_password_msg = 2131887911;
        public static final int teenage_mode_dialog_set_password_title = 2131887912;
        public static final int teenage_mode_forget_password = 2131887914;
        public static final int teenage_mode_input_password = 2131887915;
        public static final int teenage_mode_input_password_again = 2131887916;
        public static final int teenage_mode_open = 2131887917;
        public static final int teenage_mode_status_close = 2131887918;
        public static final int teenage_mode_status_open = 2131887919;
        public static final int text_quick_accost = 2131887922;
        public static final int text_quick_reply = 2131887923;
        public static final int tips_audio_quick_accost_max_count = 2131887931;
        public static final int tips_image_quick_accost_max_count = 2131887934;
        public static final int tips_permission = 2131887940;
        public static final int tips_text_quick_accost_max_count = 2131887944;
        public static final int unit_charge_call = 2131887986;
        public static final int unit_charge_message = 2131887987;
        public static final int unit_free = 2131887988;

        private string() {
        }
    }

    public static final class style {
        public static final int OptionViewStyle_Setting = 2131951955;

        private style() {
        }
    }
}
