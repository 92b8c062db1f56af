package cn.sylatec.textbook.ui.download;

/**
 * How a book is downloaded: free by its own URL, the preview by book.preview, or a bought copy by
 * a URL the server issues.
 */
public enum BookDownloadType {
    BOOK_DOWNLOAD_FREE,
    BOOK_DOWNLOAD_PREVIEW,
    BOOK_DOWNLOAD_PUSH,
}
