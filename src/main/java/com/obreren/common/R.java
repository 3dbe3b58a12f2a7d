package com.obreren.common;

public final class R {
  private R() {}

  public static final class anim {
    public static final int item_from_bottom = 2130772012;

    private anim() {}
  }

  public static final class attr {
    public static final int allRadius = 2130968620;

    public static final int animateFirstView = 2130968626;

    public static final int aperture_border_angle = 2130968632;

    public static final int aperture_border_width = 2130968633;

    public static final int aperture_color1 = 2130968634;

    public static final int aperture_color2 = 2130968635;

    public static final int aperture_color3 = 2130968636;

    public static final int aperture_duration = 2130968637;

    public static final int aperture_middle_color = 2130968638;

    public static final int autoScrollMode = 2130968649;

    public static final int autoStart = 2130968656;

    public static final int background = 2130968658;

    public static final int bgColor = 2130968713;

    public static final int bgCorner = 2130968714;

    public static final int bgSize = 2130968715;

    public static final int bottomLeftRadius = 2130968723;

    public static final int bottomRightRadius = 2130968725;

    public static final int childHorizontalSpacing = 2130968843;

    public static final int childVerticalSpacing = 2130968844;

    public static final int color = 2130968899;

    public static final int darkColor = 2130969030;

    public static final int divisionLineColor = 2130969058;

    public static final int divisionLineSize = 2130969059;

    public static final int duration = 2130969084;

    public static final int fill_color = 2130969160;

    public static final int flipInterval = 2130969162;

    public static final int inAnimation = 2130969260;

    public static final int isRepeatable = 2130969277;

    public static final int is_fill = 2130969280;

    public static final int layout_defaultHeight = 2130969374;

    public static final int layout_maxHeight = 2130969388;

    public static final int layout_minHeight = 2130969389;

    public static final int left_hint_text = 2130969399;

    public static final int left_hint_text_color = 2130969400;

    public static final int left_icon_drawable = 2130969401;

    public static final int left_icon_marginLeft = 2130969402;

    public static final int left_text = 2130969403;

    public static final int left_text_bold = 2130969404;

    public static final int left_text_color = 2130969405;

    public static final int left_text_size = 2130969406;

    public static final int lightColor = 2130969411;

    public static final int lineMaxNumber = 2130969414;

    public static final int manualScroll = 2130969438;

    public static final int maxNumber = 2130969495;

    public static final int max_radius = 2130969498;

    public static final int min_radius = 2130969514;

    public static final int outAnimation = 2130969588;

    public static final int passwordColor = 2130969607;

    public static final int passwordNumber = 2130969608;

    public static final int passwordRadius = 2130969609;

    public static final int radiusPercent = 2130969654;

    public static final int right_hint_text = 2130969674;

    public static final int right_hint_text_color = 2130969675;

    public static final int right_icon_drawable = 2130969676;

    public static final int right_text = 2130969677;

    public static final int right_text_bold = 2130969678;

    public static final int right_text_color = 2130969679;

    public static final int right_text_gravity = 2130969680;

    public static final int right_text_size = 2130969681;

    public static final int scrollSpeed = 2130969744;

    public static final int speed = 2130969794;

    public static final int startAngleX = 2130969868;

    public static final int startAngleY = 2130969869;

    public static final int stroke_color = 2130969893;

    public static final int stroke_width = 2130969894;

    public static final int topLeftRadius = 2130970112;

    public static final int topRightRadius = 2130970113;

    private attr() {}
  }

  public static final class color {
    public static final int tab_text_color = 2131100517;

    private color() {}
  }

  public static final class dimen {
    public static final int toolbar_height = 2131166010;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_dialog = 2131230973;

    public static final int bg_dialog_bottom = 2131230978;

    public static final int bg_dialog_button_cancel = 2131230979;

    public static final int bg_dialog_button_confirm = 2131230980;

    public static final int bg_dialog_gradient = 2131230992;

    public static final int bg_dialog_unmaintained_remind = 2131231023;

