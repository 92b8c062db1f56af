/*
 * Holds the integer handles of the app's string resources, each one a constant to pass to
 * getString or to views that take a text resource ID. These values use the type byte 0x0b: the
 * first entry, UMAppUpdate, is 2131427328 (0x7f0b0000), and the last, weibo_upload_content, is
 * 0x7f0b011c (index 284). That gives 285 entries with no gaps. The text itself lives in the
 * packaged resources, and at run time the platform picks the variant that fits the device's
 * locale. Because these are constant expressions, code that uses them holds copied numbers, so any
 * renumbering means recompiling every user.
 */
package cn.sylatec.textbook;

/**
 * The type byte differs between kinds, so string IDs never coincide with the layout IDs
 * (0x7f03xxxx) or menu IDs (0x7f0dxxxx) of the same package. The number alone tells which resource
 * table it indexes.
 */
public final class R$string {
    /**
     * Entries from here through weibo_bind are listed in ASCII name order. That order puts the
     * uppercase-led UM names, indices 0 to 13 (2131427328 to 2131427341), ahead of the lowercase
     * names.
     */
    public static final int UMAppUpdate = 2131427328;
    public static final int UMBreak_Network = 2131427329;
    public static final int UMDialog_InstallAPK = 2131427330;
    public static final int UMGprsCondition = 2131427331;
    public static final int UMIgnore = 2131427332;
    public static final int UMNewVersion = 2131427333;
    public static final int UMNotNow = 2131427334;
    public static final int UMTargetSize = 2131427335;
    public static final int UMToast_IsUpdating = 2131427336;
    public static final int UMUpdateCheck = 2131427337;
    public static final int UMUpdateContent = 2131427338;
    public static final int UMUpdateNow = 2131427339;
    public static final int UMUpdateSize = 2131427340;
    public static final int UMUpdateTitle = 2131427341;
    /**
     * about follows the UM block at index 14, since 2131427342 − 2131427328 = 14.
     */
    public static final int about = 2131427342;
    public static final int about_content = 2131427343;
    /**
     * The abs__ strings occupy indices 16 to 28, with values 2131427344 to 2131427356.
     */
    public static final int abs__action_bar_home_description = 2131427344;
    public static final int abs__action_bar_up_description = 2131427345;
    public static final int abs__action_menu_overflow_description = 2131427346;
    public static final int abs__action_mode_done = 2131427347;
    public static final int abs__activity_chooser_view_see_all = 2131427348;
    public static final int abs__activitychooserview_choose_application = 2131427349;
    public static final int abs__searchview_description_clear = 2131427350;
    public static final int abs__searchview_description_query = 2131427351;
    public static final int abs__searchview_description_search = 2131427352;
    public static final int abs__searchview_description_submit = 2131427353;
    public static final int abs__searchview_description_voice = 2131427354;
    public static final int abs__shareactionprovider_share_with = 2131427355;
    public static final int abs__shareactionprovider_share_with_application = 2131427356;
    public static final int already_collect = 2131427357;
    /**
     * The 19 api_ entries span indices 30 to 48 (2131427358 to 2131427376) with no gaps.
     */
    public static final int api_batch_get_infos = 2131427358;
    public static final int api_book_bought = 2131427359;
    public static final int api_book_download = 2131427360;
    public static final int api_book_free_download = 2131427361;
    public static final int api_book_library = 2131427362;
    public static final int api_book_pay_ali = 2131427363;
    public static final int api_book_pay_ali_check = 2131427364;
    public static final int api_book_pay_wx = 2131427365;
    public static final int api_book_read_bookmark_add = 2131427366;
    public static final int api_book_read_bookmark_delete = 2131427367;
    public static final int api_book_read_bookmark_sync = 2131427368;
    public static final int api_book_read_note_add = 2131427369;
    public static final int api_book_read_note_delete = 2131427370;
    public static final int api_book_read_note_sync = 2131427371;
    public static final int api_book_read_position_download = 2131427372;
    public static final int api_book_read_position_upload = 2131427373;
    public static final int api_get_picture = 2131427374;
    public static final int api_info = 2131427375;
    public static final int api_push_news = 2131427376;
    /**
     * app_name is index 49 (2131427377). Like every field here, it is a compile-time constant, so
     * it can serve as a switch case label. Code that does so keeps the old number until it is
     * rebuilt.
     */
    public static final int app_name = 2131427377;
    public static final int app_recommend = 2131427378;
    public static final int attention = 2131427379;
    public static final int auth_register_text = 2131427380;
    public static final int avatars_image_120 = 2131427381;
    public static final int avatars_image_48 = 2131427382;
    public static final int avatars_image_64 = 2131427383;
    public static final int big_font = 2131427384;
    public static final int book_bookmark_del_msg = 2131427385;
    public static final int book_bookmark_del_title = 2131427386;
    public static final int book_buy = 2131427387;
    public static final int book_buy_cancel = 2131427388;
    public static final int book_buy_error_network = 2131427389;
    public static final int book_buy_error_wx_app_id = 2131427390;
    public static final int book_buy_error_wx_prepay = 2131427391;
    public static final int book_buy_fail = 2131427392;
    public static final int book_buy_init_weixin = 2131427393;
    public static final int book_buy_success = 2131427394;
    /**
     * The book_download group runs from index 67 (2131427395) to book_downloading_wait at index 84
     * (2131427412).
     */
    public static final int book_download = 2131427395;
    public static final int book_download_complete = 2131427396;
    public static final int book_download_dialog_cancel = 2131427397;
    public static final int book_download_dialog_ensure = 2131427398;
    public static final int book_download_dialog_title = 2131427399;
    public static final int book_download_error = 2131427400;
    public static final int book_download_failed = 2131427401;
    public static final int book_download_large_file = 2131427402;
    public static final int book_download_pause = 2131427403;
    public static final int book_download_resume = 2131427404;
    public static final int book_download_start = 2131427405;
    public static final int book_download_success = 2131427406;
    public static final int book_download_tag_buy = 2131427407;
    public static final int book_download_tag_preview = 2131427408;
    public static final int book_download_url_init = 2131427409;
    public static final int book_downloading = 2131427410;
    public static final int book_downloading_progress = 2131427411;
    public static final int book_downloading_wait = 2131427412;
    public static final int book_free = 2131427413;
    public static final int book_free_download_error = 2131427414;
    public static final int book_free_preview = 2131427415;
    public static final int book_get_download_url = 2131427416;
    public static final int book_has_bought = 2131427417;
    public static final int book_network_error = 2131427418;
    public static final int book_note_del_msg = 2131427419;
    public static final int book_note_del_title = 2131427420;
    public static final int book_note_delete_error = 2131427421;
    public static final int book_note_label_header = 2131427422;
    public static final int book_note_modify_error = 2131427423;
    public static final int book_open = 2131427424;
    public static final int book_open_preview = 2131427425;
    public static final int book_pre_download_network_error = 2131427426;
    public static final int book_preview_online_tips = 2131427427;
    public static final int book_progress_sync_jump_ensure = 2131427428;
    public static final int book_progress_sync_jump_msg = 2131427429;
    public static final int book_progress_sync_jump_title = 2131427430;
    public static final int book_pull_up_label = 2131427431;
    public static final int book_pull_up_release_label = 2131427432;
    public static final int book_update = 2131427433;
    public static final int buy_check_pay = 2131427434;
    public static final int buy_error_install_weixin = 2131427435;
    public static final int buy_error_update_weixin = 2131427436;
    public static final int cancel = 2131427437;
    public static final int cancel_install_alipay = 2131427438;
    public static final int cancel_install_msp = 2131427439;
    public static final int cancle_bind_message = 2131427440;
    public static final int cancle_bind_title = 2131427441;
    public static final int click_again_to_exit = 2131427442;
    public static final int collect = 2131427443;
    public static final int collect_success = 2131427444;
    public static final int confirm_title = 2131427445;
    public static final int content_description_icon = 2131427446;
    public static final int default_font = 2131427447;
    public static final int delete = 2131427448;
    public static final int delete_all = 2131427449;
    public static final int delete_sure = 2131427450;
    public static final int dialog_cancel = 2131427451;
    public static final int dialog_sure = 2131427452;
    public static final int dialog_title = 2131427453;
    public static final int download = 2131427454;
    public static final int download_error = 2131427455;
    public static final int download_fail = 2131427456;
    public static final int download_success = 2131427457;
    public static final int downloading = 2131427458;
    /**
     * The drawer_item_ strings hold indices 131 to 137, with values 2131427459 to 2131427465.
     */
    public static final int drawer_item_about_us = 2131427459;
    public static final int drawer_item_feedback = 2131427460;
    public static final int drawer_item_login = 2131427461;
    public static final int drawer_item_logout = 2131427462;
    public static final int drawer_item_recommend = 2131427463;
    public static final int drawer_item_score = 2131427464;
    public static final int drawer_item_sync_read_progress = 2131427465;
    public static final int dxy_pull_add = 2131427466;
    public static final int dxy_pull_delete = 2131427467;
    public static final int dxy_release_add = 2131427468;
    public static final int dxy_release_delete = 2131427469;
    public static final int empty_string = 2131427470;
    public static final int ensure = 2131427471;
    /**
     * fullScreen_mode and fullScreen_set come before full_screen because ASCII 'S' (83) sorts
     * before '_' (95). Lookups depend only on the value, not on this order.
     */
    public static final int fullScreen_mode = 2131427472;
    public static final int fullScreen_set = 2131427473;
    public static final int full_screen = 2131427474;
    public static final int get_password_text = 2131427475;
    public static final int hello = 2131427476;
    public static final int image_url = 2131427477;
    public static final int info_ad_list = 2131427478;
    public static final int info_load_error = 2131427479;
    public static final int info_loading = 2131427480;
    public static final int info_net_error = 2131427481;
    public static final int info_params_error = 2131427482;
    public static final int install_alipay = 2131427483;
    public static final int install_msp = 2131427484;
    public static final int login_forget_password = 2131427485;
    public static final int login_password = 2131427486;
    public static final int login_register = 2131427487;
    public static final int login_title = 2131427488;
    public static final int login_token_overdue = 2131427489;
    public static final int login_username = 2131427490;
    public static final int main_home_title = 2131427491;
    public static final int menu_book_note_add = 2131427492;
    public static final int more = 2131427493;
    public static final int more_about_file = 2131427494;
    public static final int my_bookshelf = 2131427495;
    public static final int my_share = 2131427496;
    public static final int net_books = 2131427497;
    public static final int network_error_try_again = 2131427498;
    public static final int no_collect = 2131427499;
    public static final int no_fullScreen_mode = 2131427500;
    public static final int no_market = 2131427501;
    public static final int not_install_weixin = 2131427502;
    public static final int not_support_weixin = 2131427503;
    public static final int oauth_fail = 2131427504;
    public static final int ok = 2131427505;
    /**
     * The pay_ entries take indices 178 to 186, with values 2131427506 to 2131427514.
     */
    public static final int pay_alipay_check_fail = 2131427506;
    public static final int pay_alipay_err_net = 2131427507;
    public static final int pay_alipay_err_order = 2131427508;
    public static final int pay_alipay_err_sys = 2131427509;
    public static final int pay_alipay_order_fail = 2131427510;
    public static final int pay_mode_alipay = 2131427511;
    public static final int pay_mode_ensure = 2131427512;
    public static final int pay_mode_title = 2131427513;
    public static final int pay_mode_weixin = 2131427514;
    public static final int permission_login = 2131427515;
    public static final int processing = 2131427516;
    /**
     * The six pull_to_refresh_ labels take consecutive indices 189 to 194, with values 2131427517
     * to 2131427522.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131427517;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131427518;
    public static final int pull_to_refresh_from_bottom_release_label = 2131427519;
    public static final int pull_to_refresh_pull_label = 2131427520;
    public static final int pull_to_refresh_refreshing_label = 2131427521;
    public static final int pull_to_refresh_release_label = 2131427522;
    /**
     * The reader_ strings span indices 195 to 210, from 2131427523 to 2131427538.
     */
    public static final int reader_bookmark = 2131427523;
    public static final int reader_bookmark_empty = 2131427524;
    public static final int reader_bookmark_empty_add = 2131427525;
    public static final int reader_bottom_toolbar_category = 2131427526;
    public static final int reader_bottom_toolbar_font = 2131427527;
    public static final int reader_bottom_toolbar_note = 2131427528;
    public static final int reader_calculate_page_bookmark_wait = 2131427529;
    public static final int reader_calculate_page_booknote_wait = 2131427530;
    public static final int reader_calculate_page_wait = 2131427531;
    public static final int reader_note = 2131427532;
    public static final int reader_note_empty = 2131427533;
    public static final int reader_note_empty_add = 2131427534;
    public static final int reader_popup_delete_note = 2131427535;
    public static final int reader_popup_modify_note = 2131427536;
    public static final int reader_selection_copy = 2131427537;
    public static final int reader_selection_note = 2131427538;
    public static final int recommend_dialog_message = 2131427539;
    public static final int recommend_dialog_negative = 2131427540;
    public static final int recommend_dialog_positive = 2131427541;
    public static final int recommend_dialog_title = 2131427542;
    public static final int redo = 2131427543;
    public static final int refresh = 2131427544;
    public static final int register_url = 2131427545;
    public static final int select_res = 2131427546;
    public static final int settings_bind_subtext = 2131427547;
    public static final int share = 2131427548;
    public static final int share2weibo = 2131427549;
    public static final int share_fail = 2131427550;
    public static final int share_idxyer = 2131427551;
    public static final int share_success = 2131427552;
    public static final int share_url = 2131427553;
    public static final int small_font = 2131427554;
    public static final int snsapi_user_by_emailusername = 2131427555;
    public static final int snsapi_user_by_id = 2131427556;
    public static final int snsapi_user_by_name = 2131427557;
    public static final int sso_add_username = 2131427558;
    public static final int sso_get_password_url = 2131427559;
    public static final int sso_login = 2131427560;
    public static final int sso_logout = 2131427561;
    public static final int sso_reg = 2131427562;
    public static final int sso_register = 2131427563;
    public static final int super_font = 2131427564;
    public static final int track_share = 2131427565;
    /**
     * The 30 umeng_ entries hold indices 238 to 267, with values 2131427566 to 2131427595.
     */
    public static final int umeng_channel = 2131427566;
    public static final int umeng_common_action_cancel = 2131427567;
    public static final int umeng_common_action_continue = 2131427568;
    public static final int umeng_common_action_info_exist = 2131427569;
    public static final int umeng_common_action_pause = 2131427570;
    public static final int umeng_common_download_failed = 2131427571;
    public static final int umeng_common_download_finish = 2131427572;
    public static final int umeng_common_download_notification_prefix = 2131427573;
    public static final int umeng_common_icon = 2131427574;
    public static final int umeng_common_info_interrupt = 2131427575;
    public static final int umeng_common_network_break_alert = 2131427576;
    public static final int umeng_common_patch_finish = 2131427577;
    public static final int umeng_common_pause_notification_prefix = 2131427578;
    public static final int umeng_common_silent_download_finish = 2131427579;
    public static final int umeng_common_start_download_notification = 2131427580;
    public static final int umeng_common_start_patch_notification = 2131427581;
    public static final int umeng_fb_back = 2131427582;
    public static final int umeng_fb_contact_info = 2131427583;
    public static final int umeng_fb_contact_info_hint = 2131427584;
    public static final int umeng_fb_contact_title = 2131427585;
    public static final int umeng_fb_contact_update_at = 2131427586;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131427587;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131427588;
    public static final int umeng_fb_notification_ticker_text = 2131427589;
    public static final int umeng_fb_powered_by = 2131427590;
    public static final int umeng_fb_reply_content_default = 2131427591;
    public static final int umeng_fb_reply_content_hint = 2131427592;
    public static final int umeng_fb_reply_date_default = 2131427593;
    public static final int umeng_fb_send = 2131427594;
    public static final int umeng_fb_title = 2131427595;
    /**
     * uncaught_exception_message sits at index 268 (2131427596), right after the umeng_ block.
     */
    public static final int uncaught_exception_message = 2131427596;
    public static final int url_recomend = 2131427597;
    public static final int web_load_error = 2131427598;
    public static final int web_load_ssl_error = 2131427599;
    /**
     * weibo_bind, at index 272 (2131427600), is the last entry in ASCII name order.
     */
    public static final int weibo_bind = 2131427600;
    /**
     * From app_downloading onward the names no longer follow ASCII order, but the numbering
     * continues without a gap. app_downloading is 2131427601, index 273, one past weibo_bind.
     */
    public static final int app_downloading = 2131427601;
    public static final int download_faield = 2131427602;
    public static final int failed_to_start_incentive_page = 2131427603;
    public static final int incentive_title = 2131427604;
    public static final int sinaweibo = 2131427605;
    public static final int tencentweibo = 2131427606;
    public static final int website = 2131427607;
    public static final int wechat = 2131427608;
    public static final int wechat_client_inavailable = 2131427609;
    public static final int wechatmoments = 2131427610;
    public static final int weibo_oauth_regiseter = 2131427611;
    /**
     * weibo_upload_content ends the block at 2131427612 (0x7f0b011c, index 284). No field in this
     * class holds a higher value in this type's range.
     */
    public static final int weibo_upload_content = 2131427612;
}
