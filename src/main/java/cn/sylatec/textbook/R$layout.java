/*
 * Holds the integer handles of the app's layout resources, one public static final int per layout,
 * for platform calls that inflate or set a view by resource ID. Each value follows the platform's
 * 0xPPTTEEEE packing: 0x7f in the top byte for the app package, 0x03 in the next byte for this
 * resource type, and an entry index in the low 16 bits. For example, 2130903040 is 0x7f030000,
 * which is entry 0. Every field is a constant expression, so compiled code that reads one holds a
 * copy of the number. A changed value therefore reaches callers only after they are recompiled.
 */
package cn.sylatec.textbook;

/**
 * Entry indices run without gaps in declaration order, from 0 at abs__action_bar_home to 103 at
 * zoomview. The 104 fields therefore span 2130903040 to 2130903143, and no two share a value.
 */
public final class R$layout {
    /**
     * The abs__ entries hold indices 0 to 20 (2130903040 to 2130903060), lower than every other
     * layout in this class.
     */
    public static final int abs__action_bar_home = 2130903040;
    public static final int abs__action_bar_tab = 2130903041;
    public static final int abs__action_bar_tab_bar_view = 2130903042;
    public static final int abs__action_bar_title_item = 2130903043;
    public static final int abs__action_menu_item_layout = 2130903044;
    public static final int abs__action_menu_layout = 2130903045;
    public static final int abs__action_mode_bar = 2130903046;
    public static final int abs__action_mode_close_item = 2130903047;
    public static final int abs__activity_chooser_view = 2130903048;
    public static final int abs__activity_chooser_view_list_item = 2130903049;
    public static final int abs__list_menu_item_checkbox = 2130903050;
    public static final int abs__list_menu_item_icon = 2130903051;
    public static final int abs__list_menu_item_radio = 2130903052;
    public static final int abs__popup_menu_item_layout = 2130903053;
    public static final int abs__screen_action_bar = 2130903054;
    public static final int abs__screen_action_bar_overlay = 2130903055;
    public static final int abs__screen_simple = 2130903056;
    public static final int abs__screen_simple_overlay_action_mode = 2130903057;
    public static final int abs__search_dropdown_item_icons_2line = 2130903058;
    public static final int abs__search_view = 2130903059;
    public static final int abs__simple_dropdown_hint = 2130903060;
    /**
     * actionbar is index 21, since 2130903061 − 2130903040 = 21; it takes the first slot after the
     * 21 abs__ entries.
     */
    public static final int actionbar = 2130903061;
    public static final int actionbar_main = 2130903062;
    /**
     * The activity_ layouts take the consecutive indices 23 to 30, with values 2130903063 to
     * 2130903070.
     */
    public static final int activity_info = 2130903063;
    public static final int activity_login = 2130903064;
    public static final int activity_main = 2130903065;
    public static final int activity_reader = 2130903066;
    public static final int activity_reader_bookmark = 2130903067;
    public static final int activity_reader_note = 2130903068;
    public static final int activity_reader_toc = 2130903069;
    public static final int activity_startup = 2130903070;
    public static final int add_custom_catalog = 2130903071;
    public static final int alipay = 2130903072;
    public static final int alipay_title = 2130903073;
    public static final int animation_speed_dialog = 2130903074;
    public static final int authentication = 2130903075;
    public static final int book_info = 2130903076;
    public static final int book_info_pair = 2130903077;
    public static final int book_library_list_item = 2130903078;
    public static final int bookmark_item = 2130903079;
    public static final int bookmark_item_layout = 2130903080;
    public static final int bookmarks = 2130903081;
    public static final int booknote_item_layout = 2130903082;
    public static final int books_directory_fix = 2130903083;
    public static final int bug_report_view = 2130903084;
    public static final int buy_book = 2130903085;
    public static final int cancel_item = 2130903086;
    public static final int color_dialog = 2130903087;
    public static final int content = 2130903088;
    public static final int control_panel_bottom = 2130903089;
    public static final int control_panel_floating = 2130903090;
    public static final int dialog_alert = 2130903091;
    public static final int download_notification = 2130903092;
    public static final int download_success_notification = 2130903093;
    public static final int edit_bookmark = 2130903094;
    public static final int error_book_reading = 2130903095;
    public static final int extra_link_item = 2130903096;
    public static final int file_row = 2130903097;
    public static final int filelist = 2130903098;
    public static final int fragment_drawer = 2130903099;
    public static final int fragment_home = 2130903100;
    public static final int fragment_pay_mode = 2130903101;
    public static final int fragment_tabs_pager = 2130903102;
    public static final int fragment_web = 2130903103;
    public static final int library_tree_item = 2130903104;
    public static final int linar = 2130903105;
    public static final int loading_row = 2130903106;
    public static final int main = 2130903107;
    public static final int main_item = 2130903108;
    public static final int main_reader = 2130903109;
    public static final int menu_item = 2130903110;
    public static final int missing_native_library = 2130903111;
    public static final int my_share = 2130903112;
    public static final int my_shelf = 2130903113;
    public static final int mylist = 2130903114;
    public static final int navigate = 2130903115;
    public static final int network_book = 2130903116;
    public static final int network_tree_item = 2130903117;
    public static final int ok_cancel_buttons = 2130903118;
    public static final int plugin_dialog = 2130903119;
    public static final int pull_header_vertical = 2130903120;
    public static final int pull_refresh_header = 2130903121;
    public static final int pull_to_refresh_header_horizontal = 2130903122;
    public static final int pull_to_refresh_header_vertical = 2130903123;
    public static final int reader_bottom_toolbar = 2130903124;
    public static final int reader_popup_modify_note_layout = 2130903125;
    public static final int reader_selection_popup_layout = 2130903126;
    public static final int recommend_fragment = 2130903127;
    public static final int recommend_list = 2130903128;
    public static final int recommend_list_item = 2130903129;
    public static final int sherlock_spinner_dropdown_item = 2130903130;
    public static final int sherlock_spinner_item = 2130903131;
    public static final int spinner_item = 2130903132;
    public static final int tip = 2130903133;
    public static final int title_underline_page_indicator_layout = 2130903134;
    public static final int toc_tree_item = 2130903135;
    /**
     * The umeng_ entries hold indices 96 to 102 (2130903136 to 2130903142), just before the last
     * field.
     */
    public static final int umeng_common_download_notification = 2130903136;
    public static final int umeng_fb_activity_contact = 2130903137;
    public static final int umeng_fb_activity_conversation = 2130903138;
    public static final int umeng_fb_list_header = 2130903139;
    public static final int umeng_fb_list_item = 2130903140;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903141;
    public static final int umeng_update_dialog = 2130903142;
    /**
     * zoomview holds the highest index, 103 (0x7f030067). If layout inflation gets an ID that the
     * packaged resource table does not contain, the platform throws Resources.NotFoundException.
     */
    public static final int zoomview = 2130903143;
}