    public static final int bg_main_badge = 2131231057;

    public static final int bg_open_vip = 2131231063;

    public static final int bg_solid_c10 = 2131231088;

    public static final int bg_view_audio_intro = 2131231103;

    public static final int bg_view_audio_play_default = 2131231104;

    public static final int bg_vip_free_video = 2131231105;

    public static final int dialog_look_wechat_bg = 2131231210;

    public static final int dialog_unlock_wechat_bg = 2131231212;

    public static final int dialog_unlock_wechat_content_bg = 2131231213;

    public static final int icon_arrow_right = 2131231344;

    public static final int icon_audio_intro_playing = 2131231346;

    public static final int icon_audio_intro_record = 2131231347;

    public static final int icon_audio_intro_stop = 2131231348;

    public static final int icon_audio_play = 2131231349;

    public static final int icon_audio_stop = 2131231352;

    public static final int icon_common_empty = 2131231401;

    public static final int icon_common_error = 2131231402;

    public static final int icon_dialog_maintained_rule = 2131231426;

    public static final int icon_dialog_unmaintained_remind = 2131231448;

    public static final int icon_dialog_unmaintained_remind_rule = 2131231449;

    public static final int icon_dynamic_publish = 2131231462;

    public static final int icon_gold_unlock = 2131231493;

    public static final int icon_location_map = 2131231528;

    public static final int icon_look_profile = 2131231533;

    public static final int icon_look_wechat_left = 2131231534;

    public static final int icon_open_location = 2131231588;

    public static final int icon_option_next = 2131231592;

    public static final int icon_permission_camera = 2131231597;

    public static final int icon_permission_mic = 2131231598;

    public static final int icon_permissionfile = 2131231599;

    public static final int icon_recharge_vip_dialog = 2131231624;

    public static final int icon_vip_unlock = 2131231709;

    public static final int icon_wechat_close = 2131231712;

    public static final int toast_bg = 2131232000;

    public static final int unlock_shape = 2131232048;

    private drawable() {}
  }

  public static final class id {
    public static final int audioWaveView = 2131296368;

    public static final int bg_content = 2131296406;

    public static final int btnCancel = 2131296435;

    public static final int btnConfirm = 2131296441;

    public static final int btn_confirm = 2131296509;

    public static final int checkbox = 2131296559;

    public static final int contentView = 2131296612;

    public static final int content_container = 2131296615;

    public static final int content_root_view = 2131296618;

    public static final int decelerate = 2131296653;

    public static final int disable = 2131296670;

    public static final int editText = 2131296704;

    public static final int footer = 2131296782;

    public static final int guideline = 2131296875;

    public static final int img_bg = 2131296908;

    public static final int img_close = 2131296909;

    public static final int img_gold = 2131296910;

    public static final int img_vip = 2131296912;

    public static final int img_vip_right = 2131296913;

    public static final int ivAudioState = 2131296938;

    public static final int ivClose = 2131296951;

    public static final int ivMap = 2131296988;

    public static final int ivPlayState = 2131297005;

    public static final int ivRemindIcon = 2131297018;

    public static final int ivRemindRule = 2131297019;

    public static final int ivTopBg = 2131297037;

    public static final int iv_open_vip = 2131297075;

    public static final int iv_toast = 2131297090;

    public static final int layoutPlayView = 2131297145;

    public static final int layout_permission = 2131297158;

    public static final int lin_gold = 2131297176;

    public static final int lin_vip = 2131297182;

    public static final int lin_wechat = 2131297183;

    public static final int lineBtn = 2131297193;

    public static final int lineMessage = 2131297197;

    public static final int negative_btn = 2131297344;

    public static final int permission_icon = 2131297480;

    public static final int permission_reason = 2131297481;

    public static final int permission_reason_title = 2131297482;

    public static final int positive_btn = 2131297502;

    public static final int progressBar = 2131297512;

    public static final int progressBar2 = 2131297513;

    public static final int recyclerView = 2131297584;

    public static final int refreshLayout = 2131297589;

