/*
 * Part of the replacement back-end (see ReplacementServer): builds an .ePub from a book's chapter
 * texts, one XHTML document a chapter with its title and one <p> a paragraph.
 */
package replacement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Packs a title, an author and chapters into an in-memory zip laid out as an ePub. The mimetype
 * entry goes first and is stored uncompressed, so its size and CRC32 are set before it is written,
 * as ZipOutputStream requires for STORED entries. Next come container.xml and one XHTML file per
 * chapter, named ch1, ch2 and so on. The chapter loop also builds the manifest and spine that
 * content.opf receives last. Each chapter needs at least its title string, and only &, < and > are
 * escaped.
 */
public final class Epub {

    private Epub() {
    }

    /** Each chapter is its title, then its paragraphs. */
    public static byte[] build(String title, String author, List<List<String>> chapters) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry first = new ZipEntry("mimetype");
            first.setMethod(ZipEntry.STORED);
            first.setSize(mimetype.length);
            CRC32 crc = new CRC32();
            crc.update(mimetype);
            first.setCrc(crc.getValue());
            zip.putNextEntry(first);
            zip.write(mimetype);
            put(zip, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" "
                    + "xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\"><rootfiles><rootfile "
                    + "full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>"
                    + "</rootfiles></container>");
            StringBuilder manifest = new StringBuilder();
            StringBuilder spine = new StringBuilder();
            for (int c = 0; c < chapters.size(); c++) {
                String id = "ch" + (c + 1);
                manifest.append("<item id=\"").append(id).append("\" href=\"").append(id)
                        .append(".xhtml\" media-type=\"application/xhtml+xml\"/>");
                spine.append("<itemref idref=\"").append(id).append("\"/>");
                List<String> chapter = chapters.get(c);
                StringBuilder html = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><html "
                        + "xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + escape(chapter.get(0))
                        + "</title></head><body><h1>" + escape(chapter.get(0)) + "</h1>");
                for (String paragraph : chapter.subList(1, chapter.size())) {
                    html.append("<p>").append(escape(paragraph)).append("</p>");
                }
                put(zip, "OEBPS/" + id + ".xhtml", html.append("</body></html>").toString());
            }
            put(zip, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"utf-8\"?><package "
                    + "xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><metadata "
                    + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>" + escape(title)
                    + "</dc:title><dc:creator>" + escape(author) + "</dc:creator></metadata><manifest>"
                    + manifest + "</manifest><spine>" + spine + "</spine></package>");
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
