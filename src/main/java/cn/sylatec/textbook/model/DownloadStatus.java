/*
 * Download states of a book; Book2.status starts at STATUS_NONE.
 */
package cn.sylatec.textbook.model;

public enum DownloadStatus {
	STATUS_ERROR,
	STATUS_NONE,
	STATUS_DOWNLOADING,
	STATUS_PAUSE,
	STATUS_DOWNLOADED
}
