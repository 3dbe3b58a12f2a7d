package com.ry.user;

public final class R {
    private R() {}

    public static final class array {
        public static final int buy_car = 2130903043;

        public static final int buy_house = 2130903044;

        public static final int drink = 2130903049;

        public static final int education = 2130903050;

        public static final int emotional_state = 2130903053;

        public static final int income = 2130903054;

        public static final int profile_service = 2130903056;

        public static final int seat = 2130903058;

        private array() {}
    }

    public static final class attr {
        public static final int roundHeight = 2130969686;

        public static final int roundWidth = 2130969688;

        private attr() {}
    }

    public static final class color {
        public static final int color333 = 2131099761;

        public static final int color56 = 2131099762;

        public static final int color999 = 2131099763;

        public static final int color9A = 2131099764;

        public static final int color_recharge_free_gold = 2131099774;

        public static final int color_transactions_income = 2131099776;

        public static final int color_transactions_pay_out = 2131099777;

        public static final int common_white_selector = 2131099779;

        public static final int selector_dialog_first_recharge_title = 2131100502;

        public static final int selector_personality_label_text_color = 2131100505;

        public static final int selector_withdraw_cash_text_color = 2131100506;

        public static final int selector_withdraw_integral_text_color = 2131100507;

        private color() {}
    }

    public static final class drawable {
        public static final int active_bg = 2131230922;

        public static final int active_commit_shape = 2131230923;

        public static final int active_contact_customer = 2131230924;

        public static final int active_item_bg = 2131230926;

        public static final int active_status1 = 2131230927;

        public static final int active_status2 = 2131230928;

        public static final int active_status3 = 2131230929;

        public static final int add_album = 2131230930;

        public static final int add_wechat_bg = 2131230932;

        public static final int address_save_shape = 2131230933;

        public static final int address_selector = 2131230934;

        public static final int bg_activity_withdraw = 2131230942;

        public static final int bg_audio_record = 2131230944;

        public static final int bg_auth_failed_reason = 2131230945;

        public static final int bg_bind_withdraw_edit = 2131230947;

        public static final int bg_btn_exchange_gold = 2131230949;

        public static final int bg_dialog_first_recharge_title_bottom_line = 2131230991;

        public static final int bg_dialog_recharge = 2131231009;

        public static final int bg_dialog_recharge_exit_remind_content_bottom = 2131231010;

        public static final int bg_dialog_recharge_exit_remind_content_top = 2131231011;

        public static final int bg_dialog_recharge_exit_remind_title = 2131231012;

        public static final int bg_dialog_recharge_first_content = 2131231013;

        public static final int bg_dialog_recharge_first_package = 2131231014;

        public static final int bg_float_item_basic_info = 2131231031;

        public static final int bg_gold_recharge_balance = 2131231037;

        public static final int bg_gold_recharge_top = 2131231038;

        public static final int bg_item_recommend_user = 2131231054;

        public static final int bg_item_sign_in_info = 2131231055;

        public static final int bg_mine_reward = 2131231061;

        public static final int bg_profile_contact = 2131231068;

        public static final int bg_profile_reward = 2131231069;

        public static final int bg_progress = 2131231070;

        public static final int bg_recharge_desc = 2131231079;

        public static final int bg_recharge_fragment = 2131231080;

        public static final int bg_recharge_give_content = 2131231081;

        public static final int bg_recharge_give_desc = 2131231082;

        public static final int bg_recharge_pay = 2131231083;

        public static final int bg_search_edittext = 2131231086;

        public static final int bg_user_detail_bottom_function = 2131231093;

        public static final int bg_user_profile = 2131231095;

        public static final int bg_user_profile_avatar_auth_failed = 2131231096;

        public static final int bg_user_profile_avatar_auth_review = 2131231097;

        public static final int bg_withdraw_income_bottom = 2131231108;

        public static final int bg_withdraw_income_top = 2131231109;

        public static final int bind_friend_shape = 2131231110;

        public static final int commit_apply_shape = 2131231170;

        public static final int commit_wechat_check = 2131231171;

        public static final int commit_wechat_checking = 2131231172;

        public static final int copy_shape = 2131231177;

        public static final int dialog_order_mate_see = 2131231211;

        public static final int gift_address_bg = 2131231230;

        public static final int goddess_level = 2131231231;

        public static final int guide_hw = 2131231251;

        public static final int guide_oppo = 2131231252;

        public static final int guide_vivo = 2131231253;

        public static final int guide_xm = 2131231254;

        public static final int icon_active_avatar = 2131231334;

        public static final int icon_active_bg = 2131231335;

        public static final int icon_active_rule = 2131231336;

        public static final int icon_active_rule_detail = 2131231337;

        public static final int icon_active_start = 2131231338;

        public static final int icon_address_close = 2131231340;

        public static final int icon_address_edit = 2131231341;

        public static final int icon_address_selected = 2131231342;

        public static final int icon_address_unselect = 2131231343;

        public static final int icon_assistant_auth = 2131231345;

        public static final int icon_audio_record = 2131231351;

        public static final int icon_auth_add = 2131231353;

        public static final int icon_auth_arrow_up = 2131231354;

        public static final int icon_auth_copy = 2131231355;

        public static final int icon_bind_withdraw_alipay = 2131231360;

        public static final int icon_bind_withdraw_bank = 2131231361;

        public static final int icon_bind_withdraw_id_card = 2131231362;

        public static final int icon_buy_now = 2131231365;

        public static final int icon_buy_vip = 2131231366;

        public static final int icon_chat_accost = 2131231394;

        public static final int icon_chat_chat = 2131231395;

        public static final int icon_dialog_recharge_close = 2131231434;

        public static final int icon_dialog_recharge_exit_remind_bg = 2131231435;

        public static final int icon_dialog_recharge_exit_remind_btn = 2131231436;

        public static final int icon_dialog_recharge_exit_remind_chat = 2131231437;

        public static final int icon_dialog_recharge_exit_remind_patch = 2131231438;

        public static final int icon_dialog_recharge_exit_remind_video = 2131231439;

        public static final int icon_dialog_weekly_card_rule_bg = 2131231456;

        public static final int icon_dialog_weekly_card_rule_btn_bg = 2131231457;

        public static final int icon_edit = 2131231467;

        public static final int icon_edit_shadow = 2131231468;

        public static final int icon_empty_fans = 2131231470;

        public static final int icon_empty_follow = 2131231471;

        public static final int icon_empty_visitor = 2131231473;

        public static final int icon_ex_open_vip = 2131231474;

        public static final int icon_ex_vip_person = 2131231475;

