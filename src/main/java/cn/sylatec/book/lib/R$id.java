/*
 * Holds named int identifiers as public static final fields of a final class that has no methods.
 * Most fields are set where they are declared, so they are compile-time constants: any class that
 * reads them copies the number into itself when that class is compiled. The rest are blank finals
 * that get their values in the static block at the end. Those are read from this class at run
 * time, and they cannot be used as switch case labels. Several groups of related names hold
 * unbroken runs of numbers, even when their declarations are far apart.
 */
package cn.sylatec.book.lib;

public final class R$id {

	/**
	 * The five head_ fields cover the unbroken run 2131231012 to 2131231016, but not in
	 * declaration order. head_arrowImageView is declared last and holds 2131231013, between
	 * head_contentLayout and head_progressBar. Readers depend only on each value, so reordering
	 * the declarations changes nothing.
	 */
	public static final int head_contentLayout = 2131231012;
	
	public static final int head_progressBar = 2131231014;
	
	public static final int head_tipsTextView = 2131231015;
	
	public static final int head_lastUpdatedTextView = 2131231016;
	
	public static final int head_arrowImageView = 2131231013;
	
	/**
	 * Blank final whose value, 2131231011, is set in the static block below. Because of that it is
	 * not a constant expression: a switch with case R$id.pull_to_refresh_text would not compile,
	 * while one on head_tipsTextView would. Each read also goes through this class and initializes
	 * it first.
	 */
	public static final int pull_to_refresh_text;
	
	public static final int pull_to_refresh_mark;
	
	public static final int pull_to_refresh_image;
	
	public static final int fl_inner;
	
	
	/**
	 * The recommend_ ids lie in 2131231040 to 2131231049. The gaps at 2131231042 and 2131231045
	 * are filled by recommend_list_actionbar and recommend_list_listview, which are declared in
	 * the sorted list further down.
	 */
	public static final int recommend_progress = 2131231040;
	public static final int recommend_list = 2131231041;
	
	public static final int recommend_list_item_imageview = 2131231046;
	public static final int recommend_list_item_appnameView = 2131231048;
	public static final int recommend_list_item_descView = 2131231049;
	
	/**
	 * recommend_list_item_downloadBtn, 2131231047, sits between the item image view (2131231046)
	 * and the app name view (2131231048), even though it is declared after the description view.
	 */
	public static final int recommend_list_item_downloadBtn = 2131231047;
	public static final int recommend_list_actionbar_back = 2131231043;
	public static final int recommend_list_actionbar_titleText = 2131231044;
	
	
	
	
	
	/**
	 * Every field from all_books through book_info_value is a blank final, each assigned once in
	 * the static block. Removing its assignment there, or adding a second one, stops the class
	 * from compiling.
	 */
	public static final int all_books;
	public static final int book_cover;
	public static final int book_title;
	public static final int book_authors;
	public static final int book_series;
	public static final int book_series_index;
	public static final int book_tags;
	public static final int book_language;
	public static final int book_info_annotation_title;
	public static final int book_info_annotation_body;
	public static final int file_info_title;
	public static final int file_name;
	public static final int file_type;
	public static final int file_size;
	public static final int file_time;
	public static final int book_info_key;
	public static final int book_info_value;
	
	/**
	 * animation_speed_slider and the report, books_directory_fix_, color_, tools_plate and
	 * cancel_item_ fields below are also blank finals assigned in the static block. None of them
	 * can be a switch case label.
	 */
	public static final int animation_speed_slider;
	
	
	public static final int cancel_report;
	public static final int send_report;
	public static final int report_text;
	
	public static final int books_directory_fix_text;
	public static final int books_directory_fix_directory;
	public static final int books_directory_fix_buttons;
	
	
	public static final int color_box;
	public static final int color_red;
	public static final int color_green;
	public static final int color_blue;
	public static final int tools_plate;
	
	public static final int cancel_item_title;
	public static final int cancel_item_summary;
	
	/**
	 * buy_book_text and buy_book_buttons are set inline, so, unlike their blank-final neighbours,
	 * they are compile-time constants. Their numbers, 2131230907 and 2131230908, are copied into
	 * code that reads them, and that code must be recompiled before a change here takes effect.
	 */
	public static final int buy_book_text = 2131230907;
	public static final int buy_book_buttons = 2131230908;
	
	public static final int error_book_reading_text;
	public static final int error_book_reading_buttons;
	
