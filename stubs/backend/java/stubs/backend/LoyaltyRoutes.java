// Stand-in for the app's loyalty backend: devices, access tokens, customers, account configuration, lists and products.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.HttpError;
import stubs.backend.BackendServer.Req;
import stubs.backend.BackendServer.Res;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import static stubs.backend.Store.*;

final class LoyaltyRoutes {
    private final Store store;

    LoyaltyRoutes(Store store) { this.store = store; }

    /** The answer for r, or null when r is not one of these routes. */
    Object handle(Req r) {
        if (r.at("POST", "customer-device/register")) return registerDevice(r);
        if (r.at("POST", "customer-device/*/register-token")) return registerToken(r);
        if (r.at("POST", "customer-device/*/salespoint-subscription/*")) return subscribe(r);
        if (r.at("DELETE", "customer-device/*/salespoint-subscription/*")) return unsubscribe(r);
        if (r.at("GET", "access-token")) return login(r);
        if (r.at("DELETE", "access-token")) return logout(r);
        if (r.at("POST", "customer/recovery-request")) return recover(r);
        if (r.at("POST", "customer/enterprise-register")) return signUp(r);
        if (r.at("GET", "customer")) return customer(session(r, true)).deepCopy();
        if (r.at("PUT", "customer")) return updateCustomer(r);
        if (r.at("GET", "customer/prepaid-transactions")) return prepaidTransactions(r);
        if (r.at("GET", "fidelity-account/configuration")) return configuration(r);
        if (r.at("GET", "communications")) return communications(r);
        if (r.at("GET", "gallery")) return simpleList(r, "gallery");
        if (r.at("GET", "contents")) return simpleList(r, "contents");
        if (r.at("GET", "points-programs")) return pointsPrograms(r);
        if (r.at("GET", "points-programs/transactions")) return pointsTransactions(r);
        if (r.at("GET", "products/*/categories")) return categories(r);
        if (r.at("GET", "products/*/items")) return items(r);
        if (r.at("GET", "products/*/skus")) return skus(r);
        if (r.at("POST", "stripe/*/ephemeral-key")) return ephemeralKey(r);
        return null;
    }

    // ---- sessions ----

    /** The session of the request's access-token; when required and missing or not valid: 401. */
    Store.Session session(Req r, boolean required) {
        String t = r.header("access-token");
        Store.Session s = t == null ? null : store.tokens.get(t);
        if (s == null && required) throw new HttpError(401, "missing or invalid access token");
        return s;
    }

    JsonObject customer(Store.Session s) {
        JsonObject c = store.customerById(s.customerId);
        if (c == null) throw new HttpError(401, "customer not found");
        return c;
    }

    // ---- devices ----

    private JsonObject device(long id) {
        JsonObject d = store.devices.get(id);
        if (d == null) throw new HttpError(404, "unknown device " + id);
        return d;
    }

    private Object registerDevice(Req r) {
        JsonObject d = r.json().deepCopy();
        long id = store.nextId();
        d.addProperty("id", id);
        d.addProperty("idFidelityIdentifier", store.nextId());
        store.devices.put(id, d);
        return d.deepCopy();
    }

    private Object registerToken(Req r) {
        JsonObject d = device(r.segLong(1));
        String token = str(r.json(), "token");
        if (token == null) d.remove("token"); else d.addProperty("token", token);
        return d.deepCopy();
    }

    private JsonObject findSubscription(long device, long fsp) {
        for (JsonObject s : store.subscriptions)
            if (eq(s.get("idAppCustomerDevice"), device) && eq(s.get("idFidelitySalesPoint"), fsp)) return s;
        return null;
    }

