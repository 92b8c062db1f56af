/*
 * Names boolean resource ids for Resources.getBoolean; the thirteen values climb by one from
 * 0x7f060000 in the same order as the names.
 */
package cn.sylatec.textbook;

public final class R$bool {
	public static final int abs__action_bar_embed_tabs = 0x7f060000;
	public static final int abs__action_bar_expanded_action_views_exclusive = 0x7f060001;
	public static final int abs__config_actionMenuItemAllCaps = 0x7f060002;
	public static final int abs__config_allowActionMenuItemTextWithIcon = 0x7f060003;
	public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 0x7f060004;
	public static final int abs__split_action_bar_is_narrow = 0x7f060005;
	public static final int default_circle_indicator_centered = 0x7f060006;
	public static final int default_circle_indicator_snap = 0x7f060007;
	public static final int default_line_indicator_centered = 0x7f060008;
	public static final int default_title_indicator_selected_bold = 0x7f060009;
	public static final int default_underline_indicator_fades = 0x7f06000a;
	/**
	 * isDisplayText and isStrokeStyle differ from the R$attr ids of the same names, 0x7f010035 and
	 * 0x7f010038, so each id must go to the call for its own kind.
	 */
	public static final int isDisplayText = 0x7f06000b;
	public static final int isStrokeStyle = 0x7f06000c;
}
