/*
 * Replacement for the app's back-end servers (sign-in, user lookup, pages), which can't be had.
 * It runs in the test JVM, started by the tests that need it and by the start: HTTP on
 * 127.0.0.1:80 and HTTPS on 127.0.0.1:443 with a self-signed certificate for the app's host
 * names, made with keytool under target/ on first start. The host names reach it through
 * -Djdk.net.hosts.file=stubs/server/hosts. Every answer is computed from the data files in
 * stubs/server/data and the server's own state.
 */
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers every request on both the HTTP and the HTTPS listener with one handler. Book paths are
 * offered to Books.handle first, then fixed routes for sign-in, sign-out, user lookup, form pages
 * and app lists, and anything else is looked up as a file under data/pages. Parameters merge the
 * query and the form body, and the body wins on duplicate names. Sign-in rereads users.tsv on
 * every call, and the last matching row wins. It compares the password's SHA-256 hex against the
 * stored value. A user with an empty username gets a ticket instead of a token. Tokens live only
 * in a memory map, which userOf reads and /logout clears, so they are lost when the JVM exits.
 * start() is guarded by a system property, and the keystore is generated with keytool only when
 * its file is missing. A JSONException becomes a plain-text 500, the exchange is always closed,
 * and an empty body is sent with length -1.
 */
public final class ReplacementServer {

    static final String DATA = "stubs/server/data/";
    static final String PUBLIC_BASE = "http://web.cn.example/";
    private static final String KEYSTORE = "target/replacement-server.p12";
    private static final char[] KEYSTORE_PASSWORD = "changeit".toCharArray();
    private static final String HOSTS = "auth.cn.example,i.cn.example,api.cn.example,web.cn.example,"
            + "auth.net.example,i.net.example,api.net.example,web.net.example";

    /** token to user id */
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** add-user-name ticket to user id */
    private static final Map<String, String> tickets = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private ReplacementServer() {
    }

    /**
     * Starts the server once per JVM. Robolectric may load this class again in another sandbox,
     * so a system property, not a field, says that it runs.
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty("replacement.server") != null) {
            return;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[] { http, https }) {
            server.createContext("/", ReplacementServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "replacement-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
        System.setProperty("replacement.server", "started");
    }

    private static SSLContext sslContext() throws Exception {
        File keystore = new File(KEYSTORE);
        if (!keystore.exists()) {
            keystore.getParentFile().mkdirs();
            String keytool = System.getProperty("java.home") + "/bin/keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-storetype", "PKCS12", "-keystore", KEYSTORE,
                    "-storepass", new String(KEYSTORE_PASSWORD), "-dname", "CN=auth.cn.example",
                    "-ext", "SAN=dns:" + HOSTS.replace(",", ",dns:")).inheritIO().start();
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, KEYSTORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = params(exchange);
            if (Books.handle(exchange, path, params)) {
                return;
            } else if (path.equals("/login")) {
                json(exchange, login(params));
            } else if (path.equals("/logout")) {
                tokens.remove(params.getOrDefault("token", ""));
                json(exchange, new JSONObject().put("success", true));
            } else if (path.startsWith("/snsapi/user/")) {
                json(exchange, userLookup(exchange.getRequestURI().getRawPath(), params));
            } else if (path.equals("/register")) {
                html(exchange, "注册", "<form method=\"post\">用户名 <input name=\"username\" value=\""
                        + params.getOrDefault("username", "") + "\"> 邮箱 <input name=\"email\"> 密码 "
                        + "<input name=\"password\" type=\"password\"><button>注册</button></form>");
            } else if (path.equals("/adduser")) {
                html(exchange, "填写用户名", "<form method=\"post\"><input type=\"hidden\" name=\"ticket\" value=\""
                        + params.getOrDefault("ticket", "") + "\">用户名 <input name=\"username\"><button>确定</button></form>");
            } else if (path.equals("/activation/mobile")) {
                html(exchange, "激活论坛权限", "<form method=\"post\"><button>激活</button></form>");
            } else if (path.equals("/app/recommend")) {
                json(exchange, recommendedApps(params.getOrDefault("productType", "")));
            } else if (path.startsWith("/files/img/") || path.startsWith("/files/apk/")) {
                file(exchange, DATA + path.substring("/files/".length()), path.endsWith(".png") ? "image/png"
                        : "application/vnd.android.package-archive");
            } else {
                file(exchange, DATA + "pages" + path, "text/html; charset=utf-8");
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /**
     * Finds the user by name, or by e-mail ignoring case, and compares the password's SHA-256.
     */
    private static JSONObject login(Map<String, String> params) throws JSONException {
        String account = params.getOrDefault("u", "");
        Map<String, String> user = null;
        for (Map<String, String> row : table("users.tsv")) {
            if (account.equals(row.get("username")) || account.equalsIgnoreCase(row.get("email"))) {
                user = row;
            }
        }
        if (account.isEmpty() || user == null) {
            return new JSONObject().put("error", 102).put("message", "用户不存在");
        }
        if (!sha256(params.getOrDefault("p", "")).equals(user.get("password_sha256"))) {
            return new JSONObject().put("error", 2).put("message", "密码错误");
        }
        if (user.get("username").isEmpty()) {
            String ticket = newToken();
            tickets.put(ticket, user.get("id"));
            return new JSONObject().put("error", 15).put("message", "请先填写用户名").put("ext", ticket);
        }
        String token = newToken();
        tokens.put(token, user.get("id"));
        return new JSONObject().put("token", token).put("username", user.get("username"))
                .put("sid", user.get("id")).put("profile_img", PUBLIC_BASE + "files/img/" + user.get("avatar"));
    }

