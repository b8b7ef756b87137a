// Stand-in for the TsPay payment service: tokens, payment URLs and pages that stay unpaid unless a test marks them paid.
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubs.backend.BackendServer.HttpError;
import stubs.backend.BackendServer.Req;
import stubs.backend.BackendServer.Res;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static stubs.backend.Store.*;

final class TsPayRoutes {
    /** Where the payment pages send the user back; the app's web view reads status=ok there as success. */
    static final String RETURN_URL = "https://www.shop-return.example/";

    private final Store store;
    String baseUrl = "http://127.0.0.1/";

    TsPayRoutes(Store store) { this.store = store; }

    Object handle(Req r) {
        if (r.at("POST", "api/token")) return token(r);
        if (r.at("POST", "api/v1/virtualpos/url")) return paymentUrl(r);
        if (r.at("GET", "api/v1/paymentsources/upserturl")) return cardUrl(r);
        if (r.at("GET", "api/v1/customers/*/info")) return customerInfo(r);
        if (r.at("GET", "tspay/pay/*")) return payPage(r);
        if (r.at("GET", "tspay/cards")) return cardPage(r);
        return null;
    }

    /** Issues a bearer token to a client id that is the api key of a TsPay profile of the account. */
    private Object token(Req r) {
        String clientId = r.form().get("client_id");
        JsonObject profile = null;
        for (JsonObject f : store.fidelitySalesPoints())
            for (JsonObject p : objs(obj(obj(f, "salesPoint"), "externalOrdersSettings"), "acceptedPayments")) {
                JsonObject ts = obj(p, "tsPayProfile");
                if (ts != null && clientId != null && clientId.equals(str(ts, "apiKey"))) profile = ts;
            }
        if (profile == null) throw new HttpError(400, "invalid_client");
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tsPayTokens.add(token);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", token);
        out.addProperty("token_type", "bearer");
        out.addProperty("expires_in", 86400);
        out.add("userName", profile.get("email"));
        return out;
    }

    private void bearer(Req r) {
        String h = r.header("Authorization");
        if (h == null || !h.startsWith("Bearer ") || !store.tsPayTokens.contains(h.substring(7)))
            throw new HttpError(401, "invalid bearer token");
    }

    /** A new unpaid transaction and the URL of its payment page. */
    private Object paymentUrl(Req r) {
        bearer(r);
        JsonObject t = r.json().deepCopy();
        String trxId = UUID.randomUUID().toString();
        t.addProperty("trxId", trxId);
        t.addProperty("paid", false);
        store.tsPayTransactions.put(trxId, t);
        JsonObject out = new JsonObject();
        out.addProperty("url", baseUrl + "tspay/pay/" + trxId);
        out.addProperty("trxId", trxId);
        return out;
    }

    private Object cardUrl(Req r) {
        bearer(r);
        String email = r.q("customeremail");
        return new JsonPrimitive(baseUrl + "tspay/cards?email=" + URLEncoder.encode(email == null ? "" : email, StandardCharsets.UTF_8));
    }

    /** No card is ever saved here. */
    private Object customerInfo(Req r) {
        bearer(r);
        String email = r.seg(3);
        JsonObject out = new JsonObject();
        out.addProperty("id", "cust-" + Integer.toHexString(email.toLowerCase().hashCode()));
        out.addProperty("email", email);
        out.addProperty("hasCard", false);
        return out;
    }

    /** Sends the user back with status=ok only once a test has marked the transaction paid. */
    private Object payPage(Req r) {
        JsonObject t = store.tsPayTransactions.get(r.seg(2));
        if (t == null) throw new HttpError(404, "unknown transaction");
        boolean paid = t.get("paid").getAsBoolean();
        String back = RETURN_URL + "?status=" + (paid ? "ok" : "unpaid") + "&trxId=" + str(t, "trxId");
        BigDecimal amount = t.has("amount") ? dec(t, "amount").movePointLeft(2) : BigDecimal.ZERO;
        return Res.html("<html><head>" + (paid ? "<meta http-equiv=\"refresh\" content=\"0;url=" + back + "\">" : "")
                + "</head><body><p>Payment of " + amount.toPlainString() + ": " + (paid ? "paid" : "not paid")
                + "</p><a href=\"" + back + "\">Back to the shop</a></body></html>");
    }

    private Object cardPage(Req r) {
        String back = RETURN_URL + "?status=unavailable";
        return Res.html("<html><body><p>Cards cannot be saved here.</p><a href=\"" + back + "\">Back to the shop</a></body></html>");
    }
}
