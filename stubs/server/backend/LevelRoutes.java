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

import java.util.Set;
import java.util.TreeSet;

/**
 * ability/paper/start/{levelId}, ability/paper/end, ability/list/level and user/remind/save. A question is a row of
 * table("abilityQuestions") {levelId, questionText, fileType ("image", "audio" or null), fileUrl,
 * optionType ("textOption" or "imageOption"), options [{text, imageUrl, answer}]}, which a test or
 * the start run adds; a started paper is a row of table("abilityLogs") {logId, userId,
 * paperLevelId, startTime, submit, moduleGroup}. The levels are the rows of table("abilityLevels")
 * {levelId ("L1".."L6"), levelStatus ("1".."6"), info}, in order, which a test or the start run
 * adds. An ended paper's result is kept on the user as "userAbilityQuery" {levelStatus,
 * resultLevelId, abilityLevel}, which user/info and the sign-in answer with the user. The reminder
 * is kept on the user as "remind".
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

        // {logId, answerResult [{index, answerList [option index]}], doHsk, learnTimeText}: ends
        // the user's paper. A question is right when the chosen options are exactly its right
        // ones; with at least three in five right the result is the paper's level, else the one
        // below it (L1 at least).
        s.route("POST", "api/1/ability/paper/end", r -> {
            JSONObject me = r.user();
            JSONObject body = r.body();
            JSONObject log = s.find("abilityLogs", "logId", body.getString("logId"));
            require(log != null && accountId(me).equals(log.getString("userId")), 404, "no such paper");
            if (log.getBooleanValue("submit")) {
                return fail(409, "this paper has ended");
            }
            JSONArray questions = log.getJSONArray("moduleGroup");
            JSONArray answers = body.getJSONArray("answerResult") == null ? new JSONArray() : body.getJSONArray("answerResult");
            int right = 0;
            for (Object o : answers) {
                JSONObject a = (JSONObject) o;
                int index = a.getIntValue("index");
                if (index >= 0 && index < questions.size() && rightAnswer(questions.getJSONObject(index), a.getJSONArray("answerList"))) {
                    right++;
                }
            }
            int paperLevel = Integer.parseInt(log.getString("paperLevelId").replaceAll("\\D", ""));
            int level = Math.max(1, right * 5 >= questions.size() * 3 ? paperLevel : paperLevel - 1);
            JSONObject row = s.find("abilityLevels", "levelId", "L" + level);
            JSONObject abilityLevel = obj("levelId", "L" + level, "info", row == null ? "" : row.getString("info"));
            JSONObject result = obj("levelStatus", String.valueOf(level), "resultLevelId", "L" + level, "abilityLevel", abilityLevel);
            log.putAll(obj("submit", true, "right", right, "doHsk", body.getBoolean("doHsk"), "learnTimeText", body.getString("learnTimeText")));
            me.put("userAbilityQuery", result);
            return ok(obj("abilityLevel", abilityLevel, "abilityScore", obj("levelStatus", String.valueOf(level),
                    "resultLevelId", "L" + level, "right", right, "total", questions.size())));
        });

        s.route("GET", "api/1/ability/list/level", r -> {
            r.anyToken();
            return ok(s.rows("abilityLevels"));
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

    /** Whether the chosen option indexes are exactly the question's right options. */
    private static boolean rightAnswer(JSONObject question, JSONArray chosen) {
        JSONArray options = question.getJSONArray("options");
        Set<Integer> right = new TreeSet<>();
        for (int i = 0; options != null && i < options.size(); i++) {
            if (options.getJSONObject(i).getBooleanValue("answer")) {
                right.add(i);
            }
        }
        Set<Integer> picked = new TreeSet<>();
        for (Object c : chosen == null ? new JSONArray() : chosen) {
            picked.add(Integer.valueOf(String.valueOf(c)));
        }
        return !right.isEmpty() && right.equals(picked);
    }
}
