package com.ry.live;

public final class R {
    private R() {
    }

    public static final class animator {
        public static final int zego_anim_flashing = 2130837538;
        public static final int zego_anim_scale = 2130837539;

        private animator() {
        }
    }

    public static final class color {
        public static final int calling_color_bg_float_view = 2131099720;
        public static final int calling_color_float_text = 2131099721;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_call_4d = 2131230959;
        public static final int bg_call_bg_green = 2131230960;
        public static final int bg_call_chronometer = 2131230961;
        public static final int bg_call_match_btn = 2131230962;
        public static final int bg_call_match_btn2 = 2131230963;
        public static final int bg_call_progress = 2131230965;
        public static final int bg_call_recharge_remind = 2131230966;
        public static final int bg_call_remind = 2131230967;
        public static final int bg_calling_recharge_btn = 2131230968;
        public static final int bg_calling_retry_btn = 2131230969;
        public static final int bg_calling_small_video = 2131230970;
        public static final int bg_warning_remind_popup = 2131231107;
        public static final int calling_bg_floatwindow_left = 2131231123;
        public static final int calling_bg_floatwindow_right = 2131231124;
        public static final int icon_call1 = 2131231370;
        public static final int icon_call2 = 2131231371;
        public static final int icon_call_answer = 2131231372;
        public static final int icon_call_assist_gift_assisted = 2131231373;
        public static final int icon_call_assist_gift_normal = 2131231374;
        public static final int icon_call_camera_enable = 2131231375;
        public static final int icon_call_camera_mute = 2131231376;
        public static final int icon_call_chronometer = 2131231377;
        public static final int icon_call_end = 2131231378;
        public static final int icon_call_float = 2131231379;
        public static final int icon_call_gift = 2131231380;
        public static final int icon_call_hang_up = 2131231381;
        public static final int icon_call_microphone_enable = 2131231385;
        public static final int icon_call_microphone_mute = 2131231386;
        public static final int icon_call_min = 2131231387;
        public static final int icon_call_progress_mask = 2131231388;
        public static final int icon_call_speaker_enable = 2131231389;
        public static final int icon_call_speaker_mute = 2131231390;
        public static final int icon_call_switch_camera = 2131231391;
        public static final int icon_call_window = 2131231392;
        public static final int icon_profile_auth_real_avatar = 2131231600;
        public static final int icon_profile_auth_real_name = 2131231601;
        public static final int icon_red_flashing = 2131231625;
        public static final int icon_warning_remind = 2131231710;
        public static final int selector_call_assist_gift_state = 2131231914;
        public static final int selector_call_assist_gift_state_bg = 2131231915;

        private drawable() {
        }
    }

    public static final class id {
        public static final int banner = 2131296384;
        public static final int btnAccept = 2131296425;
        public static final int btnAccept2 = 2131296426;
        public static final int btnGift = 2131296452;
        public static final int btnHangUp = 2131296453;
        public static final int btnMutMicrophone = 2131296461;
        public static final int btnMuteSpeaker = 2131296462;
        public static final int btnOpenCamera = 2131296466;
        public static final int btnRecharge = 2131296474;
        public static final int btnReject = 2131296477;
        public static final int btnReject2 = 2131296478;
        public static final int btnRetry = 2131296483;
        public static final int btnSwitchCamera = 2131296491;
        public static final int btnWindow = 2131296503;
        public static final int btnWindow2 = 2131296504;
        public static final int chronometer = 2131296576;
        public static final int chronometerCountdown = 2131296577;
        public static final int chronometerRecharge = 2131296578;
        public static final int freeFalg1 = 2131296801;
        public static final int freeFalg2 = 2131296802;
        public static final int groupAudioView = 2131296825;
        public static final int ivAssistState = 2131296937;
        public static final int ivCallBackground = 2131296945;
        public static final int ivFloatAvatar = 2131296962;
        public static final int ivFloatIcon = 2131296963;
        public static final int ivRealAvatarAuth = 2131297010;
        public static final int ivRealNameAuth = 2131297012;
        public static final int ivRedFlashing = 2131297016;
        public static final int ivRemoteMicrophoneStatus = 2131297020;
        public static final int ivUserAvatar = 2131297048;
        public static final int largeMaskView = 2131297106;
        public static final int largeTextureView = 2131297107;
        public static final int layoutCallAssist = 2131297114;
        public static final int layoutFloatView = 2131297129;
        public static final int layoutFunction = 2131297130;
        public static final int layoutFunctionSwitchCamera = 2131297131;
        public static final int layoutLocalErrorRemind = 2131297134;
        public static final int layoutUserRender = 2131297152;
        public static final int progressBar = 2131297512;
        public static final int progressBarMask = 2131297514;
        public static final int root_view = 2131297631;
        public static final int smallMaskView = 2131297717;
        public static final int smallPlayLayout = 2131297718;
        public static final int smallTextureView = 2131297719;
        public static final int statusBarView = 2131297769;
        public static final int tvAssistState = 2131297965;
        public static final int tvCallChargeRemind = 2131297977;
        public static final int tvCallHint = 2131297978;
        public static final int tvCallRechargeRemindTitle = 2131297979;
        public static final int tvCallTips = 2131297981;
        public static final int tvCountdown = 2131298005;
        public static final int tvFloatHint = 2131298027;
        public static final int tvLocalErrorRemind = 2131298060;
        public static final int tvMessage = 2131298069;
        public static final int tvOpenCamera = 2131298094;
        public static final int tvUserNickname = 2131298184;
        public static final int videoRenderView = 2131298374;
        public static final int view_open_camera = 2131298400;
        public static final int view_open_camera_max = 2131298401;
        public static final int violation_container = 2131298411;
        public static final int violation_container_small = 2131298412;

