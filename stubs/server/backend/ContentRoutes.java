// The in-memory stand-in for the app's REST backend, which cannot be had here: uploads and the files
// they serve, share links, and the favorite / like / share toggles.
package backend;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.require;

import backend.BackendServer.Part;
import backend.BackendServer.Raw;

import com.alibaba.fastjson.JSONObject;

import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * upload/{resType}/{ext} and files/{id}/{name}; share/urls and share/{kind}/{id};
 * user/favorite|likes|share/{a}/{b}. Uploads are the rows of table("uploads"); toggles the rows of
 * table("favorite"), table("likes") and table("share"), each {userId, subjectType, subjectId,
 * createTime}.
 */
final class ContentRoutes {

    private static final String[] SHARE_KINDS = {"communitypost", "materials", "trainingpost", "bookLearnResult"};

    private ContentRoutes() {
    }

    static void register(BackendServer s) {
        // Multipart, one part named "multpartFile"; any valid token (registration uploads the avatar
        // with the client token). data.resValue is the file's URL on this server.
        s.route("POST", "api/1/upload/{resType}/{ext}", r -> {
            BackendServer.Session session = r.anyToken();
            require(r.file != null, 400, "a multipart part named multpartFile is required");
            String id = s.newId();
            String name = r.file.fileName() == null || r.file.fileName().isBlank()
                    ? id + "." + r.var("ext") : r.file.fileName().replaceAll("[\\\\/]", "_");
            JSONObject row = obj("id", id, "fileName", name, "resType", r.var("resType"), "ext", r.var("ext"),
                    "size", r.file.bytes().length, "uploaderId", session.accountId(),
                    "resValue", s.baseUrl() + "files/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"),
                    "createTime", System.currentTimeMillis());
            s.table("uploads").add(row);
            s.fileBytes.put(id, r.file.bytes());
            return ok(BackendServer.copy(row));
        });

        s.route("GET", "files/{id}/{name}", r -> {
            JSONObject row = s.find("uploads", "id", r.var("id"));
            require(row != null && row.getString("fileName").equals(r.var("name")), 404, "no such file");
            String type = URLConnection.guessContentTypeFromName(row.getString("fileName"));
            return new Raw(200, type == null ? "application/octet-stream" : type, s.fileBytes.get(row.getString("id")));
        });

        // Share-link templates, each with a "%s" for the subject id, pointing at share/{kind}/{id}.
        s.route("GET", "api/1/share/urls", r -> {
            JSONObject d = new JSONObject(true);
            for (String kind : SHARE_KINDS) {
                d.put(kind, s.baseUrl() + "share/" + kind + "/%s");
            }
            return ok(d);
        });

        s.route("GET", "share/{kind}/{id}", r -> {
            long n = s.table("share").stream().filter(o -> r.var("id").equals(((JSONObject) o).getString("subjectId"))).count();
            return Raw.html("<html><body><h1>" + PayRoutes.escape(r.var("kind") + " " + r.var("id"))
                    + "</h1><p>shared " + n + " times</p></body></html>");
        });

        // JSON {"value":true|false}. favorite and likes set the signed-in user's state; share counts
        // one share per true. Answers data {status, count, subjectType, subjectId}.
        for (String kind : new String[]{"favorite", "likes", "share"}) {
            s.route("POST", "api/1/user/" + kind + "/{a}/{b}", r -> {
                String userId = BackendServer.accountId(r.user());
                Boolean value = r.body().getBoolean("value");
                require(value != null, 400, "body {\"value\":true|false} is required");
                JSONObject subject = subject(r.var("a"), r.var("b"));
                JSONObject existing = toggleRow(s, kind, userId, subject);
                if (value && (existing == null || kind.equals("share"))) {
                    JSONObject row = obj("userId", userId);
                    row.putAll(subject);
                    row.put("createTime", System.currentTimeMillis());
                    s.table(kind).add(row);
                } else if (!value && existing != null && !kind.equals("share")) {
                    s.table(kind).remove(existing);
                }
                JSONObject d = obj("status", value, "count", count(s, kind, subject));
                d.putAll(subject);
                return ok(d);
            });
        }
    }

    /**
     * The subject of a toggle path {a}/{b}. Callers write {type}/{id}, {id}/{type} or
     * {userId}/{postId}: a segment of letters only is the type and goes first; otherwise a and b
     * stand as written.
     */
    static JSONObject subject(String a, String b) {
        boolean swap = b.matches("[A-Za-z_]+") && !a.matches("[A-Za-z_]+");
        return obj("subjectType", swap ? b : a, "subjectId", swap ? a : b);
    }

    private static boolean sameSubject(JSONObject row, JSONObject subject) {
        return row.getString("subjectType").equals(subject.getString("subjectType"))
                && row.getString("subjectId").equals(subject.getString("subjectId"));
    }

    static JSONObject toggleRow(BackendServer s, String kind, String userId, JSONObject subject) {
        for (Object o : s.table(kind)) {
            if (((JSONObject) o).getString("userId").equals(userId) && sameSubject((JSONObject) o, subject)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static int count(BackendServer s, String kind, JSONObject subject) {
        return (int) s.table(kind).stream().filter(o -> sameSubject((JSONObject) o, subject)).count();
    }

    // ---------------------------------------------------------------- multipart

    /** The part named "multpartFile" of a multipart/form-data body, or null. */
    static Part filePart(String contentType, byte[] body) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE).matcher(contentType);
        require(bm.find(), 400, "multipart body without boundary");
        // ISO-8859-1 maps each byte to one char and back, so the part bodies keep their bytes.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + bm.group(1);
        for (int pos = text.indexOf(delim); pos >= 0 && !text.startsWith("--", pos + delim.length()); ) {
            int headEnd = text.indexOf("\r\n\r\n", pos);
            int next = text.indexOf("\r\n" + delim, pos + delim.length());
            require(headEnd >= 0 && next >= headEnd, 400, "malformed multipart body");
            String head = new String(text.substring(pos, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Matcher d = Pattern.compile("(?im)^content-disposition:.*$").matcher(head);
            Matcher t = Pattern.compile("(?im)^content-type:\\s*(.*)$").matcher(head);
            String disposition = d.find() ? d.group() : "";
            if ("multpartFile".equals(dispositionParam(disposition, "name"))) {
                return new Part(dispositionParam(disposition, "filename"), t.find() ? t.group(1).trim() : null,
                        text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
            }
            pos = next + 2;
        }
        return null;
    }

    private static String dispositionParam(String line, String key) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=(\"((?:\\\\.|[^\"\\\\])*)\"|[^;]*)")
                .matcher(line.substring(line.indexOf(':') + 1));
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2).replaceAll("\\\\(.)", "$1") : m.group(1).trim();
    }
}
