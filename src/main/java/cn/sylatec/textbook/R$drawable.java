/*
 * Gives names to int IDs, all of the form 0x7f02xxxx, as public static final int constants that
 * other classes read by name instead of writing the number. No method or shared state links them.
 * Each field stands alone, and callers receive only its value, not its place in the file.
 * Declarations are grouped loosely by name prefix or feature, so source order and value order
 * differ: bg at 0x7f020077 is declared before back at 0x7f020072.
 */
package cn.sylatec.textbook;

/**
 * Holds only static constants, so code reads a field as R$drawable.name and never needs an
 * instance; being final, the class cannot be extended by a subclass that hides these fields.
 */
public final class R$drawable {

   /**
    * Each field is a compile-time constant, so javac copies its value into every class that reads
    * it, and reading it does not initialize this class; after changing a value here, recompile
    * those classes or they keep the old number.
    */
   public static final int abs__ab_bottom_solid_dark_holo = 0x7f020000;
   public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020001;
   public static final int abs__ab_bottom_solid_light_holo = 0x7f020002;
   public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020003;
   public static final int abs__ab_bottom_transparent_light_holo = 0x7f020004;
   public static final int abs__ab_share_pack_holo_dark = 0x7f020005;
   public static final int abs__ab_share_pack_holo_light = 0x7f020006;
   public static final int abs__ab_solid_dark_holo = 0x7f020007;
   public static final int abs__ab_solid_light_holo = 0x7f020008;
   /**
    * The abs__ entries take the unbroken run 0x7f020000 to 0x7f02006f, 112 values, so each name's
    * offset is its position in the run: abs__ab_solid_shadow_holo is the tenth entry, offset 9.
    */
   public static final int abs__ab_solid_shadow_holo = 0x7f020009;
   public static final int abs__ab_stacked_solid_dark_holo = 0x7f02000a;
   public static final int abs__ab_stacked_solid_light_holo = 0x7f02000b;
   public static final int abs__ab_stacked_transparent_dark_holo = 0x7f02000c;
   public static final int abs__ab_stacked_transparent_light_holo = 0x7f02000d;
   public static final int abs__ab_transparent_dark_holo = 0x7f02000e;
   public static final int abs__ab_transparent_light_holo = 0x7f02000f;
   /**
    * Dark and light pairs sit on adjacent values, dark first, as 0x7f020010 and 0x7f020011 here;
    * both are valid ints, so using a partner's field by mistake compiles and simply names the
    * other theme's asset.
    */
   public static final int abs__activated_background_holo_dark = 0x7f020010;
   public static final int abs__activated_background_holo_light = 0x7f020011;
   public static final int abs__btn_cab_done_default_holo_dark = 0x7f020012;
   public static final int abs__btn_cab_done_default_holo_light = 0x7f020013;
   public static final int abs__btn_cab_done_focused_holo_dark = 0x7f020014;
   public static final int abs__btn_cab_done_focused_holo_light = 0x7f020015;
   public static final int abs__btn_cab_done_holo_dark = 0x7f020016;
   public static final int abs__btn_cab_done_holo_light = 0x7f020017;
   public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f020018;
   public static final int abs__btn_cab_done_pressed_holo_light = 0x7f020019;
   public static final int abs__cab_background_bottom_holo_dark = 0x7f02001a;
   public static final int abs__cab_background_bottom_holo_light = 0x7f02001b;
   public static final int abs__cab_background_top_holo_dark = 0x7f02001c;
   public static final int abs__cab_background_top_holo_light = 0x7f02001d;
   public static final int abs__ic_ab_back_holo_dark = 0x7f02001e;
   public static final int abs__ic_ab_back_holo_light = 0x7f02001f;
   public static final int abs__ic_cab_done_holo_dark = 0x7f020020;
   public static final int abs__ic_cab_done_holo_light = 0x7f020021;
   /**
    * Within this run, neighbours line up in character order of their names: clear, clear_disabled,
    * clear_holo_light and clear_normal take 0x7f020022 to 0x7f020025.
    */
   public static final int abs__ic_clear = 0x7f020022;
   public static final int abs__ic_clear_disabled = 0x7f020023;
   public static final int abs__ic_clear_holo_light = 0x7f020024;
   public static final int abs__ic_clear_normal = 0x7f020025;
   public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f020026;
   public static final int abs__ic_clear_search_api_holo_light = 0x7f020027;
   public static final int abs__ic_commit_search_api_holo_dark = 0x7f020028;
   public static final int abs__ic_commit_search_api_holo_light = 0x7f020029;
   public static final int abs__ic_go = 0x7f02002a;
   public static final int abs__ic_go_search_api_holo_light = 0x7f02002b;
   public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f02002c;
   public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f02002d;
   public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f02002e;
   public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f02002f;
   public static final int abs__ic_menu_share_holo_dark = 0x7f020030;
   public static final int abs__ic_menu_share_holo_light = 0x7f020031;
   public static final int abs__ic_search = 0x7f020032;
   public static final int abs__ic_search_api_holo_light = 0x7f020033;
   public static final int abs__ic_voice_search = 0x7f020034;
   public static final int abs__ic_voice_search_api_holo_light = 0x7f020035;
   public static final int abs__item_background_holo_dark = 0x7f020036;
   public static final int abs__item_background_holo_light = 0x7f020037;

