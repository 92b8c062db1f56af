/*
 * Gives each thread its own yyyy-MM-dd SimpleDateFormat, because SimpleDateFormat instances are
 * not safe to share across threads.
 */
package cn.sylatec.textbook.util;

import java.text.SimpleDateFormat;

final class DateFormatHolder extends ThreadLocal<SimpleDateFormat> {

    protected SimpleDateFormat createFormat() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    protected SimpleDateFormat initialValue() {
        return createFormat();
    }
}
