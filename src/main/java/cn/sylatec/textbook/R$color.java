/*
 * Names color resource ids, read with calls such as Resources.getColor or getColorStateList. The
 * 110 names fill 0x7f070000 through 0x7f07006d. The first 101 names climb by one in name order,
 * with capitalized names ahead of lowercase ones. Nine names, among them
 * abs__primary_text_holo_dark, take the top slots 0x7f070065 to 0x7f07006d instead of their place
 * by name.
 */
package cn.sylatec.textbook;

public final class R$color {
	/**
	 * TextColorBlack holds 0x7f070000, and the other capitalized names follow it before any
	 * lowercase name.
	 */
	public static final int TextColorBlack = 0x7f070000;
	public static final int TextColorGray = 0x7f070001;
	public static final int TextColorWhite = 0x7f070002;
	public static final int ToastBgColor = 0x7f070003;
	public static final int abs__background_holo_dark = 0x7f070004;
	public static final int abs__background_holo_light = 0x7f070005;
	public static final int abs__bright_foreground_disabled_holo_dark = 0x7f070006;
	public static final int abs__bright_foreground_disabled_holo_light = 0x7f070007;
	public static final int abs__bright_foreground_holo_dark = 0x7f070008;
	public static final int abs__bright_foreground_holo_light = 0x7f070009;
	/**
	 * abs__primary_text_disable_only_holo_dark jumps to 0x7f070065 between neighbours at
	 * 0x7f070009 and 0x7f07000a, so a range test such as id >= abs__background_holo_dark && id <=
	 * bg would miss all four abs__primary_text ids.
	 */
	public static final int abs__primary_text_disable_only_holo_dark = 0x7f070065;
	public static final int abs__primary_text_disable_only_holo_light = 0x7f070066;
	public static final int abs__primary_text_holo_dark = 0x7f070067;
	public static final int abs__primary_text_holo_light = 0x7f070068;
	public static final int bg = 0x7f07000a;
	public static final int bgColor = 0x7f07000b;
	public static final int bg_startup = 0x7f07000c;
	public static final int black = 0x7f07000d;
	/**
	 * bookmark_tab_text_dark_selector and bookmark_tab_text_selector take 0x7f070069 and
	 * 0x7f07006a, outside the run between black (0x7f07000d) and btnColor (0x7f07000e).
	 */
	public static final int bookmark_tab_text_dark_selector = 0x7f070069;
	public static final int bookmark_tab_text_selector = 0x7f07006a;
	public static final int btnColor = 0x7f07000e;
	public static final int btn_red = 0x7f07000f;
	public static final int default_circle_indicator_fill_color = 0x7f070010;
	public static final int default_circle_indicator_page_color = 0x7f070011;
	public static final int default_circle_indicator_stroke_color = 0x7f070012;
	public static final int default_line_indicator_selected_color = 0x7f070013;
	public static final int default_line_indicator_unselected_color = 0x7f070014;
	public static final int default_title_indicator_footer_color = 0x7f070015;
	public static final int default_title_indicator_selected_color = 0x7f070016;
	public static final int default_title_indicator_text_color = 0x7f070017;
	public static final int default_underline_indicator_selected_color = 0x7f070018;
	public static final int desc = 0x7f070019;
	public static final int dialog_tiltle_blue = 0x7f07001a;
	public static final int dialog_title_blue1 = 0x7f07001b;
	public static final int downLoadBackFocus = 0x7f07001c;
	public static final int downLoadBackNomal = 0x7f07001d;
	public static final int downLoadBackPressed = 0x7f07001e;
	public static final int downLoadTextNomal = 0x7f07001f;
	public static final int downLoadTextPressed = 0x7f070020;
	public static final int hint = 0x7f070021;
	public static final int indicator_title_selected = 0x7f070022;
	public static final int indicator_title_unselected = 0x7f070023;
	public static final int info = 0x7f070024;
	/**
	 * innerCircleColor, pauseBarColor, progressBarColor and ringColor here are not the R$attr
	 * constants of the same names; for example, this innerCircleColor is 0x7f070025, while the
	 * attribute is 0x7f01002b.
	 */
	public static final int innerCircleColor = 0x7f070025;
	public static final int like_green = 0x7f070026;
	public static final int line = 0x7f070027;
	public static final int line2 = 0x7f070028;
	public static final int line_vertical = 0x7f070029;
	public static final int pauseBarColor = 0x7f07002a;
	public static final int progressBarColor = 0x7f07002b;
	/**
	 * read_bg and read_bg_dark sit on adjacent values, but adding one to an id does not reliably
	 * give its dark twin: read_note_empty is 0x7f07003e and read_note_empty_dark is 0x7f070041,
	 * with the two read_note_empty_add ids between them.
	 */
	public static final int read_bg = 0x7f07002c;
	public static final int read_bg_dark = 0x7f07002d;
	public static final int read_book_info = 0x7f07002e;
	public static final int read_book_info_dark = 0x7f07002f;
	public static final int read_book_name = 0x7f070030;
	public static final int read_book_name_dark = 0x7f070031;
	public static final int read_book_toc_current = 0x7f070032;
	public static final int read_book_toc_current_dark = 0x7f070033;
	public static final int read_book_toc_name = 0x7f070034;
	public static final int read_book_toc_name_dark = 0x7f070035;
	/**
	 * The twin of read_book_toc_name_preview is read_book_toc_name_preview_d, so building the dark
	 * name by appending _dark yields a name that no constant in this class carries.
	 */
	public static final int read_book_toc_name_preview = 0x7f070036;
	public static final int read_book_toc_name_preview_d = 0x7f070037;
	public static final int read_note_add_time = 0x7f070038;
	public static final int read_note_add_time_dark = 0x7f070039;
	public static final int read_note_bg = 0x7f07003a;
	public static final int read_note_bg_dark = 0x7f07003b;
	public static final int read_note_content = 0x7f07003c;
	public static final int read_note_content_dark = 0x7f07003d;
	public static final int read_note_empty = 0x7f07003e;
	public static final int read_note_empty_add = 0x7f07003f;
	public static final int read_note_empty_add_dark = 0x7f070040;
	public static final int read_note_empty_dark = 0x7f070041;
	public static final int read_note_label = 0x7f070042;
	public static final int read_note_label_dark = 0x7f070043;
	public static final int read_note_list_divider = 0x7f070044;
	public static final int read_note_list_divider_dark = 0x7f070045;
	public static final int read_note_tab = 0x7f070046;
	public static final int read_note_tab_dark = 0x7f070047;
	public static final int read_note_tab_dark_selected = 0x7f070048;
	public static final int read_note_tab_selected = 0x7f070049;
	public static final int read_note_toc_name = 0x7f07004a;
	public static final int read_note_toc_name_dark = 0x7f07004b;
	public static final int read_note_underline = 0x7f07004c;
	public static final int read_toc_bg = 0x7f07004d;
	public static final int read_toc_bg_dark = 0x7f07004e;
	public static final int ringColor = 0x7f07004f;
	public static final int secondbtntextColor = 0x7f070050;
	public static final int setting_line = 0x7f070051;
	public static final int setting_title = 0x7f070052;
	public static final int tab_text = 0x7f070053;
	/**
	 * textColor (0x7f070054) is unrelated in value to R$attr.textColor (0x7f010036), and title
	 * (0x7f070057) likewise differs from R$attr.title.
	 */
	public static final int textColor = 0x7f070054;
	public static final int textColorforCheckBox = 0x7f070055;
	public static final int textColorforItemTitle = 0x7f070056;
	public static final int title = 0x7f070057;
	public static final int title2 = 0x7f070058;
	/**
	 * title_underline_indicator_selector, at 0x7f07006b, is another of the nine ids past the end
	 * of the name-ordered run, which stops at 0x7f070064 on
	 * vpi__bright_foreground_inverse_holo_light.
	 */
	public static final int title_underline_indicator_selector = 0x7f07006b;
	public static final int toolbar_text = 0x7f070059;
	public static final int transparent = 0x7f07005a;
	public static final int umeng_fb_color_btn_normal = 0x7f07005b;
	public static final int umeng_fb_color_btn_pressed = 0x7f07005c;
	public static final int vpi__background_holo_dark = 0x7f07005d;
	public static final int vpi__background_holo_light = 0x7f07005e;
	public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f07005f;
	public static final int vpi__bright_foreground_disabled_holo_light = 0x7f070060;
	public static final int vpi__bright_foreground_holo_dark = 0x7f070061;
	public static final int vpi__bright_foreground_holo_light = 0x7f070062;
	public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f070063;
	public static final int vpi__bright_foreground_inverse_holo_light = 0x7f070064;
	/**
	 * vpi__dark_theme and vpi__light_theme hold the two highest values, 0x7f07006c and 0x7f07006d,
	 * although vpi__background_holo_dark and its neighbours above them sit at 0x7f07005d onward.
	 */
	public static final int vpi__dark_theme = 0x7f07006c;
	public static final int vpi__light_theme = 0x7f07006d;
}
