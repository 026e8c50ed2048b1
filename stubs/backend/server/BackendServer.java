// Stands in for the app's PHP backend: HTTP on loopback, form posts, signature check, dispatch, JSON replies.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The backend the app's ApiServer reaches: every path answers a form POST with a JSON object.
 */
public class BackendServer {

    interface Handler {
        JSONObject handle(Req r);
    }

    /** A failed call: its status ("0" or "2") and msg become the reply. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String status;

        Fail(String status, String msg) {
            super(msg, null, false, false);
            this.status = status;
        }
    }

    /** The form fields of one call; a missing field reads as "". */
    static class Req {
        final Map<String, String> p = new HashMap<>();

        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int num(String k, int def) {
            try {
                return Integer.parseInt(get(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        Store st = new Store(load());
        AccountApi.register(routes, st);
        WorkApi.register(routes, st);
        pool = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend running at " + s.url());
    }

    private static JSONObject load() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/data.json")) {
            if (in == null) {
                throw new IOException("/server/data.json not on the class path");
            }
            return JSON.parseObject(new String(read(in), StandardCharsets.UTF_8), Feature.OrderedField);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        JSONObject out;
        try {
            Req r = new Req();
            String query = ex.getRequestURI().getRawQuery();
            String form = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
            for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    r.p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            Handler h = routes.get(ex.getRequestURI().getPath().replaceFirst("^/+", ""));
            if (h == null) {
                throw new Fail("0", "no such path");
            }
            String key = r.get("key");
            if (key.isEmpty() || !sha1(key + r.get("t") + key).equalsIgnoreCase(r.get("s"))) {
                throw new Fail("0", "簽名錯誤");
            }
            out = h.handle(r);
        } catch (Fail f) {
            out = reply(f.status, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = reply("0", "伺服器錯誤");
        }
        byte[] body = out.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject reply(String status, String msg) {
        JSONObject o = new JSONObject();
        o.put("status", status);
        o.put("msg", msg);
        return o;
    }

    /** A success reply with the given key/value pairs beside status and msg. */
    static JSONObject ok(Object... kv) {
        return put(reply("1", "成功"), kv);
    }

    static JSONObject obj(Object... kv) {
        return put(new JSONObject(), kv);
    }

    private static JSONObject put(JSONObject o, Object[] kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.put((String) kv[i], v instanceof JSONArray || v instanceof JSONObject ? v : v == null ? "" : String.valueOf(v));
        }
        return o;
    }

    static Fail fail(String msg) {
        return new Fail("0", msg);
    }

    /** Items [page*limit, page*limit+limit) of the list, page from 0, each shown by f. */
    static <T> JSONArray page(List<T> list, Req r, Function<T, Object> f) {
        int limit = Math.max(1, r.num("limit", 10));
        int from = Math.max(0, r.num("page", 0)) * limit;
        JSONArray a = new JSONArray();
        for (int i = from; i < list.size() && i < from + limit; i++) {
            a.add(f.apply(list.get(i)));
        }
        return a;
    }

    static <T> JSONArray all(List<T> list, Function<T, Object> f) {
        JSONArray a = new JSONArray();
        for (T t : list) {
            a.add(f.apply(t));
        }
        return a;
    }
}