        public static final int icon_extra = 2131231476;

        public static final int icon_first_recharge_bg = 2131231479;

        public static final int icon_first_recharge_left_bg = 2131231480;

        public static final int icon_first_recharge_right_bg = 2131231481;

        public static final int icon_freevideo = 2131231483;

        public static final int icon_gold_recharge_doubt = 2131231486;

        public static final int icon_gold_recharge_star1 = 2131231487;

        public static final int icon_gold_recharge_star2 = 2131231488;

        public static final int icon_gold_recharge_star3 = 2131231489;

        public static final int icon_gold_recharge_star4 = 2131231490;

        public static final int icon_gold_rule = 2131231491;

        public static final int icon_id_copy = 2131231519;

        public static final int icon_important_vip_open_bg = 2131231521;

        public static final int icon_limited_time = 2131231527;

        public static final int icon_mine_active = 2131231551;

        public static final int icon_mine_auth = 2131231552;

        public static final int icon_mine_beauty_set = 2131231553;

        public static final int icon_mine_bg_logo = 2131231554;

        public static final int icon_mine_blind = 2131231555;

        public static final int icon_mine_center_invite = 2131231556;

        public static final int icon_mine_center_recharge = 2131231557;

        public static final int icon_mine_center_task = 2131231558;

        public static final int icon_mine_center_withdraw = 2131231559;

        public static final int icon_mine_dynamic = 2131231560;

        public static final int icon_mine_edit = 2131231561;

        public static final int icon_mine_important_vip = 2131231562;

        public static final int icon_mine_inviter = 2131231563;

        public static final int icon_mine_normal_vip = 2131231564;

        public static final int icon_mine_not_disturb = 2131231565;

        public static final int icon_mine_punish_notice = 2131231566;

        public static final int icon_mine_reward_redpackage = 2131231567;

        public static final int icon_mine_service = 2131231568;

        public static final int icon_mine_setting = 2131231569;

        public static final int icon_mine_sign_in = 2131231570;

        public static final int icon_mine_signed_in = 2131231571;

        public static final int icon_mine_super_vip = 2131231572;

        public static final int icon_mine_temp_vip = 2131231573;

        public static final int icon_mine_top_bg = 2131231574;

        public static final int icon_moment_image_delete = 2131231575;

        public static final int icon_my_task = 2131231581;

        public static final int icon_normal_vip_open_bg = 2131231584;

        public static final int icon_online_status = 2131231586;

        public static final int icon_open_now = 2131231589;

        public static final int icon_open_vip_bg = 2131231590;

        public static final int icon_open_vip_dialog = 2131231591;

        public static final int icon_order_mate_confirm = 2131231593;

        public static final int icon_pay_now = 2131231594;

        public static final int icon_perfect_profile = 2131231596;

        public static final int icon_profile_auth_real_avatar = 2131231600;

        public static final int icon_profile_auth_real_name = 2131231601;

        public static final int icon_profile_chat = 2131231602;

        public static final int icon_profile_edit_complete_reward = 2131231603;

        public static final int icon_profile_edit_photo = 2131231604;

        public static final int icon_profile_follow_n = 2131231605;

        public static final int icon_profile_follow_n_focus = 2131231606;

        public static final int icon_profile_gift = 2131231607;

        public static final int icon_profile_private_chat = 2131231608;

        public static final int icon_profile_real_avatar_auth = 2131231609;

        public static final int icon_profile_reward = 2131231610;

        public static final int icon_profile_video_call = 2131231611;

        public static final int icon_profile_voice_call = 2131231612;

        public static final int icon_profile_wechat = 2131231613;

        public static final int icon_quick_accost_setting = 2131231616;

        public static final int icon_quick_reply_setting = 2131231619;

        public static final int icon_raise_price_close = 2131231620;

        public static final int icon_risk_warming = 2131231629;

        public static final int icon_search_clear = 2131231631;

        public static final int icon_search_left = 2131231632;

        public static final int icon_shoufei = 2131231637;

        public static final int icon_sign_video = 2131231638;

        public static final int icon_sign_video2 = 2131231639;

        public static final int icon_super_vip = 2131231646;

        public static final int icon_super_vip_open_bg = 2131231647;

        public static final int icon_task_button = 2131231661;

        public static final int icon_up_important_vip = 2131231667;

        public static final int icon_up_normal_vip = 2131231668;

        public static final int icon_upload_add = 2131231669;

        public static final int icon_upload_video = 2131231670;

        public static final int icon_user_auth_education_n = 2131231672;

        public static final int icon_user_auth_education_y = 2131231673;

        public static final int icon_user_auth_failed = 2131231674;

        public static final int icon_user_auth_mobile_n = 2131231675;

        public static final int icon_user_auth_mobile_y = 2131231676;

        public static final int icon_user_auth_real_avatar_n = 2131231677;

        public static final int icon_user_auth_real_avatar_y = 2131231678;

        public static final int icon_user_auth_real_name_n = 2131231679;

        public static final int icon_user_auth_real_name_y = 2131231680;

        public static final int icon_user_auth_real_wechat = 2131231681;

        public static final int icon_user_auth_remind = 2131231682;

        public static final int icon_user_auth_review = 2131231683;

        public static final int icon_user_auth_success = 2131231684;

        public static final int icon_user_detail_bg = 2131231686;

        public static final int icon_user_id = 2131231687;

        public static final int icon_user_near_bg = 2131231689;

        public static final int icon_user_near_chat = 2131231690;

        public static final int icon_user_near_online = 2131231691;

        public static final int icon_user_near_service = 2131231692;

        public static final int icon_video_play = 2131231693;

        public static final int icon_vip_convert_bg = 2131231705;

        public static final int icon_vip_convert_edit = 2131231706;

        public static final int icon_vip_person = 2131231707;

        public static final int icon_vip_tag = 2131231708;

        public static final int icon_wechat = 2131231711;

        public static final int icon_wechat_delete = 2131231713;

        public static final int icon_wechat_qrcode = 2131231714;

        public static final int icon_weekly_card_rule = 2131231715;

        public static final int lijikaitonghongiang = 2131231729;

        public static final int logistics_status1 = 2131231732;

        public static final int logistics_status2 = 2131231733;

        public static final int near_bg_service = 2131231803;

        public static final int near_km_bg = 2131231804;

        public static final int order_complete_shape = 2131231817;

        public static final int order_status_shape = 2131231818;

        public static final int risk_tip_i_know_shape = 2131231908;

        public static final int risk_tip_sure_shape = 2131231909;

        public static final int risk_warming_shape = 2131231910;

        public static final int round_indicator_bg = 2131231911;