    public static final int state = 2131297756;

    public static final int stateView = 2131297757;

    public static final int state_empty_view_icon = 2131297759;

    public static final int state_empty_view_msg = 2131297760;

    public static final int state_empty_view_retry_btn = 2131297761;

    public static final int state_error_view_icon = 2131297762;

    public static final int state_error_view_msg = 2131297763;

    public static final int state_error_view_retry_btn = 2131297764;

    public static final int tabBadge = 2131297782;

    public static final int tabIcon = 2131297783;

    public static final int tabText = 2131297787;

    public static final int tag_view_binding = 2131297800;

    public static final int text1 = 2131297868;

    public static final int tips = 2131297909;

    public static final int tips_title = 2131297910;

    public static final int title = 2131297911;

    public static final int toolbar = 2131297924;

    public static final int toolbarTitle = 2131297925;

    public static final int tvAuthState = 2131297966;

    public static final int tvCancel = 2131297983;

    public static final int tvContent = 2131298003;

    public static final int tvDuration = 2131298017;

    public static final int tvMessage = 2131298069;

    public static final int tvOpenAlbum = 2131298092;

    public static final int tvOpenLocation = 2131298096;

    public static final int tvTakePhoto = 2131298158;

    public static final int tvText = 2131298162;

    public static final int tvTitle = 2131298170;

    public static final int tv_content = 2131298238;

    public static final int tv_gold = 2131298260;

    public static final int tv_right = 2131298294;

    public static final int tv_tips = 2131298318;

    public static final int tv_title = 2131298319;

    public static final int tv_vip = 2131298327;

    public static final int tv_wechat = 2131298329;

    public static final int uniform = 2131298351;

    public static final int view_line = 2131298397;

    public static final int wheelView = 2131298420;

    private id() {}
  }

  public static final class layout {
    public static final int activity_permission_layout = 2131492954;

    public static final int business_layout = 2131492982;

    public static final int common_state_empty_view = 2131493019;

    public static final int common_state_error_view = 2131493020;

    public static final int common_state_loading_view = 2131493021;

    public static final int dialog_edit_text = 2131493064;

    public static final int dialog_loading = 2131493085;

    public static final int dialog_look_wechat = 2131493086;

    public static final int dialog_permission_tipt = 2131493096;

    public static final int dialog_recharge_vip = 2131493108;

    public static final int dialog_take_photo_or_album = 2131493123;

    public static final int dialog_toast = 2131493128;

    public static final int dialog_unlock_wechat = 2131493129;

    public static final int dialog_wheel_select = 2131493135;

    public static final int good_refresh_footer = 2131493165;

    public static final int layout_navigator_item = 2131493260;

    public static final int matchmaker_user_refreshloyout = 2131493272;

    public static final int popup_complete_information = 2131493358;

    public static final int popup_item_text = 2131493360;

    public static final int popup_maintained_rule = 2131493361;

    public static final int popup_message = 2131493362;

    public static final int popup_message_with_image = 2131493363;

    public static final int popup_remind = 2131493365;

    public static final int popup_text_select = 2131493366;

    public static final int popup_unmaintained_remind = 2131493367;

    public static final int recommend_error_layout = 2131493400;

    public static final int recommend_refresh_footer = 2131493401;

    public static final int recommend_user_refreshloyout = 2131493402;

    public static final int refreshlayout_recyclerview = 2131493403;

    public static final int view_audio_intro = 2131493446;

    public static final int view_audio_play = 2131493447;

    private layout() {}
  }

  public static final class string {
    public static final int audio_intro_not_pass = 2131886567;

    public static final int audio_intro_not_perfect = 2131886568;

    public static final int audio_intro_record = 2131886569;

    public static final int audio_intro_review = 2131886570;

    public static final int dialog_title = 2131886848;

    public static final int get_code = 2131887007;

    public static final int get_code_again = 2131887008;

    public static final int go_complete = 2131887016;

    public static final int gold_look = 2131887028;

    public static final int maintained_intimate_remind = 2131887270;

