package cn.sylatec.textbook.ui.activity.reader.model;

/**
 * One row of the bookmark table. paragraphIndex is chapter-relative; realParagraphIndex is the
 * absolute paragraph.
 */
public class BookBookmark {
    public long bookmarkId;
    public String userId;
    public String bookId;
    public long createdTime;
    public String bookmarkText;
    public String chapterPath;
    public String chapterTitle;
    public int realParagraphIndex;
    public int paragraphIndex;
    public int elementIndex;
    public int charIndex;
    public String htmlPath;
    public int position;
    public int versionCode;
}
