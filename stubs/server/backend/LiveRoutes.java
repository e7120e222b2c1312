// The in-memory stand-in for the app's REST backend, which cannot be had here: the teachers-live
// area (teachers and binding one, live courses, public live classes and their booking, course
// packages).
package backend;

import static backend.BackendServer.accountId;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.require;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Teachers are the rows of table("teachers") (addTeacher and teacher/info); a student's teachers
 * are the ids in its "tids". A live course is a teacher's offer to teach, table("liveCourses")
 * {id, tid, courseId (the course taught, or none), name, content, courseIcon, videoResource,
 * lessonNum, unitMinutes, currency, totalAmount (the whole course), amount (one lesson), remark}.
 * Public live classes are the broadcasts (TeacherRoutes) marked "public", with bookingNumbers
 * places; booking one adds the student to its userIds. Course packages are table("packages") {id,
 * tid, name, icon, content, videoResource, currency, amount, courseIds, liveCourseIds}.
 */
final class LiveRoutes {

    private LiveRoutes() {
    }

    static void register(BackendServer s) {
        // {current, size, keyword}: the teachers whose name holds the keyword.
        s.route("POST", "api/1/teacher", r -> {
            r.anyToken();
            String keyword = r.param("keyword") == null ? "" : r.param("keyword").toLowerCase();
            List<JSONObject> records = new ArrayList<>();
            for (Object o : s.table("teachers")) {
                JSONObject t = (JSONObject) o;
                if (String.valueOf(t.getString("name")).toLowerCase().contains(keyword)) {
                    records.add(teacher(s, t));
                }
            }
            return ok(BackendServer.page(records, r));
        });

        s.route("GET", "api/1/app/teacher/{tid}", r -> {
            r.anyToken();
            JSONObject t = s.find("teachers", "tid", r.var("tid"));
            require(t != null, 404, "no such teacher: " + r.var("tid"));
            JSONObject d = teacher(s, t);
            for (String k : new String[]{"teachFrom", "degree", "school", "socialHomePage"}) {
                d.put(k, t.getString(k));
            }
            d.put("selfIntroduction", t.getString("personalProfile"));
            return ok(d);
        });

        // {id}: the student's teacher from now on.
        s.route("POST", "api/1/user/teacher/bindbyid", r -> {
            JSONObject me = r.user();
            String tid = r.body().getString("id");
            require(s.find("teachers", "tid", tid) != null, 404, "no such teacher: " + tid);
            bindTeacher(me, tid);
            return ok(obj("tids", me.getJSONArray("tids")));
        });

        s.route("GET", "api/1/user/teacher", r -> {
            JSONArray mine = new JSONArray();
            JSONArray tids = r.user().getJSONArray("tids");
            for (Object tid : tids == null ? new JSONArray() : tids) {
                JSONObject t = s.find("teachers", "tid", tid);
                if (t != null) {
                    mine.add(teacher(s, t));
                }
            }
            return ok(mine);
        });

        // The live courses, then the public live classes.
        s.route("POST", "api/1/live/curriculum", r -> {
            String me = accountId(r.user());
            List<JSONObject> records = new ArrayList<>();
            for (Object o : s.table("liveCourses")) {
                records.add(liveCourse(s, (JSONObject) o));
            }
            records.addAll(publicClasses(s, me));
            return ok(BackendServer.page(records, r));
        });

        s.route("POST", "api/1/live/list/public", r -> ok(BackendServer.page(publicClasses(s, accountId(r.user())), r)));

        // The teachers who teach the course live.
        s.route("POST", "api/1/live/teach/list/{courseId}", r -> {
            r.anyToken();
            List<JSONObject> records = new ArrayList<>();
            for (JSONObject c : s.findAll("liveCourses", "courseId", r.var("courseId"))) {
                records.add(liveCourse(s, c));
            }
            return ok(BackendServer.page(records, r));
        });

        s.route("GET", "api/1/live/teach/course/{id}", r -> {
            r.anyToken();
            JSONObject c = s.find("liveCourses", "id", r.var("id"));
            require(c != null, 404, "no such live course: " + r.var("id"));
            return ok(liveCourse(s, c));
        });

        // A public class; its videoResource is there, if empty, on this screen.
        s.route("GET", "api/1/live/broadcast/{id}", r -> {
            JSONObject d = publicClass(s, broadcast(s, r.var("id")), accountId(r.user()));
            d.getJSONObject("courseStatus").putIfAbsent("videoResource", new JSONObject());
            return ok(d);
        });

        // {value}: true books a place (while places are left).
        s.route("POST", "api/1/live/booking/{broadcastId}", r -> {
            String me = accountId(r.user());
            JSONObject b = broadcast(s, r.var("broadcastId"));
            JSONArray users = b.getJSONArray("userIds");
            boolean book = r.body().getBooleanValue("value");
            if (book && !users.contains(me)) {
                if (users.size() >= b.getIntValue("bookingNumbers")) {
                    return fail(409, "The class is full");
                }
                users.add(me);
            }
            return ok(obj("value", users.contains(me), "bookingNumbers", b.getIntValue("bookingNumbers"), "booked", users.size()));
        });

        s.route("POST", "api/1/course/package/list", r -> {
            r.anyToken();
            List<JSONObject> records = new ArrayList<>();
            for (Object o : s.table("packages")) {
                JSONObject p = (JSONObject) o;
                records.add(obj("id", p.getString("id"), "name", p.getString("name"), "icon", p.getString("icon"),
                        "amount", p.getString("amount"), "currency", p.getString("currency"), "teacher", card(s, p.getString("tid"))));
            }
            return ok(BackendServer.page(records, r));
        });

        // A package with what it holds: its courses (SELF) and live courses (LIVE).
        s.route("POST", "api/1/course/package/detail/{id}", r -> {
            String me = accountId(r.user());
            JSONObject p = s.find("packages", "id", r.var("id"));
            require(p != null, 404, "no such package: " + r.var("id"));
            JSONArray list = new JSONArray();
            for (Object id : p.getJSONArray("courseIds") == null ? new JSONArray() : p.getJSONArray("courseIds")) {
                JSONObject c = s.find("courses", "id", id);
                if (c != null) {
                    JSONObject t = s.find("teachers", "tid", c.getString("tid"));
                    list.add(obj("courseType", "SELF", "subscribeItem", c.getBooleanValue("subscribeItem"), "paidItem", c.getBooleanValue("paidItem"),
                            "courseIcon", c.getString("courseIcon"), "name", c.getString("name"), "lessonNum", CourseRoutes.units(s, c.getString("id")).size(),
                            "freeUnits", c.getIntValue("freeUnits"), "amount", c.getString("amount"), "currency", c.getString("currency"),
                            "courseTeacher", t == null ? null : obj("name", t.getString("name"), "headIcon", t.getString("headIcon"))));
                }
            }
            for (Object id : p.getJSONArray("liveCourseIds") == null ? new JSONArray() : p.getJSONArray("liveCourseIds")) {
                JSONObject c = s.find("liveCourses", "id", id);
                if (c != null) {
                    list.add(liveCourse(s, c).fluentPut("courseType", "LIVE"));
                }
            }
            return ok(obj("id", p.getString("id"), "name", p.getString("name"), "content", p.getString("content"),
                    "videoResource", p.get("videoResource"), "packageList", list, "amount", p.getString("amount"),
                    "currency", p.getString("currency"), "teacher", card(s, p.getString("tid"))));
        });
    }

