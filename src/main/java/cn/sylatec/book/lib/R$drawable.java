/*
 * Declares a final holder of int constants, one per drawable name, with no methods, no mutable
 * state and no order of calls to respect. The entries fall into three groups: names prefixed
 * abs__, unprefixed names, and names prefixed vpi__. Across the class the values rise in the same
 * order as the sorted names, but they are not one unbroken sequence. Every field is static final
 * with a literal initializer, so javac treats each one as a constant expression. Referencing code
 * gets the number copied into its own class file and may use the field in a switch case label.
 */
package cn.sylatec.book.lib;

/**
 * Declared final so nothing can extend it. It declares no constructor, so Java supplies a default
 * one, but every member is static and an instance carries no data. A changed value here reaches
 * other classes only after they are recompiled, because their copies were inlined. A partial
 * rebuild can therefore leave callers holding the old number with no error at compile or run time.
 */
public final class R$drawable {
  /**
   * The first value, 2130837504, is 0x7F020000 in hex. Each abs__ entry down to abs__toast_frame
   * is exactly one higher than the entry before it, so the third field,
   * abs__ab_bottom_solid_light_holo, is 2130837506, or 0x7F020002.
   */
  public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
  public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
  public static final int abs__ab_bottom_solid_light_holo = 2130837506;
  public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
  public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
  /**
   * In each _dark/_light pair here the dark name comes first and the light name is one higher, as
   * with 2130837509 and 2130837510. That follows only from the listed values, and nothing in the
   * class enforces it. Code that wants the light variant should name that field rather than add
   * one to the dark value.
   */
  public static final int abs__ab_share_pack_holo_dark = 2130837509;
  public static final int abs__ab_share_pack_holo_light = 2130837510;
  public static final int abs__ab_solid_dark_holo = 2130837511;
  public static final int abs__ab_solid_light_holo = 2130837512;
  /**
   * abs__ab_solid_shadow_holo has no dark/light partner, so the pairs after it start on an even
   * value. For example, abs__ab_stacked_solid_dark_holo is 2130837514, where the earlier
   * abs__ab_solid_dark_holo was the odd 2130837511. Unpaired names like this shift every later
   * pair, so no fixed parity can tell dark from light.
   */
  public static final int abs__ab_solid_shadow_holo = 2130837513;
  public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
  public static final int abs__ab_stacked_solid_light_holo = 2130837515;
  public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
  public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
  public static final int abs__ab_transparent_dark_holo = 2130837518;
  public static final int abs__ab_transparent_light_holo = 2130837519;
  public static final int abs__activated_background_holo_dark = 2130837520;
  public static final int abs__activated_background_holo_light = 2130837521;
  public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
  public static final int abs__btn_cab_done_default_holo_light = 2130837523;
  public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
  public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
  public static final int abs__btn_cab_done_holo_dark = 2130837526;
  public static final int abs__btn_cab_done_holo_light = 2130837527;
  public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
  public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
  public static final int abs__cab_background_bottom_holo_dark = 2130837530;
  public static final int abs__cab_background_bottom_holo_light = 2130837531;
  public static final int abs__cab_background_top_holo_dark = 2130837532;
  public static final int abs__cab_background_top_holo_light = 2130837533;
  public static final int abs__ic_ab_back_holo_dark = 2130837534;
  public static final int abs__ic_ab_back_holo_light = 2130837535;
  public static final int abs__ic_cab_done_holo_dark = 2130837536;
  public static final int abs__ic_cab_done_holo_light = 2130837537;
  public static final int abs__ic_clear = 2130837538;
  public static final int abs__ic_clear_disabled = 2130837539;
  public static final int abs__ic_clear_holo_light = 2130837540;
  public static final int abs__ic_clear_normal = 2130837541;
  public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837542;
  public static final int abs__ic_clear_search_api_holo_light = 2130837543;
  public static final int abs__ic_commit_search_api_holo_dark = 2130837544;
  public static final int abs__ic_commit_search_api_holo_light = 2130837545;
  public static final int abs__ic_go = 2130837546;
  public static final int abs__ic_go_search_api_holo_light = 2130837547;
  public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
  public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
  public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
  public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
  public static final int abs__ic_menu_share_holo_dark = 2130837552;
  public static final int abs__ic_menu_share_holo_light = 2130837553;
  public static final int abs__ic_search = 2130837554;
  public static final int abs__ic_search_api_holo_light = 2130837555;
  public static final int abs__ic_voice_search = 2130837556;
  public static final int abs__ic_voice_search_api_holo_light = 2130837557;
  public static final int abs__item_background_holo_dark = 2130837558;
  public static final int abs__item_background_holo_light = 2130837559;
  public static final int abs__list_activated_holo = 2130837560;
  public static final int abs__list_divider_holo_dark = 2130837561;
  public static final int abs__list_divider_holo_light = 2130837562;
  public static final int abs__list_focused_holo = 2130837563;
  public static final int abs__list_longpressed_holo = 2130837564;
  public static final int abs__list_pressed_holo_dark = 2130837565;
  public static final int abs__list_pressed_holo_light = 2130837566;
  public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
  public static final int abs__list_selector_background_transition_holo_light = 2130837568;
  public static final int abs__list_selector_disabled_holo_dark = 2130837569;
  public static final int abs__list_selector_disabled_holo_light = 2130837570;
  public static final int abs__list_selector_holo_dark = 2130837571;
  public static final int abs__list_selector_holo_light = 2130837572;
  public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
  public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
  public static final int abs__progress_bg_holo_dark = 2130837575;
  public static final int abs__progress_bg_holo_light = 2130837576;
  public static final int abs__progress_horizontal_holo_dark = 2130837577;
  public static final int abs__progress_horizontal_holo_light = 2130837578;
  /**
   * Another unpaired name. After 2130837579 the progress pairs start on even values again, with
   * abs__progress_primary_holo_dark at 2130837580.
   */
  public static final int abs__progress_medium_holo = 2130837579;
  public static final int abs__progress_primary_holo_dark = 2130837580;
  public static final int abs__progress_primary_holo_light = 2130837581;
  public static final int abs__progress_secondary_holo_dark = 2130837582;
  public static final int abs__progress_secondary_holo_light = 2130837583;
  public static final int abs__search_dropdown_dark = 2130837584;
  public static final int abs__search_dropdown_light = 2130837585;
  public static final int abs__spinner_48_inner_holo = 2130837586;
  public static final int abs__spinner_48_outer_holo = 2130837587;
  public static final int abs__spinner_ab_default_holo_dark = 2130837588;
  public static final int abs__spinner_ab_default_holo_light = 2130837589;
  public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
  public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
  public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
  public static final int abs__spinner_ab_focused_holo_light = 2130837593;
  public static final int abs__spinner_ab_holo_dark = 2130837594;
  public static final int abs__spinner_ab_holo_light = 2130837595;
  public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
  public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
  public static final int abs__tab_indicator_ab_holo = 2130837598;
  public static final int abs__tab_selected_focused_holo = 2130837599;
  public static final int abs__tab_selected_holo = 2130837600;
  public static final int abs__tab_selected_pressed_holo = 2130837601;
  public static final int abs__tab_unselected_pressed_holo = 2130837602;
  public static final int abs__textfield_search_default_holo_dark = 2130837603;
  public static final int abs__textfield_search_default_holo_light = 2130837604;
  public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
  public static final int abs__textfield_search_right_default_holo_light = 2130837606;
  public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
  public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
  public static final int abs__textfield_search_selected_holo_dark = 2130837609;
  public static final int abs__textfield_search_selected_holo_light = 2130837610;
  public static final int abs__textfield_searchview_holo_dark = 2130837611;
  public static final int abs__textfield_searchview_holo_light = 2130837612;
  public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
  public static final int abs__textfield_searchview_right_holo_light = 2130837614;
  /**
   * abs__toast_frame, at 2130837615 or 0x7F02006F, closes the run of 112 consecutive abs__ values
   * from 2130837504. The next field, back, is 2130837618, so 2130837616 and 2130837617 have no
   * field in this class. A loop that walks every integer from the first value to the last would
   * meet numbers that match no name.
   */
  public static final int abs__toast_frame = 2130837615;
  public static final int back = 2130837618;
  public static final int back_btn_selector = 2130837619;
  public static final int backbutton = 2130837621;
  public static final int backbutton_press = 2130837622;
  public static final int bg_btn = 2130837624;
  public static final int bg_btn_pressed = 2130837625;
  /**
   * Seven values, 2130837626 through 2130837632, are skipped between bg_btn_pressed and this
   * field.
   */
  public static final int btn_index_download_butt_normal = 2130837633;
  public static final int btn_index_download_butt_pressed = 2130837634;
  public static final int btn_press = 2130837635;
  /**
   * cursor at 2130837639 follows btn_press at 2130837635, another gap of three undeclared values.
   */
  public static final int cursor = 2130837639;
  public static final int default_ptr_arrow = 2130837640;
  public static final int default_ptr_flip = 2130837641;
  public static final int default_ptr_rotate = 2130837642;
  public static final int download_button_press = 2130837650;
  public static final int dropdown = 2130837651;
  public static final int dropdown_normal = 2130837652;
  public static final int dropdown_pressed = 2130837653;
  public static final int dropdown_selected = 2130837654;
  public static final int et_bg = 2130837656;
  public static final int exit = 2130837657;
  public static final int fbreader = 2130837658;
  public static final int file = 2130837659;
  /**
   * From ic_action_search at 2130837668 through icon at 2130837700 the 33 fields form one unbroken
   * run, each one higher than the last. This holds even though the names switch from ic_list_ to
   * ic_menu_ partway through.
   */
  public static final int ic_action_search = 2130837668;
  public static final int ic_launcher = 2130837669;
  public static final int ic_list_buy = 2130837670;
  public static final int ic_list_download = 2130837671;
  public static final int ic_list_flag = 2130837672;
  public static final int ic_list_group_closed = 2130837673;
  public static final int ic_list_group_empty = 2130837674;
  public static final int ic_list_group_open = 2130837675;
  public static final int ic_list_library_author = 2130837676;
  public static final int ic_list_library_authors = 2130837677;
  public static final int ic_list_library_basket = 2130837678;
  public static final int ic_list_library_book = 2130837679;
  public static final int ic_list_library_books = 2130837680;
  public static final int ic_list_library_favorites = 2130837681;
  public static final int ic_list_library_folder = 2130837682;
  public static final int ic_list_library_permission_denied = 2130837683;
  public static final int ic_list_library_recent = 2130837684;
  public static final int ic_list_library_search = 2130837685;
  public static final int ic_list_library_tag = 2130837686;
  public static final int ic_list_library_tags = 2130837687;
  public static final int ic_list_library_zip = 2130837688;
  public static final int ic_list_plus = 2130837689;
  public static final int ic_menu_add = 2130837690;
  public static final int ic_menu_bookmarks = 2130837691;
  public static final int ic_menu_day = 2130837692;
  public static final int ic_menu_languages = 2130837693;
  public static final int ic_menu_library = 2130837694;
  public static final int ic_menu_networklibrary = 2130837695;
  public static final int ic_menu_night = 2130837696;
  public static final int ic_menu_refresh = 2130837697;
  public static final int ic_menu_search = 2130837698;
  public static final int ic_menu_toc = 2130837699;
  public static final int icon = 2130837700;
  /**
   * link is 2130837723, so the 22 values after icon, 2130837701 through 2130837722, are not
   * declared here.
   */
  public static final int link = 2130837723;
  public static final int link_default = 2130837724;
  public static final int link_pressed = 2130837725;
  public static final int link_selected = 2130837726;
  public static final int list_line = 2130837728;
  /**
   * mark_off and mark_on sit at 2130837731 and 2130837732, after list_line at 2130837728 and a
   * two-value gap.
   */
  public static final int mark_off = 2130837731;
  public static final int mark_on = 2130837732;
  public static final int more_search_background_normal = 2130837734;
  public static final int more_search_background_pressed = 2130837735;
  public static final int my_shelf = 2130837736;
  public static final int net_books = 2130837737;
  /**
   * progress_black at 2130837747 follows net_books at 2130837737, skipping nine values.
   */
  public static final int progress_black = 2130837747;
  public static final int pull_refresh_down = 2130837749;
  public static final int recommend_download_button_selector = 2130837760;
  public static final int refresh_black = 2130837762;
  public static final int selecter_color = 2130837765;
  public static final int selecter_none = 2130837766;
  public static final int selecter_press = 2130837767;
  /**
   * The five selection_ actions (bookmark, close, copy, share, translate) each take three
   * consecutive values: the bare name, then _active, then _default. For example, selection_copy is
   * 2130837774, selection_copy_active is 2130837775 and selection_copy_default is 2130837776. The
   * whole run covers 2130837768 through 2130837782 with no gap.
   */
  public static final int selection_bookmark = 2130837768;
  public static final int selection_bookmark_active = 2130837769;
  public static final int selection_bookmark_default = 2130837770;
  public static final int selection_close = 2130837771;
  public static final int selection_close_active = 2130837772;
  public static final int selection_close_default = 2130837773;
  public static final int selection_copy = 2130837774;
  public static final int selection_copy_active = 2130837775;
  public static final int selection_copy_default = 2130837776;
  public static final int selection_share = 2130837777;
  public static final int selection_share_active = 2130837778;
  public static final int selection_share_default = 2130837779;
  public static final int selection_translate = 2130837780;
  public static final int selection_translate_active = 2130837781;
  public static final int selection_translate_default = 2130837782;
  /**
   * share, at 2130837790, is an unprefixed name distinct from selection_share at 2130837777. The
   * two are separate fields with different values.
   */
  public static final int share = 2130837790;
  /**
   * text_search_close has three entries, like the selection_ groups. text_search_next and
   * text_search_previous each add a fourth, _disabled, so that block runs from 2130837795 to
   * 2130837805 with no gap.
   */
  public static final int text_search_close = 2130837795;
  public static final int text_search_close_active = 2130837796;
  public static final int text_search_close_default = 2130837797;
  public static final int text_search_next = 2130837798;
  public static final int text_search_next_active = 2130837799;
  public static final int text_search_next_default = 2130837800;
  public static final int text_search_next_disabled = 2130837801;
  public static final int text_search_previous = 2130837802;
  public static final int text_search_previous_active = 2130837803;
  public static final int text_search_previous_default = 2130837804;
  public static final int text_search_previous_disabled = 2130837805;
  /**
   * title_bar_backbtn_bg, at 2130837813, is the last unprefixed field. The first vpi__ field is
   * 2130837875, so the 61 values between them have no name in this class.
   */
  public static final int title_bar_backbtn_bg = 2130837813;
  /**
   * The seven vpi__ fields take consecutive values from 2130837875 to 2130837881.
   */
  public static final int vpi__tab_indicator = 2130837875;
  public static final int vpi__tab_selected_focused_holo = 2130837876;
  public static final int vpi__tab_selected_holo = 2130837877;
  public static final int vpi__tab_selected_pressed_holo = 2130837878;
  public static final int vpi__tab_unselected_focused_holo = 2130837879;
  public static final int vpi__tab_unselected_holo = 2130837880;
  /**
   * 2130837881 is the highest value declared, 0x7F020179, which is 377 above the first field. A
   * value above it, or one in any of the gaps, matches no field in this class.
   */
  public static final int vpi__tab_unselected_pressed_holo = 2130837881;
}
