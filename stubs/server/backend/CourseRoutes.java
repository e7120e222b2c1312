// The in-memory stand-in for the app's REST backend, which cannot be had here: the courses area
// (catalogue, course details, courseware, notes, the daily unlock, products, Q&A).
package backend;

import static backend.BackendServer.accountId;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.require;

import backend.BackendServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Courses are the rows of table("courses") {id, name, courseIcon, content, level, currency, amount,
 * subscribeItem (open to members), paidItem (sold as a teacher's exclusive service), freeUnits, tid,
 * createTime, videoResource}; their units table("courseUnits") {id, courseId, name, wareInfoList
 * [{wareId, name, wareType}]}, in course order; the units' courseware table("wares") {id, courseId,
 * unitId, name, wareType, moduleGroup [{title, items [module]}]}. A unit is open to a user when it
 * is one of the course's first freeUnits, when the user is a member (grantMembership), when the
 * course's service is paid (a paid COURSE order of its id), or when the user unlocked it today
 * (table("dailyUnlocks") {userId, courseId, unitId, day}, one a day). Started courses are
 * table("userCourses") {userId, courseId, startTime} (course/list/last answers the last one); notes
 * table("notes"), member-only like the questions of table("questions"); membership products
 * table("inappproduct") {sku, price, currencyType, productInfo {itemId}}; promotions
 * table("popularize") {site, actionData}.
 */
public final class CourseRoutes {

    private CourseRoutes() {
    }

