/*
 * Checks that DateFormatter.formatTimestamp labels a time early on the previous local day as " 昨天"
 * (yesterday) when the default zone is ahead of UTC. The zone is built from the current time so
 * the case holds on any day, and the default zone is restored even if formatting throws.
 */
package cn.sylatec.textbook.util;

import static org.junit.Assert.assertEquals;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;

public class DateFormatterTest {

    @Test
    public void earlyYesterdayIsYesterdayInAZoneAheadOfUtc() throws Exception {
        final long day = 24 * 60 * 60 * 1000L;
        long now = System.currentTimeMillis();
        // Ahead of UTC by less than what is left of the UTC day: the local date is the UTC date,
        // and yesterday's local small hours are still two UTC days back.
        int offset = (int) ((day - now % day) / 2);
        // For example, at 10:00 UTC the offset is 7 hours and local time is 17:00. localMidnight
        // is then 17:00 UTC of the day before.
        final long localMidnight = (now + offset) / day * day - offset;
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone(offset, "ahead"));
        final String[] shown = new String[1];
        try {
            // A new thread, so that the formatters it holds are made in this zone.
            Thread thread = new Thread(() -> shown[0] = DateFormatter.formatTimestamp(localMidnight - day + 1000, true));
            thread.start();
            thread.join();
        } finally {
            TimeZone.setDefault(saved);
        }
        assertEquals(" 昨天", shown[0]);
    }
}