        private id() {
        }
    }

    public static final class layout {
        public static final int calling_backgroud_c2c_view = 2131492983;
        public static final int calling_float_view_remind_recharge = 2131492984;
        public static final int calling_floatwindow_layout = 2131492985;
        public static final int calling_function_view_audio = 2131492986;
        public static final int calling_function_view_inviting = 2131492987;
        public static final int calling_function_view_switch_camera = 2131492988;
        public static final int calling_function_view_video = 2131492989;
        public static final int calling_function_view_waiting = 2131492990;
        public static final int calling_function_view_waiting2 = 2131492991;
        public static final int calling_render_audio_view = 2131492992;
        public static final int calling_render_audio_view2 = 2131492993;
        public static final int calling_render_video_view = 2131492994;
        public static final int calling_video_assist_view = 2131492995;

        private layout() {
        }
    }

    public static final class raw {
        public static final int message_ringing = 2131820544;
        public static final int phone_dialing = 2131820545;
        public static final int phone_hangup = 2131820546;
        public static final int phone_ringing = 2131820547;

        private raw() {
        }
    }

    public static final class string {

        public static final int call_answer = 2131886641;
        public static final int call_cancel = 2131886644;
        public static final int call_chronometer_format = 2131886645;
        public static final int call_gift = 2131886650;
        public static final int call_hang_up = 2131886651;
        public static final int call_insufficient_balance = 2131886652;
        public static final int call_invite_audio_call = 2131886653;
        public static final int call_invite_video_call = 2131886654;
        public static final int call_reject = 2131886660;
        public static final int call_waiting = 2131886664;
        public static final int click_retry = 2131886738;
        public static final int recharge = 2131887688;
        public static final int the_content_provided_violating_regulations = 2131887924;
        public static final int audio_call_in_call = 2131886565;
        public static final int video_call_in_call = 2131888032;
        public static final int notification_channel_call_name = 2131887456;
        public static final int notification_channel_call_desc = 2131887455;
        public static final int invite_you_audio_call = 2131887191;
        public static final int invite_you_video_call = 2131887192;
        public static final int this_audio_call_charge = 2131887926;
        public static final int this_video_call_charge = 2131887927;
        public static final int call_error_player_stream = 2131886647;
        public static final int call_error_publisher_stream = 2131886648;
        public static final int call_error_remote_publisher_stream = 2131886649;
        public static final int call_microphone_mute = 2131886658;
        public static final int call_microphone_enable = 2131886657;
        public static final int call_speaker_mute = 2131886663;
        public static final int call_speaker_enable = 2131886662;
        public static final int call_countdown_remind = 2131886646;
        public static final int free_call_second = 2131886987;
        public static final int call_camera_enable = 2131886642;
        public static final int call_camera_mute = 2131886643;

        private string() {
        }
    }

    public static final class style {
        public static final int CallAvatarStyle = 2131951910;

        private style() {
        }
    }
}