	/**
	 * The run goes on unbroken after the blank line: abs__item_background_holo_light is 0x7f020037
	 * and this entry is 0x7f020038; switching the indentation from spaces to a tab has no effect
	 * on any value.
	 */
	public static final int abs__list_activated_holo = 0x7f020038;
	public static final int abs__list_divider_holo_dark = 0x7f020039;
	public static final int abs__list_divider_holo_light = 0x7f02003a;
	public static final int abs__list_focused_holo = 0x7f02003b;
	public static final int abs__list_longpressed_holo = 0x7f02003c;
	public static final int abs__list_pressed_holo_dark = 0x7f02003d;
	public static final int abs__list_pressed_holo_light = 0x7f02003e;
	/**
	 * The two transition selectors at 0x7f02003f and 0x7f020040 come before the disabled and plain
	 * selectors; each variant is its own ID, so a caller must name the exact one it needs.
	 */
	public static final int abs__list_selector_background_transition_holo_dark = 0x7f02003f;
	public static final int abs__list_selector_background_transition_holo_light = 0x7f020040;
	public static final int abs__list_selector_disabled_holo_dark = 0x7f020041;
	public static final int abs__list_selector_disabled_holo_light = 0x7f020042;
	public static final int abs__list_selector_holo_dark = 0x7f020043;
	public static final int abs__list_selector_holo_light = 0x7f020044;
	public static final int abs__menu_dropdown_panel_holo_dark = 0x7f020045;
	public static final int abs__menu_dropdown_panel_holo_light = 0x7f020046;
	public static final int abs__progress_bg_holo_dark = 0x7f020047;
	public static final int abs__progress_bg_holo_light = 0x7f020048;
	public static final int abs__progress_horizontal_holo_dark = 0x7f020049;
	public static final int abs__progress_horizontal_holo_light = 0x7f02004a;
	public static final int abs__progress_medium_holo = 0x7f02004b;
	public static final int abs__progress_primary_holo_dark = 0x7f02004c;
	public static final int abs__progress_primary_holo_light = 0x7f02004d;
	public static final int abs__progress_secondary_holo_dark = 0x7f02004e;
	public static final int abs__progress_secondary_holo_light = 0x7f02004f;
	public static final int abs__search_dropdown_dark = 0x7f020050;
	public static final int abs__search_dropdown_light = 0x7f020051;
	/**
	 * The spinner_48_ inner and outer entries at 0x7f020052 and 0x7f020053 precede the spinner_ab_
	 * states, because the digit 4 sorts before the letter a.
	 */
	public static final int abs__spinner_48_inner_holo = 0x7f020052;
	public static final int abs__spinner_48_outer_holo = 0x7f020053;
	public static final int abs__spinner_ab_default_holo_dark = 0x7f020054;
	public static final int abs__spinner_ab_default_holo_light = 0x7f020055;
	public static final int abs__spinner_ab_disabled_holo_dark = 0x7f020056;
	public static final int abs__spinner_ab_disabled_holo_light = 0x7f020057;
	public static final int abs__spinner_ab_focused_holo_dark = 0x7f020058;
	public static final int abs__spinner_ab_focused_holo_light = 0x7f020059;
	public static final int abs__spinner_ab_holo_dark = 0x7f02005a;
	public static final int abs__spinner_ab_holo_light = 0x7f02005b;
	public static final int abs__spinner_ab_pressed_holo_dark = 0x7f02005c;
	public static final int abs__spinner_ab_pressed_holo_light = 0x7f02005d;
	public static final int abs__tab_indicator_ab_holo = 0x7f02005e;
	public static final int abs__tab_selected_focused_holo = 0x7f02005f;
	public static final int abs__tab_selected_holo = 0x7f020060;
	public static final int abs__tab_selected_pressed_holo = 0x7f020061;
	public static final int abs__tab_unselected_pressed_holo = 0x7f020062;
	/**
	 * Search text fields run from 0x7f020063 to 0x7f02006e: default, right_default,
	 * right_selected, selected, searchview and searchview_right, each as a dark then light pair,
	 * 12 values in all.
	 */
	public static final int abs__textfield_search_default_holo_dark = 0x7f020063;
	public static final int abs__textfield_search_default_holo_light = 0x7f020064;
	public static final int abs__textfield_search_right_default_holo_dark = 0x7f020065;
	public static final int abs__textfield_search_right_default_holo_light = 0x7f020066;
	public static final int abs__textfield_search_right_selected_holo_dark = 0x7f020067;
	public static final int abs__textfield_search_right_selected_holo_light = 0x7f020068;
	public static final int abs__textfield_search_selected_holo_dark = 0x7f020069;
	public static final int abs__textfield_search_selected_holo_light = 0x7f02006a;
	public static final int abs__textfield_searchview_holo_dark = 0x7f02006b;
	public static final int abs__textfield_searchview_holo_light = 0x7f02006c;
	public static final int abs__textfield_searchview_right_holo_dark = 0x7f02006d;
	public static final int abs__textfield_searchview_right_holo_light = 0x7f02006e;
	/**
	 * abs__toast_frame at 0x7f02006f closes the abs__ run; the next value, 0x7f020070, belongs to
	 * action_bar_custom_item_selector, declared further down.
	 */
	public static final int abs__toast_frame = 0x7f02006f;