    private Object subscribe(Req r) {
        store.subscriptionCalls.computeIfAbsent(r.segLong(1), d -> new ArrayList<>()).add(r.method + " " + r.segLong(3));
        long device = device(r.segLong(1)).get("id").getAsLong(), fsp = r.segLong(3);
        if (store.fidelitySalesPointById(fsp) == null) throw new HttpError(404, "unknown fidelity sales point " + fsp);
        JsonObject s = findSubscription(device, fsp);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("id", store.nextId());
            s.addProperty("idFidelitySalesPoint", fsp);
            s.addProperty("idAppCustomerDevice", device);
            store.subscriptions.add(s);
        }
        return s.deepCopy();
    }

    private Object unsubscribe(Req r) {
        store.subscriptionCalls.computeIfAbsent(r.segLong(1), d -> new ArrayList<>()).add(r.method + " " + r.segLong(3));
        JsonObject s = findSubscription(r.segLong(1), r.segLong(3));
        if (s == null) throw new HttpError(404, "no such subscription");
        store.subscriptions.remove(s);
        return s;
    }

    // ---- access tokens and customers ----

    /** Login and session refresh: checks username and password and issues a new opaque token. */
    private Object login(Req r) {
        Long deviceId = r.qLong("idAppCustomerDevice");
        JsonObject device = deviceId == null ? null : store.devices.get(deviceId);
        if (device == null) throw new HttpError(400, "unknown device " + deviceId);
        String username = r.q("username"), password = r.q("password"), facebookToken = r.q("facebookToken");
        JsonObject c = username == null && facebookToken != null ? facebookCustomer(facebookToken) : store.customerByUsername(username);
        if (c == null || username != null && (password == null || !password.equals(store.passwords.get(username.toLowerCase()))))
            throw new HttpError(401, "invalid username or password");
        String token = UUID.randomUUID().toString().replace("-", "");
        long customerId = c.get("id").getAsLong();
        store.tokens.put(token, new Store.Session(customerId, deviceId));
        JsonObject at = new JsonObject();
        at.addProperty("token", token);
        at.addProperty("idFidelityCustomer", customerId);
        at.add("fidelityCustomer", c.deepCopy());
        JsonObject out = new JsonObject();
        out.add("accessToken", at);
        out.add("appCustomerDevice", device.deepCopy());
        return out;
    }

    /** The customer of the Facebook user the token was issued to (facebookUsers: token, email), made on first login. */
    private JsonObject facebookCustomer(String facebookToken) {
        JsonObject user = null;
        for (JsonObject u : store.list("facebookUsers")) if (facebookToken.equals(str(u, "token"))) user = u;
        if (user == null) throw new HttpError(401, "invalid facebook token");
        JsonObject c = store.customerByUsername(str(user, "email"));
        if (c == null) {
            c = newCustomer(str(user, "email"));
            store.customers.add(c);
        }
        c.addProperty("facebookVerified", true);
        return c;
    }

    private Object logout(Req r) {
        Store.Session s = session(r, true);
        String token = r.header("access-token");
        store.tokens.remove(token);
        JsonObject at = new JsonObject();
        at.addProperty("token", token);
        at.addProperty("idFidelityCustomer", s.customerId);
        return at;
    }

    private Object recover(Req r) {
        JsonObject c = store.customerByUsername(str(r.json(), "username"));
        if (c == null) throw new HttpError(404, "unknown user");
        return c.deepCopy();
    }

    private Object signUp(Req r) {
        JsonObject body = r.json();
        String username = str(body, "username"), password = str(body, "password");
        if (username == null || password == null) throw new HttpError(400, "username and password are required");
        if (store.customerByUsername(username) != null) throw new HttpError(403, "username already registered");
        JsonObject c = newCustomer(username);
        c.addProperty("enterpriseVerified", true);
        store.customers.add(c);
        store.passwords.put(username.toLowerCase(), password);
        return c.deepCopy();
    }

    private JsonObject newCustomer(String username) {
        JsonObject person = new JsonObject();
        person.addProperty("id", UUID.randomUUID().toString());
        person.addProperty("email", username);
        JsonObject c = new JsonObject();
        c.addProperty("id", store.nextId());
        c.addProperty("idCustomer", person.get("id").getAsString());
        c.addProperty("username", username);
        c.addProperty("enterpriseVerified", false);
        c.addProperty("facebookVerified", false);
        c.add("customer", person);
        c.add("prepaidAccounts", new JsonArray());
        return c;
    }

    /** Takes the customer's personal data from the body; ids, username and prepaid accounts stay as stored. */
    private Object updateCustomer(Req r) {
        JsonObject c = customer(session(r, true));
        JsonObject posted = obj(r.json(), "customer");
        if (posted != null) {
            JsonObject person = obj(c, "customer");
            JsonObject updated = posted.deepCopy();
            if (person != null && person.has("id")) updated.add("id", person.get("id"));
            c.add("customer", updated);
        }
        return c.deepCopy();
    }

    private Object prepaidTransactions(Req r) {
        JsonObject c = customer(session(r, true));
        Set<String> own = new HashSet<>();
        for (JsonObject a : objs(c, "prepaidAccounts")) own.add(norm(a.get("id")));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : store.list("prepaidTransactions")) if (own.contains(norm(t.get("idFidelityPrepaidAccount")))) l.add(t);
        l = where(l, r.qJson("filter"), "idFidelityPrepaidAccount");
        return paged(r, l);
    }

    // ---- account configuration ----

    /** The fidelity account, each sales point carrying the calling device's subscriptions. */
    private Object configuration(Req r) {
        if (store.account == null) throw new HttpError(404, "no fidelity account");
        Long device = r.qLong("idAppCustomerDevice");
        JsonObject acc = store.account.deepCopy();
        for (JsonObject f : objs(acc, "fidelitySalesPoints")) {
            JsonArray subs = new JsonArray();
            for (JsonObject s : store.subscriptions)
                if (device != null && eq(s.get("idAppCustomerDevice"), device) && norm(s.get("idFidelitySalesPoint")).equals(norm(f.get("id"))))
                    subs.add(s.deepCopy());
            f.add("customerDeviceSubscription", subs);
        }
        return acc;
    }

    // ---- lists ----

    private JsonObject paged(Req r, List<JsonObject> l) {
        l = new ArrayList<>(l);
        JsonObject sorts = r.qJson("sorts");
        sort(l, sorts != null ? sorts : r.qJson("sort"));
        Integer start = r.qInt("start");
        return page(l, start != null ? start : r.qInt("skip"), r.qInt("limit"));
    }

    private Object simpleList(Req r, String name) {
        return paged(r, where(store.list(name), r.qJson("filter"), "id"));
    }

    private Object communications(Req r) {
        JsonObject f = r.qJson("filter");
        List<JsonObject> l = where(where(store.list("communications"), f, "id"), f, "communicationType");
        Set<String> points = values(f, "idFidelitySalesPoint");
        if (points != null) {
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject c : l) {
                List<JsonObject> links = objs(c, "fidelitySalesPoints");
                boolean match = links.isEmpty();
                for (JsonObject link : links) match |= points.contains(norm(link.get("idFidelitySalesPoint")));
                if (match) kept.add(c);
            }
            l = kept;
        }
        return paged(r, l);
    }

    /** The filter keys of the points program classes are not fixed: ids, sales points and the end date are found by name. */
    private Object pointsPrograms(Req r) {
        Store.Session s = session(r, false);
        List<JsonObject> l = new ArrayList<>(store.list("pointsPrograms"));
        JsonObject f = r.qJson("filter");
        if (f != null) for (Map.Entry<String, JsonElement> e : f.entrySet()) {
            String k = e.getKey().toLowerCase();
            if (e.getValue().isJsonNull()) continue;
            if (k.equals("id") || k.equals("ids") || k.equals("mids")) {
                Set<String> ids = values(f, e.getKey());
                l.removeIf(p -> !ids.contains(norm(p.get("id"))));
            }
            else if (k.contains("salespoint")) {
                Set<String> points = values(f, e.getKey());
                l.removeIf(p -> {
                    List<JsonObject> links = objs(p, "fidelitySalesPoints");
                    return !links.isEmpty() && links.stream().noneMatch(x -> points.contains(norm(x.get("idFidelitySalesPoint"))));
                });
            } else if (k.contains("pointsvalidityenddate")) {
                long min = seconds(e.getValue());
                l.removeIf(p -> p.has("pointsValidityEndDate") && seconds(p.get("pointsValidityEndDate")) < min);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : l) {
            JsonObject copy = p.deepCopy();
            JsonArray accounts = new JsonArray();
            for (JsonObject a : objs(p, "fidelityPointsAccounts"))
                if (s != null && eq(a.get("idFidelityCustomer"), s.customerId)) accounts.add(a.deepCopy());
            copy.add("fidelityPointsAccounts", accounts);
            out.add(copy);
        }
        return paged(r, out);
    }

    private Object pointsTransactions(Req r) {
        Store.Session s = session(r, true);
        Set<String> own = new HashSet<>();
        for (JsonObject p : store.list("pointsPrograms"))
            for (JsonObject a : objs(p, "fidelityPointsAccounts"))
                if (eq(a.get("idFidelityCustomer"), s.customerId)) own.add(norm(a.get("id")));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : store.list("pointsTransactions")) if (own.contains(norm(t.get("idFidelityPointsAccount")))) l.add(t);
        JsonObject f = r.qJson("filter");
        if (f != null) for (String k : f.keySet()) if (k.toLowerCase().contains("pointsaccount")) {
            Set<String> ids = values(f, k);
            if (ids != null) l.removeIf(t -> !ids.contains(norm(t.get("idFidelityPointsAccount"))));
        }
        return paged(r, l);
    }

    // ---- products ----

    private long salesPoint(Req r) {
        long sp = r.segLong(1);
        if (store.fidelitySalesPointBySalesPoint(sp) == null) throw new HttpError(404, "unknown sales point " + sp);
        return sp;
    }

    private Object categories(Req r) {
        long sp = salesPoint(r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : store.list("categories")) if (!c.has("idSalesPoint") || eq(c.get("idSalesPoint"), sp)) l.add(c);
        return paged(r, where(l, r.qJson("filter"), "id"));
    }

    private Object items(Req r) {
        JsonObject f = r.qJson("filter");
        List<JsonObject> l = where(where(store.items(salesPoint(r)), f, "id"), f, "idCategory");
        JsonObject query = obj(f, "query");
        if (query != null) {
            List<Pattern> desc = likes(query, "description"), label = likes(query, "descriptionLabel"), skuLabel = likes(query, "skuDescriptionLabel");
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject i : l) {
                boolean match = matches(desc, str(i, "description")) || matches(label, str(i, "descriptionLabel"));
                for (JsonObject s : objs(i, "sku")) match |= matches(skuLabel, str(s, "descriptionLabel"));
                if (match) kept.add(i);
            }
            l = kept;
        }
        return paged(r, l);
    }

    /** SQL LIKE patterns (% any text, _ one character), case-insensitive. */
    private static List<Pattern> likes(JsonObject query, String k) {
        List<Pattern> out = new ArrayList<>();
        Set<String> vs = values(query, k);
        if (vs != null) for (String v : vs) {
            StringBuilder re = new StringBuilder();
            for (char ch : v.toCharArray())
                re.append(ch == '%' ? ".*" : ch == '_' ? "." : Pattern.quote(String.valueOf(ch)));
            out.add(Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL));
        }
        return out;
    }

    private static boolean matches(List<Pattern> ps, String text) {
        if (text == null) return false;
        for (Pattern p : ps) if (p.matcher(text).matches()) return true;
        return false;
    }

    private Object skus(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : store.items(salesPoint(r))) l.addAll(objs(i, "sku"));
        return paged(r, where(l, r.qJson("filter"), "id"));
    }

    /** A Stripe ephemeral key for the logged customer, handed verbatim to the Stripe SDK. */
    private Object ephemeralKey(Req r) {
        JsonObject c = customer(session(r, true));
        salesPoint(r);
        String rand = UUID.randomUUID().toString().replace("-", "");
        JsonObject link = new JsonObject();
        link.addProperty("type", "customer");
        link.addProperty("id", "cus_" + str(c, "idCustomer").replace("-", ""));
        JsonArray links = new JsonArray();
        links.add(link);
        JsonObject key = new JsonObject();
        key.addProperty("id", "ephkey_" + rand);
        key.addProperty("object", "ephemeral_key");
        key.add("associated_objects", links);
        key.addProperty("created", now());
        key.addProperty("expires", now() + 3600);
        key.addProperty("livemode", false);
        key.addProperty("secret", "ek_test_" + rand);
        return Res.raw(key.toString());
    }
}
