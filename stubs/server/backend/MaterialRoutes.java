// The in-memory stand-in for the app's REST backend, which cannot be had here: the materials area's
// endpoints (the category groups, reading albums, reading and video materials, favorite materials
// and the non-members' daily reads).
package backend;

import static backend.BackendServer.accountId;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.require;

import backend.BackendServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * categoryGroupClassify; read-album/filter/group and read-album/detail/{id}; materials/filter/group;
 * favorite/materials/list/{resType}; user/read/materials/daily and user/read/materials/{subjectId}.
 * <p>
 * The content is what a test or the start run puts in the tables: table("categoryGroups") rows
 * {id, slug, groupEntities: [{id, slug, name, nameI18n}]}; table("readAlbums") rows {id, groupId,
 * categoryId, title, introduce, coverImg, materialsIds}; table("materials") rows {id, groupId,
 * categoryId, resType ("Page" or "Video"), title, description, pageUrl, thumbnail, toTop,
 * createTime, videoList: [{url}]}. A filter's keyword names the group and, if one is chosen, the
 * category: "id('group')" or "id('group').and('category')". Favorites, comments and shares are
 * those of {@link ContentRoutes} and {@link CommunityRoutes} on materials/{id} and
 * read_album/{id}; the reads of the day are table("materialReads") {userId, subjectId, day}.
 */
public final class MaterialRoutes {
    /** How many materials a non-member may open a day; the app offers membership after that. */
    static final int FREE_READS = 4;

