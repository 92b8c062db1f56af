/*
 * Holds named int identifiers as public static final fields of a final class. Most are set inline
 * and are compile-time constants. Sixteen are blank finals that get their values in the static
 * block, which runs on the first read of any of them, and none of those sixteen can be a switch
 * case label. Fields declared after the static block are inline constants, so their position after
 * it does not affect their values.
 */
package cn.sylatec.book.lib;

public final class R$layout {

	public static final int recommend_fragment = 2130903127;
	public static final int recommend_list = 2130903128;
	public static final int recommend_list_item = 2130903129;
	public static final int main = 2130903107;

	public static final int mylist = 2130903114;

	public static final int spinner_item = 2130903132;
	/**
	 * Blank final assigned last in the static block, to 2130903120, one below pull_refresh_header
	 * (2130903121).
	 */
	public static final int pull_header_vertical;
	
	public static final int pull_refresh_header = 2130903121;
	public static final int sherlock_spinner_item = 2130903131;
	public static final int sherlock_spinner_dropdown_item = 2130903130;
	
	/**
	 * Every field from here to toc_tree_item except zoomview is a blank final, and each needs
	 * exactly one assignment in the static block for the class to compile.
	 */
	public static final int error_book_reading;
	public static final int control_panel_bottom;
	public static final int control_panel_floating;
	public static final int bookmark_item;
	public static final int bookmarks;
	public static final int books_directory_fix;
	public static final int bug_report_view;
	public static final int color_dialog;
	public static final int missing_native_library;
	public static final int navigate;
	public static final int library_tree_item;
	public static final int book_info;
	public static final int animation_speed_dialog;
	/**
	 * Set inline, so it is the only compile-time constant in this group and reading classes copy
	 * its number in.
	 */
	public static final int zoomview = 2130903143;
	public static final int cancel_item;
	public static final int toc_tree_item;
	
	static {
		// Assigns the sixteen blank finals. The order here differs from the declarations, which
		// does not matter because each field gets its own fixed number; for example, toc_tree_item
		// (2130903135) is set before cancel_item (2130903086).
		error_book_reading = 2130903095;
		control_panel_bottom = 2130903089;
		control_panel_floating = 2130903090;
		bookmark_item = 2130903079;
		bookmarks = 2130903081;
		books_directory_fix = 2130903083;
		bug_report_view = 2130903084;
		color_dialog = 2130903087;
		missing_native_library = 2130903111;
		navigate = 2130903115;
		library_tree_item = 2130903104;
		book_info = 2130903076;
		animation_speed_dialog = 2130903074;
		toc_tree_item = 2130903135;
		cancel_item = 2130903086;
		pull_header_vertical = 2130903120;
	}
	
	

   
	/**
	 * These constants come after the static block in the file, but because they are set inline
	 * they hold their values from compile time, not from when the block runs.
	 */
	public static final int fragment_tabs_pager = 2130903102;
	
	public static final int linar = 2130903105;

	public static final int content = 2130903088;
	
	public static final int edit_bookmark = 2130903094;
	
	public static final int file_row = 2130903097;

	public static final int filelist = 2130903098;
	
	public static final int menu_item = 2130903110;
	
	public static final int loading_row = 2130903106;
	
	public static final int main_item = 2130903108;
	
	public static final int network_book = 2130903116;
	
	public static final int network_tree_item = 2130903117;
	
	public static final int ok_cancel_buttons = 2130903118;
	public static final int plugin_dialog = 2130903119;
	public static final int tip = 2130903133;
	public static final int main_reader = 2130903109;
	
	public static final int buy_book = 2130903085;
	
	public static final int my_shelf = 2130903113;

    public static final int download_notification = 2130903092;

    public static final int download_success_notification = 2130903093;
    
    public static final int my_share = 2130903112;
    
    /**
     * The 21 abs__ layout ids fill 2130903040 to 2130903060 without gaps, in the same order as
     * their names.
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
    public static final int activity_main = 2130903065;
    public static final int add_custom_catalog = 2130903071;
    public static final int authentication = 2130903075;
    public static final int book_info_pair = 2130903077;
    public static final int extra_link_item = 2130903096;
    public static final int title_underline_page_indicator_layout = 2130903134;
}