        public static final int selector_dialog_recharge_first_package = 2131231916;

        public static final int selector_my_auth_failed = 2131231920;

        public static final int selector_my_auth_success = 2131231921;

        public static final int selector_personality_label_bg = 2131231922;

        public static final int selector_profile_follow_icon = 2131231924;

        public static final int selector_recharge_item_bg = 2131231925;

        public static final int selector_sign_in_btn_bg = 2131231927;

        public static final int selector_vip_item_bg = 2131231938;

        public static final int selector_withdraw_item_bg = 2131231940;

        public static final int selector_withdraw_type_bg = 2131231941;

        public static final int service_level_shape = 2131231942;

        public static final int siliao = 2131231951;

        public static final int source_shape = 2131231952;

        public static final int star = 2131231953;

        public static final int task_assigned_shape = 2131231966;

        public static final int vip_btn_bg = 2131232081;

        public static final int vip_convert_normal = 2131232082;

        public static final int vip_convert_selected = 2131232083;

        public static final int woman_task_status = 2131232090;

        public static final int woman_task_status1 = 2131232091;

        private drawable() {}
    }

    public static final class id {
        public static final int appCompatImageView = 2131296357;

        public static final int audioIntroView = 2131296366;

        public static final int avatarFrame = 2131296379;

        public static final int avatarLayout = 2131296380;

        public static final int banner = 2131296384;

        public static final int barrierAvatar = 2131296388;

        public static final int barrierFriends = 2131296389;

        public static final int barrierLabel = 2131296390;

        public static final int bgView = 2131296403;

        public static final int bottomCardView = 2131296411;

        public static final int bottomGroup = 2131296412;

        public static final int bottomGuideline1 = 2131296413;

        public static final int bottomGuideline2 = 2131296414;

        public static final int bottomLineView = 2131296415;

        public static final int btnALiPay = 2131296424;

        public static final int btnBind = 2131296431;

        public static final int btnChat = 2131296436;

        public static final int btnClickArea = 2131296439;

        public static final int btnConfirm = 2131296441;

        public static final int btnEdit = 2131296447;

        public static final int btnExchangeGold = 2131296448;

        public static final int btnFloatSet = 2131296450;

        public static final int btnFollow = 2131296451;

        public static final int btnMobileAuth = 2131296460;

        public static final int btnPerfectProfile = 2131296467;

        public static final int btnRealAvatarAuth = 2131296471;

        public static final int btnRealNameAuth = 2131296472;

        public static final int btnRealWechatAuth = 2131296473;

        public static final int btnRecharge = 2131296474;

        public static final int btnRecord = 2131296475;

        public static final int btnSave = 2131296484;

        public static final int btnSignIn = 2131296488;

        public static final int btnSubmit = 2131296489;

        public static final int btnVideoCall = 2131296494;

        public static final int btnVip = 2131296497;

        public static final int btnVoiceCall = 2131296499;

        public static final int btnWechat = 2131296500;

        public static final int btnWechatPay = 2131296501;

        public static final int btnWeekReward = 2131296502;

        public static final int btnWithdraw = 2131296505;

        public static final int btn_mobile_login = 2131296510;

        public static final int cardChat = 2131296529;

        public static final int centerFunction = 2131296536;

        public static final int checkbox = 2131296559;

        public static final int chronometer = 2131296576;

        public static final int con_vip = 2131296592;

        public static final int con_wx = 2131296593;

        public static final int consContent = 2131296595;

        public static final int cons_active = 2131296598;

        public static final int cons_address = 2131296599;

        public static final int cons_empty = 2131296600;

        public static final int cons_gift = 2131296601;

        public static final int cons_root = 2131296603;

        public static final int contentView = 2131296612;

        public static final int contentViewBg = 2131296613;

        public static final int contentViewTop = 2131296614;

        public static final int editCode = 2131296699;

        public static final int editText = 2131296704;

        public static final int edit_SMS = 2131296706;

        public static final int edit_address = 2131296709;

        public static final int edit_mobile = 2131296715;

        public static final int edit_name = 2131296716;

        public static final int edit_phone = 2131296719;

        public static final int edit_wechat = 2131296723;

        public static final int emptyView = 2131296727;

        public static final int et_id = 2131296739;

        public static final int et_search = 2131296740;

        public static final int floatLayoutBasic = 2131296776;

        public static final int groupDynamic = 2131296827;

        public static final int groupSelfIntro = 2131296829;

        public static final int groupWeeklyCard = 2131296840;

        public static final int guideline = 2131296875;

        public static final int horView = 2131296881;

        public static final int icon = 2131296885;

        public static final int imageView = 2131296892;

        public static final int image_top = 2131296899;

        public static final int img_bg = 2131296908;

        public static final int ivAvatar = 2131296939;

        public static final int ivAvatarRemind = 2131296940;

        public static final int ivAvatarTag = 2131296941;

        public static final int ivBack = 2131296942;

        public static final int ivBg = 2131296944;

        public static final int ivCardChat = 2131296948;

        public static final int ivCharmLevel = 2131296949;

        public static final int ivClose = 2131296951;

        public static final int ivCompleteReward = 2131296952;

        public static final int ivContact = 2131296953;

        public static final int ivDelete = 2131296955;

        public static final int ivDoubt = 2131296956;

        public static final int ivGiftIcon = 2131296966;

        public static final int ivGoodTag = 2131296968;

        public static final int ivGuide = 2131296969;

        public static final int ivHeaderImage = 2131296970;

        public static final int ivIcon = 2131296972;

        public static final int ivImage = 2131296973;

        public static final int ivLabel = 2131296975;

        public static final int ivLabelFreeVideoCall = 2131296977;

        public static final int ivLabelLevel = 2131296978;

        public static final int ivLabelWealthLevel = 2131296982;

        public static final int ivLogistics = 2131296983;

        public static final int ivLogo = 2131296984;

        public static final int ivManAvatar = 2131296987;

        public static final int ivMediaImage = 2131296989;

        public static final int ivMediaPlay = 2131296990;

        public static final int ivMobileAuth = 2131296991;

        public static final int ivMobileAuthState = 2131296992;

        public static final int ivPatch = 2131296997;

        public static final int ivPerfectProfile = 2131296999;

        public static final int ivPhoto = 2131297000;

        public static final int ivPhotoRemind = 2131297001;

        public static final int ivPic = 2131297002;

        public static final int ivPlay = 2131297004;

        public static final int ivRealAvatarAuth = 2131297010;

        public static final int ivRealAvatarAuthState = 2131297011;

        public static final int ivRealNameAuth = 2131297012;

