/*
 * Holds named int identifiers as public static final fields of a final class. Most are set inline
 * as compile-time constants that reading classes copy in when compiled. Seven are blank finals
 * assigned in the static block at the end, so they are read from this class at run time and cannot
 * be switch case labels. Related names often hold adjacent numbers even when they are declared far
 * apart.
 */
package cn.sylatec.book.lib;

public final class R$string
{
	/**
	 * The 13 abs__ string ids form the unbroken run 2131427344 to 2131427356, in declaration
	 * order.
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
	public static final int app_name = 2131427377;
	public static final int small_font = 2131427554;
	public static final int default_font = 2131427447;
	public static final int big_font = 2131427384;
	public static final int super_font = 2131427564;
	public static final int full_screen = 2131427474;

	public static final int fullScreen_set = 2131427473;


	public static final int more = 2131427493;
	public static final int empty_string = 2131427470;
	public static final int delete = 2131427448;
	/**
	 * The four dxy_ fields are blank finals set in the static block to 2131427466 through
	 * 2131427469. The inline delete, delete_all and delete_sure ids nearby hold 2131427448 to
	 * 2131427450.
	 */
	public static final int dxy_pull_delete;
	public static final int dxy_pull_add;
	public static final int dxy_release_delete;
	public static final int dxy_release_add;
	public static final int delete_sure = 2131427450;
	public static final int delete_all = 2131427449;
	public static final int download_error = 2131427455;
	public static final int downloading = 2131427458;
	public static final int get_password_text = 2131427475;
	
	public static final int hello = 2131427476;
	public static final int app_recommend = 2131427378;
	public static final int share_url = 2131427553;
	
	public static final int share_idxyer = 2131427551;
	public static final int share2weibo = 2131427549;
	public static final int cancel = 2131427437;
	public static final int my_share = 2131427496;
	public static final int no_fullScreen_mode = 2131427500;
	public static final int fullScreen_mode = 2131427472;
	public static final int uncaught_exception_message = 2131427596;
	
	
	
	/**
	 * avatars_image_64 (2131427383) and avatars_image_120 (2131427381) share a run with
	 * avatars_image_48 (2131427382), which is declared further down.
	 */
	public static final int avatars_image_64 = 2131427383;
	public static final int avatars_image_120 = 2131427381;
	
	
	/**
	 * The snsapi_ ids, 2131427555 to 2131427557, are followed directly by the sso_ ids, 2131427558
	 * to 2131427563, which are declared at scattered points below.
	 */
	public static final int snsapi_user_by_name = 2131427557;
	public static final int snsapi_user_by_id = 2131427556;
	public static final int snsapi_user_by_emailusername = 2131427555;

	
	public static final int image_url = 2131427477;
	
	public static final int api_get_picture = 2131427374;
	public static final int settings_bind_subtext = 2131427547;
	
	public static final int share_success = 2131427552;
	public static final int share_fail = 2131427550;
	public static final int url_recomend = 2131427597;
	
	public static final int avatars_image_48 = 2131427382;
	
	public static final int about = 2131427342;


	public static final int share = 2131427548;
    
	
	public static final int api_push_news = 2131427376;
	
	
	public static final int weibo_bind = 2131427600;
	
	public static final int sso_login = 2131427560;
	
	public static final int select_res = 2131427546;
	public static final int cancle_bind_title = 2131427441;
	public static final int cancle_bind_message = 2131427440;
	
	/**
	 * The four recommend_dialog_ ids fill 2131427539 to 2131427542, but title, declared first,
	 * holds the highest value, 2131427542.
	 */
	public static final int recommend_dialog_title = 2131427542;
	public static final int recommend_dialog_message = 2131427539;
    public static final int recommend_dialog_negative = 2131427540;
    public static final int recommend_dialog_positive = 2131427541;
	public static final int network_error_try_again = 2131427498;
	public static final int not_install_weixin = 2131427502;
	public static final int not_support_weixin = 2131427503;
	public static final int sso_get_password_url = 2131427559;
	public static final int no_collect = 2131427499;
	public static final int collect = 2131427443;
	public static final int collect_success = 2131427444;
	public static final int net_books = 2131427497;
	public static final int my_bookshelf = 2131427495;

	public static final int already_collect = 2131427357;
	
	public static final int track_share = 2131427565;
	public static final int api_info = 2131427375;
	public static final int api_batch_get_infos = 2131427358;
	public static final int sso_reg = 2131427562;
	public static final int sso_logout = 2131427561;
	public static final int attention = 2131427379;
	public static final int sso_register = 2131427563;
	public static final int oauth_fail = 2131427504;
	public static final int sso_add_username = 2131427558;
	
	public static final int about_content = 2131427343;
	public static final int download_success = 2131427457;
	public static final int info_ad_list = 2131427478;
	public static final int ok = 2131427505;
	/**
	 * The three pull_to_refresh_from_bottom_ labels are inline constants 2131427517 to 2131427519.
	 * The three blank-final labels after them continue the run at 2131427520 to 2131427522.
	 */
	public static final int pull_to_refresh_from_bottom_pull_label = 2131427517;
	public static final int pull_to_refresh_from_bottom_refreshing_label = 2131427518;
	public static final int pull_to_refresh_from_bottom_release_label = 2131427519;
	/**
	 * Blank finals: a switch on one of these labels would not compile, and the first read of any
	 * of them initializes this class.
	 */
	public static final int pull_to_refresh_pull_label;
	public static final int pull_to_refresh_refreshing_label;
	public static final int pull_to_refresh_release_label;
	static {
		// Each of the seven blank finals must be assigned exactly once here; leaving one out or
		// assigning it twice stops the class from compiling.
		dxy_pull_delete = 2131427467;
		dxy_pull_add = 2131427466;
		dxy_release_delete = 2131427469;
		dxy_release_add = 2131427468;
		
		pull_to_refresh_pull_label = 2131427520;
		pull_to_refresh_refreshing_label = 2131427521;
		pull_to_refresh_release_label = 2131427522;
	}


}