	/**
	 * bookmark_item_ through book_position_slider are blank finals again. bookmark_item_icon,
	 * bookmark_item_text and bookmark_item_booktitle get the adjacent values 2131230888 to
	 * 2131230890.
	 */
	public static final int bookmark_item_icon;
	public static final int bookmark_item_text;
	public static final int bookmark_item_booktitle;
	public static final int search_results;
	public static final int library_tree_item_icon;
	public static final int library_tree_item_name;
	public static final int library_tree_item_childrenlist;
	public static final int native_library_missing_text;
	public static final int native_library_missing_buttons;
	public static final int book_position_text;
	public static final int book_position_slider;
	/**
	 * The 21 network_book_ fields fill 2131230979 to 2131230999 with no gaps, but their number
	 * suffixes do not follow the values. network_book_button0 is 2131230985 while
	 * network_book_button2 is 2131230981, and network_book_button_panel1 (2131230980) comes before
	 * network_book_button_panel0 (2131230983).
	 */
	public static final int network_book_root = 2131230979;
	public static final int network_book_button0 = 2131230985;
	public static final int network_book_button1 = 2131230986;
	public static final int network_book_button2 = 2131230981;
	public static final int network_book_button3 = 2131230982;
	public static final int network_book_left_spacer = 2131230984;
	public static final int network_book_button_panel0 = 2131230983;
	public static final int network_book_button_panel1 = 2131230980;
	
    public static final int network_book_right_spacer = 2131230987;
    public static final int network_book_cover = 2131230988;
    public static final int network_book_info_title = 2131230989;
    public static final int network_book_title = 2131230990;
    public static final int network_book_authors = 2131230991;
    public static final int network_book_series_title = 2131230992;
    public static final int network_book_series_index = 2131230993;
    public static final int network_book_tags = 2131230994;
    public static final int network_book_catalog = 2131230995;
    public static final int network_book_description_title = 2131230996;
    public static final int network_book_description = 2131230997;
    public static final int network_book_extra_links_title = 2131230998;
    public static final int network_book_extra_links = 2131230999;
    /**
     * The network_tree_item_ ids continue the run at 2131231000 to 2131231003. ok_button and
     * cancel_button, set in the static block, take the next two values, 2131231004 and 2131231005.
     */
    public static final int network_tree_item_icon = 2131231000;
    public static final int network_tree_item_status = 2131231001;
    public static final int network_tree_item_name = 2131231002;
    public static final int network_tree_item_childrenlist = 2131231003;
    /**
     * The book_info_ fields mix both kinds. book_info_root, the three buttons and book_info_title
     * are blank finals, while book_info_button_panel is set inline to 2131230856, between
     * book_info_root (2131230855) and book_info_button_open (2131230857). Only
     * book_info_button_panel is a compile-time constant in this group.
     */
    public static final int book_info_root;
    public static final int book_info_button_open;
    public static final int book_info_button_edit;
    public static final int book_info_button_reload;
    public static final int book_info_button_panel = 2131230856;
    public static final int book_info_title;
    
    /**
     * main_view and root_view are blank finals set in the static block to 2131230802 and
     * 2131230801, so root_view has the lower number although it is declared second.
     */
    public static final int main_view;
    
    public static final int root_view;
    
    public static final int this_book;
    public static final int toc_tree_item_text;
    public static final int ok_button;
    public static final int cancel_button;
    