        public static final int ivRealNameAuthState = 2131297013;

        public static final int ivRealWechatAuthState = 2131297014;

        public static final int ivRule = 2131297024;

        public static final int ivRuleContent = 2131297025;

        public static final int ivSelfIntroPhoto = 2131297027;

        public static final int ivSource = 2131297032;

        public static final int ivTag = 2131297035;

        public static final int ivVip = 2131297051;

        public static final int ivVipLevel = 2131297052;

        public static final int ivWealthLevel = 2131297054;

        public static final int ivWeeklyCardRule = 2131297055;

        public static final int ivWithdrawType = 2131297056;

        public static final int iv_avatar = 2131297057;

        public static final int iv_back = 2131297058;

        public static final int iv_background = 2131297059;

        public static final int iv_close = 2131297061;

        public static final int iv_edit = 2131297062;

        public static final int iv_gift = 2131297065;

        public static final int iv_head_bg = 2131297066;

        public static final int iv_important_title = 2131297067;

        public static final int iv_name = 2131297072;

        public static final int iv_normal_title = 2131297073;

        public static final int iv_now = 2131297074;

        public static final int iv_risk = 2131297081;

        public static final int iv_rule = 2131297082;

        public static final int iv_rule_detail = 2131297083;

        public static final int iv_search_clear = 2131297084;

        public static final int iv_star = 2131297085;

        public static final int iv_super_title = 2131297087;

        public static final int iv_task = 2131297088;

        public static final int iv_video = 2131297091;

        public static final int iv_video_bg = 2131297092;

        public static final int iv_video_play = 2131297093;

        public static final int iv_vip_tag = 2131297094;

        public static final int layoutBalance = 2131297111;

        public static final int layoutBasicInfo = 2131297112;

        public static final int layoutDynamic = 2131297120;

        public static final int layoutFailedReason = 2131297124;

        public static final int layoutLabel = 2131297133;

        public static final int layoutMoreInfo = 2131297137;

        public static final int layoutOnlineLabel = 2131297141;

        public static final int layoutPackageTitle = 2131297142;

        public static final int layoutPerfectReward = 2131297143;

        public static final int layoutPersonalSign = 2131297144;

        public static final int layoutScroll = 2131297147;

        public static final int layoutSignIn = 2131297149;

        public static final int linFree = 2131297167;

        public static final int linRechargeRule = 2131297168;

        public static final int linVipRule = 2131297170;

        public static final int linWechat = 2131297171;

        public static final int lin_background = 2131297174;

        public static final int lin_foreground = 2131297175;

        public static final int lin_video = 2131297181;

        public static final int line = 2131297184;

        public static final int lineBalance = 2131297192;

        public static final int listAdded = 2131297201;

        public static final int listAlbum = 2131297202;

        public static final int listAll = 2131297203;

        public static final int listDynamic = 2131297204;

        public static final int listGift = 2131297205;

        public static final int listLabel = 2131297206;

        public static final int listSignIn = 2131297208;

        public static final int magicIndicator = 2131297219;

        public static final int menu_detail = 2131297254;

        public static final int menu_save = 2131297261;

        public static final int nestedScrollview = 2131297345;

        public static final int optionActive = 2131297370;

        public static final int optionAlbum = 2131297371;

        public static final int optionAudioIntro = 2131297374;

        public static final int optionAuth = 2131297375;

        public static final int optionBasic = 2131297376;

        public static final int optionBirthday = 2131297378;

        public static final int optionBlind = 2131297380;

        public static final int optionCharge = 2131297382;

        public static final int optionConstellation = 2131297385;

        public static final int optionContact = 2131297386;

        public static final int optionDrink = 2131297389;

        public static final int optionDynamic = 2131297390;

        public static final int optionEducation = 2131297391;

        public static final int optionEmotionalState = 2131297392;

        public static final int optionGender = 2131297396;

        public static final int optionGiftShow = 2131297397;

        public static final int optionGoddessLevel = 2131297398;

        public static final int optionHasCar = 2131297399;

        public static final int optionHasHouse = 2131297400;

        public static final int optionHeight = 2131297401;

        public static final int optionHometown = 2131297402;

        public static final int optionIncome = 2131297403;

        public static final int optionInviter = 2131297405;

        public static final int optionLabel = 2131297406;

        public static final int optionLevel = 2131297407;

        public static final int optionLocation = 2131297408;

        public static final int optionNickname = 2131297411;

        public static final int optionNotDisturb = 2131297412;

        public static final int optionNotice = 2131297413;

        public static final int optionOccupation = 2131297414;

        public static final int optionQuickAccost = 2131297419;

        public static final int optionQuickReply = 2131297420;

        public static final int optionSchool = 2131297423;

        public static final int optionSelfIntro = 2131297424;

        public static final int optionServer = 2131297425;

        public static final int optionService = 2131297426;

        public static final int optionSetting = 2131297427;

        public static final int optionTask = 2131297430;

        public static final int optionTempVip = 2131297432;

        public static final int optionUserSign = 2131297436;

        public static final int optionUserVideo = 2131297437;

        public static final int optionWeight = 2131297440;

        public static final int profileBgView = 2131297508;

        public static final int progressBar = 2131297512;

        public static final int reason1 = 2131297569;

        public static final int reason2 = 2131297570;

        public static final int reason3 = 2131297571;

        public static final int recording_tips = 2131297579;

        public static final int recycleView = 2131297582;

        public static final int recyclerView = 2131297584;

        public static final int recyclerViewVip = 2131297586;

        public static final int recyclerview = 2131297588;

        public static final int refreshLayout = 2131297589;

        public static final int rippleView = 2131297616;

        public static final int rootView = 2131297629;

        public static final int rv_photo = 2131297640;

        public static final int scrollView = 2131297657;

        public static final int spaceBottom = 2131297733;

        public static final int statusBarView = 2131297769;

        public static final int svgaImageView = 2131297781;

        public static final int textInputLayout = 2131297871;

        public static final int textView = 2131297878;

        public static final int titleBar = 2131297912;

        public static final int titleBarMenu = 2131297913;

        public static final int titleBarNavBtn = 2131297914;

        public static final int titleBarTitle = 2131297915;

        public static final int toolbar = 2131297924;

        public static final int toolbarTitle = 2131297925;

        public static final int topBar = 2131297928;

        public static final int topBgView = 2131297929;

        public static final int topLineHorizontal = 2131297930;

        public static final int topLineVertical = 2131297931;

        public static final int topLineVertical2 = 2131297932;

        public static final int tvAccountTips = 2131297953;

        public static final int tvAddress = 2131297954;

