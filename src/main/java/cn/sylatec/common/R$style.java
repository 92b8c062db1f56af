/*
 * Holds IDs for style and theme resources under type byte 0x0c. Code hands them to
 * Activity.setTheme, to view constructors or to styled-attribute lookups to apply a set of visual
 * attributes. Android writes any dot in a resource name as an underscore in its field name. An
 * underscore in these names may therefore stand for either character, and the field name alone
 * cannot tell which. Nothing here runs or holds state; the constants only connect Java code to
 * entries in the resource table.
 */
package cn.sylatec.common;

/**
 * Each value is a constant that Java copies into the classes that use it. The numbers must
 * therefore match the packaged resource table exactly. On a mismatch, setTheme or a style lookup
 * applies some other style or finds none.
 */
public final class R$style {
    /**
     * Entries begin at 0x7f0c0004 rather than 0x7f0c0000. This class names no style from
     * 0x7f0c002a to 0x7f0c0030 or at 0x7f0c0032. A loop over a numeric range of style IDs would
     * therefore not match this set.
     */
    public static final int Sherlock___TextAppearance_Small = 0x7f0c0004;
    public static final int Sherlock___Theme = 0x7f0c0005;
    public static final int Sherlock___Theme_DarkActionBar = 0x7f0c0006;
    public static final int Sherlock___Theme_Light = 0x7f0c0007;
    public static final int Sherlock___Widget_ActionBar = 0x7f0c0008;
    public static final int Sherlock___Widget_ActionMode = 0x7f0c0009;
    public static final int Sherlock___Widget_ActivityChooserView = 0x7f0c000a;
    public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f0c000b;
    public static final int Sherlock___Widget_Holo_ListView = 0x7f0c000c;
    public static final int Sherlock___Widget_Holo_Spinner = 0x7f0c000d;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f0c000e;
    public static final int TextAppearance_Sherlock = 0x7f0c000f;
    public static final int TextAppearance_Sherlock_Light_SearchResult = 0x7f0c0010;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 0x7f0c0011;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 0x7f0c0012;
    public static final int TextAppearance_Sherlock_Light_Small = 0x7f0c0013;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f0c0014;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f0c0015;
    public static final int TextAppearance_Sherlock_SearchResult = 0x7f0c0016;
    public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 0x7f0c0017;
    public static final int TextAppearance_Sherlock_SearchResult_Title = 0x7f0c0018;
    public static final int TextAppearance_Sherlock_Small = 0x7f0c0019;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f0c001a;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f0c001b;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f0c001c;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f0c001d;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f0c001e;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f0c001f;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f0c0020;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f0c0021;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f0c0022;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f0c0023;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f0c0024;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f0c0025;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f0c0026;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f0c0027;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f0c0028;
    public static final int TextAppearance_TabPageIndicator = 0x7f0c0029;
    /**
     * This theme at 0x7f0c0031 and Theme_Sherlock at 0x7f0c0033 bracket a value this class does
     * not name, so neighbouring themes do not have consecutive IDs.
     */
    public static final int Theme_PageIndicatorDefaults = 0x7f0c0031;
    /**
     * setTheme affects only views inflated after it is called, so an activity must call it with a
     * theme constant like this one before setContentView for the theme to take effect.
     */
    public static final int Theme_Sherlock = 0x7f0c0033;
    public static final int Theme_Sherlock_Light = 0x7f0c0034;
    public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f0c0035;
    public static final int Theme_Sherlock_Light_NoActionBar = 0x7f0c0036;
    public static final int Theme_Sherlock_NoActionBar = 0x7f0c0037;
    public static final int Widget = 0x7f0c0038;
    public static final int Widget_IconPageIndicator = 0x7f0c0039;
    public static final int Widget_Sherlock_ActionBar = 0x7f0c003a;
    public static final int Widget_Sherlock_ActionBar_Solid = 0x7f0c003b;
    public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f0c003c;
    public static final int Widget_Sherlock_ActionBar_TabText = 0x7f0c003d;
    public static final int Widget_Sherlock_ActionBar_TabView = 0x7f0c003e;
    public static final int Widget_Sherlock_ActionButton = 0x7f0c003f;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f0c0040;
    public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f0c0041;
    public static final int Widget_Sherlock_ActionMode = 0x7f0c0042;
    public static final int Widget_Sherlock_ActivityChooserView = 0x7f0c0043;
    public static final int Widget_Sherlock_Button_Small = 0x7f0c0044;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f0c0045;
    /**
     * Light and dark variants are separate entries: Widget_Sherlock_ActionBar is 0x7f0c003a and
     * this one is 0x7f0c0046, twelve entries apart. Switching variant means picking a different
     * constant, not adding an offset.
     */
    public static final int Widget_Sherlock_Light_ActionBar = 0x7f0c0046;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f0c0047;
    /**
     * This Inverse variant sits next to its base style (0x7f0c0047 and 0x7f0c0048), but nothing in
     * this class guarantees such adjacency, so code should name each variant directly.
     */
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f0c0048;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f0c0049;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f0c004a;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f0c004b;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f0c004c;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f0c004d;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f0c004e;
    public static final int Widget_Sherlock_Light_ActionButton = 0x7f0c004f;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f0c0050;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f0c0051;
    public static final int Widget_Sherlock_Light_ActionMode = 0x7f0c0052;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f0c0053;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f0c0054;
    public static final int Widget_Sherlock_Light_Button_Small = 0x7f0c0055;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f0c0056;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f0c0057;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f0c0058;
    public static final int Widget_Sherlock_Light_PopupMenu = 0x7f0c0059;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f0c005a;
    public static final int Widget_Sherlock_Light_ProgressBar = 0x7f0c005b;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f0c005c;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f0c005d;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f0c005e;
    public static final int Widget_Sherlock_ListPopupWindow = 0x7f0c005f;
    public static final int Widget_Sherlock_ListView_DropDown = 0x7f0c0060;
    public static final int Widget_Sherlock_PopupMenu = 0x7f0c0061;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f0c0062;
    public static final int Widget_Sherlock_ProgressBar = 0x7f0c0063;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f0c0064;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f0c0065;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f0c0066;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f0c0067;
    /**
     * This is the largest value here, 0x7f0c0068. Entries run from 4 to 104 (0x68), a span of 101
     * entry numbers, yet the class names 93 styles. Style IDs are therefore sparse and must always
     * be used by name.
     */
    public static final int Widget_TabPageIndicator = 0x7f0c0068;
}
