// Stand-in for the app's loyalty backend and TsPay payment service: a loopback HTTP server over an in-memory store.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves every route of the loyalty backend, the refresh-token route and the TsPay service at the root of one loopback
 * URL. Usage: {@code BackendServer s = new BackendServer(); String url = s.start(0); ... s.stop();}
 */
public final class BackendServer {
    static final Gson GSON = new Gson();
    /** Every image the seed names ("{base}images/...") is this 1x1 picture. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Store store = new Store();
    private final LoyaltyRoutes loyalty = new LoyaltyRoutes(store);
    private final OrderRoutes orders = new OrderRoutes(store, loyalty);
    private final TsPayRoutes tsPay = new TsPayRoutes(store);
    private HttpServer http;
    private String baseUrl;
    private volatile String minimumApiVersion;

    /** Seeded from the file named by system property backend.seed, else stubs/backend/seed.json, else the classpath. */
    public BackendServer() throws IOException {
        this(defaultSeed());
    }

    public BackendServer(Reader seed) {
        loadSeed(seed);
    }

    private static Reader defaultSeed() throws IOException {
        Path p = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        if (Files.exists(p)) return Files.newBufferedReader(p, StandardCharsets.UTF_8);
        InputStream in = BackendServer.class.getResourceAsStream("/stubs/backend/seed.json");
        if (in == null) throw new IOException("seed not found: " + p.toAbsolutePath());
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) and returns the base URL, "http://127.0.0.1:PORT/". */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        tsPay.baseUrl = baseUrl;
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String baseUrl() { return baseUrl; }

    // ---- test hooks ----

    /** Loads a test's own data: each top-level part given (fidelityAccount, customers, items, ...) replaces the stored one. */
    public void loadSeed(Reader json) {
        JsonObject seed = JsonParser.parseReader(json).getAsJsonObject();
        synchronized (store) { store.load(seed); }
    }

    /** Loads a test's own fidelity account configuration (a FidelityAccount, with its sales points and licences). */
    public void loadAccount(String fidelityAccountJson) {
        JsonObject seed = new JsonObject();
        seed.add("fidelityAccount", JsonParser.parseString(fidelityAccountJson));
        loadSeed(new StringReader(seed.toString()));
    }

    /** Marks TsPay transactions paid: the one with this trxId, or those made for this order id (their reason). */
    public void markTsPayPaid(String trxIdOrOrderId) {
        synchronized (store) {
            for (JsonObject t : store.tsPayTransactions.values())
                if (trxIdOrOrderId.equals(Store.str(t, "trxId")) || trxIdOrOrderId.equals(Store.str(t, "reason")))
                    t.addProperty("paid", true);
        }
    }

    /** Marks the Stripe payment of this order as made. */
    public void markStripePaid(String orderId) {
        synchronized (store) { store.stripePaid.add(orderId); }
    }

    /** Revokes every access token issued so far (the app then has to refresh its session). */
    public void expireTokens() {
        synchronized (store) { store.tokens.clear(); }
    }

    /** From now on a request whose api-version is older than this one answers 410 (the client must upgrade); null accepts any. */
    public void requireApiVersion(String version) {
        minimumApiVersion = version;
    }