        public static final int tvAddressTitle = 2131297955;

        public static final int tvAfterBalance = 2131297956;

        public static final int tvAmount = 2131297959;

        public static final int tvApply = 2131297964;

        public static final int tvAvatarAuthResult = 2131297967;

        public static final int tvAvatarFrame = 2131297968;

        public static final int tvAvatarReward = 2131297969;

        public static final int tvBalance = 2131297971;

        public static final int tvBalanceTag = 2131297972;

        public static final int tvBasicInfo = 2131297973;

        public static final int tvBasicInfoReward = 2131297974;

        public static final int tvBindRemind = 2131297975;

        public static final int tvCash = 2131297984;

        public static final int tvChat = 2131297988;

        public static final int tvChatIncome = 2131297989;

        public static final int tvChatNums = 2131297990;

        public static final int tvChatTips = 2131297991;

        public static final int tvCommit = 2131297998;

        public static final int tvCompany = 2131297999;

        public static final int tvConfirm = 2131298000;

        public static final int tvContactTips = 2131298002;

        public static final int tvContent = 2131298003;

        public static final int tvCopy = 2131298004;

        public static final int tvDesc = 2131298010;

        public static final int tvExtra = 2131298024;

        public static final int tvFans = 2131298025;

        public static final int tvFollow = 2131298028;

        public static final int tvFreeVideo = 2131298029;

        public static final int tvFreeVoice = 2131298030;

        public static final int tvFriend = 2131298031;

        public static final int tvFriendsSum = 2131298032;

        public static final int tvGiftIncome = 2131298034;

        public static final int tvGiftName = 2131298035;

        public static final int tvGiveBalance = 2131298036;

        public static final int tvGiveBalanceTag = 2131298037;

        public static final int tvGold = 2131298038;

        public static final int tvGoldUnit = 2131298039;

        public static final int tvIntegral = 2131298042;

        public static final int tvIntimacyLevelTips = 2131298045;

        public static final int tvIntro = 2131298046;

        public static final int tvIntroduce = 2131298047;

        public static final int tvInvite = 2131298048;

        public static final int tvInviteIncome = 2131298049;

        public static final int tvKm = 2131298050;

        public static final int tvLabel = 2131298051;

        public static final int tvLeave = 2131298056;

        public static final int tvLogisticsName = 2131298062;

        public static final int tvMessage = 2131298069;

        public static final int tvMoney = 2131298070;

        public static final int tvMoneyTitle = 2131298071;

        public static final int tvMoreInfo = 2131298073;

        public static final int tvMoreInfoReward = 2131298074;

        public static final int tvMoreRecharge = 2131298075;

        public static final int tvName = 2131298079;

        public static final int tvNickname = 2131298084;

        public static final int tvNote = 2131298085;

        public static final int tvNumber = 2131298087;

        public static final int tvOpenVip = 2131298099;

        public static final int tvOrderStatus = 2131298101;

        public static final int tvPeople = 2131298102;

        public static final int tvPeopleTitle = 2131298103;

        public static final int tvPersonalSign = 2131298104;

        public static final int tvProfileUnlock = 2131298109;

        public static final int tvProgress = 2131298110;

        public static final int tvProgressTips = 2131298111;

        public static final int tvPublishState = 2131298112;

        public static final int tvQuit = 2131298114;

        public static final int tvRaise = 2131298115;

        public static final int tvRealAvatarAuth = 2131298116;

        public static final int tvRealName = 2131298117;

        public static final int tvRealNameId = 2131298118;

        public static final int tvRealNameTips = 2131298119;

        public static final int tvRecharge = 2131298121;

        public static final int tvRechargeAmount = 2131298122;

        public static final int tvRechargeRule = 2131298123;

        public static final int tvRechargeSource = 2131298124;

        public static final int tvRechargeType = 2131298125;

        public static final int tvRegister = 2131298126;

        public static final int tvRemark = 2131298127;

        public static final int tvRemarkTitle = 2131298128;

        public static final int tvRemind = 2131298129;

        public static final int tvRemindContent = 2131298130;

        public static final int tvRemindTitle = 2131298135;

        public static final int tvRiskWarning = 2131298142;

        public static final int tvScore = 2131298144;

        public static final int tvSelfIntro = 2131298145;

        public static final int tvSelfIntroReward = 2131298146;

        public static final int tvSelfIntroText = 2131298147;

        public static final int tvService = 2131298149;

        public static final int tvServiceLabel = 2131298150;

        public static final int tvSignDay = 2131298151;

        public static final int tvSignDays = 2131298152;

        public static final int tvSignName = 2131298153;

        public static final int tvStatus = 2131298156;

        public static final int tvTask = 2131298159;

        public static final int tvTaskTitle = 2131298161;

        public static final int tvTime = 2131298163;

        public static final int tvTimeAndCity = 2131298164;

        public static final int tvTimeTitle = 2131298165;

        public static final int tvTips = 2131298166;

        public static final int tvTipsContent = 2131298167;

        public static final int tvTitle = 2131298170;

        public static final int tvTodayIncome = 2131298176;

        public static final int tvTotalIncome = 2131298178;

        public static final int tvUnit = 2131298179;

        public static final int tvUserId = 2131298181;

        public static final int tvUserInfo = 2131298182;

        public static final int tvUserSign = 2131298185;

        public static final int tvVideoSeconds = 2131298192;

        public static final int tvVideoTips = 2131298193;

        public static final int tvVipRule = 2131298194;

        public static final int tvVipTips = 2131298195;

        public static final int tvVipTips1 = 2131298196;

        public static final int tvVipType = 2131298197;

        public static final int tvVisitor = 2131298198;

        public static final int tvVisitorUnread = 2131298199;

        public static final int tvWechatUnlock = 2131298204;

        public static final int tvWeeklyCardDesc = 2131298205;

        public static final int tvWeeklyCardTips = 2131298206;

        public static final int tvWithDraw = 2131298207;

        public static final int tvWithdraw = 2131298208;

        public static final int tvWithdrawAccount = 2131298209;

        public static final int tvWithdrawType = 2131298210;

        public static final int tvYesterdayIncome = 2131298211;

        public static final int tv_add_address = 2131298217;

        public static final int tv_address = 2131298218;

        public static final int tv_address_name = 2131298219;

        public static final int tv_address_title = 2131298220;

        public static final int tv_background = 2131298227;

        public static final int tv_commit = 2131298235;

        public static final int tv_condition = 2131298236;

        public static final int tv_condition_title = 2131298237;

        public static final int tv_content = 2131298238;

        public static final int tv_copy = 2131298239;

        public static final int tv_count = 2131298240;

