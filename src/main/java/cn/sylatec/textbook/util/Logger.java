/*
 * Writes messages to the Android log at a chosen level, but only when the caller passes logEnabled
 * as true.
 */
package cn.sylatec.textbook.util;

import android.util.Log;

public class Logger {

    public static void print(LogLevel logLevel, boolean logEnabled, String tag, String message) {
        if (logEnabled) {
            switch (logLevel) {
                case Verbose:
                    Log.v(tag, message);
                    break;
                case Debug:
                    Log.d(tag, message);
                    break;
                case Info:
                    Log.i(tag, message);
                    break;
                case Warn:
                    Log.w(tag, message);
                    break;
                case Error:
                default:
                    Log.e(tag, message);
                    break;
            }
        }
    }


    /**
     * Always passes false, so the message is dropped and nothing is written.
     */
    public static void logDisabled(String tag, String message) {
        boolean logEnabled = false;
        logError(logEnabled, tag, message);
    }

    /**
     * Shortcut for print at Error level; nothing is logged when logEnabled is false.
     */
    public static void logError(boolean logEnabled, String tag, String message) {
        LogLevel logLevel = LogLevel.Error;
        Logger.print(logLevel, logEnabled, tag, message);
    }
}
