package com.obreren.commonres;

public final class R {
    private R() {
    }

    public static final class animator {
        public static final int anim_scale = 2130837504;

        private animator() {
        }
    }

    public static final class attr {
        public static final int button_bg_radius = 2130968757;
        public static final int button_min_height = 2130968758;
        public static final int button_padding_end = 2130968759;
        public static final int button_padding_start = 2130968760;
        public static final int button_primary_background = 2130968761;
        public static final int button_primary_bg_disable_end_color = 2130968762;
        public static final int button_primary_bg_disable_start_color = 2130968763;
        public static final int button_primary_bg_end_color = 2130968764;
        public static final int button_primary_bg_pressed_end_color = 2130968765;
        public static final int button_primary_bg_pressed_start_color = 2130968766;
        public static final int button_primary_bg_start_color = 2130968767;
        public static final int button_primary_text_color = 2130968768;
        public static final int button_text_size = 2130968769;
        public static final int default_avatar_icon = 2130969040;
        public static final int default_avatar_radius = 2130969041;
        public static final int edit_background = 2130969090;
        public static final int edit_bg_color = 2130969091;
        public static final int edit_bg_radius = 2130969092;
        public static final int edit_hint_text_color = 2130969093;
        public static final int edit_min_height = 2130969094;
        public static final int edit_text_color = 2130969095;
        public static final int edit_text_size = 2130969096;
        public static final int titleBar_background_color = 2130970080;
        public static final int titleBar_left_icon = 2130970081;
        public static final int titleBar_right_text_color = 2130970082;
        public static final int titleBar_right_text_size = 2130970083;
        public static final int titleBar_title_text_color = 2130970084;
        public static final int titleBar_title_text_size = 2130970085;

        private attr() {
        }
    }