        public static final int tv_customer = 2131298244;

        public static final int tv_expire_time = 2131298252;

        public static final int tv_foreground = 2131298255;

        public static final int tv_get = 2131298257;

        public static final int tv_get_code = 2131298258;

        public static final int tv_get_score = 2131298259;

        public static final int tv_id = 2131298270;

        public static final int tv_introduce = 2131298273;

        public static final int tv_jifen = 2131298274;

        public static final int tv_name = 2131298280;

        public static final int tv_name_phone = 2131298281;

        public static final int tv_name_title = 2131298282;

        public static final int tv_person_name = 2131298284;

        public static final int tv_phone = 2131298285;

        public static final int tv_phone_title = 2131298286;

        public static final int tv_qrcode = 2131298290;

        public static final int tv_quit = 2131298291;

        public static final int tv_record = 2131298292;

        public static final int tv_save = 2131298295;

        public static final int tv_search_cancel = 2131298297;

        public static final int tv_service = 2131298299;

        public static final int tv_status = 2131298301;

        public static final int tv_sub_title = 2131298303;

        public static final int tv_sure = 2131298305;

        public static final int tv_time = 2131298307;

        public static final int tv_tip1 = 2131298310;

        public static final int tv_tip3 = 2131298312;

        public static final int tv_tips = 2131298318;

        public static final int tv_title = 2131298319;

        public static final int tv_total_score = 2131298321;

        public static final int tv_upload = 2131298324;

        public static final int tv_upload_img = 2131298325;

        public static final int tv_video_title = 2131298326;

        public static final int tv_vip_tips = 2131298328;

        public static final int tv_wx_title = 2131298331;

        public static final int verticalView = 2131298372;

        public static final int video_card = 2131298377;

        public static final int view = 2131298386;

        public static final int view1 = 2131298387;

        public static final int viewBg = 2131298388;

        public static final int viewPager = 2131298393;

        public static final int viewSwitcher = 2131298394;

        public static final int viewTaskRemind = 2131298395;

        private id() {}
    }

    public static final class layout {
        public static final int activity_active = 2131492894;

        public static final int activity_active_gift = 2131492895;

        public static final int activity_add_address = 2131492897;

        public static final int activity_add_wechat = 2131492898;

        public static final int activity_assistant = 2131492902;

        public static final int activity_auth_real_avatar = 2131492903;

        public static final int activity_auth_review = 2131492904;

        public static final int activity_bind_friend = 2131492905;

        public static final int activity_bind_inviter = 2131492906;

        public static final int activity_bind_withdraw_account = 2131492907;

        public static final int activity_contact_verify = 2131492919;

        public static final int activity_directional_recharge = 2131492920;

        public static final int activity_edit_album = 2131492923;

        public static final int activity_edit_contact = 2131492924;

        public static final int activity_edit_label = 2131492925;

        public static final int activity_edit_self_intro = 2131492926;

        public static final int activity_exchange = 2131492928;

        public static final int activity_friends = 2131492929;

        public static final int activity_guide = 2131492936;

        public static final int activity_logistics = 2131492943;

        public static final int activity_my_auth = 2131492948;

        public static final int activity_open_vip = 2131492951;

        public static final int activity_order_mate = 2131492952;

        public static final int activity_preventing_fraud = 2131492955;

        public static final int activity_recharge_gold = 2131492960;

        public static final int activity_search_user = 2131492962;

        public static final int activity_secure_limit = 2131492963;

        public static final int activity_task_list = 2131492966;

        public static final int activity_user_detail = 2131492970;

        public static final int activity_user_profile_edit = 2131492971;

        public static final int activity_vip2 = 2131492976;

        public static final int activity_vip_convert = 2131492977;

        public static final int activity_withdraw = 2131492980;

        public static final int dialog_address_manage = 2131493052;

        public static final int dialog_audio_record = 2131493054;

        public static final int dialog_auth_remind = 2131493055;

        public static final int dialog_fragment_first_recharge = 2131493068;

        public static final int dialog_fragment_first_recharge_title = 2131493069;

        public static final int dialog_fragment_recharge = 2131493070;

        public static final int dialog_item_address_manage = 2131493084;

        public static final int dialog_open_important_vip = 2131493094;

        public static final int dialog_order_mate_confirm = 2131493095;

        public static final int dialog_raise_price = 2131493104;

        public static final int dialog_recharge_exit_remind = 2131493105;

        public static final int dialog_risk_warming = 2131493110;

        public static final int dialog_weekly_card_rule = 2131493134;

        public static final int float_item_basic_info = 2131493138;

        public static final int fragment_important_vip = 2131493152;

        public static final int fragment_mine = 2131493159;

        public static final int fragment_normal_vip = 2131493161;

        public static final int fragment_super_vip = 2131493164;

        public static final int item_add_wechat = 2131493184;

        public static final int item_album_add_photo = 2131493186;

        public static final int item_bind_friend = 2131493189;

        public static final int item_edit_album = 2131493199;

        public static final int item_friends = 2131493202;

        public static final int item_logistics = 2131493210;

        public static final int item_matchmaker_header = 2131493211;

        public static final int item_matchmaker_user = 2131493212;

        public static final int item_near_user = 2131493214;

        public static final int item_order_mate = 2131493217;

        public static final int item_personality_label = 2131493219;

        public static final int item_profile_dynamic = 2131493222;

        public static final int item_profile_gift = 2131493223;

        public static final int item_profile_media = 2131493224;

        public static final int item_recharge = 2131493231;

        public static final int item_recommend_user = 2131493232;

        public static final int item_recommend_user_albums = 2131493233;

        public static final int item_search_user = 2131493237;

        public static final int item_sign_in_reward_info = 2131493241;

        public static final int item_task = 2131493243;

        public static final int item_transaction_detail = 2131493244;

        public static final int item_user_active = 2131493245;

        public static final int item_vip = 2131493249;

        public static final int item_vip_equity = 2131493250;

        public static final int item_visitor = 2131493251;

        public static final int item_with_draw_record = 2131493252;

        public static final int item_withdraw = 2131493253;

        public static final int item_withdraw_account = 2131493254;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_detail = 2131623936;

        public static final int menu_edit_save = 2131623938;

        private menu() {}
    }

    public static final class string {
        public static final int add_wechat = 2131886405;

        public static final int add_wx_tips = 2131886406;

        public static final int age = 2131886523;

        public static final int alipay_account = 2131886531;

        public static final int apply_blind = 2131886555;

        public static final int apply_timeout = 2131886560;

        public static final int auth_failed = 2131886575;

        public static final int auth_failed_reason1 = 2131886576;

