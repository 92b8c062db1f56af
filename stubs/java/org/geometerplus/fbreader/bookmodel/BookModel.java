/*
 * Stand-in for the e-book engine (org.geometerplus, a customised FBReader fork), which can't be
 * had. Plain: only the members the reader calls, doing the simplest real work. The open book, read from an .ePub: one chapter for each html document of the spine, one paragraph for each <p> in it, one contents node for each chapter.
 */
package org.geometerplus.fbreader.bookmodel;

import cn.sylatec.book.lib.model.BookEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.geometerplus.zlibrary.text.model.ZLTextModel;

public class BookModel {

    private static final Pattern ITEM = Pattern.compile("<item\\s[^>]*>");
    private static final Pattern ITEMREF = Pattern.compile("<itemref\\s[^>]*>");
    private static final Pattern PARAGRAPH = Pattern.compile("<p(?:\\s[^>]*)?>(.*?)</p>", Pattern.DOTALL);

    public final org.geometerplus.fbreader.library.Book Book;
    public final org.geometerplus.fbreader.bookmodel.TOCTree TOCTree;
    /** The chapters in reading order: label = spine id, url = html path, firstParagraph = first paragraph. */
    public final List<BookEntry> entries = new ArrayList<BookEntry>();
    private final TextModel textModel = new TextModel();

    private BookModel(File file, String title) {
        Book = new org.geometerplus.fbreader.library.Book(file, title);
        TOCTree = new org.geometerplus.fbreader.bookmodel.TOCTree(null, title, null);
    }

    public ZLTextModel getTextModel() {
        return textModel;
    }

    public static BookModel load(File file) throws IOException {
        ZipFile zip = new ZipFile(file);
        try {
            String opfPath = attribute(find("<rootfile\\s[^>]*>", read(zip, "META-INF/container.xml")), "full-path");
            String opf = read(zip, opfPath);
            String base = opfPath.substring(0, opfPath.lastIndexOf('/') + 1);
            BookModel model = new BookModel(file, plainText(find("<dc:title[^>]*>(.*?)</dc:title>", opf)));
            // Reads the container and package files with regular expressions rather than an XML
            // parser, and keeps only html spine items, so images, styles and footnotes never reach
            // the model, unlike the engine's ePub reader.
            Map<String, String> hrefs = new HashMap<String, String>();
            Matcher item = ITEM.matcher(opf);
            while (item.find()) {
                if (attribute(item.group(), "media-type").contains("html")) {
                    hrefs.put(attribute(item.group(), "id"), attribute(item.group(), "href"));
                }
            }
            Matcher itemref = ITEMREF.matcher(opf);
            while (itemref.find()) {
                String id = attribute(itemref.group(), "idref");
                if (hrefs.containsKey(id)) {
                    model.addChapter(id, hrefs.get(id), read(zip, base + hrefs.get(id)));
                }
            }
            return model;
        } finally {
            zip.close();
        }
    }

    private void addChapter(String id, String href, String html) {
        int first = textModel.getParagraphsNumber();
        entries.add(new BookEntry(id, href, first));
        String title = plainText(find("<title[^>]*>(.*?)</title>", html));
        if (title.isEmpty()) {
            title = plainText(find("<h[1-6][^>]*>(.*?)</h[1-6]>", html));
        }
        // The contents node comes from the chapter's title or first heading, falling back to the
        // spine id, whereas the engine's ePub reader builds the contents from the book's own table
        // of contents.
        new org.geometerplus.fbreader.bookmodel.TOCTree(TOCTree, title.isEmpty() ? id : title,
                new org.geometerplus.fbreader.bookmodel.TOCTree.Reference(first));
        // Only text inside p elements is kept, with tags stripped, so text in headings, lists or
        // divs is dropped from the paragraphs.
        Matcher paragraph = PARAGRAPH.matcher(html);
        while (paragraph.find()) {
            textModel.add(plainText(paragraph.group(1)));
        }
    }

    /** The first group of the pattern's first match, or the whole match when it has none. */
    private static String find(String regex, String text) {
        Matcher matcher = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
        if (!matcher.find()) {
            return "";
        }
        return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
    }

    private static String attribute(String tag, String name) {
        Matcher matcher = Pattern.compile("\\s" + name + "\\s*=\\s*[\"']([^\"']*)[\"']").matcher(tag);
        return matcher.find() ? matcher.group(1) : "";
    }

    /** Tags stripped, entities decoded, white space collapsed. */
    static String plainText(String html) {
        String text = html.replaceAll("<[^>]*>", " ");
        Matcher entity = Pattern.compile("&(#x[0-9a-fA-F]+|#[0-9]+|[a-z]+);").matcher(text);
        StringBuffer decoded = new StringBuffer();
        while (entity.find()) {
            String name = entity.group(1);
            String value;
            if (name.startsWith("#x")) {
                value = new String(Character.toChars(Integer.parseInt(name.substring(2), 16)));
            } else if (name.startsWith("#")) {
                value = new String(Character.toChars(Integer.parseInt(name.substring(1))));
            } else if (name.equals("amp")) {
                value = "&";
            } else if (name.equals("lt")) {
                value = "<";
            } else if (name.equals("gt")) {
                value = ">";
            } else if (name.equals("quot")) {
                value = "\"";
            } else if (name.equals("apos")) {
                value = "'";
            } else if (name.equals("nbsp")) {
                value = " ";
            } else {
                value = entity.group();
            }
            entity.appendReplacement(decoded, Matcher.quoteReplacement(value));
        }
        entity.appendTail(decoded);
        return decoded.toString().replaceAll("\\s+", " ").trim();
    }

    private static String read(ZipFile zip, String name) throws IOException {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            throw new IOException("no " + name + " in the book");
        }
        InputStream in = zip.getInputStream(entry);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Always decoded as UTF-8, whatever encoding the document declares, while the engine
            // honours the declared encoding.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private static class TextModel implements ZLTextModel {

        private final List<String> paragraphs = new ArrayList<String>();
        private final List<Integer> lengths = new ArrayList<Integer>();

        void add(String paragraph) {
            int before = lengths.isEmpty() ? 0 : lengths.get(lengths.size() - 1);
            paragraphs.add(paragraph);
            lengths.add(before + paragraph.length());
        }

        @Override
        public String getId() {
            return null;
        }

        @Override
        public int getTextLength(int p) {
            if (lengths.isEmpty()) {
                return 0;
            }
            return lengths.get(Math.max(0, Math.min(p, lengths.size() - 1)));
        }

        @Override
        public int getParagraphsNumber() {
            return paragraphs.size();
        }

        @Override
        public String getParagraphText(int p) {
            return paragraphs.get(p);
        }
    }
}
