// Stand-in for the app's loyalty backend and TsPay payment service: the in-memory store and its JSON helpers.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Everything the server knows. Callers hold the lock of this object while they read or change it. */
final class Store {
    /** A stored order: the bill as answered, and the fidelity customer who placed it. */
    static final class Order {
        final JsonObject bill;
        final long customerId;
        Order(JsonObject bill, long customerId) { this.bill = bill; this.customerId = customerId; }
    }

    /** A session: the customer and the device an access token was issued to. */
    static final class Session {
        final long customerId;
        final long deviceId;
        Session(long customerId, long deviceId) { this.customerId = customerId; this.deviceId = deviceId; }
    }

    static final String[] LISTS = {"communications", "gallery", "contents", "pointsPrograms", "pointsTransactions",
            "prepaidTransactions", "categories", "items", "facebookUsers"};

    JsonObject account;
    final List<JsonObject> customers = new ArrayList<>();
    final Map<String, String> passwords = new HashMap<>();
    final Map<String, List<JsonObject>> lists = new HashMap<>();
    final Map<Long, JsonObject> devices = new LinkedHashMap<>();
    final List<JsonObject> subscriptions = new ArrayList<>();
    /** The subscription calls received, by device: "POST 11", "DELETE 10" (fidelity sales point ids), oldest first. */
    final Map<Long, List<String>> subscriptionCalls = new HashMap<>();
    final Map<String, Session> tokens = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, JsonObject> tsPayTransactions = new LinkedHashMap<>();
    final Set<String> tsPayTokens = new HashSet<>();
    final Set<String> stripePaid = new HashSet<>();
    private long nextId = 100000;
    private long nextOrderNumber = 1;

    Store() {
        for (String name : LISTS) lists.put(name, new ArrayList<>());
    }

    long nextId() { return nextId++; }

    long nextOrderNumber() { return nextOrderNumber++; }

    List<JsonObject> list(String name) { return lists.get(name); }

    /** Replaces each part the seed names; parts it leaves out stay as they were. */
    void load(JsonObject seed) {
        if (seed.has("fidelityAccount")) account = seed.getAsJsonObject("fidelityAccount").deepCopy();
        if (seed.has("customers")) {
            customers.clear();
            passwords.clear();
            for (JsonElement e : seed.getAsJsonArray("customers")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                JsonElement pw = c.remove("password");
                customers.add(c);
                if (pw != null) passwords.put(str(c, "username").toLowerCase(), pw.getAsString());
            }
        }
        for (String name : LISTS) {
            if (!seed.has(name)) continue;
            List<JsonObject> l = lists.get(name);
            l.clear();
            for (JsonElement e : seed.getAsJsonArray(name)) l.add(e.getAsJsonObject().deepCopy());
        }
    }

    JsonObject customerByUsername(String username) {
        if (username == null) return null;
        for (JsonObject c : customers) if (username.equalsIgnoreCase(str(c, "username"))) return c;
        return null;
    }

    JsonObject customerById(long id) {
        for (JsonObject c : customers) if (c.has("id") && c.get("id").getAsLong() == id) return c;
        return null;
    }

    List<JsonObject> fidelitySalesPoints() {
        List<JsonObject> out = new ArrayList<>();
        if (account != null) for (JsonObject f : objs(account, "fidelitySalesPoints")) out.add(f);
        return out;
    }

    JsonObject fidelitySalesPointById(long id) {
        for (JsonObject f : fidelitySalesPoints()) if (eq(f.get("id"), id)) return f;
        return null;
    }

    /** The fidelity sales point whose backend sales point id is sp. */
    JsonObject fidelitySalesPointBySalesPoint(long sp) {
        for (JsonObject f : fidelitySalesPoints()) if (eq(f.get("idSalesPoint"), sp)) return f;
        return null;
    }

