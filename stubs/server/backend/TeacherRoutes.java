// The in-memory stand-in for the app's REST backend, which cannot be had here: the teacher side
// (broadcasts, students, teacher profile) and the country and language lists.
package backend;

import static backend.BackendServer.accountId;
import static backend.BackendServer.accountType;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.require;

import backend.BackendServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * live/my/broadcast, live/pull/{id}, live/student/{userId}, teacher/student/list,
 * teacher/student/{userId}/additional, teacher/info, regioninfo and language. A broadcast is a row
 * of table("broadcasts") {id, tid, name, content, liveIcon, startTime (epoch seconds), minutes,
 * userIds}; a teacher's students are the students whose "tids" hold the teacher's id, and a
 * student's "liveCount" is the number of lessons bought.
 */
final class TeacherRoutes {

    private TeacherRoutes() {
    }

    static void register(BackendServer s) {
        // The languages and countries that the platform knows, named in their own language.
        for (String code : Locale.getISOLanguages()) {
            Locale l = new Locale(code);
            if (s.find("language", "langCode", code) == null && !l.getDisplayLanguage(l).equals(code)) {
                s.table("language").add(obj("langCode", code, "nativeName", l.getDisplayLanguage(l),
                        "chineseName", l.getDisplayLanguage(Locale.CHINESE)));
            }
        }

        // The broadcasts of the signed-in teacher, or those a student takes part in, newest first.
        s.route("POST", "api/1/live/my/broadcast", r -> {
            JSONObject me = r.user();
            String id = accountId(me);
            boolean teacher = accountType(me).equals("teacher");
            return ok(BackendServer.page(broadcasts(s, b -> teacher ? id.equals(b.getString("tid")) : b.getJSONArray("userIds").contains(id)), r));
        });

        // The teacher's lessons with one student, newest first.
        s.route("POST", "api/1/live/student/{userId}", r -> {
            String tid = teacherId(r);
            String userId = r.var("userId");
            return ok(BackendServer.page(broadcasts(s, b -> tid.equals(b.getString("tid")) && b.getJSONArray("userIds").contains(userId)), r));
        });

        // The stream address of a broadcast, for its teacher or one of its students.
        s.route("GET", "api/1/live/pull/{broadcastId}", r -> {
            JSONObject b = s.find("broadcasts", "id", r.var("broadcastId"));
            require(b != null, 404, "no such broadcast: " + r.var("broadcastId"));
            String me = accountId(r.user());
            require(me.equals(b.getString("tid")) || b.getJSONArray("userIds").contains(me), 403, "not your broadcast");
            return ok(obj("broadcastId", b.getString("id"), "rtmp", "rtmp://127.0.0.1/live/" + b.getString("id")));
        });

        // The teacher's students, by name, filtered by keyword.
        s.route("POST", "api/1/teacher/student/list", r -> {
            String tid = teacherId(r);
            String keyword = r.param("keyword") == null ? "" : r.param("keyword").toLowerCase();
            List<JSONObject> records = new ArrayList<>();
            for (Object o : s.table("users")) {
                JSONObject u = (JSONObject) o;
                if (isStudentOf(u, tid) && String.valueOf(u.getString("userName")).toLowerCase().contains(keyword)) {
                    records.add(obj("id", u.getString("userId"), "user", card(s, u)));
                }
            }
            records.sort(Comparator.comparing(x -> x.getJSONObject("user").getString("publisherName")));
            return ok(BackendServer.page(records, r));
        });

        // Lessons left and lessons taken (ended broadcasts) of one of the teacher's students.
        s.route("GET", "api/1/teacher/student/{userId}/additional", r -> {
            String tid = teacherId(r);
            JSONObject u = s.find("users", "userId", r.var("userId"));
            require(u != null && isStudentOf(u, tid), 404, "not your student: " + r.var("userId"));
            long now = System.currentTimeMillis() / 1000;
            long used = broadcasts(s, b -> b.getJSONArray("userIds").contains(u.getString("userId"))
                    && b.getLongValue("startTime") + b.getLongValue("minutes") * 60 < now).size();
            return ok(obj("userId", u.getString("userId"), "liveCount", Math.max(0, u.getIntValue("liveCount") - used), "liveUsedCount", used));
        });

        s.route("GET", "api/1/teacher/info", r -> ok(teacherInfo(s, teacher(r))));

        // Saves the profile that TeacherInfoActivity sends; the answer is the stored profile.
        s.route("POST", "api/1/teacher/info", r -> {
            JSONObject t = teacher(r);
            JSONObject b = r.body();
            if (b.containsKey("userName")) {
                if (AccountRoutes.isBlank(b.getString("userName"))) {
                    return fail(400, "name is required");
                }
                t.put("name", b.getString("userName"));
            }
            for (String k : new String[]{"headIcon", "birth", "teachFrom", "mainLanguage", "spokenLanguage", "socialHomePage", "personalProfile"}) {
                if (b.containsKey(k)) {
                    t.put(k, b.get(k));
                }
            }
            JSONObject fields = new JSONObject();
            for (String k : new String[]{"gender", "classTools"}) {
                if (b.containsKey(k)) {
                    fields.put(k, b.get(k));
                }
            }
            AccountRoutes.applyProfile(s, t, fields);
            return ok(teacherInfo(s, t));
        });

        // {"en": {code: {name, regionCode}}}, by name as English orders it (Åland Islands among the A's).
        s.route("GET", "api/1/regioninfo", r -> {
            TreeMap<String, String> byName = new TreeMap<>(Collator.getInstance(Locale.ENGLISH));
            for (String code : Locale.getISOCountries()) {
                byName.put(new Locale("", code).getDisplayCountry(Locale.ENGLISH), code);
            }
            JSONObject en = new JSONObject(true);
            byName.forEach((name, code) -> en.put(code, obj("name", name, "regionCode", code)));
            return ok(obj("en", en));
        });

        s.route("GET", "api/1/language", r -> ok(s.table("language")));
    }

