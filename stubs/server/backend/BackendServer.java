// The in-memory stand-in for the app's REST backend, which cannot be had here. It serves the paths
// that the app calls (oauth/token and /api/1/...) on a loopback port, keeps all state in memory and
// computes every answer from that state and the request.
package backend;

import com.alibaba.fastjson.*;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;

/**
 * HTTP plumbing, the route table, the one store (named tables of JSON rows plus a few maps) and the
 * seeding and inspection API for tests. The endpoints are in {@link AccountRoutes},
 * {@link PayRoutes} and {@link ContentRoutes}; later areas add theirs with {@link #route}.
 */
public class BackendServer {

    /** One endpoint: returns a JSON value (sent as JSON) or a {@link Raw} answer. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer (file bytes, a small HTML page). */
    public record Raw(int status, String contentType, byte[] body) {
        public static Raw html(String html) {
            return new Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by a handler to answer HTTP status with {"code":status,"msg":msg}. */
    public static class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;

        public HttpError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** Throws HttpError(status, msg) unless ok. */
    public static void require(boolean ok, int status, String msg) {
        if (!ok) {
            throw new HttpError(status, msg);
        }
    }

    /** A bearer token: kind "client" (from oauth/token), "user" or "teacher" (bound to accountId). */
    public record Session(String token, String kind, String accountId, long expiresAtMillis) { }

    /** The multipart part named "multpartFile". */
    public record Part(String fileName, String contentType, byte[] bytes) { }

    private record Route(String method, String[] segs, Handler handler, int literals) { }

    public static final long TOKEN_SECONDS = 7200;

    private final int requestedPort;
    private HttpServer http;
    private ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);

    // The store. Rows live in named tables; these maps hold what no answer may show.
    private final Map<String, JSONArray> tables = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String[]> teacherLogins = new HashMap<>(); // username -> {password, tid}
    final Map<String, String> socialAccounts = new HashMap<>();  // social + "\n" + token -> userId
    final Map<String, Long> memberEnd = new HashMap<>();         // userId -> epoch seconds
    final Map<String, byte[]> fileBytes = new HashMap<>();       // upload id -> bytes
    final String payApiKey = randomToken(8);
    final String paySecret = randomToken(16);

    public BackendServer() { this(0); }

    public BackendServer(int port) {
        this.requestedPort = port;
        AccountRoutes.register(this);
        PayRoutes.register(this);
        ContentRoutes.register(this);
        DictionaryRoutes.register(this);
        PaymentsRoutes.register(this);
        CommunityRoutes.register(this);
        TeacherRoutes.register(this);
        CourseRoutes.register(this);
        LiveRoutes.register(this);
        WordRoutes.register(this);
        MaterialRoutes.register(this);
        LevelRoutes.register(this);
        HomeRoutes.register(this);
        StartRoutes.register(this);
    }

