// The in-memory stand-in for the app's REST backend, which cannot be had here: the community
// endpoints (topics, posts, comments, daily trainings).
package backend;

import static backend.AccountRoutes.isBlank;
import static backend.BackendServer.accountId;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.require;

import backend.BackendServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Predicate;

/**
 * topic/list and user/topic/save; communitypost/save, delete and the post lists; comment/save,
 * delete and the comment and reply lists; training/dialy/{type} and its history. Topics are the
 * rows of table("topics") {id, name, coverImage, introduction}, a user's followed topics its
 * topicIds; posts table("posts"), comments table("comments"), trainings table("trainings").
 * Likes, favorites and shares are the toggles of {@link ContentRoutes}, on the subject
 * communitypost/{id}, trainingpost/{id} or the shared entity's own. The post lists show a viewer
 * only the posts that their visible code lets the viewer see.
 */
public final class CommunityRoutes {

    private CommunityRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", "api/1/topic/list", r -> {
            JSONArray topics = new JSONArray();
            for (Object t : s.table("topics")) {
                topics.add(topic(s, (JSONObject) t));
            }
            return ok(topics);
        });

        // {"ids":[..]}: the topics the signed-in user follows from now on; answers data.ids.
        s.route("POST", "api/1/user/topic/save", r -> {
            JSONObject me = r.user();
            JSONArray ids = r.body().getJSONArray("ids");
            require(ids != null, 400, "ids are required");
            LinkedHashSet<String> kept = new LinkedHashSet<>();
            for (Object id : ids) {
                require(s.find("topics", "id", id) != null, 404, "no such topic: " + id);
                kept.add(String.valueOf(id));
            }
            me.put("topicIds", new JSONArray(new ArrayList<Object>(kept)));
            return ok(obj("ids", me.getJSONArray("topicIds")));
        });

        // {content, resources, visible, topicId} or a share {content, shareType, shareId, viewType, resources}.
        s.route("POST", "api/1/communitypost/save", r -> {
            JSONObject me = r.user();
            JSONObject b = r.body();
            JSONArray resources = resources(b.getJSONArray("resources"));
            if (isBlank(b.getString("content")) && resources.isEmpty() && isBlank(b.getString("shareId"))) {
                return fail(400, "the post is empty");
            }
            String topicId = b.getString("topicId");
            if (!isBlank(topicId) && s.find("topics", "id", topicId) == null) {
                return fail(404, "no such topic: " + topicId);
            }
            JSONObject post = storePost(s, accountId(me), obj("content", trim(b.getString("content")), "resources", resources,
                    "visible", b.getIntValue("visible"), "topicId", isBlank(topicId) ? null : topicId, "shareType", b.getString("shareType"),
                    "shareId", b.getString("shareId"), "viewType", b.getString("viewType")));
            return ok(post(s, post, accountId(me)));
        });

        // {"id":..}: only its publisher may delete a post.
        s.route("POST", "api/1/communitypost/delete", r -> {
            JSONObject post = s.find("posts", "id", r.body().getString("id"));
            require(post != null, 404, "no such post");
            if (!post.getString("publisherId").equals(accountId(r.user()))) {
                return fail(403, "only the publisher may delete this post");
            }
            s.table("posts").remove(post);
            s.table("comments").removeIf(c -> isOn((JSONObject) c, "communitypost", post.getString("id")));
            return ok(obj("id", post.getString("id")));
        });

        s.route("POST", "api/1/communitypost/list/my", r -> {
            String me = accountId(r.user());
            return postPage(s, r, p -> p.getString("publisherId").equals(me));
        });
        s.route("POST", "api/1/communitypost/list/topic/{topicId}", r -> postPage(s, r, inTopic(r.var("topicId"))));
        // A topic's posts, the teachers' ("teacher") or the students' ("classmate"), or else all
        // of them ("newest").
        s.route("POST", "api/1/communitypost/list/{communityId}", r -> {
            String id = r.var("communityId");
            if (s.find("topics", "id", id) != null) {
                return postPage(s, r, inTopic(id));
            }
            return postPage(s, r, p -> {
                JSONObject a = s.account(p.getString("publisherId"));
                String type = a == null ? "user" : BackendServer.accountType(a);
                return id.equals("teacher") ? type.equals("teacher") : !id.equals("classmate") || type.equals("user");
            });
        });
        s.route("POST", "api/1/communitypost/list/{userType}/{userId}", r -> {
            JSONObject a = s.account(r.var("userId"));
            require(a != null, 404, "no such user: " + r.var("userId"));
            return postPage(s, r, p -> p.getString("publisherId").equals(accountId(a)));
        });

        // {content, subjectId, subjectType, parentCommentId?, replyCommentId?, resources, shareToCommunity}.
        s.route("POST", "api/1/comment/save", r -> {
            JSONObject me = r.user();
            JSONObject b = r.body();
            JSONArray resources = resources(b.getJSONArray("resources"));
            if (isBlank(b.getString("content")) && resources.isEmpty()) {
                return fail(400, "the comment is empty");
            }
            require(!isBlank(b.getString("subjectId")) && !isBlank(b.getString("subjectType")), 400, "subjectId and subjectType are required");
            String parent = b.getString("parentCommentId");
            require(isBlank(parent) || s.find("comments", "id", parent) != null, 404, "no such comment: " + parent);
            String replyTo = b.getString("replyCommentId");
            JSONObject comment = obj("id", s.newId(), "publisherId", accountId(me), "content", trim(b.getString("content")),
                    "resources", resources, "subjectId", b.getString("subjectId"), "subjectType", b.getString("subjectType"),
                    "parentCommentId", isBlank(parent) ? "0" : parent, "replyCommentId", isBlank(replyTo) ? null : replyTo,
                    "toTop", false, "createTime", System.currentTimeMillis());
            s.table("comments").add(comment);
            if (b.getBooleanValue("shareToCommunity")) {
                storePost(s, accountId(me), obj("content", comment.getString("content"), "resources", resources,
                        "shareType", comment.getString("subjectType"), "shareId", comment.getString("subjectId")));
            }
            return ok(comment(s, comment, accountId(me), false));
        });

        // {"id":..}: the comment's publisher or the owner of what it is on may delete it, with its replies.
        s.route("POST", "api/1/comment/delete", r -> {
            JSONObject c = s.find("comments", "id", r.body().getString("id"));
            require(c != null, 404, "no such comment");
            String me = accountId(r.user());
            JSONObject post = "communitypost".equals(c.getString("subjectType")) ? s.find("posts", "id", c.getString("subjectId")) : null;
            if (!c.getString("publisherId").equals(me) && (post == null || !post.getString("publisherId").equals(me))) {
                return fail(403, "only the publisher may delete this comment");
            }
            s.table("comments").removeIf(o -> o == c || c.getString("id").equals(((JSONObject) o).getString("parentCommentId")));
            return ok(obj("id", c.getString("id")));
        });

        // The top-level comments on a subject, newest first, each with its replies. Callers write
        // the path as {type}/{id} (the segment of letters is the type, as for the toggles).
        s.route("POST", "api/1/comment/{a}/{b}/list", r -> {
            String viewer = viewerId(s, r);
            JSONObject subject = ContentRoutes.subject(r.var("a"), r.var("b"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : newestFirst(s.table("comments"))) {
                if (isOn(c, subject.getString("subjectType"), subject.getString("subjectId")) && "0".equals(c.getString("parentCommentId"))) {
                    rows.add(comment(s, c, viewer, true));
                }
            }
            return ok(BackendServer.page(rows, r));
        });

        s.route("POST", "api/1/comment/comment/{parentCommentId}/list", r -> {
            require(s.find("comments", "id", r.var("parentCommentId")) != null, 404, "no such comment");
            String viewer = viewerId(s, r);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : s.findAll("comments", "parentCommentId", r.var("parentCommentId"))) {
                rows.add(comment(s, c, viewer, false));
            }
            return ok(BackendServer.page(rows, r));
        });

        // The newest training of the type that is already in effect.
        s.route("GET", "api/1/training/dialy/{trainingType}", r -> {
            String viewer = viewerId(s, r);
            for (JSONObject t : newestFirst(s.table("trainings"))) {
                if (t.getString("trainingType").equals(r.var("trainingType")) && t.getLongValue("effectTime") <= System.currentTimeMillis()) {
                    return ok(training(s, t, viewer));
                }
            }
            return fail(404, "no training of this type yet");
        });

        s.route("POST", "api/1/training/dialy/list", r -> {
            String viewer = viewerId(s, r);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : newestFirst(s.table("trainings"))) {
                if (t.getLongValue("effectTime") <= System.currentTimeMillis()) {
                    rows.add(training(s, t, viewer));
                }
            }
            return ok(BackendServer.page(rows, r));
        });
    }

    // ---------------------------------------------------------------- seeding API (tests, start run)

    /** Adds a topic that users can follow and post in; returns its id. */
    public static String addTopic(BackendServer s, String name, String introduction) {
        synchronized (s) {
            String id = s.newId();
            s.table("topics").add(obj("id", id, "name", name, "coverImage", "", "introduction", introduction));
            return id;
        }
    }

    /** Adds a post of publisherId (in topicId, or none when null), as communitypost/save stores it; returns its id. */
    public static String addPost(BackendServer s, String publisherId, String topicId, String content) {
        synchronized (s) {
            return storePost(s, publisherId, obj("content", content, "topicId", topicId)).getString("id");
        }
    }

    /** Adds a daily training (trainingType daily_voice, daily_sentence or daily_word), in effect from now; returns its id. */
    public static String addTraining(BackendServer s, String trainingType, String title, String content, JSONArray resources) {
        synchronized (s) {
            String id = s.newId();
            long now = System.currentTimeMillis();
            s.table("trainings").add(obj("id", id, "trainingType", trainingType, "title", title, "content", content,
                    "resources", resources(resources), "createTime", now, "effectTime", now));
            return id;
        }
    }

    // ---------------------------------------------------------------- answers

    private static JSONObject topic(BackendServer s, JSONObject t) {
        String id = t.getString("id");
        long followers = s.table("users").stream().filter(u -> {
            JSONArray ids = ((JSONObject) u).getJSONArray("topicIds");
            return ids != null && ids.contains(id);
        }).count();
        long posts = s.table("posts").stream().filter(p -> id.equals(((JSONObject) p).getString("topicId"))).count();
        JSONObject d = BackendServer.copy(t);
        d.put("followNum", followers);
        d.put("postNum", posts);
        return d;
    }

    /** A post as the lists show it to viewerId, with its counts, publisher, topic and shared entity. */
    static JSONObject post(BackendServer s, JSONObject p, String viewerId) {
        JSONObject d = BackendServer.copy(p);
        String id = p.getString("id");
        JSONObject publisher = s.account(p.getString("publisherId"));
        d.put("publisher", publisher == null ? obj("id", p.getString("publisherId"), "publisherType", "user", "publisherName", "",
                "headIcon", "", "followStatus", false, "fansStatus", false) : AccountRoutes.profile(s, publisher, viewerId));
        d.putAll(counts(s, "communitypost", id, viewerId));
        d.put("likesStatus", s.isToggled("likes", viewerId, "communitypost", id));
        JSONObject topic = p.getString("topicId") == null ? null : s.find("topics", "id", p.getString("topicId"));
        d.put("topic", topic == null ? null : obj("id", topic.getString("id"), "name", topic.getString("name")));
        d.put("shareEntity", isBlank(p.getString("shareId")) ? null : shareEntity(s, p.getString("shareType"), p.getString("shareId"), viewerId));
        return d;
    }

    /** The entity a post shares: a training, a post, or else the row of the table named by its type. */
    private static JSONObject shareEntity(BackendServer s, String type, String id, String viewerId) {
        JSONObject row = "trainingpost".equals(type) ? s.find("trainings", "id", id)
                : s.find("communitypost".equals(type) ? "posts" : type, "id", id);
        JSONObject d = row == null ? obj("id", id) : BackendServer.copy(row);
        d.putIfAbsent("title", "");
        d.putIfAbsent("content", "");
        d.putIfAbsent("pageUrl", "");
        d.putIfAbsent("createTime", 0L);
        d.putAll(counts(s, type, id, viewerId));
        return d;
    }

    /** favoriteStatus and additional {subjectId, subjectType, likesNum, favoritesNum, commentNum, sharesNum}. */
    private static JSONObject counts(BackendServer s, String type, String id, String viewerId) {
        JSONObject subject = ContentRoutes.subject(type, id);
        long comments = s.table("comments").stream().filter(c -> isOn((JSONObject) c, type, id)).count();
        return obj("favoriteStatus", s.isToggled("favorite", viewerId, type, id),
                "additional", obj("subjectId", id, "subjectType", type,
                        "likesNum", String.valueOf(ContentRoutes.count(s, "likes", subject)),
                        "favoritesNum", String.valueOf(ContentRoutes.count(s, "favorite", subject)),
                        "commentNum", String.valueOf(comments),
                        "sharesNum", String.valueOf(ContentRoutes.count(s, "share", subject))));
    }

    private static JSONObject comment(BackendServer s, JSONObject c, String viewerId, boolean withReplies) {
        JSONObject d = BackendServer.copy(c);
        JSONObject publisher = s.account(c.getString("publisherId"));
        d.put("publisher", publisher == null ? obj("id", c.getString("publisherId"), "publisherType", "user", "publisherName", "",
                "headIcon", "") : AccountRoutes.profile(s, publisher, viewerId));
        JSONObject replyTo = c.getString("replyCommentId") == null ? null : s.find("comments", "id", c.getString("replyCommentId"));
        JSONObject replied = replyTo == null ? null : s.account(replyTo.getString("publisherId"));
        d.put("replyTo", replied == null ? null : AccountRoutes.profile(s, replied, viewerId));
        if (withReplies) {
            JSONArray records = new JSONArray();
            for (JSONObject reply : s.findAll("comments", "parentCommentId", c.getString("id"))) {
                records.add(comment(s, reply, viewerId, false));
            }
            d.put("replys", obj("records", records, "total", records.size()));
        }
        return d;
    }

    /** Stores a post of publisherId, with fields over the defaults of an empty post; returns it. */
    private static JSONObject storePost(BackendServer s, String publisherId, JSONObject fields) {
        JSONObject post = obj("id", s.newId(), "publisherId", publisherId, "content", "", "resources", new JSONArray(), "visible", 0,
                "topicId", null, "shareType", null, "shareId", null, "viewType", null, "toTop", false, "status", 1,
                "createTime", System.currentTimeMillis());
        post.putAll(fields);
        s.table("posts").add(post);
        return post;
    }

    private static JSONObject training(BackendServer s, JSONObject t, String viewerId) {
        JSONObject d = BackendServer.copy(t);
        d.putAll(counts(s, "trainingpost", t.getString("id"), viewerId));
        return d;
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject postPage(BackendServer s, Req r, Predicate<JSONObject> which) {
        String viewer = accountId(r.user());
        String keyword = r.param("keyword");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : newestFirst(s.table("posts"))) {
            if (which.test(p) && visible(s, p, r.user()) && (isBlank(keyword) || String.valueOf(p.getString("content")).toLowerCase().contains(keyword.toLowerCase()))) {
                rows.add(post(s, p, viewer));
            }
        }
        return ok(BackendServer.page(rows, r));
    }

    /**
     * Whether the viewer may see the post, by the visible code that the composer sends (as
     * VisiblePermissionActivity returns it): 1 classmates (students who share a teacher with its
     * publisher, and the publisher's teachers), 3 teachers, 4 only its publisher; 0 or any other
     * code everyone. Its publisher always sees it.
     */
    private static boolean visible(BackendServer s, JSONObject post, JSONObject viewer) {
        String type = BackendServer.accountType(viewer);
        switch (post.getIntValue("visible")) {
            case 1:
                JSONArray tids = tids(s.account(post.getString("publisherId")));
                return (type.equals("teacher") ? tids.contains(accountId(viewer)) : tids.stream().anyMatch(tids(viewer)::contains))
                        || post.getString("publisherId").equals(accountId(viewer));
            case 3:
                return type.equals("teacher") || post.getString("publisherId").equals(accountId(viewer));
            case 4:
                return post.getString("publisherId").equals(accountId(viewer));
            default:
                return true;
        }
    }

    /** An account's bound teachers (its "tids"); none for a teacher or a removed account. */
    private static JSONArray tids(JSONObject account) {
        return account == null || account.getJSONArray("tids") == null ? new JSONArray() : account.getJSONArray("tids");
    }

    private static Predicate<JSONObject> inTopic(String topicId) {
        return p -> topicId.equals(p.getString("topicId"));
    }

    private static List<JSONObject> newestFirst(JSONArray rows) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.getJSONObject(i));
        }
        return out;
    }

    private static boolean isOn(JSONObject comment, String type, String id) {
        return type.equals(comment.getString("subjectType")) && id.equals(comment.getString("subjectId"));
    }

    /** The signed-in account's id, or null for a client token. */
    private static String viewerId(BackendServer s, Req r) {
        r.anyToken();
        return r.session.accountId();
    }

    /** Only resType and resValue of each resource (an upload's answer carries more). */
    private static JSONArray resources(JSONArray in) {
        JSONArray out = new JSONArray();
        for (Object o : in == null ? new JSONArray() : in) {
            if (o instanceof JSONObject res && !isBlank(res.getString("resType")) && !isBlank(res.getString("resValue"))) {
                out.add(obj("resType", res.getString("resType"), "resValue", res.getString("resValue")));
            }
        }
        return out;
    }

    private static String trim(String v) { return v == null ? "" : v.trim(); }
}