    private MaterialRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", "api/1/categoryGroupClassify", r -> {
            r.anyToken();
            return ok(s.rows("categoryGroups"));
        });

        s.route("POST", "api/1/read-album/filter/group", r ->
                ok(page(filter(s, r, s.table("readAlbums")).stream().map(a -> album(s, a, r.session.accountId())).toList(), r)));

        s.route("GET", "api/1/read-album/detail/{id}", r -> {
            String me = accountId(r.user());
            JSONObject album = s.find("readAlbums", "id", r.var("id"));
            require(album != null, 404, "no such album");
            JSONObject detail = album(s, album, me);
            JSONArray list = new JSONArray();
            for (Object id : album.getJSONArray("materialsIds")) {
                JSONObject material = s.find("materials", "id", id);
                if (material != null) {
                    list.add(material(s, material, me));
                }
            }
            detail.put("materialsList", list);
            return ok(detail);
        });

        s.route("POST", "api/1/materials/filter/group", r ->
                ok(page(filter(s, r, s.table("materials")).stream().map(m -> material(s, m, r.session.accountId())).toList(), r)));

        // The signed-in user's favorite materials of one kind, the latest favorite first.
        s.route("POST", "api/1/favorite/materials/list/{resType}", r -> {
            String me = accountId(r.user());
            List<JSONObject> rows = new ArrayList<>();
            for (int i = s.table("favorite").size() - 1; i >= 0; i--) {
                JSONObject f = s.table("favorite").getJSONObject(i);
                JSONObject material = s.find("materials", "id", f.getString("subjectId"));
                if (me.equals(f.getString("userId")) && "materials".equals(f.getString("subjectType"))
                        && material != null && r.var("resType").equals(material.getString("resType"))) {
                    rows.add(material(s, material, me));
                }
            }
            return ok(page(rows, r));
        });

        s.route("POST", "api/1/user/read/materials/daily", r -> {
            JSONArray ids = new JSONArray();
            ids.addAll(readToday(s, accountId(r.user())));
            return ok(obj("subjectIds", ids));
        });

        // A member reads any material; a non-member the ones already read today and FREE_READS a day.
        s.route("POST", "api/1/user/read/materials/{subjectId}", r -> {
            String me = accountId(r.user());
            require(s.find("materials", "id", r.var("subjectId")) != null, 404, "no such material");
            List<String> read = readToday(s, me);
            boolean value = read.contains(r.var("subjectId")) || CourseRoutes.member(s, me) || read.size() < FREE_READS;
            if (value && !read.contains(r.var("subjectId"))) {
                s.table("materialReads").add(obj("userId", me, "subjectId", r.var("subjectId"), "day", CourseRoutes.today()));
            }
            return ok(obj("value", value));
        });
    }

    /** Adds a material (fields as in table("materials")); returns its id. */
    public static synchronized String addMaterial(BackendServer s, JSONObject fields) {
        JSONObject m = obj("id", s.newId(), "toTop", false, "createTime", System.currentTimeMillis(), "videoList", new JSONArray());
        m.putAll(fields);
        s.table("materials").add(m);
        return m.getString("id");
    }

    /** Adds a reading album of the materials given; returns its id. */
    public static synchronized String addAlbum(BackendServer s, JSONObject fields, String... materialIds) {
        JSONObject a = obj("id", s.newId(), "coverImg", "", "materialsIds", new JSONArray(List.of((Object[]) materialIds)));
        a.putAll(fields);
        s.table("readAlbums").add(a);
        return a.getString("id");
    }

    /**
     * The rows of the keyword's group (and category), of the user's categories when
     * myCategoryOnly asks so and the user chose some, pinned ones first, then the newest; mixed by
     * the request's seed unless it is 0.
     */
    private static List<JSONObject> filter(BackendServer s, Req r, JSONArray table) {
        r.anyToken();
        List<String> ids = new ArrayList<>();
        Matcher m = Pattern.compile("'([^']*)'").matcher(String.valueOf(r.param("keyword")));
        while (m.find()) {
            ids.add(m.group(1));
        }
        JSONObject user = r.session.accountId() == null ? null : s.account(r.session.accountId());
        JSONArray mine = user == null ? null : user.getJSONArray("categoryIds");
        boolean onlyMine = "true".equals(r.param("myCategoryOnly")) && mine != null && !mine.isEmpty();
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : table) {
            JSONObject row = (JSONObject) o;
            if ((ids.isEmpty() || ids.get(0).equals(row.getString("groupId")))
                    && (ids.size() < 2 || ids.get(1).equals(row.getString("categoryId")))
                    && (!onlyMine || mine.contains(row.getString("categoryId")))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JSONObject row) -> !row.getBooleanValue("toTop"))
                .thenComparing(row -> -row.getLongValue("createTime")));
        int seed = r.intParam("seed", 0);
        if (seed != 0) {
            Collections.shuffle(rows, new Random(seed));
        }
        return rows;
    }

    private static JSONObject album(BackendServer s, JSONObject album, String viewer) {
        JSONObject subject = obj("subjectType", "read_album", "subjectId", album.getString("id"));
        JSONObject a = BackendServer.copy(album);
        a.put("favoriteStatus", s.isToggled("favorite", viewer, "read_album", album.getString("id")));
        JSONObject additional = obj("favoritesNum", ContentRoutes.count(s, "favorite", subject));
        additional.putAll(subject);
        a.put("additional", additional);
        return a;
    }

    private static JSONObject material(BackendServer s, JSONObject material, String viewer) {
        String id = material.getString("id");
        JSONObject subject = obj("subjectType", "materials", "subjectId", id);
        long comments = s.table("comments").stream().map(o -> (JSONObject) o)
                .filter(c -> "materials".equals(c.getString("subjectType")) && id.equals(c.getString("subjectId"))).count();
        JSONObject m = BackendServer.copy(material);
        m.put("favoriteStatus", s.isToggled("favorite", viewer, "materials", id));
        JSONObject additional = obj("commentNum", String.valueOf(comments),
                "favoritesNum", String.valueOf(ContentRoutes.count(s, "favorite", subject)),
                "sharesNum", String.valueOf(ContentRoutes.count(s, "share", subject)));
        additional.putAll(subject);
        m.put("additional", additional);
        return m;
    }

    private static List<String> readToday(BackendServer s, String userId) {
        List<String> ids = new ArrayList<>();
        for (Object o : s.table("materialReads")) {
            JSONObject read = (JSONObject) o;
            if (userId.equals(read.getString("userId")) && CourseRoutes.today().equals(read.getString("day"))) {
                ids.add(read.getString("subjectId"));
            }
        }
        return ids;
    }
}
