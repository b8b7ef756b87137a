// Stand-in for the app's loyalty backend: shop orders (create, list, cancel, paid) and working periods.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.HttpError;
import stubs.backend.BackendServer.Req;
import stubs.backend.BackendServer.Res;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubs.backend.Store.*;

final class OrderRoutes {
    private final Store store;
    private final LoyaltyRoutes loyalty;

    OrderRoutes(Store store, LoyaltyRoutes loyalty) {
        this.store = store;
        this.loyalty = loyalty;
    }

    Object handle(Req r) {
        if (r.at("GET", "orders/*/working-periods-available")) return workingPeriods(r);
        if (r.at("POST", "orders/*")) return create(r);
        if (r.at("GET", "orders")) return list(r);
        if (r.at("GET", "orders/*/*/stripe-client-secret")) return stripeSecret(r);
        if (r.at("PUT", "orders/*/*/payed")) return payed(r);
        if (r.at("PUT", "orders/*/*/cancel")) return cancel(r);
        return null;
    }

    private JsonObject fidelitySalesPoint(long sp) {
        JsonObject f = store.fidelitySalesPointBySalesPoint(sp);
        if (f == null) throw new HttpError(404, "unknown sales point " + sp);
        return f;
    }

    /** The caller's order sp/id. */
    private Store.Order order(Req r) {
        Store.Session s = loyalty.session(r, true);
        long sp = r.segLong(1);
        String id = r.seg(2);
        for (Store.Order o : store.orders)
            if (o.customerId == s.customerId && id.equals(str(o.bill, "id")) && eq(o.bill.get("idSalesPoint"), sp)) return o;
        throw new HttpError(404, "unknown order " + id);
    }