    static void register(BackendServer s) {
        s.route("POST", "api/1/course/list/all/{levelId}", r -> {
            r.anyToken();
            return ok(BackendServer.page(courses(s, r, c -> r.var("levelId").equals(c.getString("level"))), r));
        });
        s.route("GET", "api/1/course/list/learning", r -> {
            String me = accountId(r.user());
            return ok(all(courses(s, r, c -> started(s, me, c.getString("id")) != null)));
        });
        // The course that the user started last, as the only record; its createTime is when the
        // user started it (the learn tab shows it so).
        s.route("GET", "api/1/course/list/last", r -> {
            String me = accountId(r.user());
            JSONObject last = null;
            for (Object o : s.table("userCourses")) {
                JSONObject uc = (JSONObject) o;
                if (me.equals(uc.getString("userId")) && (last == null || uc.getLongValue("startTime") >= last.getLongValue("startTime"))) {
                    last = uc;
                }
            }
            return ok(all(last == null ? List.of()
                    : List.of(card(s, course(s, last.getString("courseId"))).fluentPut("createTime", last.getLongValue("startTime")))));
        });
        s.route("POST", "api/1/course/list/unlearn", r -> {
            String me = accountId(r.user());
            return ok(BackendServer.page(courses(s, r, c -> started(s, me, c.getString("id")) == null), r));
        });
        s.route("GET", "api/1/course/list/subscribe", r -> {
            r.anyToken();
            return ok(all(courses(s, r, c -> c.getBooleanValue("subscribeItem"))));
        });
        // The products, each named by its productInfo.itemId (its sku unless given).
        s.route("GET", "api/1/inappproduct", r -> {
            r.anyToken();
            JSONArray products = new JSONArray();
            for (Object o : s.table("inappproduct")) {
                JSONObject p = BackendServer.copy((JSONObject) o);
                p.putIfAbsent("productInfo", obj("itemId", p.getString("sku")));
                products.add(p);
            }
            return ok(products);
        });

        s.route("GET", "api/1/course/details/{id}", r -> {
            JSONObject me = r.user();
            JSONObject c = course(s, r.var("id"));
            JSONObject d = card(s, c);
            JSONObject started = started(s, accountId(me), c.getString("id"));
            d.put("userCourse", started == null ? null : BackendServer.copy(started));
            d.put("content", c.getString("content"));
            d.put("videoResource", c.get("videoResource"));
            d.put("level", c.getString("level"));
            d.put("freeUnits", c.getIntValue("freeUnits"));
            JSONArray units = new JSONArray();
            for (JSONObject u : units(s, c.getString("id"))) {
                units.add(obj("id", u.getString("id"), "name", u.getString("name"), "unlock", open(s, accountId(me), u),
                        "wareInfoList", u.getJSONArray("wareInfoList")));
            }
            d.put("courseUnits", units);
            return ok(d);
        });

        // The unit for today: refused when the user unlocked one already today or the unit is open.
        s.route("GET", "api/1/course/dailyunlock/{courseId}/{unitId}", r -> {
            String me = accountId(r.user());
            JSONObject u = s.find("courseUnits", "id", r.var("unitId"));
            require(u != null && u.getString("courseId").equals(r.var("courseId")), 404, "no such unit: " + r.var("unitId"));
            if (!unlockedToday(s, me).isEmpty()) {
                return fail(403, "Today's unit is already unlocked");
            }
            if (open(s, me, u)) {
                return fail(400, "The unit is open already");
            }
            s.table("dailyUnlocks").add(obj("userId", me, "courseId", r.var("courseId"), "unitId", u.getString("id"), "day", today()));
            return ok(obj("value", true));
        });

        // A unit's courseware; the first one starts the course for the user. Locked units refuse.
        s.route("GET", "api/1/course/start/{courseId}/{unitId}/{wareType}/{wareId}", r -> {
            String me = accountId(r.user());
            JSONObject w = s.find("wares", "id", r.var("wareId"));
            require(w != null && w.getString("unitId").equals(r.var("unitId")), 404, "no such courseware: " + r.var("wareId"));
            if (!open(s, me, s.find("courseUnits", "id", w.getString("unitId")))) {
                return fail(403, "This unit is locked");
            }
            if (started(s, me, w.getString("courseId")) == null) {
                s.table("userCourses").add(obj("userId", me, "courseId", w.getString("courseId"), "startTime", System.currentTimeMillis()));
            }
            return ok(obj("id", w.getString("id"), "name", w.getString("name"), "wareType", w.getString("wareType"),
                    "moduleGroup", w.getJSONArray("moduleGroup")));
        });

        // The user's notes on a course (with the course's name and icon) or on one courseware.
        s.route("POST", "api/1/course/note/info/{id}", r -> {
            String me = accountId(r.user());
            JSONObject c = s.find("courses", "id", r.var("id"));
            JSONObject w = c == null ? s.find("wares", "id", r.var("id")) : null;
            require(c != null || w != null, 404, "no course or courseware " + r.var("id"));
            JSONArray unitNotes = new JSONArray();
            for (JSONObject u : units(s, c != null ? c.getString("id") : w.getString("courseId"))) {
                JSONArray list = new JSONArray();
                for (Object o : s.table("notes")) {
                    JSONObject n = (JSONObject) o;
                    if (me.equals(n.getString("userId")) && u.getString("id").equals(n.getString("unitId"))
                            && (w == null || w.getString("id").equals(n.getString("wareId")))) {
                        list.add(obj("wareItem", module(s, n), "note", BackendServer.copy(n)));
                    }
                }
                if (!list.isEmpty()) {
                    unitNotes.add(obj("name", u.getString("name"), "wareItemNoteList", list));
                }
            }
            JSONObject course = c != null ? c : course(s, w.getString("courseId"));
            return ok(obj("name", course.getString("name"), "courseIcon", course.getString("courseIcon"),
                    "courseType", course.getString("courseType"), "unitNotes", unitNotes));
        });

        // {courseId, unitId, wareId, moduleIndex, itemIndex, wareType, note, id?}: members only; a
        // blank note is refused (the app removes a note instead).
        s.route("POST", "api/1/course/note/save", r -> {
            String me = accountId(r.user());
            JSONObject b = r.body();
            if (!member(s, me)) {
                return fail(403, "Notes are for members");
            }
            require(!AccountRoutes.isBlank(b.getString("note")), 400, "The note is empty");
            JSONObject w = s.find("wares", "id", b.getString("wareId"));
            require(w != null, 404, "no such courseware: " + b.getString("wareId"));
            JSONObject n = null;
            for (Object o : s.table("notes")) {
                JSONObject x = (JSONObject) o;
                if (me.equals(x.getString("userId")) && (x.getString("id").equals(b.getString("id"))
                        || w.getString("id").equals(x.getString("wareId")) && x.getIntValue("moduleIndex") == b.getIntValue("moduleIndex")
                        && x.getIntValue("itemIndex") == b.getIntValue("itemIndex"))) {
                    n = x;
                }
            }
            if (n == null) {
                n = obj("id", s.newId(), "userId", me, "status", 1);
                s.table("notes").add(n);
            }
            n.putAll(obj("courseId", w.getString("courseId"), "unitId", w.getString("unitId"), "wareId", w.getString("id"),
                    "wareType", w.getString("wareType"), "moduleIndex", b.getIntValue("moduleIndex"), "itemIndex", b.getIntValue("itemIndex"),
                    "note", b.getString("note").trim(), "updateTime", System.currentTimeMillis()));
            return ok(BackendServer.copy(n));
        });

        s.route("POST", "api/1/course/note/remove/{noteId}", r -> {
            String me = accountId(r.user());
            JSONObject n = s.find("notes", "id", r.var("noteId"));
            require(n != null && me.equals(n.getString("userId")), 404, "no such note: " + r.var("noteId"));
            s.table("notes").remove(n);
            return ok(obj("value", true));
        });

        // The courses that the user has notes on, with their counts.
        s.route("POST", "api/1/course/note/list", r -> {
            String me = accountId(r.user());
            List<JSONObject> records = new ArrayList<>();
            for (Object o : s.table("courses")) {
                JSONObject c = (JSONObject) o;
                long count = s.table("notes").stream().filter(n -> me.equals(((JSONObject) n).getString("userId"))
                        && c.getString("id").equals(((JSONObject) n).getString("courseId"))).count();
                if (count > 0) {
                    records.add(obj("id", c.getString("id"), "name", c.getString("name"), "courseIcon", c.getString("courseIcon"),
                            "courseType", c.getString("courseType"), "noteCount", count,
                            "userCourse", obj("courseId", c.getString("id"), "userId", me)));
                }
            }
            return ok(BackendServer.page(records, r));
        });

        s.route("GET", "api/1/popularizeaction/list/{site}", r -> {
            r.anyToken();
            return ok(BackendServer.page(s.findAll("popularize", "site", r.var("site")), r));
        });

        // The questions on a course (or a reading album) with their answers, the user's first.
        s.route("GET", "api/1/question/list/{subjectType}/{subjectId}", r -> {
            String me = accountId(r.user());
            JSONArray list = new JSONArray();
            for (Object o : s.table("questions")) {
                JSONObject q = (JSONObject) o;
                if (r.var("subjectType").equals(q.getString("subjectType")) && r.var("subjectId").equals(q.getString("subjectId"))) {
                    list.add(me.equals(q.getString("userId")) ? 0 : list.size(), BackendServer.copy(q));
                }
            }
            return ok(obj("subjectType", r.var("subjectType"), "subjectEntity", entity(s, r.var("subjectType"), r.var("subjectId")),
                    "questionList", list));
        });

        // {subjectType, subjectId, subjectItemId, text, imgUrls}: members ask the teacher.
        s.route("POST", "api/1/question/add", r -> {
            String me = accountId(r.user());
            JSONObject b = r.body();
            if (!member(s, me)) {
                return fail(403, "Questions are for members");
            }
            require(!AccountRoutes.isBlank(b.getString("text")), 400, "The question is empty");
            require(entity(s, b.getString("subjectType"), b.getString("subjectId")) != null, 404, "no such subject");
            JSONObject q = obj("id", s.newId(), "subjectType", b.getString("subjectType"), "subjectId", b.getString("subjectId"),
                    "subjectItemId", b.getString("subjectItemId"), "userId", me, "createTime", System.currentTimeMillis(),
                    "questionInfo", obj("text", b.getString("text").trim(), "imgUrls", b.getJSONArray("imgUrls")));
            s.table("questions").add(q);
            return ok(BackendServer.copy(q));
        });

        // The subjects that the user asked about, with the count, the last answer's time and, for a
        // course, the title of its unit asked about last.
        s.route("GET", "api/1/question/list", r -> {
            String me = accountId(r.user());
            JSONArray boards = new JSONArray();
            for (Object o : s.table("questions")) {
                JSONObject q = (JSONObject) o;
                if (!me.equals(q.getString("userId"))) {
                    continue;
                }
                JSONObject board = null;
                for (Object x : boards) {
                    JSONObject bd = (JSONObject) x;
                    if (bd.getString("subjectType").equals(q.getString("subjectType")) && bd.getString("subjectId").equals(q.getString("subjectId"))) {
                        board = bd;
                    }
                }
                if (board == null) {
                    board = obj("subjectId", q.getString("subjectId"), "subjectType", q.getString("subjectType"), "totalQuestionCount", 0,
                            "lastQuestionTime", 0, "lastReplayTime", 0, "subjectEntity", entity(s, q.getString("subjectType"), q.getString("subjectId")));
                    boards.add(board);
                }
                if ("course".equals(q.getString("subjectType"))) {
                    // A course's board is titled by the unit asked about last (the app asks on
                    // the course's first unit when it names none).
                    JSONObject unit = s.find("courseUnits", "id", q.getString("subjectItemId"));
                    List<JSONObject> units = units(s, q.getString("subjectId"));
                    unit = unit != null ? unit : units.isEmpty() ? null : units.get(0);
                    board.getJSONObject("subjectEntity").put("title", unit == null ? "" : unit.getString("name"));
                }
                board.put("totalQuestionCount", board.getIntValue("totalQuestionCount") + 1);
                board.put("lastQuestionTime", Math.max(board.getLongValue("lastQuestionTime"), q.getLongValue("createTime")));
                board.put("lastReplayTime", Math.max(board.getLongValue("lastReplayTime"), q.getLongValue("answerTime")));
            }
            return ok(boards);
        });
    }

