/*
 * Gives each layout resource an ID with type byte 0x03, which code passes to setContentView or a
 * LayoutInflater to build a view tree from that layout.
 */
package cn.sylatec.common;

/**
 * These handles identify whole layouts, not views. Views inside a layout are found with the
 * separate R$id constants after the layout is inflated.
 */
public final class R$layout {
    public static final int abs__action_bar_home = 0x7f030000;
    public static final int abs__action_bar_tab = 0x7f030001;
    public static final int abs__action_bar_tab_bar_view = 0x7f030002;
    public static final int abs__action_bar_title_item = 0x7f030003;
    public static final int abs__action_menu_item_layout = 0x7f030004;
    public static final int abs__action_menu_layout = 0x7f030005;
    public static final int abs__action_mode_bar = 0x7f030006;
    public static final int abs__action_mode_close_item = 0x7f030007;
    public static final int abs__activity_chooser_view = 0x7f030008;
    public static final int abs__activity_chooser_view_list_item = 0x7f030009;
    public static final int abs__list_menu_item_checkbox = 0x7f03000a;
    public static final int abs__list_menu_item_icon = 0x7f03000b;
    public static final int abs__list_menu_item_radio = 0x7f03000c;
    public static final int abs__popup_menu_item_layout = 0x7f03000d;
    public static final int abs__screen_action_bar = 0x7f03000e;
    public static final int abs__screen_action_bar_overlay = 0x7f03000f;
    public static final int abs__screen_simple = 0x7f030010;
    public static final int abs__screen_simple_overlay_action_mode = 0x7f030011;
    public static final int abs__search_dropdown_item_icons_2line = 0x7f030012;
    public static final int abs__search_view = 0x7f030013;
    public static final int abs__simple_dropdown_hint = 0x7f030014;
    /**
     * The numbers jump here from 0x7f030014 to 0x7f030034, and they jump again further down.
     * Layout IDs are not contiguous, so no code may derive one layout's ID by adding an offset to
     * another.
     */
    public static final int download_notification = 0x7f030034;
    public static final int download_success_notification = 0x7f030035;
    public static final int linar = 0x7f030041;
    public static final int loading_row = 0x7f030042;
    public static final int main = 0x7f030043;
    public static final int recommend_fragment = 0x7f030057;
    public static final int recommend_list = 0x7f030058;
    public static final int recommend_list_item = 0x7f030059;
    public static final int sherlock_spinner_dropdown_item = 0x7f03005a;
    public static final int sherlock_spinner_item = 0x7f03005b;
    public static final int title_underline_page_indicator_layout = 0x7f03005e;
    public static final int zoomview = 0x7f030067;
}
