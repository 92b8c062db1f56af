/*
 * Names dimension resource ids, read through Resources.getDimension as a float in pixels, or
 * through getDimensionPixelSize and getDimensionPixelOffset as ints that round or truncate. The 47
 * names fill 0x7f090000 through 0x7f09002e in name order, apart from abs__dialog_min_width_major
 * and abs__dialog_min_width_minor, which take the two top values.
 */
package cn.sylatec.textbook;

public final class R$dimen {
	public static final int abs__action_bar_default_height = 0x7f090000;
	public static final int abs__action_bar_icon_vertical_padding = 0x7f090001;
	public static final int abs__action_bar_subtitle_bottom_margin = 0x7f090002;
	public static final int abs__action_bar_subtitle_text_size = 0x7f090003;
	public static final int abs__action_bar_subtitle_top_margin = 0x7f090004;
	public static final int abs__action_bar_title_text_size = 0x7f090005;
	public static final int abs__action_button_min_width = 0x7f090006;
	public static final int abs__config_prefDialogWidth = 0x7f090007;
	/**
	 * abs__dialog_min_width_major is 0x7f09002d although it is listed between 0x7f090007 and
	 * 0x7f090008, so its value sits after textSize (0x7f09002c), the last name in the list.
	 */
	public static final int abs__dialog_min_width_major = 0x7f09002d;
	public static final int abs__dialog_min_width_minor = 0x7f09002e;
	public static final int abs__dropdownitem_icon_width = 0x7f090008;
	public static final int abs__dropdownitem_text_padding_left = 0x7f090009;
	public static final int abs__dropdownitem_text_padding_right = 0x7f09000a;
	public static final int abs__search_view_preferred_width = 0x7f09000b;
	public static final int abs__search_view_text_min_width = 0x7f09000c;
	public static final int ambilwarna_hsvHeight = 0x7f09000d;
	public static final int ambilwarna_hsvWidth = 0x7f09000e;
	public static final int ambilwarna_hueWidth = 0x7f09000f;
	public static final int ambilwarna_spacer = 0x7f090010;
	public static final int book_item_cover_padding_bottom = 0x7f090011;
	public static final int book_item_cover_padding_left = 0x7f090012;
	public static final int book_item_cover_padding_right = 0x7f090013;
	public static final int book_item_cover_padding_top = 0x7f090014;
	public static final int default_circle_indicator_extra_spacing = 0x7f090015;
	public static final int default_circle_indicator_radius = 0x7f090016;
	public static final int default_circle_indicator_stroke_width = 0x7f090017;
	public static final int default_line_indicator_gap_width = 0x7f090018;
	public static final int default_line_indicator_line_width = 0x7f090019;
	public static final int default_line_indicator_stroke_width = 0x7f09001a;
	public static final int default_title_indicator_clip_padding = 0x7f09001b;
	public static final int default_title_indicator_footer_indicator_height = 0x7f09001c;
	public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f09001d;
	public static final int default_title_indicator_footer_line_height = 0x7f09001e;
	public static final int default_title_indicator_footer_padding = 0x7f09001f;
	public static final int default_title_indicator_text_size = 0x7f090020;
	public static final int default_title_indicator_title_padding = 0x7f090021;
	public static final int default_title_indicator_top_padding = 0x7f090022;
	public static final int header_footer_left_right_padding = 0x7f090023;
	public static final int header_footer_top_bottom_padding = 0x7f090024;
	public static final int indicator_corner_radius = 0x7f090025;
	public static final int indicator_internal_padding = 0x7f090026;
	public static final int indicator_right_padding = 0x7f090027;
	/**
	 * innerCircleRadius, pauseBarHeight, pauseBarWidth and ringWidth share names with R$attr ids
	 * but not values: innerCircleRadius is 0x7f090028 here and 0x7f010032 there, so an attribute
	 * id passed to getDimension asks for an entry of another kind.
	 */
	public static final int innerCircleRadius = 0x7f090028;
	public static final int pauseBarHeight = 0x7f090029;
	public static final int pauseBarWidth = 0x7f09002a;
	public static final int ringWidth = 0x7f09002b;
	/**
	 * textSize closes the name-ordered run at 0x7f09002c and differs from R$attr.textSize at
	 * 0x7f010037.
	 */
	public static final int textSize = 0x7f09002c;
}