	/**
	 * The ic_ entries fill 0x7f0200a4 to 0x7f0200c3, 32 values, and border other groups:
	 * home_dropmenu_bg holds 0x7f0200a3 just below and icon holds 0x7f0200c4 just above.
	 */
	public static final int ic_action_search = 0x7f0200a4;
	public static final int ic_launcher = 0x7f0200a5;
	public static final int ic_list_buy = 0x7f0200a6;
	public static final int ic_list_download = 0x7f0200a7;
	public static final int ic_list_flag = 0x7f0200a8;
	public static final int ic_list_group_closed = 0x7f0200a9;
	public static final int ic_list_group_empty = 0x7f0200aa;
	public static final int ic_list_group_open = 0x7f0200ab;
	public static final int ic_list_library_author = 0x7f0200ac;
	public static final int ic_list_library_authors = 0x7f0200ad;
	public static final int ic_list_library_basket = 0x7f0200ae;
	public static final int ic_list_library_book = 0x7f0200af;
	public static final int ic_list_library_books = 0x7f0200b0;
	public static final int ic_list_library_favorites = 0x7f0200b1;
	public static final int ic_list_library_folder = 0x7f0200b2;
	public static final int ic_list_library_permission_denied = 0x7f0200b3;
	public static final int ic_list_library_recent = 0x7f0200b4;
	public static final int ic_list_library_search = 0x7f0200b5;
	public static final int ic_list_library_tag = 0x7f0200b6;
	public static final int ic_list_library_tags = 0x7f0200b7;
	public static final int ic_list_library_zip = 0x7f0200b8;
	public static final int ic_list_plus = 0x7f0200b9;
	/**
	 * ic_menu_day and ic_menu_night are not adjacent (0x7f0200bc and 0x7f0200c0), so moving
	 * between them takes both field names, not a fixed offset.
	 */
	public static final int ic_menu_add = 0x7f0200ba;
	public static final int ic_menu_bookmarks = 0x7f0200bb;
	public static final int ic_menu_day = 0x7f0200bc;
	public static final int ic_menu_languages = 0x7f0200bd;
	public static final int ic_menu_library = 0x7f0200be;
	public static final int ic_menu_networklibrary = 0x7f0200bf;
	public static final int ic_menu_night = 0x7f0200c0;
	public static final int ic_menu_refresh = 0x7f0200c1;
	public static final int ic_menu_search = 0x7f0200c2;
	public static final int ic_menu_toc = 0x7f0200c3;