    private static JsonObject error(String code, String idSku, List<Integer> rows) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        if (idSku != null) e.addProperty("idSku", idSku);
        if (rows != null) {
            JsonArray a = new JsonArray();
            rows.forEach(a::add);
            e.add("rowNumbers", a);
        }
        return e;
    }

    private static boolean productRow(JsonObject row) {
        return str(row, "idSku") != null && !(row.has("shippingCost") && row.get("shippingCost").getAsBoolean());
    }

    /** Stores the posted bill as a REQUESTED order (totals as posted), or answers 400 {"errors":[...]}. */
    private Object create(Req r) {
        Store.Session s = loyalty.session(r, true);
        long sp = r.segLong(1);
        JsonObject fsp = fidelitySalesPoint(sp);
        JsonObject bill = r.json().deepCopy();
        Map<String, BigDecimal> qty = new LinkedHashMap<>();
        Map<String, List<Integer>> rows = new LinkedHashMap<>();
        for (JsonObject row : objs(bill, "billItems")) if (productRow(row)) {
            String idSku = str(row, "idSku");
            BigDecimal q = dec(row, "quantity");
            qty.merge(idSku, q == null ? BigDecimal.ONE : q, BigDecimal::add);
            rows.computeIfAbsent(idSku, k -> new ArrayList<>()).add(row.has("rowNumber") ? row.get("rowNumber").getAsInt() : 0);
        }
        JsonArray errors = new JsonArray();
        if (qty.isEmpty()) errors.add(error("EMPTY_ORDER", null, null));
        for (Map.Entry<String, BigDecimal> e : qty.entrySet()) {
            JsonObject sku = store.sku(sp, e.getKey());
            JsonObject stock = sku == null ? null : stockStatus(sku, sp);
            if (sku == null) errors.add(error("PRODUCT_NOT_AVAILABLE", e.getKey(), rows.get(e.getKey())));
            else if (stock != null && available(stock).compareTo(e.getValue()) < 0)
                errors.add(error("STOCK_NOT_AVAILABLE", e.getKey(), rows.get(e.getKey())));
        }
        if (errors.size() > 0) {
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            throw new HttpError(400, body);
        }
        for (Map.Entry<String, BigDecimal> e : qty.entrySet()) reserve(sp, e.getKey(), e.getValue());

        String id = UUID.randomUUID().toString();
        bill.addProperty("id", id);
        bill.addProperty("live", true);
        bill.addProperty("idSalesPoint", sp);
        if (!bill.has("date")) bill.addProperty("date", now());
        if (!bill.has("datetime")) bill.addProperty("datetime", datetime(now()));
        JsonObject order = obj(bill, "order");
        if (order == null) bill.add("order", order = new JsonObject());
        order.addProperty("number", store.nextOrderNumber());
        order.addProperty("externalWorkflowStatus", "REQUESTED");
        boolean prepay = order.has("prepay") && order.get("prepay").getAsBoolean();
        order.addProperty("prepay", prepay);
        if (prepay) order.addProperty("prepaymentStatus", "WAITING");
        JsonObject account = obj(store.account, "account");
        if (account != null && account.has("id")) bill.add("idAccount", account.get("id"));
        JsonObject point = new JsonObject();
        point.addProperty("id", sp);
        if (account != null) point.add("account", account.deepCopy());
        JsonObject fspShort = new JsonObject();
        fspShort.add("id", fsp.get("id"));
        fspShort.addProperty("idSalesPoint", sp);
        fspShort.add("name", fsp.get("name"));
        JsonArray fsps = new JsonArray();
        fsps.add(fspShort);
        point.add("fidelitySalesPoints", fsps);
        bill.add("salesPoint", point);
        for (JsonObject row : objs(bill, "billItems")) if (productRow(row)) {
            row.add("sku", skuSummary(sp, str(row, "idSku")));
            for (JsonObject v : objs(row, "itemOptionValues")) {
                JsonObject value = optionValue(store.itemOfSku(sp, str(row, "idSku")), str(v, "idOptionValue"));
                if (value != null) v.add("optionValue", value);
            }
        }
        store.orders.add(new Store.Order(bill, s.customerId));

        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        if ("STRIPE".equals(str(order, "prepaymentType"))) result.addProperty("stripeClientSecret", stripeSecret(id));
        return result;
    }

    private static BigDecimal available(JsonObject stock) {
        BigDecimal level = dec(stock, "stockLevel"), out = dec(stock, "outgoingQuantity");
        return (level == null ? BigDecimal.ZERO : level).subtract(out == null ? BigDecimal.ZERO : out);
    }

    /** Moves quantity into (or, negative, out of) the outgoing quantity of a sku's stock at sp. */
    private void reserve(long sp, String idSku, BigDecimal quantity) {
        JsonObject sku = store.sku(sp, idSku);
        JsonObject stock = sku == null ? null : stockStatus(sku, sp);
        if (stock == null) return;
        BigDecimal out = dec(stock, "outgoingQuantity");
        stock.addProperty("outgoingQuantity", (out == null ? BigDecimal.ZERO : out).add(quantity));
    }

    /** The sku as the order rows show it: its label and its item's description, weight flag and images. */
    private JsonObject skuSummary(long sp, String idSku) {
        JsonObject sku = store.sku(sp, idSku), item = store.itemOfSku(sp, idSku);
        JsonObject out = new JsonObject();
        out.addProperty("id", idSku);
        out.add("idItem", item.get("id"));
        out.add("descriptionLabel", sku.get("descriptionLabel"));
        if (sku.has("skuOptionValues")) out.add("skuOptionValues", sku.get("skuOptionValues").deepCopy());
        JsonObject i = new JsonObject();
        for (String k : new String[]{"id", "description", "soldByWeight", "itemImages"}) if (item.has(k)) i.add(k, item.get(k).deepCopy());
        out.add("item", i);
        return out;
    }

    /** The option value bound to the item or to its category, for the order rows. */
    private JsonObject optionValue(JsonObject item, String idOptionValue) {
        List<JsonObject> bindings = new ArrayList<>(objs(item, "optionValueBindings"));
        for (JsonObject c : store.list("categories"))
            if (c.has("id") && c.get("id").equals(item.get("idCategory"))) bindings.addAll(objs(c, "optionValueBindings"));
        for (JsonObject b : bindings)
            if (idOptionValue != null && idOptionValue.equals(str(b, "idOptionValue")) && b.has("optionValue"))
                return b.getAsJsonObject("optionValue").deepCopy();
        return null;
    }

    private Object list(Req r) {
        Store.Session s = loyalty.session(r, true);
        List<JsonObject> l = new ArrayList<>();
        for (Store.Order o : store.orders) if (o.customerId == s.customerId) l.add(o.bill);
        JsonObject f = r.qJson("filter");
        l = where(where(l, f, "id"), f, "idSalesPoint");
        Set<String> status = values(f, "status");
        if (status != null) l.removeIf(b -> !status.contains(str(obj(b, "order"), "externalWorkflowStatus")));
        l = new ArrayList<>(l);
        sort(l, r.qJson("sorts"));
        return page(l, r.qInt("start"), r.qInt("limit"));
    }

    private static String stripeSecret(String orderId) {
        return "pi_" + orderId.replace("-", "") + "_secret_" + Integer.toHexString(orderId.hashCode());
    }

    private Object stripeSecret(Req r) {
        Store.Order o = order(r);
        JsonObject out = new JsonObject();
        out.add("id", o.bill.get("id"));
        out.addProperty("stripeClientSecret", stripeSecret(str(o.bill, "id")));
        return out;
    }

    /** Marks the order paid once the payment service reports it paid (TsPay transaction, or Stripe payment). */
    private Object payed(Req r) {
        Store.Order o = order(r);
        JsonObject body = r.json();
        String type = str(body, "prepaymentType"), trx = str(body, "prepaymentTransactionId");
        String id = str(o.bill, "id");
        boolean paid = "STRIPE".equals(type) ? store.stripePaid.contains(id) : false;
        if ("TSPAY".equals(type)) {
            JsonObject t = trx == null ? null : store.tsPayTransactions.get(trx);
            paid = t != null && t.has("paid") && t.get("paid").getAsBoolean();
        }
        if (!paid) throw new HttpError(400, "payment not completed");
        JsonObject order = obj(o.bill, "order");
        if (type != null) order.addProperty("prepaymentType", type);
        order.addProperty("prepaymentStatus", "PAYED");
        return Res.empty();
    }

    private Object cancel(Req r) {
        Store.Order o = order(r);
        JsonObject order = obj(o.bill, "order");
        if (!"REQUESTED".equals(str(order, "externalWorkflowStatus"))) throw new HttpError(400, "order cannot be canceled");
        order.addProperty("externalWorkflowStatus", "CANCELED");
        long sp = o.bill.get("idSalesPoint").getAsLong();
        for (JsonObject row : objs(o.bill, "billItems")) if (productRow(row)) {
            BigDecimal q = dec(row, "quantity");
            reserve(sp, str(row, "idSku"), (q == null ? BigDecimal.ONE : q).negate());
        }
        return Res.empty();
    }

    /**
     * The slots of the sales point's working days between filter.datetimeFrom and datetimeTo. A working day has day
     * 1..7 (Monday..Sunday, 0 also Sunday) and working times {start, duration} in minutes from midnight; slots last
     * workingTimeSlotSize minutes (30 when unset). Counts and amounts come from the stored orders due in each slot.
     */
    private Object workingPeriods(Req r) {
        loyalty.session(r, true);
        long sp = r.segLong(1);
        JsonObject eos = obj(obj(fidelitySalesPoint(sp), "salesPoint"), "externalOrdersSettings");
        if (eos == null) throw new HttpError(404, "sales point " + sp + " takes no orders");
        JsonObject f = r.qJson("filter");
        Long fromArg = f == null ? null : seconds(f.get("datetimeFrom")), toArg = f == null ? null : seconds(f.get("datetimeTo"));
        long from = fromArg != null ? fromArg : now(), to = toArg != null ? toArg : from + 32L * 86400;
        int size = eos.has("workingTimeSlotSize") && eos.get("workingTimeSlotSize").getAsInt() > 0 ? eos.get("workingTimeSlotSize").getAsInt() : 30;
        ZoneId zone = ZoneId.systemDefault();
        List<JsonObject> slots = new ArrayList<>();
        LocalDate last = Instant.ofEpochSecond(to).atZone(zone).toLocalDate();
        for (LocalDate d = Instant.ofEpochSecond(from).atZone(zone).toLocalDate(); !d.isAfter(last); d = d.plusDays(1)) {
            int dow = d.getDayOfWeek().getValue();
            for (JsonObject wd : objs(eos, "workingDays")) {
                int day = wd.has("day") ? wd.get("day").getAsInt() : -1;
                if (day != dow && !(day == 0 && dow == 7)) continue;
                for (JsonObject wt : objs(wd, "workingTimes")) {
                    int start = wt.get("start").getAsInt(), duration = wt.get("duration").getAsInt();
                    for (int m = start; m + size <= start + duration; m += size) {
                        long t = d.atStartOfDay(zone).plusMinutes(m).toEpochSecond();
                        if (t >= from && t <= to) slots.add(slot(sp, t, t + size * 60L));
                    }
                }
            }
        }
        sort(slots, com.google.gson.JsonParser.parseString("{\"start\":1}"));
        JsonArray a = new JsonArray();
        slots.forEach(a::add);
        JsonObject out = new JsonObject();
        out.add("slots", a);
        return out;
    }

    private JsonObject slot(long sp, long start, long end) {
        int deliveries = 0;
        BigDecimal pieces = BigDecimal.ZERO, amount = BigDecimal.ZERO;
        for (Store.Order o : store.orders) {
            JsonObject order = obj(o.bill, "order");
            Long due = seconds(order.get("dueDate"));
            String status = str(order, "externalWorkflowStatus");
            if (!eq(o.bill.get("idSalesPoint"), sp) || due == null || due < start || due >= end
                    || "CANCELED".equals(status) || "REJECTED".equals(status)) continue;
            if ("DELIVERY".equals(str(order, "deliveryMode"))) deliveries++;
            if (o.bill.has("amount")) amount = amount.add(o.bill.get("amount").getAsBigDecimal());
            for (JsonObject row : objs(o.bill, "billItems"))
                if (productRow(row) && row.has("quantity")) pieces = pieces.add(row.get("quantity").getAsBigDecimal());
        }
        JsonObject s = new JsonObject();
        s.addProperty("start", start);
        s.addProperty("deliveryOrdersCount", deliveries);
        s.addProperty("piecesOrdered", pieces);
        s.addProperty("ordersAmount", amount);
        return s;
    }
}