    public static final class color {
        public static final int badge_background = 2131099681;
        public static final int banner_indicator_normal_color = 2131099682;
        public static final int banner_indicator_selected_color = 2131099683;
        public static final int button_primary_bg_disable_end_color = 2131099699;
        public static final int button_primary_bg_disable_start_color = 2131099700;
        public static final int button_primary_bg_end_color = 2131099701;
        public static final int button_primary_bg_pressed_end_color = 2131099702;
        public static final int button_primary_bg_pressed_start_color = 2131099703;
        public static final int button_primary_bg_start_color = 2131099704;
        public static final int button_primary_text_color = 2131099705;
        public static final int button_purple_bg_disable_end_color = 2131099706;
        public static final int button_purple_bg_disable_start_color = 2131099707;
        public static final int button_purple_bg_end_color = 2131099708;
        public static final int button_purple_bg_pressed_end_color = 2131099709;
        public static final int button_purple_bg_pressed_start_color = 2131099710;
        public static final int button_purple_bg_start_color = 2131099711;
        public static final int button_purple_text_color = 2131099712;
        public static final int button_silver_bg_disable_end_color = 2131099713;
        public static final int button_silver_bg_disable_start_color = 2131099714;
        public static final int button_silver_bg_end_color = 2131099715;
        public static final int button_silver_bg_pressed_end_color = 2131099716;
        public static final int button_silver_bg_pressed_start_color = 2131099717;
        public static final int button_silver_bg_start_color = 2131099718;
        public static final int button_silver_text_color = 2131099719;
        public static final int colorControlNormal = 2131099766;
        public static final int colorPrimary = 2131099767;
        public static final int colorPrimaryDark = 2131099768;
        public static final int color_white = 2131099778;
        public static final int default_window_background = 2131099813;
        public static final int edit_bg_color = 2131099857;
        public static final int edit_hint_text_color = 2131099858;
        public static final int edit_text_color = 2131099859;
        public static final int home_statusbar_color = 2131099888;
        public static final int line_color = 2131099894;
        public static final int selector_edit_box_stroke_color = 2131100503;
        public static final int selector_login_code_text = 2131100504;
        public static final int text_color_first = 2131100561;
        public static final int text_color_normal = 2131100563;
        public static final int text_color_primary = 2131100564;
        public static final int text_color_remind = 2131100565;
        public static final int text_color_second = 2131100566;
        public static final int text_color_selected = 2131100567;
        public static final int text_color_third = 2131100568;
        public static final int text_color_vip_selected = 2131100569;
        public static final int text_color_vip_unselect = 2131100570;
        public static final int titleBar_background_color = 2131100574;
        public static final int titleBar_right_text_color = 2131100575;
        public static final int titleBar_title_text_color = 2131100576;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bottom_tab_height = 2131165266;
        public static final int button_bg_radius = 2131165276;
        public static final int button_min_height = 2131165277;
        public static final int button_padding_end = 2131165278;
        public static final int button_padding_start = 2131165279;
        public static final int button_text_size = 2131165280;
        public static final int default_avatar_radius = 2131165346;
        public static final int default_margin = 2131165347;
        public static final int edit_bg_radius = 2131165398;
        public static final int edit_min_height = 2131165399;
        public static final int edit_text_size = 2131165400;
        public static final int padding_size_20 = 2131165959;
        public static final int tab_height = 2131165991;
        public static final int tab_height_40 = 2131165992;
        public static final int text_size_10 = 2131165993;
        public static final int text_size_12 = 2131165994;
        public static final int text_size_13 = 2131165995;
        public static final int text_size_14 = 2131165996;
        public static final int text_size_15 = 2131165997;
        public static final int text_size_16 = 2131165998;
        public static final int text_size_18 = 2131165999;
        public static final int text_size_20 = 2131166000;
        public static final int text_size_22 = 2131166001;
        public static final int text_size_24 = 2131166002;
        public static final int text_size_26 = 2131166003;
        public static final int text_size_28 = 2131166004;
        public static final int text_size_30 = 2131166005;
        public static final int text_size_32 = 2131166006;
        public static final int text_size_8 = 2131166007;
        public static final int titleBar_right_text_size = 2131166008;
        public static final int titleBar_title_text_size = 2131166009;
        public static final int vip_tab_height = 2131166043;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_btn_ff5384 = 2131230950;
        public static final int bg_btn_grey = 2131230951;
        public static final int bg_btn_grey_r12 = 2131230952;
        public static final int bg_btn_pink = 2131230953;
        public static final int bg_btn_pink_to_yellow = 2131230954;
        public static final int bg_btn_primary = 2131230955;
        public static final int bg_btn_purple = 2131230956;
        public static final int bg_btn_silver = 2131230958;
        public static final int bg_edit = 2131231030;
        public static final int bg_recharge_selector = 2131231084;
        public static final int bg_red_dot = 2131231085;
        public static final int bg_stroke_aaa = 2131231092;
        public static final int bg_user_online_circle = 2131231094;
        public static final int bg_vip_selector = 2131231106;
        public static final int default_background = 2131231204;
        public static final int dynamic_task_content_bg = 2131231214;
        public static final int dynamic_task_raise_price = 2131231215;
        public static final int dynamic_task_registion = 2131231216;
        public static final int dynamic_task_tag = 2131231217;
        public static final int icon_acrost = 2131231333;
        public static final int icon_auth_failed_remind = 2131231356;
        public static final int icon_buy_experience = 2131231364;
        public static final int icon_chat = 2131231393;
        public static final int icon_close = 2131231397;
        public static final int icon_close_shadow = 2131231399;
        public static final int icon_close_white = 2131231400;
        public static final int icon_default_avatar = 2131231407;
        public static final int icon_default_background = 2131231408;
        public static final int icon_dynamic_task_bg = 2131231466;
        public static final int icon_gold = 2131231485;
        public static final int icon_gold_selected = 2131231492;
        public static final int icon_good = 2131231494;
        public static final int icon_home_important_vip = 2131231508;
        public static final int icon_home_normal_vip = 2131231509;
        public static final int icon_home_super_vip = 2131231510;
        public static final int icon_integrity = 2131231522;
        public static final int icon_label_free = 2131231524;
        public static final int icon_label_online = 2131231525;
        public static final int icon_label_real_avatar = 2131231526;
        public static final int icon_media_add = 2131231539;
        public static final int icon_media_delete = 2131231540;
        public static final int icon_more = 2131231576;
        public static final int icon_more_shadow = 2131231577;
        public static final int icon_new = 2131231582;
        public static final int icon_old = 2131231585;
        public static final int icon_recharge_btn_bg = 2131231622;
        public static final int icon_recharge_check = 2131231623;
        public static final int icon_return_shadow = 2131231627;
        public static final int icon_splash_logo = 2131231644;
        public static final int icon_switch_button_check = 2131231648;
        public static final int icon_switch_button_normal = 2131231649;
        public static final int icon_titlebar_back = 2131231662;
        public static final int icon_titlebar_back_white = 2131231663;
        public static final int icon_unlock_cp = 2131231666;
        public static final int icon_user_accost = 2131231671;
        public static final int icon_user_chat = 2131231685;
        public static final int icon_user_look = 2131231688;
        public static final int icon_video_play = 2131231693;
        public static final int selector_experience_card_type_bg = 2131231918;
        public static final int selector_recharge_type_bg = 2131231926;
        public static final int selector_switch_button = 2131231928;
        public static final int selector_user_accost_chat = 2131231934;
        public static final int selector_user_accost_chat_bg = 2131231935;
        public static final int selector_vip_type_bg = 2131231939;
        public static final int shape_user_chat = 2131231950;

