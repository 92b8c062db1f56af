/*
 * Maps each string resource to an ID with type byte 0x0b, which calls such as Context.getString
 * turn into text for the current configuration. The text itself lives in the resource table, not
 * in this class. That holds for every entry, including those whose names suggest endpoints or
 * messages.
 */
package cn.sylatec.common;

/**
 * Only the handle is stored here, so a string's text can differ per configuration without any
 * change to this class. The field names, however, must stay in step with the resource entries they
 * denote.
 */
public final class R$string {
    public static final int abs__action_bar_home_description = 0x7f0b0010;
    public static final int abs__action_bar_up_description = 0x7f0b0011;
    public static final int abs__action_menu_overflow_description = 0x7f0b0012;
    public static final int abs__action_mode_done = 0x7f0b0013;
    public static final int abs__activity_chooser_view_see_all = 0x7f0b0014;
    public static final int abs__activitychooserview_choose_application = 0x7f0b0015;
    public static final int abs__searchview_description_clear = 0x7f0b0016;
    public static final int abs__searchview_description_query = 0x7f0b0017;
    public static final int abs__searchview_description_search = 0x7f0b0018;
    public static final int abs__searchview_description_submit = 0x7f0b0019;
    public static final int abs__searchview_description_voice = 0x7f0b001a;
    public static final int abs__shareactionprovider_share_with = 0x7f0b001b;
    public static final int abs__shareactionprovider_share_with_application = 0x7f0b001c;
    /**
     * This value is 0x7f0b001e, while the entry above it is 0x7f0b001c, so 0x001d is skipped. Gaps
     * like this mean a string's entry number cannot be predicted from its neighbours.
     */
    public static final int api_batch_get_infos = 0x7f0b001e;
    public static final int api_get_picture = 0x7f0b002e;
    public static final int api_info = 0x7f0b002f;
    public static final int api_push_news = 0x7f0b0030;
    public static final int app_name = 0x7f0b0031;
    public static final int app_recommend = 0x7f0b0032;
    public static final int auth_register_text = 0x7f0b0034;
    public static final int avatars_image_120 = 0x7f0b0035;
    public static final int avatars_image_48 = 0x7f0b0036;
    public static final int avatars_image_64 = 0x7f0b0037;
    public static final int cancel = 0x7f0b006d;
    public static final int download_error = 0x7f0b007f;
    public static final int download_success = 0x7f0b0081;
    public static final int downloading = 0x7f0b0082;
    public static final int get_password_text = 0x7f0b0093;
    public static final int hello = 0x7f0b0094;
    public static final int image_url = 0x7f0b0095;
    public static final int info_ad_list = 0x7f0b0096;
    public static final int network_error_try_again = 0x7f0b00aa;
    public static final int recommend_dialog_message = 0x7f0b00d3;
    public static final int recommend_dialog_negative = 0x7f0b00d4;
    public static final int recommend_dialog_positive = 0x7f0b00d5;
    public static final int recommend_dialog_title = 0x7f0b00d6;
    public static final int register_url = 0x7f0b00d9;
    public static final int share_idxyer = 0x7f0b00df;
    public static final int share_url = 0x7f0b00e1;
    public static final int snsapi_user_by_emailusername = 0x7f0b00e3;
    public static final int snsapi_user_by_id = 0x7f0b00e4;
    public static final int snsapi_user_by_name = 0x7f0b00e5;
    public static final int sso_add_username = 0x7f0b00e6;
    public static final int sso_get_password_url = 0x7f0b00e7;
    public static final int sso_login = 0x7f0b00e8;
    public static final int sso_logout = 0x7f0b00e9;
    public static final int sso_reg = 0x7f0b00ea;
    public static final int sso_register = 0x7f0b00eb;
    public static final int track_share = 0x7f0b00ed;
    /**
     * 0x7f0b010c splits into package 0x7f, type 0x0b and entry 0x010c (268), far above track_share
     * at entry 0x00ed (237).
     */
    public static final int uncaught_exception_message = 0x7f0b010c;
    public static final int url_recomend = 0x7f0b010d;
}
