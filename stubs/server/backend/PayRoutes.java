// The in-memory stand-in for the app's REST backend, which cannot be had here: membership state and
// purchases. Nothing here ever pays: only a test's own call (grantMembership, markOrderPaid) does;
// a paid membership order makes its user a member.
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
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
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
            String itemType = b.getString("itemType") == null ? "RECHARGE" : b.getString("itemType");
            JSONObject item = item(s, itemType, sku, b.getBooleanValue("all"));
            if (item == null) {
                return BackendServer.fail(404, "no such item: " + sku);
            }
            String currency = item.getString("currency") == null ? "USD" : item.getString("currency");
            String id = s.newId();
            JSONObject order = obj("id", id, "userId", BackendServer.accountId(me), "channel", channel, "sku", sku,
                    "itemType", itemType, "title", item.getString("title"),
                    "tid", b.getString("tid"), "all", b.getBoolean("all"), "pmid", b.getString("pmid"),
                    "amount", item.getBigDecimal("price").setScale(2, RoundingMode.HALF_UP).toPlainString(), "currency", currency,
                    "status", "pending", "createTime", System.currentTimeMillis());
            s.table("orders").add(order);
            JSONObject p = obj("api_key", s.payApiKey, "pm_id", b.getString("pmid") == null ? "" : b.getString("pmid"),
                    "amount", order.getString("amount"), "currency", currency,
                    "description", order.getString("title"), "order_id", id);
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
                    + escape(o.getString("title") + ": " + o.getString("amount") + " " + o.getString("currency"))
                    + "</p><p id=\"state\">" + o.getString("status") + "</p></body></html>");
        });
    }

    /**
     * What user/usercharge answers: memberStatus 1 only while a membership end (grantMembership,
     * a paid MEMBER order) lies ahead,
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

    /**
     * What an order buys, as {title, price, currency}, or null when there is no such item: a
     * course's exclusive service (COURSE, table "courses"), a live course whole (all) or by the
     * lesson (TEACHER_COURSE, table "liveCourses"), a course package (COURSE_PACKAGE, table
     * "packages"), else a product (table "inappproduct" {sku, price, currencyType, title}).
     */
    private static JSONObject item(BackendServer s, String itemType, String sku, boolean all) {
        String table = itemType.equals("COURSE") ? "courses" : itemType.equals("TEACHER_COURSE") ? "liveCourses"
                : itemType.equals("COURSE_PACKAGE") ? "packages" : null;
        if (table == null) {
            JSONObject product = s.find("inappproduct", "sku", sku);
            return product == null ? null : obj("title", product.getString("title") != null ? product.getString("title") : itemType + " " + sku,
                    "price", product.getBigDecimal("price"), "currency", product.getString("currencyType"));
        }
        JSONObject row = s.find(table, "id", sku);
        return row == null ? null : obj("title", row.getString("name"), "price", row.getBigDecimal(all && table.equals("liveCourses") ? "totalAmount" : "amount"),
                "currency", row.getString("currency"));
    }

    /**
     * Where a membership bought from epoch second from ends: its product's period, by the
     * product's productInfo.itemId (its sku unless given) as the subscription page names the
     * plans (member_card_month, member_card_quarter, member_card_year).
     */
    static long memberEnd(BackendServer s, String sku, long from) {
        JSONObject product = s.find("inappproduct", "sku", sku);
        JSONObject info = product == null ? null : product.getJSONObject("productInfo");
        String itemId = info != null ? info.getString("itemId") : sku;
        int months = "member_card_year".equals(itemId) ? 12 : "member_card_quarter".equals(itemId) ? 3 : "member_card_month".equals(itemId) ? 1 : 0;
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(from), ZoneOffset.UTC).plusMonths(months).toEpochSecond();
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