        private drawable() {
        }
    }

    public static final class id {
        public static final int menu_item = 2131297256;

        private id() {
        }
    }

    public static final class menu {
        public static final int menu_simple = 2131623940;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int accost = 2131886395;
        public static final int app_name = 2131886547;
        public static final int app_oppo_name = 2131886549;
        public static final int app_vivo_name = 2131886551;
        public static final int app_xiaomi_name = 2131886552;
        public static final int blacklist_add = 2131886625;
        public static final int blacklist_remove = 2131886626;
        public static final int btn_back = 2131886634;
        public static final int btn_delete = 2131886635;
        public static final int cancel = 2131886665;
        public static final int compressing = 2131886751;
        public static final int confirm = 2131886752;
        public static final int copy = 2131886769;
        public static final int dialog_message_auth_real_avatar_remind = 2131886824;
        public static final int dialog_message_auth_real_name_remind = 2131886825;
        public static final int dialog_message_avatar_auth_real_name_remind = 2131886826;
        public static final int dialog_message_blacklist_add = 2131886827;
        public static final int dialog_message_blacklist_delete = 2131886828;
        public static final int dialog_title_blacklist_add = 2131886849;
        public static final int dialog_title_blacklist_delete = 2131886850;
        public static final int digits_num_letter = 2131886854;
        public static final int error_upload = 2131886927;
        public static final int free_video_card = 2131886991;
        public static final int go_auth = 2131887015;
        public static final int go_look = 2131887019;
        public static final int go_perfect = 2131887020;
        public static final int go_set = 2131887022;
        public static final int gold_coin = 2131887026;
        public static final int hint_code = 2131887098;
        public static final int hint_mobile = 2131887104;
        public static final int hint_password = 2131887107;
        public static final int hint_remark = 2131887110;
        public static final int hold_say = 2131887123;
        public static final int i_know = 2131887130;
        public static final int improve_the_documentation = 2131887142;
        public static final int loading = 2131887238;
        public static final int locating = 2131887240;
        public static final int location_failed = 2131887243;
        public static final int man = 2131887273;
        public static final int more = 2131887344;
        public static final int new_user = 2131887429;
        public static final int private_chat = 2131887573;
        public static final int profile_private_chat = 2131887577;
        public static final int recharge_cancel = 2131887689;
        public static final int recharge_exit_remind = 2131887690;
        public static final int recharge_failed = 2131887691;
        public static final int recharge_success = 2131887697;
        public static final int record_duration_too_short = 2131887703;
        public static final int record_failed = 2131887705;
        public static final int release_end = 2131887717;
        public static final int release_end_down_cancel = 2131887718;
        public static final int report = 2131887732;
        public static final int setting_remark = 2131887797;
        public static final int stealth = 2131887839;
        public static final int stealth_cancel = 2131887840;
        public static final int submit = 2131887844;
        public static final int sure_delete_active = 2131887846;
        public static final int tab_dynamic = 2131887857;
        public static final int tab_home = 2131887862;
        public static final int tab_message = 2131887865;
        public static final int tab_mine = 2131887866;
        public static final int tab_pneumatic = 2131887869;
        public static final int the_information_is_incomplete = 2131887925;
        public static final int tips_power_of_interpretation = 2131887941;
        public static final int up_cancel_send = 2131887995;
        public static final int upload_fail = 2131888002;
        public static final int uploading = 2131888005;
        public static final int user_info_immediate_improvement = 2131888017;
        public static final int user_info_we_talk_about_later = 2131888018;
        public static final int view_profile = 2131888041;
        public static final int want_again = 2131888054;
        public static final int woman = 2131888074;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951626;
        public static final int AvatarConnerStyle = 2131951627;
        public static final int BaseTheme = 2131951901;
        public static final int ButtonStyle = 2131951906;
        public static final int ButtonStyle_Primary = 2131951907;
        public static final int ButtonStyle_Purple = 2131951908;
        public static final int ButtonStyle_Silver = 2131951909;
        public static final int CheckBoxStyle = 2131951915;
        public static final int CircleStyle = 2131951916;
        public static final int CustomTheme = 2131951918;
        public static final int ImageConnerStyle = 2131951924;
        public static final int NearBgConnerStyle = 2131951946;
        public static final int NearConnerStyle = 2131951947;
        public static final int TextInputLayoutStyle = 2131952183;
        public static final int TextInputLayoutStyle_SingleLine = 2131952184;
        public static final int TextInputLayoutStyle_SingleLine_ClearText = 2131952185;
        public static final int TextInputLayoutStyle_SingleLine_Password = 2131952186;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