    public static final int maintained_rule_desc = 2131887271;

    public static final int no_longer_prompt = 2131887437;

    public static final int open_vip_free_unlock = 2131887478;

    public static final int permission_audio_record_reason = 2131887494;

    public static final int permission_audio_record_title = 2131887495;

    public static final int permission_camera_dialog_alert = 2131887501;

    public static final int permission_camera_reason = 2131887502;

    public static final int permission_camera_reason_title = 2131887503;

    public static final int permission_camera_title = 2131887504;

    public static final int permission_dialog_title = 2131887506;

    public static final int permission_location_reason = 2131887512;

    public static final int permission_location_title = 2131887513;

    public static final int permission_mic_dialog_alert = 2131887514;

    public static final int permission_mic_reason = 2131887515;

    public static final int permission_mic_reason_title = 2131887516;

    public static final int permission_photo_album_camera_reason = 2131887523;

    public static final int permission_photo_album_camera_title = 2131887524;

    public static final int permission_photo_album_reason = 2131887525;

    public static final int permission_photo_album_title = 2131887526;

    public static final int permission_photo_dialog_alert = 2131887527;

    public static final int permission_photo_reason = 2131887528;

    public static final int permission_storage_dialog_alert = 2131887533;

    public static final int permission_storage_reason = 2131887534;

    public static final int permission_storage_reason_title = 2131887535;

    public static final int permission_video_record_reason = 2131887538;

    public static final int permission_video_record_title = 2131887539;

    public static final int rule_desc = 2131887746;

    public static final int sending = 2131887775;

    public static final int today_vip_is_over = 2131887955;

    public static final int unit = 2131887984;

    public static final int video_compress_fail = 2131888034;

    public static final int vip_look_remind = 2131888043;

    private string() {}
  }

  public static final class style {
    public static final int OptionViewStyle = 2131951948;

    public static final int PermissionsActivityTranslucent = 2131951958;

    public static final int TopConnerStyle = 2131952403;

    private style() {}
  }

  public static final class styleable {
    public static final int ApertureViewGroup_aperture_border_angle = 0;

    public static final int ApertureViewGroup_aperture_border_width = 1;

    public static final int ApertureViewGroup_aperture_color1 = 2;

    public static final int ApertureViewGroup_aperture_color2 = 3;

    public static final int ApertureViewGroup_aperture_color3 = 4;

    public static final int ApertureViewGroup_aperture_duration = 5;

    public static final int ApertureViewGroup_aperture_middle_color = 6;

    public static final int[] ApertureViewGroup = new int[] {
      2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638
    };

    public static final int FloatLayout_android_gravity = 0;

    public static final int FloatLayout_android_maxLines = 1;

    public static final int FloatLayout_childHorizontalSpacing = 2;

    public static final int FloatLayout_childVerticalSpacing = 3;

    public static final int FloatLayout_maxNumber = 4;

    public static final int[] FloatLayout = new int[] {
      16842927, 16843091, 2130968843, 2130968844, 2130969495
    };

    public static final int MinMaxConstraintLayout_layout_defaultHeight = 0;

    public static final int MinMaxConstraintLayout_layout_maxHeight = 1;

    public static final int MinMaxConstraintLayout_layout_minHeight = 2;

    public static final int[] MinMaxConstraintLayout = new int[] {
      2130969374, 2130969388, 2130969389
    };

    public static final int OptionView_background = 0;

    public static final int OptionView_left_hint_text = 1;

    public static final int OptionView_left_hint_text_color = 2;

    public static final int OptionView_left_icon_drawable = 3;

    public static final int OptionView_left_icon_marginLeft = 4;

    public static final int OptionView_left_text = 5;

    public static final int OptionView_left_text_bold = 6;

    public static final int OptionView_left_text_color = 7;

    public static final int OptionView_left_text_size = 8;

    public static final int OptionView_right_hint_text = 9;

    public static final int OptionView_right_hint_text_color = 10;

    public static final int OptionView_right_icon_drawable = 11;