	/**
	 * This group mixes values from across the range, 0x7f020070 and 0x7f020071, then bg at
	 * 0x7f020077 and none at 0x7f0200ea, so check the whole class for a value before adding an
	 * entry.
	 */
	public static final int action_bar_custom_item_selector = 0x7f020070;
	public static final int action_bar_press_selector = 0x7f020071;
	/**
	 * Sorted by value, 0x7f020072 to 0x7f020077 read back, back_btn_selector, back_icon,
	 * backbutton, backbutton_press, bg, in character order with underscore before letters;
	 * back_icon is declared much further down.
	 */
	public static final int bg = 0x7f020077;
	/**
	 * none sits between net_books at 0x7f0200e9 and note_bg at 0x7f0200eb, even though it is
	 * declared in this group.
	 */
	public static final int none = 0x7f0200ea;
	public static final int back = 0x7f020072;
	public static final int back_btn_selector = 0x7f020073;
	public static final int backbutton = 0x7f020075;
	public static final int backbutton_press = 0x7f020076;
	public static final int bg_btn = 0x7f020078;
	public static final int bg_btn_pressed = 0x7f020079;
	public static final int bg_footword = 0x7f02007a;
	public static final int bg_word = 0x7f02007b;
	public static final int big_bg = 0x7f02007c;
	public static final int big_big_bg = 0x7f02007d;
	/**
	 * bookmark_tab_selector, declared later, holds 0x7f020080, so values in this block jump from
	 * big_big_bg at 0x7f02007d to 0x7f020081 here.
	 */
	public static final int btn_index_download_butt_normal = 0x7f020081;
	public static final int btn_index_download_butt_pressed = 0x7f020082;
	public static final int btn_press = 0x7f020083;
	public static final int butt = 0x7f020084;
	public static final int butt_pre = 0x7f020085;
	public static final int button = 0x7f020086;
	public static final int cursor = 0x7f020087;
	/**
	 * dropdown and its three states hold 0x7f020093 to 0x7f020096, while download_button_press
	 * just below has 0x7f020092.
	 */
	public static final int dropdown = 0x7f020093;
	public static final int dropdown_normal = 0x7f020094;
	public static final int dropdown_pressed = 0x7f020095;
	public static final int dropdown_selected = 0x7f020096;
	public static final int download_button_press = 0x7f020092;
	public static final int et_bg = 0x7f020098;
	public static final int file = 0x7f02009b;
	/**
	 * Each footicon has a pre form on the next value, 0x7f02009d then 0x7f02009e, up to
	 * footicon03pre at 0x7f0200a2; footbar, declared later, holds 0x7f02009c just below.
	 */
	public static final int footicon01 = 0x7f02009d;
	public static final int footicon01pre = 0x7f02009e;
	public static final int footicon02 = 0x7f02009f;
	public static final int footicon02pre = 0x7f0200a0;
	public static final int footicon03 = 0x7f0200a1;
	public static final int footicon03pre = 0x7f0200a2;
	/**
	 * icon through icon06 take 0x7f0200c4 to 0x7f0200ca; icon_back at 0x7f0200cb and icon_more and
	 * icon_more_press continue the run from other groups.
	 */
	public static final int icon = 0x7f0200c4;
	public static final int icon01 = 0x7f0200c5;
	public static final int icon02 = 0x7f0200c6;
	public static final int icon03 = 0x7f0200c7;
	public static final int icon04 = 0x7f0200c8;
	public static final int icon05 = 0x7f0200c9;
	public static final int icon06 = 0x7f0200ca;
	public static final int indicator_arrow = 0x7f0200d7;
	public static final int indicator_bg_bottom = 0x7f0200d8;
	public static final int indicator_bg_top = 0x7f0200d9;
	public static final int login_icon01 = 0x7f0200e1;
	public static final int login_icon02 = 0x7f0200e2;
	public static final int dropmenu_bg = 0x7f020097;
	
	
	/**
	 * refresh and refresh_push are 0x7f020101 and 0x7f020104; refresh_black and refresh_button,
	 * declared later, take 0x7f020102 and 0x7f020103 between them.
	 */
	public static final int refresh = 0x7f020101;
	public static final int refresh_push = 0x7f020104;
	public static final int more_search_background_normal = 0x7f0200e6;
	public static final int more_search_background_pressed = 0x7f0200e7;
	/**
	 * exit at 0x7f020099 lies between et_bg at 0x7f020098 and fbreader at 0x7f02009a; spacing
	 * around = never changes a value.
	 */
	public static final int exit= 0x7f020099;
	/**
	 * set_icon03 to set_icon08 fill 0x7f020118 to 0x7f02011d, one step per digit, so set_iconN
	 * here is 0x7f020115 plus N: set_icon05 is 0x7f020115 + 5 = 0x7f02011a.
	 */
	public static final int set_icon03 = 0x7f020118;
	public static final int set_icon04 = 0x7f020119;
	public static final int set_icon05 = 0x7f02011a;
	public static final int set_icon06 = 0x7f02011b;
	public static final int set_icon07 = 0x7f02011c;
	public static final int set_icon08 = 0x7f02011d;
	/**
	 * mark_off and mark_on are adjacent, 0x7f0200e3 then 0x7f0200e4, with off below on.
	 */
	public static final int mark_off = 0x7f0200e3;
	public static final int mark_on = 0x7f0200e4;
	/**
	 * icon_more is 0x7f0200cc and icon_more_press 0x7f0200cd, while more, declared between them,
	 * is 0x7f0200e5; the three are separate IDs.
	 */
	public static final int icon_more = 0x7f0200cc;
	public static final int more = 0x7f0200e5;
	public static final int icon_more_press= 0x7f0200cd;
	public static final int tips = 0x7f020131;
	