        public static final int auth_failed_reason2 = 2131886577;

        public static final int auth_failed_reason3 = 2131886578;

        public static final int auth_request = 2131886582;

        public static final int auth_request_info = 2131886583;

        public static final int auth_review = 2131886584;

        public static final int auth_review_wait = 2131886585;

        public static final int auth_success = 2131886586;

        public static final int bank_card = 2131886593;

        public static final int bank_card_account = 2131886594;

        public static final int basic_profile = 2131886610;

        public static final int bind_add_alipay_account = 2131886615;

        public static final int bind_add_bank_account = 2131886616;

        public static final int bind_alipay = 2131886617;

        public static final int bind_card = 2131886618;

        public static final int bind_friend = 2131886619;

        public static final int bind_now = 2131886620;

        public static final int bind_real_name_info = 2131886621;

        public static final int birthday = 2131886622;

        public static final int btn_send = 2131886636;

        public static final int cancel_follow = 2131886666;

        public static final int charm_level = 2131886683;

        public static final int chat_can_send_message = 2131886688;

        public static final int commit_check = 2131886741;

        public static final int commit_checking = 2131886742;

        public static final int complete_progress = 2131886749;

        public static final int confirm_mate = 2131886754;

        public static final int confirm_raise_price = 2131886755;

        public static final int confirm_submit = 2131886757;

        public static final int constellation = 2131886759;

        public static final int contact = 2131886760;

        public static final int contact_unlock_desc = 2131886762;

        public static final int copy_success = 2131886771;

        public static final int current_integral = 2131886777;

        public static final int dialog_recharge_message = 2131886840;

        public static final int drink = 2131886865;

        public static final int edit_contact = 2131886870;

        public static final int edit_profile = 2131886871;

        public static final int education = 2131886872;

        public static final int emotional_state = 2131886873;

        public static final int empty_fans = 2131886874;

        public static final int empty_follow = 2131886875;

        public static final int empty_friends = 2131886876;

        public static final int empty_open_vip = 2131886878;

        public static final int empty_visitor = 2131886881;

        public static final int empty_withdraw_account = 2131886882;

        public static final int error_bind_account = 2131886899;

        public static final int error_exchange_too_little = 2131886901;

        public static final int error_mobile = 2131886903;

        public static final int error_near_location_failed = 2131886911;

        public static final int error_near_permission_denial = 2131886912;

        public static final int error_nums = 2131886914;

        public static final int error_real_avatar_null = 2131886918;

        public static final int error_real_face_null = 2131886919;

        public static final int error_self_intro_media = 2131886922;

        public static final int error_self_intro_text = 2131886923;

        public static final int error_sms_code = 2131886924;

        public static final int error_take_photo_real_avatar = 2131886925;

        public static final int exchange_gold_coins = 2131886930;

        public static final int exchange_gold_tips = 2131886931;

        public static final int exchange_points_for_gold_coins = 2131886932;

        public static final int exchange_success = 2131886933;

        public static final int fans = 2131886940;

        public static final int first_recharge_tips = 2131886951;

        public static final int first_recharge_title = 2131886952;

        public static final int follow = 2131886959;

        public static final int follow_cancel = 2131886960;

        public static final int followed = 2131886961;

        public static final int format_intimacy_level = 2131886962;

        public static final int format_recharge_bonus = 2131886963;

        public static final int format_recharge_to_obtain = 2131886964;

        public static final int format_unit_seconds = 2131886965;

        public static final int format_unit_strip = 2131886966;

        public static final int format_weekly_card = 2131886967;

        public static final int format_weekly_card_to_obtain = 2131886968;

        public static final int free_gold = 2131886988;

        public static final int friend_id = 2131886993;

        public static final int friends = 2131886994;

        public static final int gender = 2131887006;

        public static final int gift = 2131887010;

        public static final int give_gold_balance = 2131887012;

        public static final int go_add = 2131887014;

        public static final int go_update = 2131887023;

        public static final int goddess_level = 2131887024;

        public static final int gold_balance = 2131887025;

        public static final int gold_detail = 2131887027;

        public static final int group_manage = 2131887042;

        public static final int guide = 2131887065;

        public static final int had_order_mate = 2131887068;

        public static final int has_car = 2131887073;

        public static final int has_house = 2131887074;

        public static final int height = 2131887091;

        public static final int hint_alipay_account = 2131887096;

        public static final int hint_bank_card_account = 2131887097;

        public static final int hint_contact = 2131887099;

        public static final int hint_exchange_count = 2131887101;

        public static final int hint_invite_code = 2131887103;

        public static final int hint_nickname = 2131887106;

        public static final int hint_self_intro = 2131887114;

        public static final int hometown = 2131887124;

        public static final int i_see_who = 2131887131;

        public static final int income = 2131887144;

        public static final int income_balance = 2131887145;

        public static final int income_chat = 2131887146;

        public static final int income_gift = 2131887147;

        public static final int income_invite = 2131887148;

        public static final int income_other = 2131887149;

        public static final int income_today = 2131887150;

        public static final int income_total = 2131887151;

        public static final int income_video_call = 2131887152;

        public static final int income_video_voice_call = 2131887153;

        public static final int income_voice_call = 2131887154;

        public static final int income_week = 2131887155;

        public static final int income_yesterday = 2131887156;

        public static final int input_nick_name = 2131887164;

        public static final int integral = 2131887175;

        public static final int integral_detail = 2131887176;

        public static final int integral_not_enough = 2131887177;

        public static final int invite_code = 2131887185;

        public static final int invite_code_bind = 2131887186;

        public static final int invite_perfect_contact = 2131887188;

        public static final int invite_success = 2131887189;

        public static final int location = 2131887241;

        public static final int menu_detail = 2131887305;

        public static final int menu_edit = 2131887306;

        public static final int menu_more = 2131887307;

        public static final int message_invite_perfect_contact = 2131887311;

        public static final int mine_active = 2131887315;

        public static final int mine_assistant_auth = 2131887316;

        public static final int mine_beauty_set = 2131887317;

        public static final int mine_daily_task = 2131887318;

        public static final int mine_dynamic = 2131887319;

        public static final int mine_edit = 2131887320;

        public static final int mine_invite_friends = 2131887321;

        public static final int mine_inviter = 2131887322;

        public static final int mine_my_auth = 2131887323;

        public static final int mine_not_disturb = 2131887324;

        public static final int mine_notice = 2131887325;

        public static final int mine_quick_reply = 2131887326;

        public static final int mine_recharge = 2131887327;

        public static final int mine_report = 2131887328;

