/*
 * Turns prices in cents, byte counts and timestamps into display strings. A timestamp makes a
 * round trip: formatTimestamp writes it as yyyy-MM-dd HH:mm:ss, and formatRelativeTime parses that
 * text back through parseDate before choosing a day or elapsed-time text. The two static
 * ThreadLocal formatters are created in the static block, so each thread gets its own
 * SimpleDateFormat.
 */
package cn.sylatec.textbook.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateFormatter {
    private static final ThreadLocal<SimpleDateFormat> dayFormat;
    private static final ThreadLocal<SimpleDateFormat> dateTimeParser;

    /**
     * format price
     *
     * @param price xx.xx yuan, e.g. 24.00
     *              cent, e.g. 2400
     * @return xx.xx
     */
    public static String formatPrice(Long price) {
        // Example: 2400 cents becomes 24.0 and prints "24.00". 5 cents becomes 0.05, which the
        // #.00 pattern prints as ".05", so amounts under 100 get a leading 0 and read "0.05".
        DecimalFormat myFormatter = new DecimalFormat("#.00");
        double aPrice = price.longValue() / 100.0;
        String strPrice = myFormatter.format(aPrice);
        if (price.longValue() < 100L)
            strPrice = 0 + strPrice;
        return strPrice;
    }

    public static String formatYuanPrice(Long price) {
        return "\uffe5" + formatPrice(price);
    }

    public static String formatProgress(Long total, Long completed) {
        // When the total is above 0 the text is "total / completed", each part formatted by
        // formatFileSize; a total of 0 or less shows only the completed size.
        return total.longValue() > 0L ? formatFileSize(total) + " / "
                + formatFileSize(completed) : formatFileSize(completed);
    }

    /**
     * format file size into B, KB, MB
     *
     * @param size file size, e.g. 253566
     * @return file size string. e.g. 247.62KB
     */
    public static String formatFileSize(Long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // The thresholds are 1024 and 1048576 bytes. Example: 253566 / 1024 = 247.62..., printed
        // "247.62KB"; 500 prints "500.00B", and exactly 0 prints "0B".
        if (size.longValue() == 0L)
            fileSizeString = "0B";
        else if (size.longValue() < 1024L)
            fileSizeString = df.format(size.longValue()) + "B";
        else if (size.longValue() < 1048576L)
            fileSizeString = df.format(size.longValue() / 1024.0) + "KB";
        else
            fileSizeString = df.format(size.longValue() / 1048576.0) + "MB";
        return fileSizeString;
    }

    public static String formatTimestamp(Long ts, boolean relative) {
        // Precision to the second is kept because the intermediate string uses the same pattern
        // that parseDate reads.
        return formatRelativeTime(formatDate(new Date(ts.longValue()),
                "yyyy-MM-dd HH:mm:ss"), relative);
    }

    /**
     * yyyy-MM-dd HH:mm:ss, call formatDate first
     */
    public static String formatRelativeTime(String time, boolean relative) {
        String str = "";
        Date dateTime = parseDate(time);
        if (dateTime == null) {
            str = "\u672a\u77e5";
        } else if (!relative) {
            str = dayFormat.get().format(dateTime);
        } else {
            Calendar c = Calendar.getInstance();

            // When the date falls on the same calendar day as now (compared as yyyy-MM-dd
            // strings), the whole hours elapsed decide the text. Under one hour the minutes are
            // shown instead, never fewer than 1.
            if (dayFormat.get().format(c.getTime())
                    .equals(dayFormat.get()
                            .format(dateTime))) {
                int hour = (int) ((c.getTimeInMillis() - dateTime.getTime())
                        / (1000 * 60 * 60));
                if (hour == 0) {
                    str = Math.max(
                            (c.getTimeInMillis() - dateTime.getTime())
                                    / (1000 * 60), 1)
                            + " \u5206\u949f\u524d";
                } else {
                    str = hour + " \u5c0f\u65f6\u524d";
                }
            } else {
                // Days since the epoch in local time, so day boundaries fall at local midnight.
                TimeZone zone = c.getTimeZone();
                long today = (c.getTimeInMillis() + zone.getOffset(c.getTimeInMillis())) / (1000 * 60 * 60 * 24);
                long yesterday = (dateTime.getTime() + zone.getOffset(dateTime.getTime())) / (1000 * 60 * 60 * 24);
                // Example: with now at 10:00 and a date at 23:00 the evening before, the two
                // differ by one local day, so day is 1 although only 11 hours passed.
                int day = (int) (today - yesterday);

                if (day == 0) {
                    int hour = (int) ((c.getTimeInMillis() - dateTime.getTime()) / (1000 * 60 * 60));
                    if (hour == 0) {
                        str = Math.max((c.getTimeInMillis() - dateTime.getTime()) / (1000 * 60), 1) + " \u5206\u949f\u524d";
                    } else {
                        str = hour + " \u5c0f\u65f6\u524d";
                    }
                } else if (day == 1) {
                    str = " \u6628\u5929";
                } else if (day == 2) {
                    str = " \u524d\u5929";
                } else if (day > 2 && day <= 10) {
                    str = day + " \u5929\u524d";
                } else if (day > 10) {
                    str = dayFormat.get().format(dateTime);
                } else {
                    str = "";
                }
            }
        }
        return str;
    }

    /**
     * Date to string
     */
    public static String formatDate(Date date, String format) {
        // A new formatter is built on each call so that any pattern can be used; a null date gives
        // an empty string.
        return date != null ? new SimpleDateFormat(format).format(date) : "";
    }

    /**
     * parse date, given a formated date
     */
    public static Date parseDate(String date) {
        Date dateTime = null;
        try {
            // Returns null when the text does not match yyyy-MM-dd HH:mm:ss, and
            // formatRelativeTime turns that null into its fixed fallback text.
            dateTime = dateTimeParser.get()
                    .parse(date);
        } catch (ParseException e) {
        }
        return dateTime;
    }

    static {
        dayFormat = new DateFormatHolder();
        dateTimeParser = new DateTimeFormatHolder();
    }
}
