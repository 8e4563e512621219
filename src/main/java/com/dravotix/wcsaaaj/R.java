package com.dravotix.wcsaaaj;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int color_black=0x7f040007;
        public static final int color_blue=0x7f040003;
        public static final int color_gray=0x7f040008;
        public static final int color_green=0x7f040004;
        public static final int color_list_backgroud=0x7f04000b;
        public static final int color_list_cache_hint=0x7f04000a;
        public static final int color_red=0x7f040002;
        public static final int color_single_choice_text=0x7f04000e;
        public static final int color_translucent=0x7f04000d;
        public static final int color_transparent=0x7f040009;
        public static final int color_transparent_gray=0x7f04000c;
        public static final int color_white=0x7f040006;
        public static final int color_yellow=0x7f040005;
        public static final int pullsdk_color_translucent=0x7f040001;
        public static final int pullsdk_color_transparent=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int pullsdk_dialog_bg=0x7f020001;
        public static final int pullsdk_dialog_close=0x7f020002;
        public static final int pullsdk_dialog_close_normal=0x7f020003;
        public static final int pullsdk_dialog_close_pressed=0x7f020004;
        public static final int pullsdk_dianying=0x7f020005;
        public static final int pullsdk_slider_bg=0x7f020006;
        public static final int pullsdk_slider_button=0x7f020007;
        public static final int pullsdk_ywxbubble=0x7f020008;
        public static final int pullsdk_ywxcalendar=0x7f020009;
        public static final int pullsdk_ywxdownload=0x7f02000a;
        public static final int pullsdk_ywxicon=0x7f02000b;
        public static final int pullsdk_ywxmail=0x7f02000c;
        public static final int pullsdk_ywxphone=0x7f02000d;
        public static final int pullsdk_ywxphoto=0x7f02000e;
        public static final int pullsdk_ywxsettings=0x7f02000f;
        public static final int pullsdk_ywxshare=0x7f020010;
        public static final int pullsdk_ywxtrailer=0x7f020011;
        public static final int pullsdk_ywxvideo=0x7f020012;
        public static final int umeng_common_gradient_green=0x7f020013;
        public static final int umeng_common_gradient_orange=0x7f020014;
        public static final int umeng_common_gradient_red=0x7f020015;
        public static final int umeng_update_button_cancel_bg_focused=0x7f020016;
        public static final int umeng_update_button_cancel_bg_normal=0x7f020017;
        public static final int umeng_update_button_cancel_bg_selector=0x7f020018;
        public static final int umeng_update_button_cancel_bg_tap=0x7f020019;
        public static final int umeng_update_button_close_bg_selector=0x7f02001a;
        public static final int umeng_update_button_ok_bg_focused=0x7f02001b;
        public static final int umeng_update_button_ok_bg_normal=0x7f02001c;
        public static final int umeng_update_button_ok_bg_selector=0x7f02001d;
        public static final int umeng_update_button_ok_bg_tap=0x7f02001e;
        public static final int umeng_update_close_bg_normal=0x7f02001f;
        public static final int umeng_update_close_bg_tap=0x7f020020;
        public static final int umeng_update_dialog_bg=0x7f020021;
        public static final int umeng_update_title_bg=0x7f020022;
        public static final int umeng_update_wifi_disable=0x7f020023;
    }
    public static final class id {
        public static final int banner=0x7f080012;
        public static final int btn_layout=0x7f080005;
        public static final int close=0x7f080004;
        public static final int dialog_layout=0x7f080001;
        public static final int dialog_layout_cover=0x7f080003;
        public static final int download_icon=0x7f080009;
        public static final int download_name=0x7f08000a;
        public static final int icon=0x7f080013;
        public static final int icon_v11=0x7f080016;
        public static final int progressBar=0x7f080019;
        public static final int pullsdk_download_manager_info=0x7f080010;
        public static final int pullsdk_download_manager_name=0x7f08000e;
        public static final int pullsdk_download_manager_progressbar=0x7f08000f;
        public static final int pullsdk_download_manager_size=0x7f080011;
        public static final int slider_button=0x7f080008;
        public static final int slider_layout=0x7f080007;
        public static final int text=0x7f080015;
        public static final int text_v11=0x7f080018;
        public static final int title=0x7f080014;
        public static final int title_v11=0x7f080017;
        public static final int tm1=0x7f080006;
        public static final int umeng_common_notification=0x7f08001e;
        public static final int umeng_common_notification_controller=0x7f08001b;
        public static final int umeng_common_progress_bar=0x7f080020;
        public static final int umeng_common_progress_text=0x7f08001a;
        public static final int umeng_common_rich_notification_cancel=0x7f08001d;
        public static final int umeng_common_rich_notification_continue=0x7f08001c;
        public static final int umeng_common_title=0x7f08001f;
        public static final int umeng_update_content=0x7f080023;
        public static final int umeng_update_id_cancel=0x7f080025;
        public static final int umeng_update_id_close=0x7f080022;
        public static final int umeng_update_id_ignore=0x7f080026;
        public static final int umeng_update_id_ok=0x7f080024;
        public static final int umeng_update_wifi_indicator=0x7f080021;
        public static final int update_notification_progressbar=0x7f08000d;
        public static final int update_notification_progressblock=0x7f08000c;
        public static final int update_notification_progresstext=0x7f08000b;
        public static final int view=0x7f080002;
        public static final int webview=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int pullsdk_dialog=0x7f030001;
        public static final int pullsdk_download=0x7f030002;
        public static final int pullsdk_download_manager=0x7f030003;
        public static final int pullsdk_nitification=0x7f030004;
        public static final int pullsdk_nitification_v11=0x7f030005;
        public static final int pullsdk_strings=0x7f030006;
        public static final int pullsdk_styles=0x7f030007;
        public static final int pullsdk_view=0x7f030008;
        public static final int umeng_common_download_notification=0x7f030009;
        public static final int umeng_update_dialog=0x7f03000a;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f050039;
        public static final int UMBreak_Network=0x7f050031;
        public static final int UMDialog_InstallAPK=0x7f05003d;
        public static final int UMGprsCondition=0x7f050037;
        public static final int UMIgnore=0x7f05003b;
        public static final int UMNewVersion=0x7f050033;
        public static final int UMNotNow=0x7f05003a;
        public static final int UMTargetSize=0x7f050036;
        public static final int UMToast_IsUpdating=0x7f05003c;
        public static final int UMUpdateContent=0x7f050034;
        public static final int UMUpdateSize=0x7f050035;
        public static final int UMUpdateTitle=0x7f050032;
        public static final int UMUpdateNow=0x7f050038;
        public static final int action_api_service_start=0x7f050016;
        public static final int action_opensdk_consult=0x7f050015;
        public static final int action_opensdk_vote=0x7f050014;
        public static final int action_protect_broadcast_clinet=0x7f050013;
        public static final int action_protect_broadcast_service=0x7f050012;
        public static final int action_protect_service_start=0x7f050011;
        public static final int app_name=0x7f05001b;
        public static final int errcode_cancel=0x7f05001e;
        public static final int errcode_deny=0x7f05001f;
        public static final int errcode_success=0x7f05001d;
        public static final int errcode_unknown=0x7f050020;
        public static final int mm_not_install=0x7f050023;
        public static final int mm_version_not_support=0x7f050022;
        public static final int permission_client=0x7f050010;
        public static final int permission_service=0x7f05000e;
        public static final int permission_vote=0x7f05000f;
        public static final int press_again_to_exit=0x7f050021;
        public static final int pullsdk_call_number=0x7f050001;
        public static final int pullsdk_close=0x7f050009;
        public static final int pullsdk_delete=0x7f05000a;
        public static final int pullsdk_download_complete=0x7f050002;
        public static final int pullsdk_download_completed=0x7f050007;
        public static final int pullsdk_download_error=0x7f050003;
        public static final int pullsdk_download_manager=0x7f050006;
        public static final int pullsdk_internet_connections=0x7f050005;
        public static final int pullsdk_network_error=0x7f050004;
        public static final int pullsdk_pause=0x7f05000b;
        public static final int pullsdk_resume=0x7f05000c;
        public static final int pullsdk_retry=0x7f05000d;
        public static final int pullsdk_slide_to_open=0x7f050000;
        public static final int pullsdk_wifi_only=0x7f050008;
        public static final int sdk_appid=0x7f050017;
        public static final int sdk_appkey=0x7f050018;
        public static final int sdk_domain=0x7f050019;
        public static final int sdk_scheme=0x7f05001a;
        public static final int send_img_file_not_exist=0x7f05001c;
        public static final int umeng_common_action_cancel=0x7f050029;
        public static final int umeng_common_action_continue=0x7f050028;
        public static final int umeng_common_action_info_exist=0x7f050025;
        public static final int umeng_common_action_pause=0x7f050027;
        public static final int umeng_common_download_failed=0x7f05002e;
        public static final int umeng_common_download_finish=0x7f05002f;
        public static final int umeng_common_download_notification_prefix=0x7f05002a;
        public static final int umeng_common_info_interrupt=0x7f050026;
        public static final int umeng_common_network_break_alert=0x7f05002d;
        public static final int umeng_common_patch_finish=0x7f050030;
        public static final int umeng_common_start_download_notification=0x7f05002b;
        public static final int umeng_common_start_patch_notification=0x7f05002c;
        public static final int wm_appid=0x7f050024;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060004;
        public static final int AppTheme=0x7f060005;
        public static final int AppTheme_NoActionBar=0x7f060006;
        public static final int PullSdk_Dialog=0x7f060002;
        public static final int PullSdk_Theme=0x7f060000;
        public static final int PullSdk_Theme_Dialog=0x7f060003;
        public static final int PullSdk_Theme_ProgressBar_Horizontal=0x7f060001;
        public static final int Transparent_NoActionBar=0x7f060007;
    }
}
