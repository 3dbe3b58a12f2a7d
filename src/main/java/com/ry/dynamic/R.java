package com.ry.dynamic;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int service_label = 0x7f030013;

        private array() {
        }
    }

    public static final class drawable {
        public static final int bg_call_match_btn = 0x7f0800f2;
        public static final int bg_radius_1 = 0x7f080165;
        public static final int bg_radius_2 = 0x7f080166;
        public static final int bg_uservideo = 0x7f08017a;
        public static final int icon_dynamic_comment = 0x7f0802e2;
        public static final int icon_dynamic_like_n = 0x7f0802e3;
        public static final int icon_dynamic_like_y = 0x7f0802e4;
        public static final int icon_dynamic_list_location = 0x7f0802e5;
        public static final int icon_dynamic_publish_location = 0x7f0802e7;
        public static final int icon_dynamic_search = 0x7f0802e9;
        public static final int icon_publish_success = 0x7f08037e;
        public static final int icon_star = 0x7f08039d;
        public static final int selector_dynamic_like = 0x7f0804ad;
        public static final int task_order_address_bg = 0x7f0804df;
        public static final int task_publish = 0x7f0804e0;

        private drawable() {
        }
    }

    public static final class id {
        public static final int auditStatus = 0x7f090076;
        public static final int btnConfirm = 0x7f0900b9;
        public static final int btnSend = 0x7f0900e5;
        public static final int cardChat = 0x7f090111;
        public static final int consContent = 0x7f090153;
        public static final int contentView = 0x7f090164;
        public static final int div = 0x7f0901a5;
        public static final int dynamicMediaView = 0x7f0901b5;
        public static final int editAddress = 0x7f0901ba;
        public static final int editRemark = 0x7f0901be;
        public static final int editSearch = 0x7f0901bf;
        public static final int editText = 0x7f0901c0;
        public static final int ivAdd = 0x7f0902a7;
        public static final int ivAvatar = 0x7f0902ab;
        public static final int ivCardChat = 0x7f0902b4;
        public static final int ivClose = 0x7f0902b7;
        public static final int ivDelete = 0x7f0902bb;
        public static final int ivLabelLevel = 0x7f0902d2;
        public static final int ivLabelRealAvtar = 0x7f0902d5;
        public static final int ivLabelWealthLevel = 0x7f0902d6;
        public static final int ivPhoto = 0x7f0902e8;
        public static final int ivPic = 0x7f0902ea;
        public static final int ivPlay = 0x7f0902ec;
        public static final int layoutBasicInfo = 0x7f090358;
        public static final int layoutComment = 0x7f09035b;
        public static final int line = 0x7f0903a0;
        public static final int menu_publish = 0x7f0903eb;
        public static final int optionEndTime = 0x7f090471;
        public static final int optionExpectedCount = 0x7f090472;
        public static final int optionLocation = 0x7f090480;
        public static final int optionOrderTime = 0x7f090487;
        public static final int optionPerPrice = 0x7f090488;
        public static final int optionService = 0x7f090492;
        public static final int optionStartTime = 0x7f090494;
        public static final int recyclerView = 0x7f090530;
        public static final int refreshLayout = 0x7f090535;
        public static final int submit = 0x7f0905ef;
        public static final int toolbar = 0x7f090684;
        public static final int toolbarTitle = 0x7f090685;
        public static final int tvAddress = 0x7f0906a2;
        public static final int tvAddressTitle = 0x7f0906a3;
        public static final int tvBack = 0x7f0906b2;
        public static final int tvChat = 0x7f0906c4;
        public static final int tvComment = 0x7f0906cc;
        public static final int tvCommentTips = 0x7f0906cd;
        public static final int tvCommit = 0x7f0906ce;
        public static final int tvContent = 0x7f0906d3;
        public static final int tvFriend = 0x7f0906ef;
        public static final int tvLike = 0x7f09070b;
        public static final int tvLocation = 0x7f09070d;
        public static final int tvMessage = 0x7f090715;
        public static final int tvMoney = 0x7f090716;
        public static final int tvMoneyTitle = 0x7f090717;
        public static final int tvMore = 0x7f090718;
        public static final int tvNickname = 0x7f090724;
        public static final int tvOrderAddress = 0x7f090734;
        public static final int tvPeople = 0x7f090736;
        public static final int tvPeopleTitle = 0x7f090737;
        public static final int tvRegister = 0x7f09074e;
        public static final int tvRemark = 0x7f09074f;
        public static final int tvRemarkTitle = 0x7f090750;
        public static final int tvSuccess = 0x7f09076d;
        public static final int tvTask = 0x7f09076f;
        public static final int tvTaskTitle = 0x7f090771;
        public static final int tvTime = 0x7f090773;
        public static final int tvTimeAndCity = 0x7f090774;
        public static final int tvTimeTitle = 0x7f090775;
        public static final int tvTitle = 0x7f09077a;
        public static final int tvWait = 0x7f09079b;
        public static final int tv_address_name = 0x7f0907ab;
        public static final int tv_details_address = 0x7f0907c9;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_choose_location = 0x7f0c0035;
        public static final int activity_dynamic_detail = 0x7f0c0039;
        public static final int activity_dynamic_publish = 0x7f0c003a;
        public static final int activity_task_publish = 0x7f0c0067;
        public static final int activity_task_publish_success = 0x7f0c0068;
        public static final int activity_uservideo_publish = 0x7f0c006c;
        public static final int dialog_sign_up = 0x7f0c00fa;
        public static final int item_address = 0x7f0c0141;
        public static final int item_dynamic_add_photo = 0x7f0c014a;
        public static final int item_dynamic_comment = 0x7f0c014b;
        public static final int item_dynamic_detial = 0x7f0c014c;
        public static final int item_dynamic_list = 0x7f0c014d;
        public static final int item_dynamic_task = 0x7f0c014e;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_dynamic_publish = 0x7f0e0001;

        private menu() {
        }
    }

    public static final class string {

        public static final int classification_service = 0x7f12028f;
        public static final int choose_address = 0x7f12028c;

        public static final int comment_num = 0x7f120294;
        public static final int confirm_sign_up = 0x7f1202a4;
        public static final int delete = 0x7f1202cf;

        public static final int dynamic_detail = 0x7f120313;

        public static final int dynamic_location_text = 0x7f120314;

        public static final int end_time = 0x7f120323;

        public static final int expected_count = 0x7f120356;
        public static final int error_publish_media = 0x7f120344;
        public static final int error_publish_text = 0x7f120345;
        public static final int go_input = 0x7f1203aa;
        public static final int go_select = 0x7f1203ad;
        public static final int hint_add_comment = 0x7f1203f6;

        public static final int hint_dynamic_publish = 0x7f1203fc;

        public static final int hint_search_address = 0x7f120409;

        public static final int input_more_than_zero = 0x7f12043b;

        public static final int input_your_address = 0x7f120444;
        public static final int input_your_remark = 0x7f120445;
        public static final int my_dynamic = 0x7f120538;

        public static final int order_address = 0x7f120578;

        public static final int order_time = 0x7f12057a;

        public static final int per_price = 0x7f120583;
        public static final int publish = 0x7f12062b;

        public static final int publish_back = 0x7f12062c;
        public static final int publish_success = 0x7f12062d;
        public static final int publish_task = 0x7f12062e;
        public static final int publish_uservideo = 0x7f12062f;
        public static final int publish_wait = 0x7f120630;
        public static final int publishing = 0x7f120631;
        public static final int remark = 0x7f120667;
        public static final int send = 0x7f12069a;


        public static final int sign_up_now = 0x7f1206c8;

        public static final int sign_up_tips = 0x7f1206c9;

        public static final int start_time = 0x7f1206dc;
        public static final int ta_dynamic = 0x7f1206ec;
        public static final int upload_video_tips = 0x7f120784;
        public static final int view_num = 0x7f1207a7;

        private string() {
        }
    }

    public static final class style {
        public static final int DynamicAvatarConnerStyle = 0x7f130130;
        public static final int OptionViewStyle_TaskEdit = 0x7f130154;

        private style() {
        }
    }
}