	/**
	 * icon_note and icon_note_night are 0x7f0200ce and 0x7f0200cf, the night form one above the
	 * day form.
	 */
	public static final int icon_note = 0x7f0200ce;
	public static final int icon_note_night = 0x7f0200cf;
	public static final int image01_bg = 0x7f0200d0;
	public static final int image_bg = 0x7f0200d1;
	public static final int image_bg01 = 0x7f0200d2;
	public static final int image_bg02 = 0x7f0200d3;
	public static final int image_big = 0x7f0200d4;
	/**
	 * net_books at 0x7f0200e9 is declared before my_shelf at 0x7f0200e8; source order never
	 * affects a value.
	 */
	public static final int net_books = 0x7f0200e9;
	public static final int my_shelf = 0x7f0200e8;
	public static final int note_bg = 0x7f0200eb;
	public static final int noword_bg = 0x7f0200ec;
	public static final int pay_icon01 = 0x7f0200ed;
	public static final int pay_icon02 = 0x7f0200ee;
	public static final int popup_bg = 0x7f0200ef;
	public static final int press_bg = 0x7f0200f0;

	/**
	 * The link group takes 0x7f0200db to 0x7f0200e0 without a gap and ends at list_line; link
	 * itself sits just before its default, pressed and selected forms.
	 */
	public static final int link =0x7f0200db;
	public static final int link_default =0x7f0200dc;
	public static final int link_pressed =0x7f0200dd;
	public static final int link_selected =0x7f0200de;
	public static final int list_item_selector =0x7f0200df;
	public static final int list_line =0x7f0200e0;
	/**
	 * tip_icon, tip_icon_bg and tip_iconpre fill 0x7f02012e to 0x7f020130, right after
	 * text_search_previous_disabled at 0x7f02012d; tips and tips01 follow at 0x7f020131 and
	 * 0x7f020132.
	 */
	public static final int tip_icon =0x7f02012e;
	public static final int tip_icon_bg =0x7f02012f;
	public static final int tip_iconpre =0x7f020130;

	/**
	 * Day and night tab pairs run from 0x7f02011f to 0x7f020122, each night form one above its day
	 * form; text_search_close continues at 0x7f020123.
	 */
	public static final int tab_selected =0x7f02011f;
	public static final int tab_selected_night =0x7f020120;
	public static final int tab_unselected =0x7f020121;
	/**
	 * The compiler ignores the extra space before the name; the field is tab_unselected_night as
	 * written.
	 */
	public static final int  tab_unselected_night =0x7f020122;
	