    /** Adds tid to the student's teachers (its "tids"), once. */
    static void bindTeacher(JSONObject user, String tid) {
        JSONArray tids = user.getJSONArray("tids") == null ? new JSONArray() : user.getJSONArray("tids");
        if (!tids.contains(tid)) {
            tids.add(tid);
        }
        user.put("tids", tids);
    }

    /** A teacher as the teacher lists show one, with the languages named. */
    private static JSONObject teacher(BackendServer s, JSONObject t) {
        JSONObject c = card(s, t.getString("tid"));
        return obj("tid", t.getString("tid"), "headIcon", t.getString("headIcon"), "name", t.getString("name"),
                "gender", c.getString("gender"), "language", c.getString("language"), "otherLanguage", c.getString("otherLanguage"));
    }

    /** A teacher as the live screens show one. */
    static JSONObject card(BackendServer s, String tid) {
        JSONObject t = s.find("teachers", "tid", tid);
        require(t != null, 404, "no such teacher: " + tid);
        List<String> spoken = new ArrayList<>();
        for (Object code : t.getJSONArray("spokenLanguage") == null ? new JSONArray() : t.getJSONArray("spokenLanguage")) {
            spoken.add(AccountRoutes.langName(s, String.valueOf(code)));
        }
        return obj("id", tid, "publisherName", t.getString("name"), "headIcon", t.getString("headIcon"),
                "gender", t.getString("gender") == null ? "0" : t.getString("gender"),
                "language", AccountRoutes.langName(s, t.getString("mainLanguage")), "otherLanguage", String.join(", ", spoken));
    }

    private static JSONObject liveCourse(BackendServer s, JSONObject c) {
        return obj("id", c.getString("id"), "courseStatus", obj("courseType", "LIVE", "id", c.getString("id"), "name", c.getString("name"),
                "content", c.getString("content"), "courseIcon", c.getString("courseIcon"), "videoResource", c.get("videoResource"),
                "lessonNum", c.getString("lessonNum")),
                "teacher", card(s, c.getString("tid")), "currency", c.getString("currency"), "totalAmount", c.getString("totalAmount"),
                "amount", c.getString("amount"), "unitMinutes", c.getString("unitMinutes"), "remark", c.getString("remark"),
                "liveTotal", c.getString("lessonNum"));
    }

    private static JSONObject broadcast(BackendServer s, String id) {
        JSONObject b = s.find("broadcasts", "id", id);
        require(b != null && b.getBooleanValue("public"), 404, "no such live class: " + id);
        return b;
    }

    private static List<JSONObject> publicClasses(BackendServer s, String me) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.table("broadcasts")) {
            if (((JSONObject) o).getBooleanValue("public")) {
                out.add(publicClass(s, (JSONObject) o, me));
            }
        }
        return out;
    }

    /**
     * A public class; userBroadcast.enabled whether me booked it. Its startTime is in milliseconds,
     * as the public-class screens (CourseItemAdapter, LiveEventDetailActivity) format it; the
     * stored broadcast, as live/my/broadcast and messages answer it, keeps epoch seconds.
     */
    private static JSONObject publicClass(BackendServer s, JSONObject b, String me) {
        JSONObject video = b.getJSONObject("videoResource");
        return obj("id", b.getString("id"), "courseStatus", obj("courseType", "ACTIVITY", "id", b.getString("id"), "name", b.getString("name"),
                "content", b.getString("content"), "courseIcon", b.getString("liveIcon"), "videoResource", video),
                "teacher", card(s, b.getString("tid")), "startTime", b.getLongValue("startTime") * 1000,
                "userBroadcast", obj("enabled", b.getJSONArray("userIds").contains(me), "users", b.getJSONArray("userIds")),
                "users", b.getJSONArray("userIds"), "bookingNumbers", b.getIntValue("bookingNumbers"));
    }
}
