// The in-memory stand-in for the app's REST backend, which cannot be had here: the steps after
// registration (binding a teacher by invitation code, where the student heard of the app).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.require;

import com.alibaba.fastjson.JSONObject;

/**
 * user/teacher/bind ({"value": a teacher's invCode}: the teacher joins the student's tids, and the
 * answer is the teacher's profile) and user/source/update ({"value": where the student heard of
 * the app}, kept on the user as "source").
 */
final class StartRoutes {

    private StartRoutes() {
    }

    static void register(BackendServer s) {
        s.route("POST", "api/1/user/teacher/bind", r -> {
            JSONObject me = r.user();
            String code = r.body().getString("value");
            JSONObject t = code == null || code.isBlank() ? null : s.find("teachers", "invCode", code.trim());
            if (t == null) {
                return fail(404, "No teacher has this invitation code");
            }
            LiveRoutes.bindTeacher(me, t.getString("tid"));
            JSONObject d = BackendServer.copy(t);
            d.remove("username");
            return ok(d);
        });

        s.route("POST", "api/1/user/source/update", r -> {
            JSONObject me = r.user();
            String source = r.body().getString("value");
            require(source != null && !source.isBlank(), 400, "value is required");
            me.put("source", source);
            return ok(obj("value", source));
        });
    }
}
