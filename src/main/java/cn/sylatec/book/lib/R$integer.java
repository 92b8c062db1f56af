/*
 * Holds six int identifiers, all set inline, so each is a compile-time constant that reading
 * classes copy in when they are compiled.
 */
package cn.sylatec.book.lib;

public final class R$integer
{
	public static final int abs__max_action_buttons = 2131361792;
	public static final int default_circle_indicator_orientation = 2131361794;
	public static final int default_title_indicator_footer_indicator_style = 2131361795;
	public static final int default_title_indicator_line_position = 2131361796;
	public static final int default_underline_indicator_fade_delay = 2131361797;
	public static final int default_underline_indicator_fade_length = 2131361798;
}