    private static JSONObject teacher(Req r) {
        JSONObject me = r.user();
        require(accountType(me).equals("teacher"), 403, "teachers only");
        return me;
    }

    private static String teacherId(Req r) {
        return accountId(teacher(r));
    }

    private static boolean isStudentOf(JSONObject user, String tid) {
        JSONArray tids = user.getJSONArray("tids");
        return tids != null && tids.contains(tid);
    }

    /** Broadcast rows that match, newest first, with their students as cards. */
    private static List<JSONObject> broadcasts(BackendServer s, java.util.function.Predicate<JSONObject> match) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.table("broadcasts")) {
            JSONObject b = (JSONObject) o;
            if (match.test(b)) {
                JSONObject rec = BackendServer.copy(b);
                JSONArray users = new JSONArray();
                for (Object id : b.getJSONArray("userIds")) {
                    JSONObject u = s.find("users", "userId", id);
                    if (u != null) {
                        users.add(card(s, u));
                    }
                }
                rec.put("users", users);
                rec.put("teacher", LiveRoutes.card(s, b.getString("tid")));
                out.add(rec);
            }
        }
        out.sort(Comparator.comparingLong((JSONObject b) -> b.getLongValue("startTime")).reversed());
        return out;
    }

    /** A student as the teacher's lists show one. */
    private static JSONObject card(BackendServer s, JSONObject u) {
        return obj("id", u.getString("userId"), "publisherName", u.getString("userName"), "headIcon", u.getString("headIcon"),
                "gender", u.getString("gender"), "from", u.getString("userFrom"),
                "languageCode", language(s, u.getString("language")), "learningCode", language(s, u.getString("learningLanguage")));
    }

    private static JSONObject language(BackendServer s, String code) {
        return obj("langCode", code, "nativeName", AccountRoutes.langName(s, code));
    }

    /** The stored teacher as teacher/info answers it, with the languages named. */
    private static JSONObject teacherInfo(BackendServer s, JSONObject t) {
        JSONObject d = BackendServer.copy(t);
        d.remove("username");
        String main = t.getString("mainLanguage");
        d.put("mainLanguageCode", main == null ? null : language(s, main));
        JSONArray spoken = new JSONArray();
        JSONArray codes = t.getJSONArray("spokenLanguage");
        for (Object code : codes == null ? new JSONArray() : codes) {
            if (code != null) {
                spoken.add(language(s, code.toString()));
            }
        }
        d.put("spokenLanguageCode", spoken);
        d.put("selfIntroduction", t.getString("personalProfile"));
        d.putIfAbsent("gender", 0);
        return d;
    }
}
