/*
 * Gives each thread its own yyyy-MM-dd HH:mm:ss SimpleDateFormat for DateFormatter.parseDate,
 * because SimpleDateFormat is not thread-safe.
 */
package cn.sylatec.textbook.util;

import java.text.SimpleDateFormat;

final class DateTimeFormatHolder extends ThreadLocal<SimpleDateFormat> {

    protected SimpleDateFormat createFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    protected SimpleDateFormat initialValue() {
        return createFormat();
    }
}