    /** Items on sale at sp (an item without idSalesPoint is on sale everywhere). */
    List<JsonObject> items(long sp) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : list("items")) if (!i.has("idSalesPoint") || eq(i.get("idSalesPoint"), sp)) out.add(i);
        return out;
    }

    JsonObject sku(long sp, String idSku) {
        for (JsonObject i : items(sp))
            for (JsonObject s : objs(i, "sku")) if (idSku.equals(str(s, "id"))) return s;
        return null;
    }

    JsonObject itemOfSku(long sp, String idSku) {
        for (JsonObject i : items(sp))
            for (JsonObject s : objs(i, "sku")) if (idSku.equals(str(s, "id"))) return i;
        return null;
    }

    /** The stock status of a sku at sp, or null when the sku has no stock config there (unlimited). */
    static JsonObject stockStatus(JsonObject sku, long sp) {
        for (JsonObject c : objs(sku, "stockConfigs"))
            if (eq(c.get("idSalesPoint"), sp) && c.has("stockStatus")) return c.getAsJsonObject("stockStatus");
        return null;
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static BigDecimal dec(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsBigDecimal();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    /** A value as comparable text: numbers without trailing zeros, anything else as its string. */
    static String norm(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return e.getAsBigDecimal().stripTrailingZeros().toPlainString();
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean eq(JsonElement e, long v) { return String.valueOf(v).equals(norm(e)); }

    /** The values of a filter entry (an array, or one value), as text; null when the filter does not set it. */
    static Set<String> values(JsonObject filter, String k) {
        JsonElement e = filter == null ? null : filter.get(k);
        if (e == null || e.isJsonNull()) return null;
        Set<String> out = new HashSet<>();
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(norm(x));
        else out.add(norm(e));
        return out;
    }

    /** Keeps the records whose field k is one of the filter's values for k (no filter value: keeps all). */
    static List<JsonObject> where(List<JsonObject> l, JsonObject filter, String k) {
        Set<String> vs = values(filter, k);
        if (vs == null) return l;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) if (vs.contains(norm(o.get(k)))) out.add(o);
        return out;
    }

    /** Sorts by each key of sorts in turn (1 ascending, -1 descending); a record lacking the key comes first. */
    static void sort(List<JsonObject> l, JsonElement sorts) {
        if (sorts == null || !sorts.isJsonObject()) return;
        Comparator<JsonObject> c = (a, b) -> 0;
        for (Map.Entry<String, JsonElement> s : sorts.getAsJsonObject().entrySet()) {
            String k = s.getKey();
            int dir = s.getValue().getAsInt() < 0 ? -1 : 1;
            c = c.thenComparing((a, b) -> dir * compare(a.get(k), b.get(k)));
        }
        l.sort(c);
    }

    static int compare(JsonElement a, JsonElement b) {
        boolean na = a == null || a.isJsonNull(), nb = b == null || b.isJsonNull();
        if (na || nb) return na == nb ? 0 : na ? -1 : 1;
        if (a.isJsonPrimitive() && b.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber())
            return a.getAsBigDecimal().compareTo(b.getAsBigDecimal());
        return norm(a).compareTo(norm(b));
    }

    /** A page of copies: {"totalCount":N,"records":[...]} from start (default 0), at most limit records (default all). */
    static JsonObject page(List<JsonObject> l, Integer start, Integer limit) {
        int from = Math.min(start == null ? 0 : Math.max(0, start), l.size());
        int to = limit == null ? l.size() : Math.min(l.size(), from + Math.max(0, limit));
        JsonArray records = new JsonArray();
        for (JsonObject o : l.subList(from, to)) records.add(o.deepCopy());
        JsonObject p = new JsonObject();
        p.addProperty("totalCount", l.size());
        p.add("records", records);
        return p;
    }

    // ---- time: Timestamp = epoch seconds, Datetime = local date-time text ----

    static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    static long now() { return System.currentTimeMillis() / 1000; }

    static String datetime(long seconds) {
        return LocalDateTime.ofEpochSecond(seconds, 0, ZoneId.systemDefault().getRules()
                .getOffset(java.time.Instant.ofEpochSecond(seconds))).format(DATETIME);
    }

    /** Epoch seconds of a Timestamp (number) or a Datetime (text); null when absent. */
    static Long seconds(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsLong();
        return LocalDateTime.parse(p.getAsString()).atZone(ZoneId.systemDefault()).toEpochSecond();
    }
}
