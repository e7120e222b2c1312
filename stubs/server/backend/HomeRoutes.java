// The in-memory stand-in for the app's REST backend, which cannot be had here: the home screen's
// endpoints (messages, the learning counters, interest labels, the push token).
package backend;

import static backend.BackendServer.accountId;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.require;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * user/message/list, user/message/read, user/message/unread/count; user/useropstate;
 * user/categoryGroup/save; user/push/init. A message is a row of table("messages") {id, userId (the
 * one it is for), messageType ("user_message" or "system_message"), title, content, createTime,
 * resources, subjectType, subjectId, publisher, subjectEntity, jumpContent, hadRead}, which a test or
 * the start run adds (addMessage). The counters come from what the user did: the activity log
 * (table("operatorLogs"): its days and minutes), the words learned (table("learnLogs")) and the
 * materials read (table("materialReads")).
 */
public final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(BackendServer s) {
        // The signed-in user's messages, newest first, a page at a time.
        s.route("POST", "api/1/user/message/list", r -> {
            String me = accountId(r.user());
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : s.findAll("messages", "userId", me)) {
                rows.add(0, BackendServer.copy(m));
            }
            return ok(BackendServer.page(rows, r));
        });

        // {"ids":[...]}: marks the user's messages read; answers how many changed.
        s.route("POST", "api/1/user/message/read", r -> {
            String me = accountId(r.user());
            JSONArray ids = r.body().getJSONArray("ids");
            require(ids != null, 400, "ids are required");
            int n = 0;
            for (Object id : ids) {
                JSONObject m = s.find("messages", "id", id);
                if (m != null && me.equals(m.getString("userId")) && !m.getBooleanValue("hadRead")) {
                    m.put("hadRead", true);
                    n++;
                }
            }
            return ok(obj("value", n));
        });

        s.route("GET", "api/1/user/message/unread/count", r -> {
            String me = accountId(r.user());
            return ok(obj("value", s.findAll("messages", "userId", me).stream().filter(m -> !m.getBooleanValue("hadRead")).count()));
        });

        s.route("GET", "api/1/user/useropstate", r -> {
            String me = accountId(r.user());
            Set<String> days = new HashSet<>();
            long seconds = 0;
            for (JSONObject log : s.findAll("operatorLogs", "userId", me)) {
                days.add(Instant.ofEpochMilli(log.getLongValue("startStamp")).atZone(ZoneOffset.UTC).toLocalDate().toString());
                seconds += log.getLongValue("useSeconds");
            }
            long words = s.findAll("learnLogs", "userId", me).stream().mapToLong(l -> l.getLongValue("wordLearnedCount")).sum();
            return ok(obj("useDateCount", days.size(), "useMinutes", seconds / 60, "readCount", s.findAll("materialReads", "userId", me).size(),
                    "learnedWordCount", words));
        });

        // {"ids":[...]}: the user's interest labels (category ids).
        s.route("POST", "api/1/user/categoryGroup/save", r -> {
            JSONObject me = r.user();
            JSONArray ids = r.body().getJSONArray("ids");
            require(ids != null, 400, "ids are required");
            me.put("categoryIds", ids);
            return ok(obj("ids", ids));
        });

        // {"id": push token}: where the user's notifications go.
        s.route("POST", "api/1/user/push/init", r -> {
            JSONObject me = r.user();
            String token = r.body().getString("id");
            require(token != null && !token.isBlank(), 400, "id is required");
            me.put("pushToken", token);
            return ok(obj("id", token));
        });
    }

    /** Adds an unread message for userId; fields as the list answers them. Returns its id. */
    public static synchronized String addMessage(BackendServer s, String userId, JSONObject fields) {
        String id = s.newId();
        JSONObject m = obj("id", id, "userId", userId, "messageType", "system_message", "title", "", "content", "",
                "createTime", System.currentTimeMillis(), "resources", new JSONArray(), "hadRead", false);
        m.putAll(fields);
        m.put("id", id);
        s.table("messages").add(m);
        return id;
    }
}
