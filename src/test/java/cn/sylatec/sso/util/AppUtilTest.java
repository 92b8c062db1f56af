/*
 * Pins AppUtil.formatFileSize at unit edges: 1023 stays in bytes, 1024 becomes 1.0KB, 1500/1024 ≈
 * 1.4648 shows as 1.46KB, and 2621440/1048576 gives 2.5M.
 */
package cn.sylatec.sso.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppUtilTest {

    @Test
    public void fileSizesAtEachUnitBoundaryAreFormatted() {
        assertEquals("1023B", AppUtil.formatFileSize(1023));
        assertEquals("1.0KB", AppUtil.formatFileSize(1024));
        assertEquals("1.46KB", AppUtil.formatFileSize(1500));
        assertEquals("1.0M", AppUtil.formatFileSize(1024 * 1024));
        assertEquals("2.5M", AppUtil.formatFileSize(2621440));
    }
}
