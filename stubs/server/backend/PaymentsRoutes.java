// The in-memory stand-in for the app's REST backend, which cannot be had here: the Payssion channel list
// and the payment log.
package backend;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * payssion/list and user/paymentlog. Channels are the rows of table("payssion"), each {pmId,
 * paymentMethod, countries} (and logo, an image URL, where a test gives one) where countries is a list of ISO country codes or ["*"]; the log
 * is made of the user's paid orders (table "orders", see {@link PayRoutes}).
 */
final class PaymentsRoutes {

    private PaymentsRoutes() {
    }

    static void register(BackendServer s) {
        s.table("payssion").add(obj("pmId", "card", "paymentMethod", "Card", "countries", new JSONArray(List.of("*"))));
        s.table("payssion").add(obj("pmId", "sofort", "paymentMethod", "Sofort", "countries", new JSONArray(List.of("DE", "AT"))));
        s.table("payssion").add(obj("pmId", "boleto_br", "paymentMethod", "Boleto", "countries", new JSONArray(List.of("BR"))));

        // JSON {countryCode, env}: the channels open to that country.
        s.route("POST", "api/1/payssion/list", r -> {
            r.user();
            String country = r.body().getString("countryCode");
            if (AccountRoutes.isBlank(country)) {
                return BackendServer.fail(400, "countryCode is required");
            }
            JSONArray channels = new JSONArray();
            for (Object o : s.table("payssion")) {
                JSONArray countries = ((JSONObject) o).getJSONArray("countries");
                if (countries.contains("*") || countries.contains(country.toUpperCase())) {
                    JSONObject c = BackendServer.copy((JSONObject) o);
                    c.remove("countries");
                    channels.add(c);
                }
            }
            return ok(channels);
        });

        // JSON {current, size, keyword}: a page of the user's paid orders, newest first, each
        // {id, createTime, paymentData{title, currencyType, price}}; keyword filters on the title.
        s.route("POST", "api/1/user/paymentlog", r -> {
            String userId = BackendServer.accountId(r.user());
            String keyword = r.body().getString("keyword");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.table("orders")) {
                JSONObject order = (JSONObject) o;
                if (!userId.equals(order.getString("userId")) || !"paid".equals(order.getString("status"))) {
                    continue;
                }
                String title = order.getString("title");
                if (AccountRoutes.isBlank(keyword) || title.contains(keyword)) {
                    rows.add(0, obj("id", order.getString("id"), "createTime", order.getLongValue("paidTime"),
                            "paymentData", obj("title", title, "currencyType", order.getString("currency"), "price", order.getString("amount"))));
                }
            }
            return ok(BackendServer.page(rows, r));
        });
    }
}
