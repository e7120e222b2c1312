// The in-memory stand-in for the app's REST backend, which cannot be had here: the account
// endpoints (tokens, sign-in, registration, profiles, follows).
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * oauth/token, login/check, login/social, login/teacher, register, user/info, user/login/verify/load,
 * user/follow and the follow and fans lists. Follows are the rows of table("follows") {fromId, fromType, toId, toType,
 * createTime}.
 */
final class AccountRoutes {

    /** The profile keys that register and user/info (POST) accept. */
    private static final Set<String> PROFILE_KEYS = Set.of("userName", "headIcon", "email", "gender",
            "birth", "userFrom", "language", "learningLanguage", "personalProfile", "classTools");

    static final long CODE_SECONDS = 300;

    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        // Client-credentials grant: a client token, bound to no account.
        s.route("POST", "oauth/token", r -> {
            require("client_credentials".equals(r.param("grant_type")), 400, "unsupported grant_type: " + r.param("grant_type"));
            // Any non-blank client_id and client_secret pass here and are never compared with
            // known values. An OAuth 2.0 token endpoint authenticates the client for the
            // client-credentials grant and refuses unknown credentials.
            require(!isBlank(r.param("client_id")) && !isBlank(r.param("client_secret")), 401, "client_id and client_secret are required");
            return BackendServer.tokenJson(s.newSession("client", null));
        });

        // Is there a student for this social sign-in? data.status 1 yes, 0 no.
        s.route("POST", "api/1/login/check", r ->
                ok(obj("status", s.socialAccounts.containsKey(socialKey(r.param("social"), r.param("token"))) ? 1 : 0)));

        // Social sign-in of an existing student (for the missing LoginWayActivity to call).
        s.route("POST", "api/1/login/social", r -> {
            String userId = s.socialAccounts.get(socialKey(r.param("social"), r.param("token")));
            return userId == null ? fail(404, "no account for this sign-in; register first") : signedIn(s, s.account(userId));
        });

        s.route("POST", "api/1/register", r -> {
            JSONObject b = r.body();
            String social = b.getString("social");
            String token = b.getString("token");
            if (isBlank(social) || isBlank(token)) {
                return fail(400, "a social sign-in is required to register");
            }
            if (s.socialAccounts.containsKey(socialKey(social, token))) {
                return fail(409, "this account is already registered");
            }
            if (isBlank(b.getString("userName"))) {
                return fail(400, "user name is required");
            }
            return signedIn(s, s.account(s.addUser(social, token, profileFields(b))));
        });

        s.route("POST", "api/1/login/teacher", r -> {
            String[] login = s.teacherLogins.get(String.valueOf(r.param("username")));
            if (login == null || !login[0].equals(r.param("password"))) {
                return fail(400, "wrong username or password");
            }
            return signedIn(s, s.account(login[1]));
        });

        s.route("GET", "api/1/user/info", r -> ok(info(s, r.user(), r.user(), false)));

        s.route("POST", "api/1/user/info", r -> {
            JSONObject me = r.user();
            JSONObject b = r.body();
            if (b.containsKey("userName") && isBlank(b.getString("userName"))) {
                return fail(400, "user name is required");
            }
            applyProfile(s, me, profileFields(b));
            return ok(info(s, me, me, false));
        });

        s.route("GET", "api/1/user/info/{userId}", r -> {
            JSONObject viewer = r.user();
            return ok(info(s, mustFind(s, r.var("userId")), viewer, true));
        });

        // {"status":1|0,"userId":..,"userType":..}: the signed-in account follows or unfollows it.
        s.route("POST", "api/1/user/follow", r -> {
            JSONObject me = r.user();
            JSONObject b = r.body();
            JSONObject target = mustFind(s, b.getString("userId"));
            String meId = accountId(me);
            String toId = accountId(target);
            Integer status = b.getInteger("status");
            require(status != null && (status == 0 || status == 1), 400, "status must be 0 or 1");
            if (meId.equals(toId)) {
                return fail(400, "you cannot follow yourself");
            }
            JSONArray rows = s.table("follows");
            rows.removeIf(o -> isFollow((JSONObject) o, meId, toId));
            if (status == 1) {
                rows.add(obj("fromId", meId, "fromType", accountType(me), "toId", toId, "toType", accountType(target),
                        "createTime", System.currentTimeMillis()));
            }
            return ok(obj("status", status == 1, "userId", toId,
                    "fansNum", countFollows(s, "toId", toId), "followNum", countFollows(s, "fromId", toId)));
        });

        // A six-digit code that signs this account in on another device, valid for CODE_SECONDS;
        // asked again while valid, the same code with the seconds left.
        s.route("POST", "api/1/user/login/verify/load", r -> {
            String me = accountId(r.user());
            long now = System.currentTimeMillis() / 1000;
            JSONObject row = s.find("loginCodes", "accountId", me);
            if (row == null || row.getLongValue("expires") <= now) {
                s.table("loginCodes").remove(row);
                row = obj("accountId", me, "code", String.format("%06d", s.random.nextInt(1_000_000)), "expires", now + CODE_SECONDS);
                s.table("loginCodes").add(row);
            }
            return ok(obj("verifyCode", row.getString("code"), "validitySecond", row.getLongValue("expires") - now));
        });

