/*
 * Names integer resources by ID under type byte 0x0a; the field is only a handle, and
 * Resources.getInteger must be called with it to read the actual number.
 */
package cn.sylatec.common;

public final class R$integer {
    public static final int abs__max_action_buttons = 0x7f0a0000;
    public static final int default_circle_indicator_orientation = 0x7f0a0002;
    public static final int default_title_indicator_footer_indicator_style = 0x7f0a0003;
    public static final int default_title_indicator_line_position = 0x7f0a0004;
    public static final int default_underline_indicator_fade_delay = 0x7f0a0005;
    public static final int default_underline_indicator_fade_length = 0x7f0a0006;
}
