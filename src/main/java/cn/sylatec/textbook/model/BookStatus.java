/*
 * States a book entry can show, from preview and purchase to opening and updating.
 */
package cn.sylatec.textbook.model;

public enum BookStatus {
    STATUS_PREVIEW,
    STATUS_OPEN_PREVIEW,
    STATUS_DOWNLOADING,
    STATUS_PAUSE,
    STATUS_BUY,
    STATUS_DOWNLOAD,
    STATUS_OPEN,
    STATUS_UPDATE,
}