        s.route("*", "api/1/user/follow/list/{userType}/{userId}", r -> followPage(s, r, true));
        s.route("*", "api/1/user/fans/list/{userType}/{userId}", r -> followPage(s, r, false));
    }

    /** The answer of every sign-in: a new token bound to the account, and the account. */
    private static JSONObject signedIn(BackendServer s, JSONObject account) {
        JSONObject d = BackendServer.tokenJson(s.newSession(accountType(account), accountId(account)));
        JSONObject user = BackendServer.copy(account);
        user.remove("username");
        d.put("user", user);
        return ok(d);
    }

    private static JSONObject mustFind(BackendServer s, String id) {
        JSONObject a = s.account(id);
        require(a != null, 404, "no such user: " + id);
        return a;
    }

    private static JSONObject profileFields(JSONObject b) {
        JSONObject fields = new JSONObject();
        for (String k : PROFILE_KEYS) {
            if (b.containsKey(k)) {
                fields.put(k, b.get(k));
            }
        }
        return fields;
    }

    /**
     * Copies fields into the stored account. language and learningLanguage are language codes;
     * languageCode and learningCode {langCode, nativeName} follow from them, with the name from
     * table("language") rows {langCode, nativeName}. classTools is merged; gender becomes a number.
     */
    static void applyProfile(BackendServer s, JSONObject account, JSONObject fields) {
        for (String k : fields.keySet()) {
            Object v = fields.get(k);
            if (k.equals("classTools") && v instanceof JSONObject tools) {
                JSONObject merged = account.getJSONObject("classTools") == null ? new JSONObject(true) : account.getJSONObject("classTools");
                merged.putAll(tools);
                account.put("classTools", merged);
            } else if (k.equals("gender")) {
                String g = String.valueOf(v).trim();
                account.put("gender", g.matches("-?\\d+") ? Integer.parseInt(g) : 0);
            } else {
                account.put(k, v);
            }
        }
        for (String[] k : new String[][]{{"language", "languageCode"}, {"learningLanguage", "learningCode"}}) {
            if (fields.containsKey(k[0])) {
                String code = account.getString(k[0]);
                account.put(k[1], isBlank(code) ? null : obj("langCode", code, "nativeName", langName(s, code)));
            }
        }
    }

    static String langName(BackendServer s, String code) {
        JSONObject row = s.find("language", "langCode", code);
        return row != null && row.getString("nativeName") != null ? row.getString("nativeName") : code;
    }

    /**
     * An account as user/info answers it: the stored fields plus id, userType, followNum, fansNum and
     * followStatus (the viewer follows it). The public view (user/info/{id}) names the languages
     * and leaves out email and social.
     */
    private static JSONObject info(BackendServer s, JSONObject account, JSONObject viewer, boolean publicView) {
        JSONObject d = BackendServer.copy(account);
        String id = accountId(account);
        d.remove("username");
        d.putAll(obj("id", id, "userType", accountType(account), "followNum", countFollows(s, "fromId", id),
                "fansNum", countFollows(s, "toId", id), "followStatus", follows(s, accountId(viewer), id)));
        if (publicView) {
            d.remove("email");
            d.remove("social");
            for (String k : new String[]{"language", "learningLanguage"}) {
                if (d.getString(k) != null) {
                    d.put(k, langName(s, d.getString(k)));
                }
            }
        }
        return d;
    }

    /** A page of the follow rows of userId, newest first: whom it follows, or its fans. */
    private static JSONObject followPage(BackendServer s, Req r, boolean following) {
        String viewerId = accountId(r.user());
        String userId = accountId(mustFind(s, r.var("userId")));
        String keyword = r.param("keyword");
        List<JSONObject> records = new ArrayList<>();
        JSONArray rows = s.table("follows");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject f = rows.getJSONObject(i);
            if (userId.equals(f.getString(following ? "fromId" : "toId"))) {
                JSONObject rec = obj("id", f.getString("fromId") + "-" + f.getString("toId"), "createTime", f.get("createTime"),
                        "toUser", profile(s, s.account(f.getString("toId")), viewerId),
                        "fromUser", profile(s, s.account(f.getString("fromId")), viewerId));
                String other = rec.getJSONObject(following ? "toUser" : "fromUser").getString("publisherName");
                if (isBlank(keyword) || String.valueOf(other).toLowerCase().contains(keyword.toLowerCase())) {
                    records.add(rec);
                }
            }
        }
        return ok(BackendServer.page(records, r));
    }

    /**
     * An account in a follow record. followStatus and fansStatus both tell whether the viewer
     * follows it (the follow list reads the first, the fans list the second).
     */
    static JSONObject profile(BackendServer s, JSONObject account, String viewerId) {
        String id = accountId(account);
        boolean f = follows(s, viewerId, id);
        return obj("id", id, "publisherType", accountType(account),
                "publisherName", account.getString(account.containsKey("tid") ? "name" : "userName"),
                "headIcon", account.getString("headIcon"), "followStatus", f, "fansStatus", f);
    }

    static boolean follows(BackendServer s, String fromId, String toId) {
        return s.table("follows").stream().anyMatch(o -> isFollow((JSONObject) o, fromId, toId));
    }

    private static boolean isFollow(JSONObject f, String fromId, String toId) {
        return f.getString("fromId").equals(fromId) && f.getString("toId").equals(toId);
    }

    private static long countFollows(BackendServer s, String key, String id) {
        return s.table("follows").stream().filter(o -> id.equals(((JSONObject) o).getString(key))).count();
    }

    private static String socialKey(String social, String token) {
        require(!isBlank(social) && !isBlank(token), 400, "social and token are required");
        return social + "\n" + token;
    }

    static boolean isBlank(String v) { return v == null || v.isBlank(); }
}