	// 选择面板
	public static final int selection_bookmark =0x7f020108;
	/**
	 * Five names each hold three consecutive values, base then _active then _default, from
	 * selection_bookmark at 0x7f020108 to selection_translate_default at 0x7f020116, 15 values in
	 * all.
	 */
	public static final int selection_bookmark_active=0x7f020109;
	public static final int selection_bookmark_default=0x7f02010a;
	/**
	 * selection_close starts at 0x7f02010b, one past selection_bookmark_default, so the triples
	 * sit back to back.
	 */
	public static final int selection_close= 0x7f02010b;
	public static final int selection_close_active=0x7f02010c;
	public static final int selection_close_default =0x7f02010d;
	public static final int selection_copy=0x7f02010e;
	public static final int selection_copy_active= 0x7f02010f;
	public static final int selection_copy_default = 0x7f020110;
	public static final int selection_share = 0x7f020111;
	public static final int selection_share_active= 0x7f020112;
	public static final int selection_share_default = 0x7f020113;
	public static final int selection_translate=0x7f020114;
	public static final int selection_translate_active =0x7f020115;
	public static final int selection_translate_default = 0x7f020116;

	//文字搜索
	public static final int text_search_close=0x7f020123;
	/**
	 * close has three forms, while next and previous each add a _disabled form, so the run
	 * 0x7f020123 to 0x7f02012d holds 3 + 4 + 4 = 11 values.
	 */
	public static final int text_search_close_active =0x7f020124;
	public static final int text_search_close_default= 0x7f020125;
	public static final int text_search_next=0x7f020126;
	public static final int text_search_next_active= 0x7f020127;
	public static final int text_search_next_default= 0x7f020128;
	/**
	 * Within next, _disabled follows _default, 0x7f020128 then 0x7f020129, and previous starts at
	 * 0x7f02012a.
	 */
	public static final int text_search_next_disabled =0x7f020129;
	public static final int text_search_previous =0x7f02012a;
	public static final int text_search_previous_active =0x7f02012b;
	public static final int text_search_previous_default = 0x7f02012c;
	/**
	 * Java reads hex digits without regard to case, so 0x7f02012D equals 0x7f02012d, one past
	 * text_search_previous_default.
	 */
	public static final int text_search_previous_disabled =0x7f02012D;
	

	/**
	 * default_ptr_ entries take 0x7f020088 to 0x7f02008a, between cursor at 0x7f020087 and
	 * dialog_bg_click at 0x7f02008b.
	 */
	public static final int default_ptr_arrow =0x7f020088;
	public static final int default_ptr_flip =0x7f020089;
	public static final int default_ptr_rotate =0x7f02008a;
	public static final int icon_back =0x7f0200cb;
	public static final int pulldown_icon =0x7f0200f6;

	public static final int index_dropmenu_line=0x7f0200d5;
	public static final int index_icon_press=0x7f0200d6;
	
	/**
	 * dialog_ entries occupy 0x7f02008b to 0x7f020091; dialog_cut_line, declared far below, fills
	 * 0x7f02008f between dialog_button_submit and dialog_split_h.
	 */
	public static final int dialog_bg_click=0x7f02008b;
	public static final int dialog_bg_normal=0x7f02008c;
	public static final int dialog_button_colorlist=0x7f02008d;
	public static final int dialog_button_submit=0x7f02008e;
	public static final int dialog_split_h=0x7f020090;
	public static final int dialog_split_v=0x7f020091;


	/**
	 * book_list_btn_selector at 0x7f02007e sits between big_big_bg at 0x7f02007d and
	 * bookmark_tab_dark_selector at 0x7f02007f.
	 */
	public static final int book_list_btn_selector=0x7f02007e;
	public static final int read_selector_color=0x7f0200f8;
	public static final int selector_color=0x7f020117;
	/**
	 * The selecter_ names and selector_color differ by one letter but hold separate IDs,
	 * 0x7f020105 to 0x7f020107 against 0x7f020117, so picking the wrong spelling still compiles
	 * and names the other asset.
	 */
	public static final int selecter_color=0x7f020105;
	public static final int selecter_none=0x7f020106;
	public static final int selecter_press=0x7f020107;

	public static final int item_pressed_selector=0x7f0200da;

