/*
 * Part of the replacement back-end (see ReplacementServer): the book list and the bought list,
 * paged from stubs/server/data/books.tsv; download URLs, the 302 of a paid download and the ePub
 * files built from each book's chapter texts; Alipay and WeChat orders, their status and the
 * payment notice. Purchases start from purchases.tsv; orders and purchases made since are kept
 * per user while the server runs.
 */
package replacement;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Books {

    private static final String PAY_BASE = ReplacementServer.PUBLIC_BASE + "book/pay?";
    private static final String DOWNLOAD_BASE = ReplacementServer.PUBLIC_BASE + "download/book?";
    private static final String PAY_SECRET = "replacement-pay-secret";

    /** user id to (book id to buy time) */
    private static final Map<String, Map<String, Long>> purchases = new ConcurrentHashMap<>();
    private static final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** download ticket to "book id-file id" */
    private static final Map<String, String> tickets = new ConcurrentHashMap<>();
    private static final AtomicInteger orderSequence = new AtomicInteger();

    private Books() {
    }

    static {
        for (Map<String, String> row : ReplacementServer.table("purchases.tsv")) {
            purchased(row.get("user")).put(row.get("book"), Long.parseLong(row.get("buy_time")));
        }
    }

    private static final class Order {
        final String number;
        final String user;
        final String book;
        volatile boolean paid;

        Order(String number, String user, String book) {
            this.number = number;
            this.user = user;
            this.book = book;
        }
    }

    /** Answers the book paths; false for any other. */
    static boolean handle(HttpExchange exchange, String path, Map<String, String> params)
            throws IOException, JSONException {
        String action = params.getOrDefault("a", "");
        if (path.equals("/bbs/bbsapi/mobile") && action.equals("book_list")) {
            ReplacementServer.json(exchange, bookList(params, false));
        } else if (path.equals("/bbs/bbsapi/mobile") && action.equals("book_bought")) {
            ReplacementServer.json(exchange, bookList(params, true));
        } else if (path.equals("/bbs/bbsapi/mobile") && action.equals("book_download_url")) {
            ReplacementServer.json(exchange, downloadUrl(params));
        } else if (path.equals("/download/book")) {
            redirectToFile(exchange, params);
        } else if (path.startsWith("/files/book/") || path.startsWith("/files/preview/")) {
            sendBook(exchange, path, params);
        } else if (path.equals("/book/pay") && action.equals("order_check")) {
            ReplacementServer.json(exchange, orderCheck(params));
        } else if (path.equals("/book/pay") && (action.equals("alipay_order") || action.equals("wx_prepay"))) {
            ReplacementServer.json(exchange, order(params, action.equals("alipay_order")));
        } else if (path.equals("/book/pay") && action.equals("notify")) {
            ReplacementServer.send(exchange, 200, "text/plain; charset=utf-8",
                    notice(params).getBytes(StandardCharsets.UTF_8));
        } else {
            return false;
        }
        return true;
    }

    private static Map<String, Long> purchased(String user) {
        return purchases.computeIfAbsent(user, key -> new ConcurrentHashMap<>());
    }

    private static Map<String, String> book(String id) {
        for (Map<String, String> row : ReplacementServer.table("books.tsv")) {
            if (row.get("id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static boolean entitled(String user, Map<String, String> book) {
        return book.get("full").equals("1")
                && (book.get("current_price").equals("0") || purchased(user).containsKey(book.get("id")));
    }

    private static JSONObject failure(int code) throws JSONException {
        return new JSONObject().put("success", false).put("idxyer_error", code);
    }

    /**
     * A page of all books, by position, or of the user's purchases, newest first. total is the
     * number of pages.
     */
    private static JSONObject bookList(Map<String, String> params, boolean bought) throws JSONException {
        String user = ReplacementServer.userOf(params);
        if (bought && user == null) {
            return failure(100);
        }
        int size;
        int page;
        try {
            size = Integer.parseInt(params.get("size"));
            page = Integer.parseInt(params.get("page"));
        } catch (NumberFormatException e) {
            return failure(605);
        }
        if (size < 1 || page < 1) {
            return failure(605);
        }
        List<Map<String, String>> books = new ArrayList<>();
        for (Map<String, String> row : ReplacementServer.table("books.tsv")) {
            if (!bought || purchased(user).containsKey(row.get("id"))) {
                books.add(row);
            }
        }
        if (bought) {
            Map<String, Long> mine = purchased(user);
            books.sort((x, y) -> Long.compare(mine.get(y.get("id")), mine.get(x.get("id"))));
        } else {
            books.sort((x, y) -> Integer.parseInt(x.get("position")) - Integer.parseInt(y.get("position")));
        }
        JSONArray items = new JSONArray();
        for (Map<String, String> row : books.subList(Math.min((page - 1) * size, books.size()),
                Math.min(page * size, books.size()))) {
            Long buyTime = user == null ? null : purchased(user).get(row.get("id"));
            items.put(item(row, buyTime));
        }
        return new JSONObject().put("success", true).put("idxyer_error", 0).put("pageBean",
                new JSONObject().put("current", page).put("total", (books.size() + size - 1) / size)).put("items", items);
    }

    private static JSONObject item(Map<String, String> book, Long buyTime) throws JSONException {
        String id = book.get("id");
        return new JSONObject().put("id", id).put("author", book.get("author")).put("title", book.get("title"))
                .put("cover", ReplacementServer.PUBLIC_BASE + "files/img/" + book.get("cover"))
                .put("originalPrice", Long.parseLong(book.get("original_price")))
                .put("currentPrice", Long.parseLong(book.get("current_price")))
                .put("summary", book.get("summary"))
                .put("preview", ReplacementServer.PUBLIC_BASE + "files/preview/" + id + "-" + fileId(book, false) + ".epub")
                .put("buyTime", buyTime == null ? 0 : buyTime).put("purchase", buyTime != null)
                .put("previewFileId", fileId(book, false))
                .put("pushFileId", book.get("full").equals("1") ? fileId(book, true) : "0");
    }

    /** The id of the book's full or preview file: it changes when the text does. */
    private static String fileId(Map<String, String> book, boolean full) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((full ? "full:" : "preview:" + book.get("preview_chapters")).getBytes(StandardCharsets.UTF_8));
            for (List<String> chapter : chapters(book)) {
                digest.update(String.join("\n", chapter).getBytes(StandardCharsets.UTF_8));
            }
            return ReplacementServer.hex(digest.digest()).substring(0, 10);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The chapters of a book: each its title, then its paragraphs. */
    private static List<List<String>> chapters(Map<String, String> book) throws IOException {
        File[] files = new File(ReplacementServer.DATA + "books/" + book.get("text")).listFiles();
        Arrays.sort(files);
        List<List<String>> chapters = new ArrayList<>();
        for (File file : files) {
            List<String> lines = new ArrayList<>();
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) {
                    lines.add(line.trim());
                }
            }
            chapters.add(lines);
        }
        return chapters;
    }

    /** 100 for a caller without a valid token, 615 for a book that can't be had; null when neither. */
    private static JSONObject refusal(String user, Map<String, String> book) throws JSONException {
        if (user == null) {
            return new JSONObject().put("idxyer_error", 100);
        }
        if (book == null || !book.get("full").equals("1")) {
            return new JSONObject().put("idxyer_error", 615);
        }
        return null;
    }

    private static JSONObject downloadUrl(Map<String, String> params) throws JSONException {
        String user = ReplacementServer.userOf(params);
        Map<String, String> book = book(params.getOrDefault("id", ""));
        if (refusal(user, book) != null) {
            return refusal(user, book);
        }
        if (!entitled(user, book)) {
            return new JSONObject().put("idxyer_error", 611);
        }
        return new JSONObject().put("idxyer_error", 0)
                .put("url", DOWNLOAD_BASE + "id=" + book.get("id") + "&file=" + fileId(book, true));
    }

    /** A paid or free download: 302 to the file with a one-time ticket. */
    private static void redirectToFile(HttpExchange exchange, Map<String, String> params) throws IOException {
        String user = ReplacementServer.userOf(params);
        Map<String, String> book = book(params.getOrDefault("id", ""));
        if (user == null || book == null || !entitled(user, book)) {
            ReplacementServer.send(exchange, 403, "text/plain", new byte[0]);
            return;
        }
        String fileId = fileId(book, true);
        if (!params.getOrDefault("file", fileId).equals(fileId)) {
            ReplacementServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String ticket = ReplacementServer.newToken();
        tickets.put(ticket, book.get("id") + "-" + fileId);
        exchange.getResponseHeaders().set("Location",
                ReplacementServer.PUBLIC_BASE + "files/book/" + book.get("id") + "-" + fileId + ".epub?ticket=" + ticket);
        ReplacementServer.send(exchange, 302, "text/plain", new byte[0]);
    }

    /** /files/book/{id}-{file}.epub with its ticket, or /files/preview/{id}-{file}.epub. */
    private static void sendBook(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        boolean full = path.startsWith("/files/book/");
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".epub", "");
        int dash = name.indexOf('-');
        Map<String, String> book = dash < 0 ? null : book(name.substring(0, dash));
        if (full && !name.equals(tickets.remove(params.getOrDefault("ticket", "")))) {
            ReplacementServer.send(exchange, 403, "text/plain", new byte[0]);
        } else if (book == null || !name.substring(dash + 1).equals(fileId(book, full))) {
            ReplacementServer.send(exchange, 404, "text/plain", new byte[0]);
        } else {
            List<List<String>> chapters = chapters(book);
            if (!full) {
                chapters = chapters.subList(0, Math.min(chapters.size(), Integer.parseInt(book.get("preview_chapters"))));
            }
            ReplacementServer.send(exchange, 200, "application/epub+zip",
                    Epub.build(book.get("title"), book.get("author"), chapters));
        }
    }

    /** 609 when the order, or the book of that id, is paid for; 604 when not; 602 when unknown. */
    private static JSONObject orderCheck(Map<String, String> params) throws JSONException {
        String user = ReplacementServer.userOf(params);
        if (user == null) {
            return new JSONObject().put("idxyer_error", 100);
        }
        String id = params.getOrDefault("orderId", "");
        Order order = orders.get(id);
        boolean paid;
        if (order != null && order.user.equals(user)) {
            paid = order.paid;
        } else if (book(id) != null) {
            paid = purchased(user).containsKey(id);
        } else {
            return new JSONObject().put("idxyer_error", 602);
        }
        return new JSONObject().put("idxyer_error", paid ? 609 : 604);
    }

    /** An Alipay order string, or a WeChat prepay request, for one book. */
    private static JSONObject order(Map<String, String> params, boolean alipay) throws JSONException {
        String user = ReplacementServer.userOf(params);
        Map<String, String> book = book(params.getOrDefault("id", ""));
        if (refusal(user, book) != null) {
            return refusal(user, book);
        }
        if (book.get("current_price").equals("0")) {
            return new JSONObject().put("idxyer_error", 605);
        }
        if (purchased(user).containsKey(book.get("id"))) {
            return new JSONObject().put("idxyer_error", 609);
        }
        String channel = alipay ? "A" : "W";
        Order order = null;
        for (Order pending : orders.values()) {
            if (!pending.paid && pending.user.equals(user) && pending.book.equals(book.get("id"))
                    && pending.number.startsWith(channel)) {
                order = pending;
            }
        }
        if (order == null) {
            String number = channel + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + orderSequence.incrementAndGet();
            order = new Order(number, user, book.get("id"));
            orders.put(number, order);
        }
        String yuan = String.format("%d.%02d", Long.parseLong(book.get("current_price")) / 100,
                Long.parseLong(book.get("current_price")) % 100);
        if (alipay) {
            // The string ends without the sign and sign_type fields that Alipay's
            // mobile.securitypay.pay service requires of a real order.
            String info = "partner=\"2088000000000000\"&seller_id=\"pay@textbook.example\"&out_trade_no=\""
                    + order.number + "\"&subject=\"" + book.get("title") + "\"&body=\"" + book.get("summary")
                    + "\"&total_fee=\"" + yuan + "\"&notify_url=\"" + PAY_BASE + "a=notify\""
                    + "&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
            return new JSONObject().put("idxyer_error", 0).put("orderNo", order.number).put("request", info);
        }
        String nonce = ReplacementServer.newToken();
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String signed = "appid=YOUR_WECHAT_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000"
                + "&prepayid=" + order.number + "&timestamp=" + time + "&key=" + PAY_SECRET;
        // prepayId is the local order number here; WeChat Pay's app payment takes the prepay_id
        // issued by its unified-order API.
        return new JSONObject().put("idxyer_error", 0).put("orderNo", order.number).put("appRequest",
                new JSONObject().put("appId", "YOUR_WECHAT_APP_ID").put("partnerId", "1900000000")
                        .put("prepayId", order.number).put("nonceStr", nonce).put("timeStamp", time)
                        .put("packageValue", "Sign=WXPay").put("sign", md5(signed).toUpperCase()));
    }

    private static String md5(String text) {
        try {
            return ReplacementServer.hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The payment service's notice: the order is paid and the book bought. */
    private static String notice(Map<String, String> params) {
        Order order = orders.get(params.getOrDefault("out_trade_no", ""));
        if (order == null || !"TRADE_SUCCESS".equals(params.get("trade_status"))) {
            return "fail";
        }
        order.paid = true;
        purchased(order.user).put(order.book, System.currentTimeMillis());
        return "success";
    }
}