    static boolean older(String version, String minimum) {
        String[] a = version.split("\\."), b = minimum.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    /** The push token registered for this device, or null. */
    public String deviceToken(long idAppCustomerDevice) {
        synchronized (store) {
            JsonObject d = store.devices.get(idAppCustomerDevice);
            return d == null ? null : Store.str(d, "token");
        }
    }

    /** The subscription calls this device made, oldest first: "[POST 11, DELETE 10]" (fidelity sales point ids). */
    public String subscriptionCalls(long idAppCustomerDevice) {
        synchronized (store) { return String.valueOf(store.subscriptionCalls.getOrDefault(idAppCustomerDevice, new ArrayList<>())); }
    }

    /** The stored orders (bills), as JSON. */
    public String ordersJson() {
        synchronized (store) {
            JsonArray a = new JsonArray();
            for (Store.Order o : store.orders) a.add(o.bill.deepCopy());
            return a.toString();
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer();
        System.out.println(s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req(ex);
            String version = ex.getRequestHeaders().getFirst("api-version");
            if (minimumApiVersion != null && version != null && older(version, minimumApiVersion))
                throw new HttpError(410, "api-version " + version + " is no longer supported");
            Object out;
            synchronized (store) {
                out = loyalty.handle(r);
                if (out == null) out = orders.handle(r);
                if (out == null) out = tsPay.handle(r);
            }
            if (out == null && r.at("GET", "images/*")) out = new Res(200, "image/png", PNG);
            if (out == null) throw new HttpError(404, "no route " + r.method + " /" + String.join("/", r.seg));
            res = out instanceof Res ? (Res) out : Res.json(200, (JsonElement) out);
        } catch (HttpError e) {
            res = Res.json(e.code, e.body);
        } catch (RuntimeException e) {
            res = Res.json(400, HttpError.message(String.valueOf(e)));
        }
        if (res.type.startsWith("application/json") && res.body != null)
            res = new Res(res.code, res.type, new String(res.body, StandardCharsets.UTF_8).replace("{base}", baseUrl));
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.code, res.body == null ? -1 : res.body.length);
        if (res.body != null) try (OutputStream os = ex.getResponseBody()) { os.write(res.body); }
        ex.close();
    }

    /** An answer other than a plain 200 JSON body. */
    static final class Res {
        final int code;
        final String type;
        final byte[] body;

        Res(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        Res(int code, String type, String body) {
            this(code, type, body == null ? null : body.getBytes(StandardCharsets.UTF_8));
        }

        static Res json(int code, JsonElement e) { return new Res(code, "application/json; charset=utf-8", GSON.toJson(e)); }

        static Res empty() { return new Res(200, "application/json; charset=utf-8", (byte[]) null); }

        static Res raw(String json) { return new Res(200, "application/json; charset=utf-8", json); }

        static Res html(String html) { return new Res(200, "text/html; charset=utf-8", html); }
    }

    /** An error answer: the status code and its JSON body. */
    @SuppressWarnings("serial")
    static final class HttpError extends RuntimeException {
        final int code;
        final JsonElement body;

        HttpError(int code, JsonElement body) {
            super(String.valueOf(body));
            this.code = code;
            this.body = body;
        }

        HttpError(int code, String message) { this(code, message(message)); }

        static JsonObject message(String m) {
            JsonObject o = new JsonObject();
            o.addProperty("message", m);
            return o;
        }
    }

    /** One request: verb, decoded path segments, query, headers and body. */
    static final class Req {
        final String method;
        final String[] seg;
        final Map<String, String> query = new HashMap<>();
        final HttpExchange ex;
        final String body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            seg = java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty())
                    .map(s -> decode(s.replace("+", "%2B"))).toArray(String[]::new);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String part : q.split("&")) {
                int i = part.indexOf('=');
                if (i > 0) query.put(decode(part.substring(0, i)), decode(part.substring(i + 1)));
            }
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        /** True when the verb matches and the path matches the pattern ("*" = any one segment). */
        boolean at(String verb, String pattern) {
            String[] p = pattern.split("/");
            if (!method.equals(verb) || p.length != seg.length) return false;
            for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(seg[i])) return false;
            return true;
        }

        String seg(int i) { return unescape(seg[i]); }

        long segLong(int i) { return Long.parseLong(seg[i]); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** A string parameter: the app sends it JSON-escaped without the quotes. */
        String q(String name) {
            String v = query.get(name);
            return v == null ? null : unescape(v);
        }

        Long qLong(String name) {
            String v = q(name);
            return v == null || v.isEmpty() ? null : Long.valueOf(v);
        }

        Integer qInt(String name) {
            String v = q(name);
            return v == null || v.isEmpty() ? null : Integer.valueOf(v);
        }

        /** An object parameter (filter, sorts, fields): compact JSON text. */
        JsonObject qJson(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return null;
            JsonElement e = JsonParser.parseString(v);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        }

        JsonObject json() {
            if (body.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A form-encoded body as a map. */
        Map<String, String> form() {
            Map<String, String> m = new HashMap<>();
            for (String part : body.split("&")) {
                int i = part.indexOf('=');
                if (i > 0) m.put(decode(part.substring(0, i)), unescape(decode(part.substring(i + 1))));
            }
            return m;
        }

        static String unescape(String v) {
            try {
                return JsonParser.parseString("\"" + v + "\"").getAsString();
            } catch (RuntimeException e) {
                return v;
            }
        }
    }
}
