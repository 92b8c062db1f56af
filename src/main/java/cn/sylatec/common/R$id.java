/*
 * Holds the integer handles Android uses to find views and other id-type entries in the app's
 * resource table; code passes a field, for example to findViewById, instead of writing the number.
 * Every value starts with 0x7f08. In the Android resource ID layout that is the app package byte
 * (0x7f) followed by the id type byte (0x08), so only the low 16 bits differ from entry to entry.
 * The class keeps no state and has no methods, so callers need no call order.
 */
package cn.sylatec.common;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it.
 * Changing a number here without rebuilding those classes leaves them using the old value. Every
 * number must also equal its entry in the packaged resource table, or a lookup reaches a different
 * view or none.
 */
public final class R$id {
    public static final int abs__action_bar = 0x7f080033;
    /**
     * Values do not follow name order: this entry is 0x7f080032, one below abs__action_bar at
     * 0x7f080033. Code must not assume that an ID grows with its name or sits next to a related
     * one.
     */
    public static final int abs__action_bar_container = 0x7f080032;
    public static final int abs__action_bar_subtitle = 0x7f080024;
    public static final int abs__action_bar_title = 0x7f080023;
    public static final int abs__action_context_bar = 0x7f080034;
    public static final int abs__action_menu_divider = 0x7f08001a;
    public static final int abs__action_menu_presenter = 0x7f08001b;
    public static final int abs__action_mode_bar = 0x7f080038;
    public static final int abs__action_mode_bar_stub = 0x7f080037;
    public static final int abs__action_mode_close_button = 0x7f080027;
    public static final int abs__activity_chooser_view_content = 0x7f080028;
    public static final int abs__checkbox = 0x7f08002f;
    public static final int abs__content = 0x7f080035;
    public static final int abs__default_activity_button = 0x7f08002b;
    public static final int abs__expand_activities_button = 0x7f080029;
    public static final int abs__home = 0x7f08001c;
    public static final int abs__icon = 0x7f08002d;
    public static final int abs__image = 0x7f08002a;
    public static final int abs__imageButton = 0x7f080025;
    public static final int abs__list_item = 0x7f08002c;
    public static final int abs__progress_circular = 0x7f08001d;
    public static final int abs__progress_horizontal = 0x7f08001e;
    public static final int abs__radio = 0x7f080030;
    public static final int abs__search_badge = 0x7f08003b;
    public static final int abs__search_bar = 0x7f08003a;
    public static final int abs__search_button = 0x7f08003c;
    public static final int abs__search_close_btn = 0x7f080041;
    public static final int abs__search_edit_frame = 0x7f08003d;
    public static final int abs__search_go_btn = 0x7f080043;
    public static final int abs__search_mag_icon = 0x7f08003e;
    public static final int abs__search_plate = 0x7f08003f;
    public static final int abs__search_src_text = 0x7f080040;
    public static final int abs__search_voice_btn = 0x7f080044;
    public static final int abs__shortcut = 0x7f080031;
    public static final int abs__split_action_bar = 0x7f080036;
    public static final int abs__submit_area = 0x7f080042;
    public static final int abs__textButton = 0x7f080026;
    public static final int abs__title = 0x7f08002e;
    public static final int abs__up = 0x7f08001f;
    /**
     * back = 0x7f08016f splits into package 0x7f, type 0x08 and entry 0x016f (367). Only the entry
     * separates it from save at 0x7f080170 (entry 0x0170).
     */
    public static final int back = 0x7f08016f;
    public static final int bottom = 0x7f080018;
    public static final int disableHome = 0x7f080013;
    public static final int download_notification_progress_bar = 0x7f0800d0;
    public static final int download_success_notification_title = 0x7f0800d1;
    public static final int edit_query = 0x7f080039;
    public static final int homeAsUp = 0x7f080010;
    public static final int indicator = 0x7f08014e;
    public static final int linearLayout = 0x7f0800f6;
    public static final int listMode = 0x7f08000c;
    public static final int loading_bar = 0x7f080172;
    public static final int loading_layout = 0x7f080171;
    public static final int none = 0x7f080015;
    public static final int normal = 0x7f08000b;
    public static final int progressBar = 0x7f0800f7;
    public static final int radio_group = 0x7f08014d;
    /**
     * This id shares its name with the layout constant recommend_list (0x7f030058) but not its
     * value, because the type byte differs. Passing one where the other is expected still
     * compiles, but it finds the wrong resource or none.
     */
    public static final int recommend_list = 0x7f080141;
    public static final int recommend_list_actionbar = 0x7f080142;
    public static final int recommend_list_actionbar_back = 0x7f080143;
    public static final int recommend_list_actionbar_titleText = 0x7f080144;
    public static final int recommend_list_item_appnameView = 0x7f080148;
    public static final int recommend_list_item_descView = 0x7f080149;
    public static final int recommend_list_item_downloadBtn = 0x7f080147;
    public static final int recommend_list_item_imageview = 0x7f080146;
    public static final int recommend_list_listview = 0x7f080145;
    public static final int recommend_progress = 0x7f080140;
    public static final int save = 0x7f080170;
    public static final int showCustom = 0x7f080012;
    public static final int showHome = 0x7f08000f;
    public static final int showTitle = 0x7f080011;
    public static final int tabMode = 0x7f08000d;
    public static final int top = 0x7f080019;
    public static final int triangle = 0x7f080016;
    public static final int underline = 0x7f080017;
    public static final int useLogo = 0x7f08000e;
    public static final int wrap_content = 0x7f080014;
    /**
     * The zoom ids run from 0x7f08016e to 0x7f080175 with back, save and the loading ids mixed in,
     * so related ids are not grouped by number.
     */
    public static final int zoom_control = 0x7f080175;
    public static final int zoom_view = 0x7f080174;
    public static final int zoom_view_layout = 0x7f08016e;
    public static final int zoom_view_main_layout = 0x7f080173;
}