	public static final int footbar=0x7f02009c;

	/**
	 * vpi__ entries fill 0x7f020173 to 0x7f020179, above user at 0x7f020172 and below
	 * web_load_progress at 0x7f02017a, the highest value in this class.
	 */
	public static final int vpi__tab_indicator=0x7f020173;
	public static final int vpi__tab_selected_focused_holo=0x7f020174;
	public static final int vpi__tab_selected_holo=0x7f020175;
	public static final int vpi__tab_selected_pressed_holo=0x7f020176;
	public static final int vpi__tab_unselected_focused_holo=0x7f020177;
	public static final int vpi__tab_unselected_holo=0x7f020178;
	public static final int vpi__tab_unselected_pressed_holo=0x7f020179;
	public static final int progress_black=0x7f0200f3;
	public static final int refresh_black=0x7f020102;
	/**
	 * reader_foot_ selectors fill 0x7f0200fa to 0x7f0200fe, after reader_bright_seekbar_progress
	 * at 0x7f0200f9 and before reader_seekbar_progress at 0x7f0200ff.
	 */
	public static final int reader_foot_category_selector=0x7f0200fa;
	public static final int reader_foot_font_selector=0x7f0200fb;
	public static final int reader_foot_more_mode_to_dark_selector=0x7f0200fc;
	public static final int reader_foot_more_mode_to_light_selector=0x7f0200fd;
	public static final int reader_foot_note_selector=0x7f0200fe;
	public static final int reader_seekbar_progress=0x7f0200ff;
	public static final int reader_bright_seekbar_progress=0x7f0200f9;
	public static final int read_list_item_selector=0x7f0200f7;
	public static final int recommend_download_button_selector=0x7f020100;
	
	/**
	 * pressed_selector at 0x7f0200f1 sits one above press_bg at 0x7f0200f0; the names differ and
	 * so do the values.
	 */
	public static final int pressed_selector = 0x7f0200f1;
	public static final int bookmark_tab_selector = 0x7f020080;
	public static final int bookmark_tab_dark_selector = 0x7f02007f;
	public static final int pull_refresh_down = 0x7f0200f5;
	public static final int back_icon = 0x7f020074;
	public static final int progress_icon = 0x7f0200f4;
	public static final int progress_bar = 0x7f0200f2;
	public static final int refresh_button = 0x7f020103;
	public static final int web_load_progress = 0x7f02017a;
	public static final int home_dropmenu_bg = 0x7f0200a3;
	public static final int tips01 = 0x7f020132;
	public static final int dialog_cut_line = 0x7f02008f;
	
	public static final int fbreader=0x7f02009a;
	public static final int share=0x7f02011e;
	/**
	 * title, title_background, title_bar_backbtn_bg, top_bar_bg and top_bg run from 0x7f020133 to
	 * 0x7f020137 without a gap.
	 */
	public static final int title=0x7f020133;
	public static final int title_background=0x7f020134;
	public static final int title_bar_backbtn_bg=0x7f020135;
	public static final int top_bar_bg=0x7f020136;
	public static final int top_bg=0x7f020137;

	/**
	 * The umeng_common_ gradients take 0x7f020138 to 0x7f02013a, straight after top_bg at
	 * 0x7f020137.
	 */
	public static final int umeng_common_gradient_green = 0x7f020138;
	public static final int umeng_common_gradient_orange = 0x7f020139;
	public static final int umeng_common_gradient_red = 0x7f02013a;
	
	/**
	 * These umeng_update_ values are scattered: close backgrounds at 0x7f02016d and 0x7f02016e,
	 * the ok selector at 0x7f02016b and the cancel selector at 0x7f020165.
	 */
	public static final int umeng_update_close_bg_normal = 0x7f02016d;
	public static final int umeng_update_close_bg_tap = 0x7f02016e;
	public static final int umeng_update_button_ok_bg_selector = 0x7f02016b;
	public static final int umeng_update_button_cancel_bg_selector = 0x7f020165;
	
