package cn.sylatec.textbook.ui.activity.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sylatec.book.lib.reader.ReaderState;
import cn.sylatec.textbook.MyApplication;
import cn.sylatec.textbook.R;
import cn.sylatec.textbook.TestDevice;
import cn.sylatec.textbook.data.BookDao;
import cn.sylatec.textbook.ui.activity.reader.component.PullablePager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import replacement.Epub;

@RunWith(RobolectricTestRunner.class)
public class DxyFBReaderTest {

    @Rule
    public TestName name = new TestName();

    private String bookId;
    private String bookPath;
    private ActivityController<DxyFBReader> controller;
    private DxyFBReader reader;

    /** Chapter c's paragraph p, as the book holds it. */
    static String paragraph(int c, int p) {
        return "第" + c + "章第" + p + "段：心脏位于胸腔中纵隔内。";
    }

    @Before
    public void setUp() throws Exception {
        TestDevice.setUp();
        TestDevice.signIn();
        // The DAO outlives a test, so every test reads and writes its own book.
        bookId = String.valueOf(Math.abs(name.getMethodName().hashCode()));
        List<List<String>> chapters = new ArrayList<>();
        int[] sizes = { 10, 5, 3 };
        for (int c = 1; c <= sizes.length; c++) {
            List<String> chapter = new ArrayList<>(Arrays.asList("第" + c + "章"));
            for (int p = 0; p < sizes[c - 1]; p++) {
                chapter.add(paragraph(c, p));
            }
            chapters.add(chapter);
        }
        File file = new File(MyApplication.getDownloadDir(), bookId + ".epub");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Epub.build("内科学", "王医生", chapters));
        }
        bookPath = file.getPath();
        MyApplication.bookStore.setCurrentBookId(bookId);
        BookDao.getInstance(MyApplication.context).addToBookshelf(bookPath, "1", bookId, "内科学", "王医生", "", 1, "p", "f");
        ReaderState.setTitle("");
        ReaderState.setPosition(0);
    }

    private DxyFBReader open() {
        Intent intent = new Intent(MyApplication.context, DxyFBReader.class).putExtra("BookPath", bookPath)
                .putExtra("first_open_book", false);
        controller = Robolectric.buildActivity(DxyFBReader.class, intent).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        reader = controller.get();
        return reader;
    }

    private PullablePager pager() {
        return (PullablePager) reader.findViewById(R.id.reader_pull_pager);
    }

    private TextView page() {
        return (TextView) ((ViewGroup) pager().getRefreshableView()).getChildAt(0);
    }

    @Test
    public void opensAtSavedPosition() {
        open();
        assertTrue(page().getText().toString().startsWith(paragraph(1, 0)));
        assertTrue(page().getText().toString().contains(paragraph(1, 7)));

        reader.g();
        controller.pause().stop().destroy();
        assertEquals("ch1", BookDao.getInstance(reader).getChapterId("1", bookId));
    }
}
