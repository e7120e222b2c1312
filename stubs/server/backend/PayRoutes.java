// The in-memory stand-in for the app's REST backend, which cannot be had here: membership state and
// purchases. Nothing here ever pays: only a test's own call (grantMembership, markOrderPaid) does.
package backend;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.require;

import backend.BackendServer.HttpError;
import backend.BackendServer.Raw;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

/**
 * user/usercharge, user/purchase/{channel}/start, the gateway form (pay/gateway) and the order page
 * (pay/order/{id}). Orders are the rows of table("orders").
 */
final class PayRoutes {

    private static final String[] SIGNED = {"api_key", "pm_id", "amount", "currency", "description", "order_id"};

    private PayRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", "api/1/user/usercharge", r -> ok(charge(s, BackendServer.accountId(r.user()))));

        // JSON {sku, itemType, tid, all, pmid}: a pending order, and where the app is to pay it.
        // Every channel answers both forms: the page URL (nextUrl, redirect_url) that the direct
        // channels open, and the signed gateway form (webApiUrl, webApiParam) that the form channel
        // posts first.
        s.route("POST", "api/1/user/purchase/{channel}/start", r -> {
            JSONObject me = r.user();
            String channel = r.var("channel");
            JSONObject b = r.body();
            String sku = b.getString("sku");
            if (AccountRoutes.isBlank(sku)) {
                return BackendServer.fail(400, "sku is required");
            }
            // The price is the product's (table "inappproduct" rows {sku, price, currencyType}).
            JSONObject product = s.find("inappproduct", "sku", sku);
            BigDecimal price = product != null && product.getBigDecimal("price") != null ? product.getBigDecimal("price") : BigDecimal.ZERO;
            String currency = product != null && product.getString("currencyType") != null ? product.getString("currencyType") : "USD";
            String id = s.newId();
            JSONObject order = obj("id", id, "userId", BackendServer.accountId(me), "channel", channel, "sku", sku,
                    "itemType", b.getString("itemType") == null ? "RECHARGE" : b.getString("itemType"),
                    "tid", b.getString("tid"), "all", b.getBoolean("all"), "pmid", b.getString("pmid"),
                    "amount", price.setScale(2, RoundingMode.HALF_UP).toPlainString(), "currency", currency,
                    "status", "pending", "createTime", System.currentTimeMillis());
            s.table("orders").add(order);
            JSONObject p = obj("api_key", s.payApiKey, "pm_id", b.getString("pmid") == null ? "" : b.getString("pmid"),
                    "amount", order.getString("amount"), "currency", currency,
                    "description", order.getString("itemType") + " " + sku, "order_id", id);
            p.put("api_sig", signature(s, p));
            return ok(obj("orderId", id, "status", "pending", "nextUrl", orderUrl(s, id), "redirect_url", orderUrl(s, id),
                    "webApiUrl", s.baseUrl() + "pay/gateway", "webApiParam", p));
        });

        // The gateway form: checks the signed fields of an order, answers {redirect_url}.
        s.route("POST", "pay/gateway", r -> {
            JSONObject order = s.find("orders", "id", r.param("order_id"));
            require(order != null, 404, "no such order: " + r.param("order_id"));
            JSONObject p = new JSONObject(true);
            for (String k : SIGNED) {
                p.put(k, r.param(k));
            }
            if (!s.payApiKey.equals(r.param("api_key")) || !signature(s, p).equals(r.param("api_sig"))
                    || !order.getString("amount").equals(r.param("amount"))) {
                throw new HttpError(400, "bad payment signature");
            }
            return obj("code", 200, "redirect_url", orderUrl(s, order.getString("id")));
        });

        // The page a payment opens: the order and its state. Only once the order is paid (which
        // only a test's markOrderPaid does) does it lead on, as a gateway's return does, to its
        // completion URL (the same page with state=completed).
        s.route("GET", "pay/order/{id}", r -> {
            JSONObject o = s.find("orders", "id", r.var("id"));
            require(o != null, 404, "no such order: " + r.var("id"));
            String next = "paid".equals(o.getString("status")) && !"completed".equals(r.param("state"))
                    ? "<meta http-equiv=\"refresh\" content=\"0;url=" + orderUrl(s, o.getString("id")) + "?state=completed\">" : "";
            return Raw.html("<html><head>" + next + "</head><body><h1>Order " + o.getString("id") + "</h1><p>"
                    + escape(o.getString("itemType") + " " + o.getString("sku") + ": " + o.getString("amount") + " " + o.getString("currency"))
                    + "</p><p id=\"state\">" + o.getString("status") + "</p></body></html>");
        });
    }

    /**
     * What user/usercharge answers: memberStatus 1 only while a grantMembership end lies ahead,
     * memberEndTime (epoch seconds, 0 if never granted), the paid COURSE orders, the user's rows of
     * table("dailyUnlocks") of today, and the balance from paid RECHARGE orders.
     */
    private static JSONObject charge(BackendServer s, String userId) {
        long end = s.memberEnd.getOrDefault(userId, 0L);
        JSONArray paidCourses = new JSONArray();
        BigDecimal charged = BigDecimal.ZERO;
        for (Object o : s.table("orders")) {
            JSONObject order = (JSONObject) o;
            if (userId.equals(order.getString("userId")) && "paid".equals(order.getString("status"))) {
                if ("COURSE".equals(order.getString("itemType"))) {
                    paidCourses.add(obj("courseId", order.getString("sku"), "tid", order.getString("tid"), "orderId", order.getString("id")));
                } else if ("RECHARGE".equals(order.getString("itemType"))) {
                    charged = charged.add(order.getBigDecimal("amount"));
                }
            }
        }
        JSONArray unlocks = JSON.parseArray(BackendServer.toJson(CourseRoutes.unlockedToday(s, userId)));
        return obj("userId", userId, "memberStatus", end > System.currentTimeMillis() / 1000 ? 1 : 0, "memberEndTime", end,
                "paidCourses", paidCourses, "dailyUnlocks", unlocks,
                "chargeNum", charged.toPlainString(), "costNum", "0", "balance", charged.toPlainString());
    }

    private static String orderUrl(BackendServer s, String id) { return s.baseUrl() + "pay/order/" + id; }

    private static String signature(BackendServer s, JSONObject p) throws Exception {
        StringBuilder text = new StringBuilder();
        for (String k : SIGNED) {
            text.append(p.getString(k)).append('|');
        }
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((text + s.paySecret).getBytes(StandardCharsets.UTF_8)));
    }

    static String escape(String v) {
        return String.valueOf(v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
