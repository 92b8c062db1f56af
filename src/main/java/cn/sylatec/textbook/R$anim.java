/*
 * Maps each animation name to an int id for Android resource calls such as
 * AnimationUtils.loadAnimation(context, R$anim.push_left_in) or
 * Activity.overridePendingTransition. The values climb by one from 0x7f040000 in the same order as
 * the names, so each is distinct, and all share the 0x7f04 upper half, which no other class here
 * uses.
 */
package cn.sylatec.textbook;

public final class R$anim {
	public static final int bottom_fade_in = 0x7f040000;
	public static final int layout_bottom_to_top_slide = 0x7f040001;
	public static final int pay_mode_in = 0x7f040002;
	public static final int pay_mode_out = 0x7f040003;
	public static final int push_left_in = 0x7f040004;
	public static final int push_left_out = 0x7f040005;
	public static final int push_right_in = 0x7f040006;
	public static final int push_right_out = 0x7f040007;
	public static final int slide_in_from_bottom = 0x7f040008;
	public static final int slide_in_from_top = 0x7f040009;
	public static final int slide_out_to_bottom = 0x7f04000a;
	public static final int slide_out_to_top = 0x7f04000b;
	public static final int slide_right = 0x7f04000c;
	public static final int tool_bar_slide_in = 0x7f04000d;
	public static final int tool_bar_slide_out = 0x7f04000e;
	public static final int top_fade_in = 0x7f04000f;
	public static final int translate_bottom_in = 0x7f040010;
	public static final int translate_bottom_out = 0x7f040011;
	public static final int umeng_fb_slide_in_from_left = 0x7f040012;
	public static final int umeng_fb_slide_in_from_right = 0x7f040013;
	public static final int umeng_fb_slide_out_from_left = 0x7f040014;
	public static final int umeng_fb_slide_out_from_right = 0x7f040015;
	/**
	 * Last entry, at 0x7f040016, so the table holds 23 ids.
	 */
	public static final int welcome_anim = 0x7f040016;
}