    public static final int OptionView_right_text = 12;

    public static final int OptionView_right_text_bold = 13;

    public static final int OptionView_right_text_color = 14;

    public static final int OptionView_right_text_gravity = 15;

    public static final int OptionView_right_text_size = 16;

    public static final int[] OptionView = new int[] {
      2130968658, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
      2130969406, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680,
      2130969681
    };

    public static final int PasswordEditText_bgColor = 0;

    public static final int PasswordEditText_bgCorner = 1;

    public static final int PasswordEditText_bgSize = 2;

    public static final int PasswordEditText_divisionLineColor = 3;

    public static final int PasswordEditText_divisionLineSize = 4;

    public static final int PasswordEditText_passwordColor = 5;

    public static final int PasswordEditText_passwordNumber = 6;

    public static final int PasswordEditText_passwordRadius = 7;

    public static final int[] PasswordEditText = new int[] {
      2130968713, 2130968714, 2130968715, 2130969058, 2130969059, 2130969607, 2130969608, 2130969609
    };

    public static final int RippleView_color = 0;

    public static final int RippleView_duration = 1;

    public static final int RippleView_is_fill = 2;

    public static final int RippleView_max_radius = 3;

    public static final int RippleView_min_radius = 4;

    public static final int RippleView_speed = 5;

    public static final int[] RippleView = new int[] {
      2130968899, 2130969084, 2130969280, 2130969498, 2130969514, 2130969794
    };

    public static final int RoundCornerImageView_allRadius = 0;

    public static final int RoundCornerImageView_bottomLeftRadius = 1;

    public static final int RoundCornerImageView_bottomRightRadius = 2;

    public static final int RoundCornerImageView_corner_radius = 3;

    public static final int RoundCornerImageView_left_bottom_corner_radius = 4;

    public static final int RoundCornerImageView_left_top_corner_radius = 5;

    public static final int RoundCornerImageView_right_bottom_corner_radius = 6;

    public static final int RoundCornerImageView_right_top_corner_radius = 7;

    public static final int RoundCornerImageView_topLeftRadius = 8;

    public static final int RoundCornerImageView_topRightRadius = 9;

    public static final int[] RoundCornerImageView = new int[] {
      2130968620, 2130968723, 2130968725, 2130969010, 2130969398, 2130969407, 2130969673, 2130969682,
      2130970112, 2130970113
    };

    public static final int StrokeTextView_fill_color = 0;

    public static final int StrokeTextView_stroke_color = 1;

    public static final int StrokeTextView_stroke_width = 2;

    public static final int[] StrokeTextView = new int[] {
      2130969160, 2130969893, 2130969894
    };

    public static final int SuperViewFlipper_animateFirstView = 0;

    public static final int SuperViewFlipper_autoStart = 1;

    public static final int SuperViewFlipper_flipInterval = 2;

    public static final int SuperViewFlipper_inAnimation = 3;

    public static final int SuperViewFlipper_isRepeatable = 4;

    public static final int SuperViewFlipper_outAnimation = 5;

    public static final int[] SuperViewFlipper = new int[] {
      2130968626, 2130968656, 2130969162, 2130969260, 2130969277, 2130969588
    };

    public static final int ThreeDSphereView_autoScrollMode = 0;

    public static final int ThreeDSphereView_darkColor = 1;

    public static final int ThreeDSphereView_lightColor = 2;

    public static final int ThreeDSphereView_manualScroll = 3;

    public static final int ThreeDSphereView_radiusPercent = 4;

    public static final int ThreeDSphereView_scrollSpeed = 5;

    public static final int ThreeDSphereView_startAngleX = 6;

    public static final int ThreeDSphereView_startAngleY = 7;

    public static final int[] ThreeDSphereView = new int[] {
      2130968649, 2130969030, 2130969411, 2130969438, 2130969654, 2130969744, 2130969868, 2130969869
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int file_paths_app = 2132082690;

    public static final int file_paths_provider = 2132082691;

    private xml() {}
  }
}
