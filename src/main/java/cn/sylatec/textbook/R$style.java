/*
 * Gives each style name a fixed int value, with one public static final int field per style and
 * nothing else: no methods, no instances and no state that changes. Code elsewhere refers to a
 * style as R$style.Name and gets back the number. The values follow one pattern: all share the
 * upper half 0x7f0c, and the lower half counts up by one in declaration order.
 */
package cn.sylatec.textbook;

/**
 * The class is final and declares no constructor, so it cannot be subclassed. Its members are read
 * only through the class name, never through an instance.
 */
public final class R$style {
    /**
     * Each field is a static final int set from a constant, so Java inlines the value into every
     * class that reads it. If a number here changes, those classes keep the old value until they
     * are recompiled too.
     */
    public static final int AlertDialog=0x7f0c0000;
    public static final int AppBaseTheme=0x7f0c0001;
    public static final int AppTheme=0x7f0c0002;
    public static final int DialogAnimation=0x7f0c0003;
    public static final int Sherlock___TextAppearance_Small=0x7f0c0004;
    /**
     * The triple underscore groups these entries apart from the TextAppearance_Sherlock and
     * Theme_Sherlock families below. In ASCII order, Sherlock___TextAppearance_Small sorts before
     * Sherlock___Theme because 'e' comes before 'h'.
     */
    public static final int Sherlock___Theme=0x7f0c0005;
    public static final int Sherlock___Theme_DarkActionBar=0x7f0c0006;
    public static final int Sherlock___Theme_Light=0x7f0c0007;
    public static final int Sherlock___Widget_ActionBar=0x7f0c0008;
    public static final int Sherlock___Widget_ActionMode=0x7f0c0009;
    public static final int Sherlock___Widget_ActivityChooserView=0x7f0c000a;
    public static final int Sherlock___Widget_Holo_DropDownItem=0x7f0c000b;
    public static final int Sherlock___Widget_Holo_ListView=0x7f0c000c;
    public static final int Sherlock___Widget_Holo_Spinner=0x7f0c000d;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView=0x7f0c000e;
    /**
     * The TextAppearance_Sherlock run takes consecutive values from 0x7f0c000f to 0x7f0c0028. The
     * values keep rising without a gap across each change of name family.
     */
    public static final int TextAppearance_Sherlock=0x7f0c000f;
    public static final int TextAppearance_Sherlock_Light_SearchResult=0x7f0c0010;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle=0x7f0c0011;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Title=0x7f0c0012;
    public static final int TextAppearance_Sherlock_Light_Small=0x7f0c0013;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large=0x7f0c0014;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small=0x7f0c0015;
    public static final int TextAppearance_Sherlock_SearchResult=0x7f0c0016;
    public static final int TextAppearance_Sherlock_SearchResult_Subtitle=0x7f0c0017;
    public static final int TextAppearance_Sherlock_SearchResult_Title=0x7f0c0018;
    public static final int TextAppearance_Sherlock_Small=0x7f0c0019;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu=0x7f0c001a;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle=0x7f0c001b;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse=0x7f0c001c;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title=0x7f0c001d;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse=0x7f0c001e;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle=0x7f0c001f;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse=0x7f0c0020;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title=0x7f0c0021;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse=0x7f0c0022;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint=0x7f0c0023;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem=0x7f0c0024;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu=0x7f0c0025;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large=0x7f0c0026;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small=0x7f0c0027;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem=0x7f0c0028;
    /**
     * TextAppearance_TabPageIndicator follows every TextAppearance_Sherlock_ name because 'T'
     * sorts after 'S'. The counter simply goes on to 0x0029.
     */
    public static final int TextAppearance_TabPageIndicator=0x7f0c0029;
    public static final int Theme_ActionBar=0x7f0c002a;
    public static final int Theme_ActionBar_MenuTextStyle=0x7f0c002b;
    public static final int Theme_ActionBar_TitleTextStyle=0x7f0c002c;
    /**
     * Theme_AppTheme comes after Theme_ActionBar_TitleTextStyle because "Ap" sorts after "Ac". Its
     * value, 0x7f0c002d, follows from that position.
     */
    public static final int Theme_AppTheme=0x7f0c002d;
    public static final int Theme_AppTheme_NoActionBar=0x7f0c002e;
    public static final int Theme_DropDownItemStyle=0x7f0c002f;
    public static final int Theme_DropDownListView=0x7f0c0030;
    public static final int Theme_PageIndicatorDefaults=0x7f0c0031;
    public static final int Theme_PopupMenu=0x7f0c0032;
    public static final int Theme_Sherlock=0x7f0c0033;
    public static final int Theme_Sherlock_Light=0x7f0c0034;
    public static final int Theme_Sherlock_Light_DarkActionBar=0x7f0c0035;
    public static final int Theme_Sherlock_Light_NoActionBar=0x7f0c0036;
    public static final int Theme_Sherlock_NoActionBar=0x7f0c0037;
    /**
     * Widget, the bare name, sorts before every Widget_ name, so it takes 0x0038 ahead of
     * Widget_IconPageIndicator at 0x0039.
     */
    public static final int Widget=0x7f0c0038;
    public static final int Widget_IconPageIndicator=0x7f0c0039;
    public static final int Widget_Sherlock_ActionBar=0x7f0c003a;
    public static final int Widget_Sherlock_ActionBar_Solid=0x7f0c003b;
    public static final int Widget_Sherlock_ActionBar_TabBar=0x7f0c003c;
    public static final int Widget_Sherlock_ActionBar_TabText=0x7f0c003d;
    public static final int Widget_Sherlock_ActionBar_TabView=0x7f0c003e;
    public static final int Widget_Sherlock_ActionButton=0x7f0c003f;
    public static final int Widget_Sherlock_ActionButton_CloseMode=0x7f0c0040;
    public static final int Widget_Sherlock_ActionButton_Overflow=0x7f0c0041;
    public static final int Widget_Sherlock_ActionMode=0x7f0c0042;
    public static final int Widget_Sherlock_ActivityChooserView=0x7f0c0043;
    public static final int Widget_Sherlock_Button_Small=0x7f0c0044;
    public static final int Widget_Sherlock_DropDownItem_Spinner=0x7f0c0045;
    /**
     * The Light variants sit together between the plain
     * ActionButton/ActivityChooserView/Button/DropDownItem entries and the later ListPopupWindow
     * entries. This is because "Light" sorts after "DropDownItem" and before "ListPopupWindow".
     */
    public static final int Widget_Sherlock_Light_ActionBar=0x7f0c0046;
    public static final int Widget_Sherlock_Light_ActionBar_Solid=0x7f0c0047;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse=0x7f0c0048;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar=0x7f0c0049;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse=0x7f0c004a;
    public static final int Widget_Sherlock_Light_ActionBar_TabText=0x7f0c004b;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse=0x7f0c004c;
    public static final int Widget_Sherlock_Light_ActionBar_TabView=0x7f0c004d;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse=0x7f0c004e;
    public static final int Widget_Sherlock_Light_ActionButton=0x7f0c004f;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode=0x7f0c0050;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow=0x7f0c0051;
    public static final int Widget_Sherlock_Light_ActionMode=0x7f0c0052;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse=0x7f0c0053;
    public static final int Widget_Sherlock_Light_ActivityChooserView=0x7f0c0054;
    public static final int Widget_Sherlock_Light_Button_Small=0x7f0c0055;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner=0x7f0c0056;
    public static final int Widget_Sherlock_Light_ListPopupWindow=0x7f0c0057;
    public static final int Widget_Sherlock_Light_ListView_DropDown=0x7f0c0058;
    public static final int Widget_Sherlock_Light_PopupMenu=0x7f0c0059;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode=0x7f0c005a;
    public static final int Widget_Sherlock_Light_ProgressBar=0x7f0c005b;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal=0x7f0c005c;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView=0x7f0c005d;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar=0x7f0c005e;
    public static final int Widget_Sherlock_ListPopupWindow=0x7f0c005f;
    public static final int Widget_Sherlock_ListView_DropDown=0x7f0c0060;
    public static final int Widget_Sherlock_PopupMenu=0x7f0c0061;
    public static final int Widget_Sherlock_PopupWindow_ActionMode=0x7f0c0062;
    public static final int Widget_Sherlock_ProgressBar=0x7f0c0063;
    public static final int Widget_Sherlock_ProgressBar_Horizontal=0x7f0c0064;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView=0x7f0c0065;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar=0x7f0c0066;
    public static final int Widget_Sherlock_TextView_SpinnerItem=0x7f0c0067;
    public static final int Widget_TabPageIndicator=0x7f0c0068;
    /**
     * These lowercase names come last only because lowercase letters sort after every uppercase
     * letter in ASCII. They start at 0x0069, directly after Widget_TabPageIndicator at 0x0068.
     */
    public static final int pay_mode_dialog_theme=0x7f0c0069;
    public static final int pull_to_refresh_list_style_custom=0x7f0c006a;
    /**
     * This last field holds 0x7f0c006b, so the low halves run from 0x0000 to 0x006b, which is 108
     * values in all. That matches the 108 fields declared, with no gaps or repeats.
     */
    public static final int read_list_style=0x7f0c006b;
}
