// The in-memory stand-in for the app's REST backend, which cannot be had here: the level test's
// paper and the learning reminder.
package backend;

import static backend.BackendServer.accountId;
import static backend.BackendServer.copy;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.require;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * ability/paper/start/{levelId} and user/remind/save. A question is a row of
 * table("abilityQuestions") {levelId, questionText, fileType ("image", "audio" or null), fileUrl,
 * optionType ("textOption" or "imageOption"), options [{text, imageUrl, answer}]}, which a test or
 * the start run adds; a started paper is a row of table("abilityLogs") {logId, userId,
 * paperLevelId, startTime, submit, moduleGroup}. The reminder is kept on the user as "remind".
 */
final class LevelRoutes {

    private LevelRoutes() {
    }

    static void register(BackendServer s) {
        // Starts a paper of the level's questions, in the order they were added, for the signed-in
        // user; a refusal for a level without questions.
        s.route("GET", "api/1/ability/paper/start/{levelId}", r -> {
            String userId = accountId(r.user());
            String levelId = r.var("levelId");
            JSONArray moduleGroup = new JSONArray();
            for (Object o : s.table("abilityQuestions")) {
                JSONObject q = (JSONObject) o;
                if (levelId.equals(q.getString("levelId"))) {
                    JSONObject m = copy(q);
                    m.put("enable", true);
                    moduleGroup.add(m);
                }
            }
            if (moduleGroup.isEmpty()) {
                return fail(404, "no paper for level " + levelId);
            }
            JSONObject log = obj("logId", s.newId(), "userId", userId, "paperLevelId", levelId,
                    "startTime", System.currentTimeMillis() / 1000, "submit", false, "moduleGroup", moduleGroup);
            s.table("abilityLogs").add(log);
            return ok(copy(log));
        });

        // JSON {enabled, timeSetting ("HH:mm" or ""), learnDailySetting (seven flags, Sunday
        // first)}: stores them on the signed-in user and answers them.
        s.route("POST", "api/1/user/remind/save", r -> {
            JSONObject me = r.user();
            JSONObject body = r.body();
            JSONArray days = body.getJSONArray("learnDailySetting");
            require(days != null && days.size() == 7, 400, "learnDailySetting needs seven flags");
            JSONObject remind = obj("enabled", body.getBooleanValue("enabled"),
                    "timeSetting", body.getString("timeSetting"), "learnDailySetting", days);
            me.put("remind", remind);
            return ok(copy(remind));
        });
    }
}
