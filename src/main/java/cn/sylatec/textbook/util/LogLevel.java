/*
 * Severity levels that Logger.print maps onto the matching android.util.Log methods.
 */
package cn.sylatec.textbook.util;

enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error
}