        public static final int mine_service = 2131887329;

        public static final int mine_setting = 2131887330;

        public static final int mine_sign_in = 2131887331;

        public static final int mine_sign_in_days = 2131887332;

        public static final int mine_sign_in_view = 2131887333;

        public static final int mine_temp_vip = 2131887334;

        public static final int mine_visitor = 2131887335;

        public static final int mine_withdraw = 2131887336;

        public static final int more_profile = 2131887345;

        public static final int more_recharge = 2131887346;

        public static final int mutual_follow = 2131887411;

        public static final int my_assistant_remind = 2131887413;

        public static final int my_auth_remind = 2131887414;

        public static final int my_auth_remind_content = 2131887415;

        public static final int my_fans = 2131887417;

        public static final int my_task = 2131887418;

        public static final int new_quick_accost_setting = 2131887427;

        public static final int nick_search = 2131887432;

        public static final int nickname = 2131887433;

        public static final int not_perfect = 2131887451;

        public static final int occupation = 2131887461;

        public static final int online = 2131887469;

        public static final int open_important_vip = 2131887473;

        public static final int open_normal_vip = 2131887474;

        public static final int open_super_vip = 2131887477;

        public static final int optionCharge = 2131887479;

        public static final int order_mate = 2131887481;

        public static final int perfect_profile_receive_reward = 2131887492;

        public static final int permission_float_desc = 2131887507;

        public static final int permission_float_title = 2131887508;

        public static final int personality_label = 2131887542;

        public static final int please_input_id = 2131887562;

        public static final int please_input_wechat = 2131887563;

        public static final int please_join_wx = 2131887564;

        public static final int please_upload_chat_photo = 2131887566;

        public static final int please_upload_id_background = 2131887567;

        public static final int please_upload_id_foreground = 2131887568;

        public static final int please_upload_photo = 2131887569;

        public static final int please_upload_wechat_qrcode = 2131887570;

        public static final int preventing_fraud = 2131887571;

        public static final int profile_empty_personal_sign = 2131887574;

        public static final int profile_look_wechat = 2131887575;

        public static final int profile_open_wechat = 2131887576;

        public static final int profile_unlock = 2131887578;

        public static final int profile_video_call = 2131887579;

        public static final int profile_voice_call = 2131887580;

        public static final int raise_price = 2131887681;

        public static final int receive_discounts = 2131887685;

        public static final int recharge_gold = 2131887692;

        public static final int recharge_right_now = 2131887693;

        public static final int recharge_risk_warning = 2131887694;

        public static final int recharge_rule = 2131887695;

        public static final int recharge_rule_title = 2131887696;

        public static final int recharge_tips = 2131887698;

        public static final int recharge_type = 2131887699;

        public static final int recommit_check = 2131887700;

        public static final int record_audio_intro = 2131887701;

        public static final int remind_album_edit = 2131887722;

        public static final int remind_bind_withdraw_account = 2131887723;

        public static final int remind_integral_exchange_gold = 2131887726;

        public static final int return_follow = 2131887736;

        public static final int right_send_invite = 2131887745;

        public static final int save = 2131887748;

        public static final int school = 2131887753;

        public static final int secure_limit = 2131887762;

        public static final int select_service = 2131887767;

        public static final int self_intro = 2131887768;

        public static final int self_intro_hint = 2131887769;

        public static final int service_label = 2131887776;

        public static final int setting_quick_accost = 2131887795;

        public static final int sign_in = 2131887813;

        public static final int sign_in_day_progress = 2131887814;

        public static final int ssvip = 2131887833;

        public static final int svip = 2131887848;

        public static final int tips_contact_verify = 2131887932;

        public static final int tips_review = 2131887942;

        public static final int tips_unlock_contact = 2131887945;

        public static final int tips_update_contact = 2131887946;

        public static final int unit_age = 2131887985;

        public static final int unit_height = 2131887989;

        public static final int unlock_level = 2131887992;

        public static final int upload_detail = 2131888001;

        public static final int upload_title = 2131888003;

        public static final int user_active_title = 2131888006;

        public static final int user_add_address = 2131888007;

        public static final int user_address_title = 2131888008;

        public static final int user_album = 2131888010;

        public static final int user_audio_intro = 2131888011;

        public static final int user_auth_mobile = 2131888012;

        public static final int user_auth_real_assistant = 2131888013;

        public static final int user_auth_real_avatar = 2131888014;

        public static final int user_auth_real_name = 2131888015;

        public static final int user_auth_real_wechat = 2131888016;

        public static final int user_logistics_title = 2131888019;

        public static final int user_perfect_profile = 2131888020;

        public static final int user_profile_auth_mobile = 2131888021;

        public static final int user_profile_auth_real_avatar = 2131888022;

        public static final int user_profile_auth_real_name = 2131888023;

        public static final int user_sign = 2131888024;

        public static final int user_sign_hint = 2131888025;

        public static final int user_update_address = 2131888026;

        public static final int user_video = 2131888027;

        public static final int vido_can_call = 2131888038;

        public static final int vip = 2131888042;

        public static final int vip_recharge_rule_title = 2131888044;

        public static final int vip_rule = 2131888045;

        public static final int vip_rule_title = 2131888046;

        public static final int vip_type = 2131888047;

        public static final int wealth_level = 2131888056;

        public static final int wechat_is_checking = 2131888058;

        public static final int wechat_number = 2131888059;

        public static final int wechat_qrcode = 2131888061;

        public static final int wechat_unlock = 2131888062;

        public static final int weekly_card_desc = 2131888063;

        public static final int weekly_card_tips = 2131888064;

        public static final int weight = 2131888065;

        public static final int who_see_me = 2131888069;

        public static final int withdraw = 2131888070;

        public static final int withdraw_record = 2131888071;

        public static final int withdraw_right_now = 2131888072;

        public static final int withdraw_type = 2131888073;

        private string() {}
    }

    public static final class style {
        public static final int MyEditText = 2131951945;

        public static final int OptionViewStyle_ContactEdit = 2131951950;

        public static final int OptionViewStyle_Mine = 2131951953;

        public static final int OptionViewStyle_ProfileEdit = 2131951954;

        public static final int OptionViewStyle_UserDetail = 2131951957;

        public static final int ToolbarThemeTransparent = 2131952401;

        public static final int ToolbarThemeWhite = 2131952402;

        private style() {}
    }

    public static final class styleable {
        public static final int[] RoundAngleImageView = {2130969686, 2130969688};

        public static final int RoundAngleImageView_roundHeight = 0;

        public static final int RoundAngleImageView_roundWidth = 1;

        private styleable() {}
    }
}