    // ---------------------------------------------------------------- seeding (tests, start run)

    /**
     * Adds a course with its units; each unit gets one courseware of moduleGroup. fields may hold
     * name, level, currency, amount, subscribeItem, paidItem, freeUnits, tid, content. Returns the
     * course id; the units' ids are in order in table("courseUnits").
     */
    public static synchronized String addCourse(BackendServer s, JSONObject fields, JSONArray moduleGroup, String... unitNames) {
        String id = s.newId();
        JSONObject c = obj("id", id, "name", "Course " + id, "courseIcon", "", "content", "", "level", "10", "courseType", "SELF",
                "currency", "USD", "amount", "0", "subscribeItem", true, "paidItem", false, "freeUnits", 0, "createTime", System.currentTimeMillis());
        c.putAll(fields);
        c.put("id", id);
        s.table("courses").add(c);
        for (String name : unitNames) {
            String unitId = s.newId();
            String wareId = s.newId();
            s.table("wares").add(obj("id", wareId, "courseId", id, "unitId", unitId, "name", name, "wareType", "TYPE_COURSE",
                    "moduleGroup", moduleGroup));
            s.table("courseUnits").add(obj("id", unitId, "courseId", id, "name", name,
                    "wareInfoList", new JSONArray(List.of(obj("wareId", wareId, "name", name, "wareType", "TYPE_COURSE")))));
        }
        return id;
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject all(List<JSONObject> rows) {
        return obj("records", new JSONArray(new ArrayList<Object>(rows)), "total", rows.size(), "current", 1, "size", rows.size(), "pages", 1);
    }

    private static JSONObject course(BackendServer s, String id) {
        JSONObject c = s.find("courses", "id", id);
        require(c != null, 404, "no such course: " + id);
        return c;
    }

    /** The matching courses as the course lists show them, newest first. */
    private static List<JSONObject> courses(BackendServer s, Req r, Predicate<JSONObject> match) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.table("courses")) {
            if (match.test((JSONObject) o)) {
                out.add(0, card(s, (JSONObject) o));
            }
        }
        return out;
    }

    private static JSONObject card(BackendServer s, JSONObject c) {
        JSONArray unitIds = new JSONArray();
        for (JSONObject u : units(s, c.getString("id"))) {
            unitIds.add(u.getString("id"));
        }
        JSONObject t = s.find("teachers", "tid", c.getString("tid"));
        return obj("id", c.getString("id"), "name", c.getString("name"), "courseIcon", c.getString("courseIcon"),
                "courseType", c.getString("courseType"), "units", unitIds, "lessonNum", unitIds.size(), "createTime", c.getLongValue("createTime"),
                "subscribeItem", c.getBooleanValue("subscribeItem"), "paidItem", c.getBooleanValue("paidItem"),
                "currency", c.getString("currency"), "amount", c.getString("amount"), "freeUnits", c.getIntValue("freeUnits"),
                "courseTeacher", t == null ? null : obj("tid", t.getString("tid"), "name", t.getString("name"), "headIcon", t.getString("headIcon")));
    }

    static List<JSONObject> units(BackendServer s, String courseId) {
        return s.findAll("courseUnits", "courseId", courseId);
    }

    private static JSONObject started(BackendServer s, String userId, String courseId) {
        for (Object o : s.table("userCourses")) {
            JSONObject uc = (JSONObject) o;
            if (userId.equals(uc.getString("userId")) && courseId.equals(uc.getString("courseId"))) {
                return uc;
            }
        }
        return null;
    }

    /** Whether the unit is open to the user: free, a member's, a paid course's, or unlocked today. */
    static boolean open(BackendServer s, String userId, JSONObject unit) {
        JSONObject c = course(s, unit.getString("courseId"));
        if (units(s, c.getString("id")).indexOf(unit) < c.getIntValue("freeUnits") || member(s, userId)
                && c.getBooleanValue("subscribeItem")) {
            return true;
        }
        for (Object o : s.table("orders")) {
            JSONObject order = (JSONObject) o;
            if (userId.equals(order.getString("userId")) && "paid".equals(order.getString("status"))
                    && "COURSE".equals(order.getString("itemType")) && c.getString("id").equals(order.getString("sku"))) {
                return true;
            }
        }
        return unlockedToday(s, userId).stream().anyMatch(d -> unit.getString("id").equals(d.getString("unitId")));
    }

    /** Whether the user is a member (grantMembership, a paid MEMBER order) until a time still ahead. */
    static boolean member(BackendServer s, String userId) {
        return s.memberEnd.getOrDefault(userId, 0L) > System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static List<JSONObject> unlockedToday(BackendServer s, String userId) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : s.table("dailyUnlocks")) {
            JSONObject d = (JSONObject) o;
            if (userId.equals(d.getString("userId")) && today().equals(d.getString("day"))) {
                out.add(d);
            }
        }
        return out;
    }

    /** The module that a note is on: item itemIndex of group moduleIndex of its courseware. */
    private static JSONObject module(BackendServer s, JSONObject note) {
        JSONObject w = s.find("wares", "id", note.getString("wareId"));
        JSONArray groups = w == null ? null : w.getJSONArray("moduleGroup");
        if (groups == null || note.getIntValue("moduleIndex") >= groups.size()) {
            return null;
        }
        JSONArray items = groups.getJSONObject(note.getIntValue("moduleIndex")).getJSONArray("items");
        return items == null || note.getIntValue("itemIndex") >= items.size() ? null : items.getJSONObject(note.getIntValue("itemIndex"));
    }

    /** A question's subject: the course (with its unit ids) or the reading album. */
    private static JSONObject entity(BackendServer s, String subjectType, String subjectId) {
        if ("course".equals(subjectType)) {
            JSONObject c = s.find("courses", "id", subjectId);
            if (c == null) {
                return null;
            }
            JSONObject e = card(s, c);
            e.remove("createTime");
            return e;
        }
        JSONObject album = s.find("readAlbums", "id", subjectId);
        return album == null ? null : BackendServer.copy(album);
    }
}