    /**
     * From here to the static block every field is set inline. The names run in ASCII order, where
     * uppercase letters and the underscore sort before lowercase letters, so filePahtEt precedes
     * file_check and mPath precedes manualOnly.
     */
    public static final int RelativeLayout1 = 2131230970;
    public static final int abs__action_bar = 2131230771;
    public static final int abs__action_bar_container = 2131230770;
    public static final int abs__action_bar_subtitle = 2131230756;
    public static final int abs__action_bar_title = 2131230755;
    public static final int abs__action_context_bar = 2131230772;
    public static final int abs__action_menu_divider = 2131230746;
    public static final int abs__action_menu_presenter = 2131230747;
    public static final int abs__action_mode_bar = 2131230776;
    public static final int abs__action_mode_bar_stub = 2131230775;
    public static final int abs__action_mode_close_button = 2131230759;
    public static final int abs__activity_chooser_view_content = 2131230760;
    public static final int abs__checkbox = 2131230767;
    public static final int abs__content = 2131230773;
    public static final int abs__default_activity_button = 2131230763;
    public static final int abs__expand_activities_button = 2131230761;
    public static final int abs__home = 2131230748;
    public static final int abs__icon = 2131230765;
    public static final int abs__image = 2131230762;
    public static final int abs__imageButton = 2131230757;
    public static final int abs__list_item = 2131230764;
    public static final int abs__progress_circular = 2131230749;
    public static final int abs__progress_horizontal = 2131230750;
    public static final int abs__radio = 2131230768;
    public static final int abs__search_badge = 2131230779;
    public static final int abs__search_bar = 2131230778;
    public static final int abs__search_button = 2131230780;
    public static final int abs__search_close_btn = 2131230785;
    public static final int abs__search_edit_frame = 2131230781;
    public static final int abs__search_go_btn = 2131230787;
    public static final int abs__search_mag_icon = 2131230782;
    public static final int abs__search_plate = 2131230783;
    public static final int abs__search_src_text = 2131230784;
    public static final int abs__search_voice_btn = 2131230788;
    public static final int abs__shortcut = 2131230769;
    public static final int abs__split_action_bar = 2131230774;
    public static final int abs__submit_area = 2131230786;
    public static final int abs__textButton = 2131230758;
    public static final int abs__title = 2131230766;
    public static final int abs__up = 2131230751;
    /**
     * The 16 add_custom_catalog_ fields fill 2131230825 to 2131230840 exactly. By value they run:
     * the title group, label, star, title and example; then the same five for url; then the
     * summary fields without a star; then error and buttons.
     */
    public static final int add_custom_catalog_buttons = 2131230840;
    public static final int add_custom_catalog_error = 2131230839;
    public static final int add_custom_catalog_summary = 2131230837;
    public static final int add_custom_catalog_summary_example = 2131230838;
    public static final int add_custom_catalog_summary_group = 2131230835;
    public static final int add_custom_catalog_summary_label = 2131230836;
    public static final int add_custom_catalog_title = 2131230828;
    public static final int add_custom_catalog_title_example = 2131230829;
    public static final int add_custom_catalog_title_group = 2131230825;
    public static final int add_custom_catalog_title_label = 2131230826;
    public static final int add_custom_catalog_title_star = 2131230827;
    public static final int add_custom_catalog_url = 2131230833;
    public static final int add_custom_catalog_url_example = 2131230834;
    public static final int add_custom_catalog_url_group = 2131230830;
    public static final int add_custom_catalog_url_label = 2131230831;
    public static final int add_custom_catalog_url_star = 2131230832;
    /**
     * The authentication_ ids span 2131230846 to 2131230854. network_authentication_error,
     * declared among the n names, holds 2131230852 inside that span, between
     * authentication_password (2131230851) and authentication_error (2131230853).
     */
    public static final int authentication_buttons = 2131230854;
    public static final int authentication_error = 2131230853;
    public static final int authentication_password = 2131230851;
    public static final int authentication_password_label = 2131230850;
    public static final int authentication_subtitle = 2131230846;
    public static final int authentication_unencrypted_warning = 2131230847;
    public static final int authentication_username = 2131230849;
    public static final int authentication_username_label = 2131230848;
    public static final int back = 2131231087;
    public static final int bookmark_text_editor = 2131230930;
    /**
     * both (2131230725) belongs to the run 2131230722 to 2131230728, which it shares with
     * disabled, pullFromStart, pullFromEnd, manualOnly, pullDownFromTop and pullUpFromBottom; the
     * alphabetical order scatters these through the list.
     */
    public static final int both = 2131230725;
    public static final int bottom = 2131230744;
    public static final int cursor = 2131230958;
    public static final int disableHome = 2131230739;
    public static final int disabled = 2131230722;
    public static final int download_notification_icon = 2131230925;
    public static final int download_notification_progress_bar = 2131230928;
    public static final int download_notification_progress_text = 2131230926;
    public static final int download_notification_title = 2131230927;
    public static final int download_success_notification_title = 2131230929;
    public static final int edit_query = 2131230777;
    public static final int extra_link_divider = 2131230934;
    public static final int extra_link_title = 2131230933;
    public static final int filePahtEt = 2131230972;
    public static final int file_check = 2131230938;
    public static final int file_items = 2131230935;
    public static final int file_path_tv = 2131230971;
    public static final int filecancel = 2131230940;
    public static final int fileicon = 2131230936;
    public static final int filelist = 2131230942;
    public static final int fileok = 2131230939;
    public static final int filetext = 2131230937;
    public static final int flip = 2131230730;
    public static final int homeAsUp = 2131230736;
    public static final int indicator = 2131231054;
    public static final int linearLayout = 2131230966;
    public static final int listMode = 2131230732;
    public static final int loading_bar = 2131231090;
    public static final int loading_layout = 2131231089;
    public static final int mPath = 2131230941;
    public static final int manualOnly = 2131230726;
    public static final int miniAdLinearLayout = 2131230976;
    public static final int network_authentication_error = 2131230852;
    public static final int none = 2131230741;
    public static final int normal = 2131230731;
    public static final int pager = 2131230959;
    public static final int plugin_dialog_checkbox = 2131231007;
    public static final int plugin_dialog_text = 2131231006;
    public static final int progressBar = 2131230967;
    public static final int pullDownFromTop = 2131230727;
    public static final int pullFromEnd = 2131230724;
    public static final int pullFromStart = 2131230723;
    public static final int pullUpFromBottom = 2131230728;
    public static final int radio_group = 2131231053;
    public static final int recent_books = 2131230975;
    public static final int recommend_list_actionbar = 2131231042;
    public static final int recommend_list_listview = 2131231045;
    public static final int save = 2131231088;
    public static final int shareBtn = 2131230974;
    public static final int showCustom = 2131230738;
    public static final int showHome = 2131230735;
    public static final int showTitle = 2131230737;
    public static final int tabMode = 2131230733;
    public static final int textView1 = 2131230915;
    public static final int textView2 = 2131230973;
    public static final int tip_buttons = 2131231052;
    public static final int tip_checkbox = 2131231051;
    public static final int tip_text = 2131231050;
    public static final int top = 2131230745;
    public static final int triangle = 2131230742;
    public static final int underline = 2131230743;
    public static final int useLogo = 2131230734;
    public static final int wrap_content = 2131230740;
    public static final int zoom_control = 2131231093;
    public static final int zoom_view = 2131231092;
    public static final int zoom_view_layout = 2131231086;
    public static final int zoom_view_main_layout = 2131231091;
    
