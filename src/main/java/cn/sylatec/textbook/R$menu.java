/*
 * Holds the two menu resource IDs, 0x7f0d0000 and 0x7f0d0001, for menu inflation.
 */
package cn.sylatec.textbook;

public final class R$menu {
    public static final int menu_book_note = 2131558400;
    public static final int menu_login = 2131558401;
}