	/**
	 * The ok states are 0x7f020169, 0x7f02016a and 0x7f02016c, with the ok selector at 0x7f02016b
	 * between normal and tap; cancel follows the same pattern from 0x7f020163 to 0x7f020166.
	 */
	public static final int umeng_update_button_ok_bg_focused = 0x7f020169;
	public static final int umeng_update_button_ok_bg_normal = 0x7f02016a;
	public static final int umeng_update_button_ok_bg_tap = 0x7f02016c;
	public static final int umeng_update_button_cancel_bg_focused = 0x7f020163;
	public static final int umeng_update_button_cancel_bg_normal = 0x7f020164;
	public static final int umeng_update_button_cancel_bg_tap = 0x7f020166;
	public static final int umeng_update_button_check_selector = 0x7f020167;
	public static final int umeng_update_button_close_bg_selector = 0x7f020168;

	/**
	 * Check states fill 0x7f02015d to 0x7f020162, off before on and, within each, focused, plain,
	 * pressed.
	 */
	public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f02015d;
	public static final int umeng_update_btn_check_off_holo_light = 0x7f02015e;
	public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f02015f;
	public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020160;
	public static final int umeng_update_btn_check_on_holo_light = 0x7f020161;
	public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020162;

	/**
	 * title_bg at 0x7f020170 and wifi_disable at 0x7f020171 follow umeng_update_dialog_bg at
	 * 0x7f02016f, which is declared below them.
	 */
	public static final int umeng_update_title_bg = 0x7f020170;
	public static final int umeng_update_wifi_disable = 0x7f020171;
	
	public static final int umeng_update_dialog_bg = 0x7f02016f;
	
	/**
	 * umeng_fb_ entries take 0x7f02013b to 0x7f02015a, 32 values in an unbroken run.
	 */
	public static final int umeng_fb_activity_conversation_footbar = 0x7f02013b;
	public static final int umeng_fb_arrow_right = 0x7f02013c;
	public static final int umeng_fb_back_normal = 0x7f02013d;
	public static final int umeng_fb_back_selected = 0x7f02013e;
	public static final int umeng_fb_back_selector = 0x7f02013f;
	public static final int umeng_fb_bar_bg = 0x7f020140;
	public static final int umeng_fb_btn_bg_selector = 0x7f020141;
	public static final int umeng_fb_conversation_bg = 0x7f020142;
	public static final int umeng_fb_gradient_green = 0x7f020143;
	public static final int umeng_fb_gradient_orange = 0x7f020144;
	public static final int umeng_fb_gray_frame = 0x7f020145;
	public static final int umeng_fb_list_item = 0x7f020146;
	public static final int umeng_fb_list_item_pressed = 0x7f020147;
	public static final int umeng_fb_list_item_selector = 0x7f020148;
	public static final int umeng_fb_logo = 0x7f020149;
	public static final int umeng_fb_point_new = 0x7f02014a;
	public static final int umeng_fb_point_normal = 0x7f02014b;
	public static final int umeng_fb_reply_left_bg = 0x7f02014c;
	public static final int umeng_fb_reply_right_bg = 0x7f02014d;
	public static final int umeng_fb_see_list_normal = 0x7f02014e;
	public static final int umeng_fb_see_list_pressed = 0x7f02014f;
	public static final int umeng_fb_see_list_selector = 0x7f020150;
	public static final int umeng_fb_statusbar_icon = 0x7f020151;
	public static final int umeng_fb_submit_selector = 0x7f020152;
	public static final int umeng_fb_tick_normal = 0x7f020153;
	public static final int umeng_fb_tick_selected = 0x7f020154;
	public static final int umeng_fb_tick_selector = 0x7f020155;
	public static final int umeng_fb_top_banner = 0x7f020156;
	public static final int umeng_fb_user_bubble = 0x7f020157;
	public static final int umeng_fb_write_normal = 0x7f020158;
	public static final int umeng_fb_write_pressed = 0x7f020159;
	public static final int umeng_fb_write_selector = 0x7f02015a;
	/**
	 * umeng_strock_bg_1 and umeng_tools continue at 0x7f02015b and 0x7f02015c, ahead of the
	 * umeng_update_btn_check_ run at 0x7f02015d.
	 */
	public static final int umeng_strock_bg_1 = 0x7f02015b;
	public static final int umeng_tools = 0x7f02015c;

	/**
	 * user at 0x7f020172 follows umeng_update_wifi_disable at 0x7f020171 and comes before the
	 * vpi__ run at 0x7f020173.
	 */
	public static final int user = 0x7f020172;

}