    static {
    	// Runs once, when the class is initialized, which happens on the first read of any blank
    	// final here; reading the inline constants does not trigger it. Every blank final declared
    	// above must be assigned exactly once in this block, and the order of the assignments does
    	// not change any value.
    	pull_to_refresh_image = 2131231010;
    	main_view = 2131230802;
    	root_view = 2131230801;
    	
    	pull_to_refresh_text = 2131231011;
    	pull_to_refresh_mark = 2131231009;
    	fl_inner = 2131231008;
    	
    	// all_books (2131230895) sits between this_book (2131230894) and search_results
    	// (2131230896), both assigned further down in this block.
    	all_books = 2131230895;
    	book_cover = 2131230860;
    	book_title = 2131230862;
    	book_authors = 2131230863;
    	book_series = 2131230864;
    	book_series_index = 2131230865;
    	book_tags = 2131230866;
    	book_language = 2131230867;
    	book_info_annotation_title = 2131230868;
    	book_info_annotation_body = 2131230869;
    	file_info_title = 2131230870;
    	file_name = 2131230871;
    	file_type = 2131230872;
    	file_size = 2131230873;
    	file_time = 2131230874;
    	book_info_key = 2131230875;
    	book_info_value = 2131230876;
    	
    	animation_speed_slider = 2131230845;
    	
    	cancel_report = 2131230906;
    	send_report = 2131230905;
    	report_text = 2131230904;
    	
    	books_directory_fix_text = 2131230901;
    	books_directory_fix_directory = 2131230902;
    	books_directory_fix_buttons = 2131230903;
    	
    	color_box = 2131230911;
    	color_red = 2131230912;
    	color_green = 2131230913;
    	color_blue = 2131230914;
    	tools_plate = 2131230916;
    	
    	cancel_item_title = 2131230909;
    	cancel_item_summary = 2131230910;
    	
    	error_book_reading_text = 2131230931;
    	error_book_reading_buttons = 2131230932;
    	
    	bookmark_item_icon = 2131230888;
    	bookmark_item_text = 2131230889;
    	bookmark_item_booktitle = 2131230890;
    	search_results = 2131230896;
    	library_tree_item_icon = 2131230963;
    	library_tree_item_name = 2131230964;
    	library_tree_item_childrenlist = 2131230965;
    	native_library_missing_text = 2131230968;
    	native_library_missing_buttons = 2131230969;
    	book_position_text = 2131230977;
    	book_position_slider = 2131230978;
    	
    	// These book_info_ ids interleave with the inline book_info_button_panel (2131230856).
    	// book_cover at 2131230860 and book_info_title at 2131230861 then lead into book_title at
    	// 2131230862.
    	book_info_root = 2131230855;
    	book_info_button_open = 2131230857;
    	book_info_button_edit = 2131230858;
    	book_info_button_reload = 2131230859;
    	book_info_title = 2131230861;
    	
    	this_book = 2131230894;
    	toc_tree_item_text = 2131231055;
    	ok_button = 2131231004;
    	cancel_button = 2131231005;
    }

}