    public synchronized BackendServer start() throws IOException {
        // The app's OkHttp client keeps idle connections for 5 minutes and does not retry a GET
        // that meets a closed one; the JDK server closes them after 30 s unless told otherwise.
        System.setProperty("sun.net.httpserver.idleInterval", "600");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        http.setExecutor(pool = Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** For example "http://127.0.0.1:41234/", with the trailing slash (a Retrofit base URL). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** Runs the stand-in alone: java backend.BackendServer [port], port 8089 by default. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
        System.out.println("Backend stand-in listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    /**
     * Adds an endpoint. method is "GET", "POST" or "*"; pattern is a path such as
     * "api/1/user/favorite/{a}/{b}", where {name} matches one segment. Of the routes that match,
     * the one with the most literal segments answers.
     */
    public synchronized void route(String method, String pattern, Handler handler) {
        String[] segs = split(pattern);
        routes.add(new Route(method, segs, handler, (int) Arrays.stream(segs).filter(x -> !x.startsWith("{")).count()));
    }

    private static String[] split(String path) {
        String p = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=UTF-8";
        Object answer;
        try {
            Req r = new Req(this, ex);
            synchronized (this) {
                Route best = null;
                boolean pathKnown = false;
                String[] segs = split(r.path);
                for (Route route : routes) {
                    if (match(route.segs, segs, null)) {
                        pathKnown = true;
                        boolean methodOk = route.method.equals("*") || route.method.equalsIgnoreCase(r.method);
                        if (methodOk && (best == null || route.literals > best.literals)) {
                            best = route;
                        }
                    }
                }
                require(best != null, pathKnown ? 405 : 404, (pathKnown ? "method not allowed: " : "no such path: ") + r.path);
                match(best.segs, segs, r.vars);
                answer = best.handler.handle(r);
            }
        } catch (HttpError e) {
            status = e.status;
            answer = fail(e.status, e.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = fail(500, String.valueOf(e));
        }
        byte[] out;
        if (answer instanceof Raw raw) {
            status = raw.status();
            type = raw.contentType();
            out = raw.body();
        } else {
            out = toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static boolean match(String[] pattern, String[] segs, Map<String, String> vars) {
        if (pattern.length != segs.length) {
            return false;
        }
        for (int i = 0; i < segs.length; i++) {
            if (pattern[i].startsWith("{")) {
                if (vars != null) {
                    vars.put(pattern[i].substring(1, pattern[i].length() - 1), segs[i]);
                }
            } else if (!pattern[i].equals(segs[i])) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- answer and store helpers

    static String toJson(Object o) { return JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect); }

    /** An ordered JSONObject from key, value, key, value, ... */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** {"code":200,"msg":"success","data":data}. */
    public static JSONObject ok(Object data) { return obj("code", 200, "msg", "success", "data", data); }

    /** {"code":code,"msg":msg}, which the app's callbacks show as a refusal. */
    public static JSONObject fail(int code, String msg) { return obj("code", code, "msg", msg); }

    /**
     * One page of rows, from "current" (1-based, default 1) and "size" (default 10) in the JSON
     * body or the parameters: {"records","total","current","size","pages"}.
     */
    public static JSONObject page(List<?> rows, Req r) {
        int current = Math.max(1, r.intParam("current", 1));
        int size = Math.max(1, r.intParam("size", 10));
        int from = Math.min(rows.size(), (current - 1) * size);
        return obj("records", new JSONArray(new ArrayList<Object>(rows.subList(from, Math.min(rows.size(), from + size)))),
                "total", rows.size(), "current", current, "size", size, "pages", (rows.size() + size - 1) / size);
    }

    /** A new id, unique in this server ("1001", "1002", ...). */
    public String newId() { return String.valueOf(ids.incrementAndGet()); }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** A named in-memory list of JSON rows that endpoints read and write; empty on first use. */
    public synchronized JSONArray table(String name) { return tables.computeIfAbsent(name, k -> new JSONArray()); }

    /** The first (live) row of a table whose key equals value, compared as strings; or null. */
    public synchronized JSONObject find(String table, String key, Object value) {
        List<JSONObject> rows = findAll(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The (live) rows of a table whose key equals value, compared as strings, in table order. */
    synchronized List<JSONObject> findAll(String table, String key, Object value) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : table(table)) {
            if (value != null && String.valueOf(value).equals(((JSONObject) o).getString(key))) {
                rows.add((JSONObject) o);
            }
        }
        return rows;
    }

    /** The live row of a student (table "users", key userId) or teacher ("teachers", key tid). */
    public synchronized JSONObject account(String id) {
        JSONObject u = find("users", "userId", id);
        return u != null ? u : find("teachers", "tid", id);
    }

    public static String accountType(JSONObject account) { return account.containsKey("tid") ? "teacher" : "user"; }

    public static String accountId(JSONObject account) {
        return account.getString(account.containsKey("tid") ? "tid" : "userId");
    }

    Session newSession(String kind, String accountId) {
        Session s = new Session(randomToken(20), kind, accountId, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        sessions.put(s.token(), s);
        return s;
    }

    static JSONObject tokenJson(Session s) {
        return obj("access_token", s.token(), "token_type", "bearer",
                "expires_in", Math.max(0, (s.expiresAtMillis() - System.currentTimeMillis()) / 1000), "scope", "read write");
    }

    static JSONObject copy(JSONObject o) {
        return o == null ? null : JSON.parseObject(toJson(o), Feature.OrderedField);
    }

    // ---------------------------------------------------------------- seeding API (tests, start run)

    /**
     * Adds a teacher who signs in through login/teacher. fields may hold name, headIcon, invCode,
     * email, ...; a missing invCode gets a random unique one. Returns the teacher id (tid).
     */
    public synchronized String addTeacher(String username, String password, JSONObject fields) {
        seedCheck(!teacherLogins.containsKey(username), "teacher username taken: " + username);
        String tid = newId();
        JSONObject t = obj("tid", tid, "username", username, "name", username, "headIcon", "");
        if (fields != null) {
            t.putAll(fields);
        }
        seedCheck(find("teachers", "invCode", t.getString("invCode")) == null, "invCode taken: " + t.getString("invCode"));
        while (t.getString("invCode") == null || find("teachers", "invCode", t.getString("invCode")) != null) {
            t.put("invCode", randomToken(3).toUpperCase());
        }
        t.put("tid", tid);
        t.put("actType", "teacher");
        t.putIfAbsent("createTime", System.currentTimeMillis());
        table("teachers").add(t);
        teacherLogins.put(username, new String[]{password, tid});
        return tid;
    }

    public String addTeacher(String username, String password, String name) {
        return addTeacher(username, password, obj("name", name));
    }

    /**
     * Adds a student. social and socialToken (both may be null) are the social sign-in that
     * login/check and login/social recognise; fields may hold userName, email, gender, birth,
     * userFrom, headIcon, language, learningLanguage, categoryIds, ... Returns the new userId.
     */
    public synchronized String addUser(String social, String socialToken, JSONObject fields) {
        String key = social + "\n" + socialToken;
        seedCheck(socialToken == null || !socialAccounts.containsKey(key), "social account exists: " + social);
        String userId = newId();
        JSONObject u = obj("userId", userId, "userName", "", "headIcon", "", "gender", 0, "actType", "user",
                "categoryIds", new JSONArray(), "tids", new JSONArray(), "topicIds", new JSONArray(),
                "createTime", System.currentTimeMillis());
        if (fields != null) {
            AccountRoutes.applyProfile(this, u, fields);
        }
        u.put("userId", userId);
        if (social != null) {
            u.put("social", social);
        }
        table("users").add(u);
        if (socialToken != null) {
            socialAccounts.put(key, userId);
        }
        return userId;
    }

    public String addUser(String userName) { return addUser(null, null, obj("userName", userName)); }

    private static void seedCheck(boolean ok, String msg) {
        if (!ok) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Signs an account in without the app: the value ("bearer &lt;token&gt;") that a test stores as
     * the app's SharedPrefs "Authorization".
     */
    public synchronized String authorizationFor(String accountId) {
        JSONObject a = account(accountId);
        seedCheck(a != null, "no account " + accountId);
        return "bearer " + newSession(accountType(a), accountId).token();
    }

    /** Makes user/usercharge answer a member until endEpochSeconds (as a paid membership order does). */
    public synchronized void grantMembership(String userId, long endEpochSeconds) {
        memberEnd.put(userId, endEpochSeconds);
    }

    /**
     * Marks an order (from a purchase start) paid; returns a copy of it. A membership order
     * (MEMBER) makes its user a member for its product's period, from the end of a membership
     * that still runs.
     */
    public synchronized JSONObject markOrderPaid(String orderId) {
        JSONObject o = find("orders", "id", orderId);
        seedCheck(o != null, "no order " + orderId);
        if ("MEMBER".equals(o.getString("itemType")) && !"paid".equals(o.getString("status"))) {
            long from = Math.max(System.currentTimeMillis() / 1000, memberEnd.getOrDefault(o.getString("userId"), 0L));
            memberEnd.put(o.getString("userId"), PayRoutes.memberEnd(this, o.getString("sku"), from));
        }
        o.put("status", "paid");
        o.put("paidTime", System.currentTimeMillis());
        return copy(o);
    }

    // ---------------------------------------------------------------- inspection API (tests)

    /** A copy of the stored student or teacher, or null. */
    public synchronized JSONObject user(String id) { return copy(account(id)); }

    /** A copy of an order (a row of table "orders"), or null. */
    public synchronized JSONObject order(String id) { return copy(find("orders", "id", id)); }

    /** Copies of a table's rows, oldest first. */
    public synchronized JSONArray rows(String table) { return JSON.parseArray(toJson(table(table))); }

    /** The bytes of an upload, or null. */
    public synchronized byte[] uploadBytes(String uploadId) {
        byte[] b = fileBytes.get(uploadId);
        return b == null ? null : b.clone();
    }

    /** Whether userId has kind ("favorite" or "likes") on for the path pair {a}/{b}. */
    public synchronized boolean isToggled(String kind, String userId, String a, String b) {
        return ContentRoutes.toggleRow(this, kind, userId, ContentRoutes.subject(a, b)) != null;
    }

    /** How many users have kind ("favorite", "likes") on, or how many shares ("share"), for {a}/{b}. */
    public synchronized int toggleCount(String kind, String a, String b) {
        return ContentRoutes.count(this, kind, ContentRoutes.subject(a, b));
    }

    /** Whether account fromId follows account toId. */
    public synchronized boolean isFollowing(String fromId, String toId) {
        return AccountRoutes.follows(this, fromId, toId);
    }

    // ---------------------------------------------------------------- the request

    /** A parsed request: path variables, query, form, JSON body, multipart file and token. */
    public static final class Req {
        public final String method;
        public final String path;
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, String> query;
        public final Map<String, String> form = new HashMap<>();
        public final JSONObject json;
        public final Part file;
        public final Session session;
        private final BackendServer server;

        Req(BackendServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.method = ex.getRequestMethod();
            URI uri = ex.getRequestURI();
            // A request line such as "//api/1/x" parses with "api" as authority; keep it in the path.
            this.path = (uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() : "") + uri.getPath();
            this.query = parseForm(uri.getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String lower = ct.toLowerCase();
            JSONObject j = null;
            Part f = null;
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            } else if (lower.startsWith("application/json") && body.length > 0) {
                try {
                    j = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw new HttpError(400, "malformed JSON body");
                }
            } else if (lower.startsWith("multipart/form-data")) {
                f = ContentRoutes.filePart(ct, body);
            }
            this.json = j;
            this.file = f;
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Session s = null;
            if (auth != null) {
                // The scheme word before the first space is not checked. A header with any prefix
                // gives the token, and a header with no space gives the whole value, since indexOf
                // returns -1 and substring(0) follows. A resource server for OAuth 2.0 bearer
                // tokens accepts only the Bearer scheme.
                String token = auth.trim().substring(auth.trim().indexOf(' ') + 1).trim();
                synchronized (server) {
                    s = server.sessions.get(token);
                }
            }
            this.session = s != null && s.expiresAtMillis() > System.currentTimeMillis() ? s : null;
        }

        private static Map<String, String> parseForm(String raw) {
            Map<String, String> m = new LinkedHashMap<>();
            for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return m;
        }

        public String var(String name) { return vars.get(name); }

        /** A parameter from the form, then the query string, then the JSON body; or null. */
        public String param(String name) {
            if (form.containsKey(name)) {
                return form.get(name);
            }
            if (query.containsKey(name)) {
                return query.get(name);
            }
            return json == null ? null : json.getString(name);
        }

        public int intParam(String name, int dflt) {
            String v = param(name);
            try {
                return v == null || v.isBlank() ? dflt : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new HttpError(400, "not a number: " + name);
            }
        }

        /** The JSON body, or the form fields as one, or an empty object. */
        public JSONObject body() {
            if (json != null) {
                return json;
            }
            JSONObject o = new JSONObject();
            o.putAll(form);
            return o;
        }

        /** The signed-in account (live row) of the Authorization token; HTTP 401 without one. */
        public JSONObject user() {
            require(session != null && session.accountId() != null, 401, "sign-in required");
            JSONObject a = server.account(session.accountId());
            require(a != null, 401, "account no longer exists");
            return a;
        }

        /** Any valid token, a client one included; HTTP 401 without one. */
        public Session anyToken() {
            require(session != null, 401, "token required");
            return session;
        }
    }
}