    /**
     * /snsapi/user/name/{name} or /snsapi/user/email/{base64 e-mail}, for a signed-in caller.
     */
    private static JSONObject userLookup(String rawPath, Map<String, String> params) throws JSONException {
        if (userOf(params) == null) {
            return new JSONObject().put("idxyer_error", 100);
        }
        String key = rawPath.substring("/snsapi/user/".length());
        Map<String, String> user = null;
        for (Map<String, String> row : table("users.tsv")) {
            if (key.startsWith("name/") && URLDecoder.decode(key.substring(5), StandardCharsets.UTF_8).equals(row.get("username"))
                    || key.startsWith("email/") && new String(Base64.getDecoder().decode(key.substring(6)),
                            StandardCharsets.UTF_8).equalsIgnoreCase(row.get("email"))) {
                user = row;
            }
        }
        if (user == null) {
            return new JSONObject().put("idxyer_error", 102);
        }
        return new JSONObject().put("idxyer_error", 0).put("user", new JSONObject().put("id", user.get("id"))
                .put("username", user.get("username")).put("email", user.get("email"))
                .put("avatar", PUBLIC_BASE + "files/img/" + user.get("avatar"))
                .put("forumActive", "1".equals(user.get("forum_active"))));
    }

    /**
     * The apps recommended to a product type, by position; an app's product types are "*" or a
     * comma list.
     */
    private static JSONObject recommendedApps(String productType) throws JSONException {
        List<Map<String, String>> apps = table("apps.tsv");
        apps.sort((x, y) -> Integer.parseInt(x.get("position")) - Integer.parseInt(y.get("position")));
        JSONArray data = new JSONArray();
        for (Map<String, String> app : apps) {
            String types = app.get("product_types");
            if (types.equals("*") || List.of(types.split(",")).contains(productType)) {
                data.put(new JSONObject().put("name", app.get("name")).put("desc", app.get("desc"))
                        .put("iconPath", PUBLIC_BASE + "files/img/" + app.get("icon"))
                        .put("downloadUrl", PUBLIC_BASE + "files/apk/" + app.get("apk"))
                        .put("position", Integer.parseInt(app.get("position"))));
            }
        }
        return new JSONObject().put("idxyer_error", 0).put("data", data);
    }

    /** The user id the request's token belongs to, or null. */
    static String userOf(Map<String, String> params) {
        String token = params.get("token");
        return token == null ? null : tokens.get(token);
    }

    /** A data file's rows, by the names in its header row. */
    static List<Map<String, String>> table(String name) {
        List<Map<String, String>> rows = new ArrayList<>();
        try {
            List<String> lines = Files.readAllLines(Paths.get(DATA + name), StandardCharsets.UTF_8);
            String[] header = lines.get(0).split("\t", -1);
            for (String line : lines.subList(1, lines.size())) {
                String[] cells = line.split("\t", -1);
                Map<String, String> row = new HashMap<>();
                for (int i = 0; i < header.length; i++) {
                    row.put(header[i], i < cells.length ? cells[i] : "");
                }
                rows.add(row);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /** The query merged with a form body; the body wins. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        parseForm(body.toString(StandardCharsets.UTF_8), params);
        return params;
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    private static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    static void json(HttpExchange exchange, JSONObject body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A data file with its exact length, or 404. */
    static void file(HttpExchange exchange, String name, String type) throws IOException {
        File file = new File(name);
        if (name.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
        }
    }

    private static void html(HttpExchange exchange, String title, String body) throws IOException {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
