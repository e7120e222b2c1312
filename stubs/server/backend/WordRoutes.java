// The in-memory stand-in for the app's REST backend, which cannot be had here: the words area's
// endpoints (word books and their learning, the vocabulary book, word lookup, the pinyin card,
// word tests with energy and hearts).
package backend;

import static backend.BackendServer.accountId;
import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.require;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * word/books, word/book/like/{bookId}, word/book/learn/start/{bookId}/{itemizeId} and
 * word/book/learn/end, user/operator/upload; word/favorite/add, page and removebyword, word/query;
 * pinyin/card; word/paper/category/page, word/paper/page/{categoryId}, word/paper/start/{pagerId},
 * word/paper/end, user/energy and user/energy/use-package.
 * <p>
 * The content is what a test puts in the tables: table("words") rows {zhWord,
 * zhPy, explainText, zhVoice, zhVideo, enWord, vocabularyExamples, zhWriteImgs, moduleJson};
 * table("wordBooks") rows {id, classifyId, classifyName, name, coverImg, introduction, itemizeList:
 * [{itemizeId, name, words: [zhWord, ...]}]}; table("paperCategories") rows {id, title, imageUrl};
 * table("papers") rows {id, categoryId, name, subName, tag, energyNum, initHeartNum, moduleGroup},
 * in their order within a category. What users do is kept in table("bookLikes"),
 * table("vocabulary"), table("learnLogs"), table("operatorLogs"), table("paperLogs") and
 * table("energy") {userId, energyNum, updateTime, packageEnd}.
 */
final class WordRoutes {
    /** A user's energy: at most MAX_ENERGY, RENEW_NUM more every RENEW_MINUTES. */
    static final int MAX_ENERGY = 10;
    static final int RENEW_NUM = 1;
    static final int RENEW_MINUTES = 30;
    /** How long an energy package lets a member start papers without energy. */
    static final long PACKAGE_SECONDS = 3600;
    private static final String[] TONES = {"āēīōūǖ", "áéíóúǘ", "ǎěǐǒǔǚ", "àèìòùǜ"};

    private WordRoutes() {
    }

    static void register(BackendServer s) {
        s.route("GET", "api/1/word/books", r -> {
            String me = accountId(r.user());
            Map<String, JSONObject> classes = new LinkedHashMap<>();
            for (Object o : s.table("wordBooks")) {
                JSONObject b = (JSONObject) o;
                JSONObject c = classes.computeIfAbsent(b.getString("classifyId"), id -> obj("classifyId", id,
                        "classifyName", b.getString("classifyName"), "bookList", new JSONArray()));
                c.getJSONArray("bookList").add(book(s, b, me));
            }
            return ok(new JSONArray(new ArrayList<Object>(classes.values())));
        });

        // {"value": bool}: likes or unlikes the book; answers the state now, data.value.
        s.route("POST", "api/1/word/book/like/{bookId}", r -> {
            String me = accountId(r.user());
            require(s.find("wordBooks", "id", r.var("bookId")) != null, 404, "no such word book");
            boolean like = r.body().getBooleanValue("value");
            s.table("bookLikes").removeIf(o -> isRow((JSONObject) o, me, "bookId", r.var("bookId")));
            if (like) {
                s.table("bookLikes").add(obj("userId", me, "bookId", r.var("bookId")));
            }
            return ok(obj("value", like));
        });

        // Starts a learning session of one itemize: its words, and what earlier sessions learned.
        s.route("GET", "api/1/word/book/learn/start/{bookId}/{itemizeId}", r -> {
            String me = accountId(r.user());
            JSONObject itemize = itemize(s, r.var("bookId"), r.var("itemizeId"));
            require(itemize != null, 404, "no such itemize");
            JSONArray words = new JSONArray();
            for (Object w : itemize.getJSONArray("words")) {
                JSONObject word = s.find("words", "zhWord", w);
                if (word != null) {
                    words.add(word(s, word, me));
                }
            }
            int learnedSeconds = 0;
            List<String> learned = new ArrayList<>();
            for (Object o : s.table("learnLogs")) {
                JSONObject l = (JSONObject) o;
                if (isRow(l, me, "itemizeId", r.var("itemizeId")) && l.getIntValue("status") == 1) {
                    learnedSeconds += l.getIntValue("learnedSeconds");
                    for (Object st : l.getJSONArray("wordStatusList")) {
                        String zh = ((JSONObject) st).getString("word");
                        if (((JSONObject) st).getBooleanValue("status") && !learned.contains(zh)) {
                            learned.add(zh);
                        }
                    }
                }
            }
            JSONObject log = obj("logId", s.newId(), "userId", me, "bookId", r.var("bookId"), "itemizeId", r.var("itemizeId"),
                    "wordItemizeCount", words.size(), "wordLearnedCount", learned.size(), "wordNewCount", words.size() - learned.size(),
                    "learnedSeconds", learnedSeconds, "startTime", System.currentTimeMillis() / 1000, "status", 0,
                    "wordStatusList", new JSONArray());
            s.table("learnLogs").add(log);
            JSONObject data = BackendServer.copy(log);
            data.put("words", words);
            return ok(data);
        });

        // {logId, learnedSeconds, wordStatusList: [{word, status}]}: ends the session with its
        // counts of known (status true) and new words.
        s.route("POST", "api/1/word/book/learn/end", r -> {
            String me = accountId(r.user());
            JSONObject b = r.body();
            JSONObject log = s.find("learnLogs", "logId", b.getString("logId"));
            require(log != null && me.equals(log.getString("userId")), 404, "no such learning session");
            if (log.getIntValue("status") == 1) {
                return fail(409, "this session has ended");
            }
            JSONArray statuses = b.getJSONArray("wordStatusList") == null ? new JSONArray() : b.getJSONArray("wordStatusList");
            int known = (int) statuses.stream().filter(o -> ((JSONObject) o).getBooleanValue("status")).count();
            JSONObject book = s.find("wordBooks", "id", log.getString("bookId"));
            log.put("status", 1);
            log.put("learnedSeconds", Math.max(0, b.getIntValue("learnedSeconds")));
            log.put("wordStatusList", statuses);
            log.put("wordLearnedCount", known);
            log.put("wordNewCount", statuses.size() - known);
            log.put("endTime", System.currentTimeMillis() / 1000);
            JSONObject data = BackendServer.copy(log);
            data.put("displayImageUrl", book == null ? "" : book.getString("coverImg"));
            return ok(data);
        });

        // {opType, useSeconds, startStamp, payload}: the user's activity log.
        s.route("POST", "api/1/user/operator/upload", r -> {
            JSONObject b = r.body();
            require(b.getString("opType") != null, 400, "opType is required");
            JSONObject row = obj("id", s.newId(), "userId", accountId(r.user()), "opType", b.getString("opType"),
                    "useSeconds", b.getIntValue("useSeconds"), "startStamp", b.getLongValue("startStamp"), "payload", b.get("payload"));
            s.table("operatorLogs").add(row);
            return ok(row);
        });

        // {"value": word}: puts a known word in the user's vocabulary book.
        s.route("POST", "api/1/word/favorite/add", r -> {
            String me = accountId(r.user());
            String zh = r.body().getString("value");
            if (s.find("words", "zhWord", zh) == null) {
                return fail(404, "no such word: " + zh);
            }
            if (favorite(s, me, zh) == null) {
                s.table("vocabulary").add(obj("userId", me, "zhWord", zh, "createTime", System.currentTimeMillis()));
            }
            return ok(obj("value", zh));
        });

        // {current, size, keyword}: the vocabulary book, newest first; total is a string.
        s.route("POST", "api/1/word/favorite/page", r -> {
            String me = accountId(r.user());
            String keyword = r.body().getString("keyword") == null ? "" : r.body().getString("keyword");
            List<JSONObject> rows = new ArrayList<>();
            for (int i = s.table("vocabulary").size() - 1; i >= 0; i--) {
                JSONObject f = s.table("vocabulary").getJSONObject(i);
                JSONObject word = s.find("words", "zhWord", f.getString("zhWord"));
                if (me.equals(f.getString("userId")) && word != null && f.getString("zhWord").contains(keyword)) {
                    rows.add(word(s, word, me));
                }
            }
            JSONObject p = page(rows, r);
            p.put("total", String.valueOf(rows.size()));
            return ok(p);
        });

        // {"ids": [word, ...]}: takes the words out of the user's vocabulary book.
        s.route("POST", "api/1/word/favorite/removebyword", r -> {
            String me = accountId(r.user());
            JSONArray ids = r.body().getJSONArray("ids");
            require(ids != null && !ids.isEmpty(), 400, "ids are required");
            int before = s.table("vocabulary").size();
            s.table("vocabulary").removeIf(o -> me.equals(((JSONObject) o).getString("userId")) && ids.contains(((JSONObject) o).getString("zhWord")));
            if (before == s.table("vocabulary").size()) {
                return fail(404, "not in the vocabulary book");
            }
            return ok(obj("ids", ids));
        });

        s.route("POST", "api/1/word/query", r -> {
            String me = accountId(r.user());
            JSONObject word = s.find("words", "zhWord", r.body().getString("value"));
            return word == null ? fail(404, "no such word: " + r.body().getString("value")) : ok(word(s, word, me));
        });

        // {shengMu, yunMu}: the syllable in its four tones; url is "" (the stand-in has no recordings).
        s.route("POST", "api/1/pinyin/card", r -> {
            String syllable = spell(String.valueOf(r.body().getString("shengMu")).trim(), String.valueOf(r.body().getString("yunMu")).trim());
            require(!syllable.isEmpty(), 400, "shengMu and yunMu make no syllable");
            JSONObject data = new JSONObject(true);
            for (int tone = 1; tone <= 4; tone++) {
                data.put("toneObj" + tone, obj("name", mark(syllable, tone), "url", ""));
            }
            return ok(data);
        });

        s.route("POST", "api/1/word/paper/category/page", r -> {
            String me = accountId(r.user());
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.table("paperCategories")) {
                JSONObject c = (JSONObject) o;
                List<JSONObject> papers = s.findAll("papers", "categoryId", c.getString("id"));
                long done = papers.stream().filter(p -> done(s, me, p.getString("id"))).count();
                rows.add(obj("id", c.getString("id"), "title", c.getString("title"), "imageUrl", c.getString("imageUrl"),
                        "totalCount", String.valueOf(papers.size()), "doneCount", String.valueOf(done)));
            }
            return ok(page(rows, r));
        });

        // A category's papers: a paper is unlocked when it is the first or the one before it is
        // done, and done once the user has passed it.
        s.route("POST", "api/1/word/paper/page/{categoryId}", r -> {
            String me = accountId(r.user());
            require(s.find("paperCategories", "id", r.var("categoryId")) != null, 404, "no such category");
            List<JSONObject> rows = new ArrayList<>();
            boolean previousDone = true;
            for (JSONObject p : s.findAll("papers", "categoryId", r.var("categoryId"))) {
                boolean done = done(s, me, p.getString("id"));
                rows.add(obj("id", p.getString("id"), "name", p.getString("name"), "subName", p.getString("subName"),
                        "tag", p.getString("tag"), "energyNum", p.getIntValue("energyNum"), "unlock", previousDone, "done", done));
                previousDone = done;
            }
            return ok(page(rows, r));
        });

        // {"value": useAd}: starts a paper. It costs its energyNum unless a rewarded ad paid for
        // it or an energy package runs; a locked paper, or too little energy, is refused.
        s.route("POST", "api/1/word/paper/start/{pagerId}", r -> {
            String me = accountId(r.user());
            JSONObject paper = s.find("papers", "id", r.var("pagerId"));
            require(paper != null, 404, "no such paper");
            if (!unlocked(s, me, paper)) {
                return fail(403, "this paper is locked");
            }
            JSONObject energy = energy(s, me);
            int cost = paper.getIntValue("energyNum");
            boolean paid = r.body().getBooleanValue("value") || packageRemain(energy) > 0;
            if (!paid && energy.getIntValue("energyNum") < cost) {
                return fail(403, "not enough energy");
            }
            if (!paid) {
                energy.put("energyNum", energy.getIntValue("energyNum") - cost);
            }
            int hearts = paper.containsKey("initHeartNum") ? paper.getIntValue("initHeartNum") : 3;
            JSONObject log = obj("logId", s.newId(), "userId", me, "paperId", paper.getString("id"), "status", 0, "success", false,
                    "initHeartNum", hearts, "useEnergyNum", paid ? 0 : cost, "startTime", System.currentTimeMillis() / 1000);
            s.table("paperLogs").add(log);
            JSONObject data = BackendServer.copy(log);
            data.put("wareData", obj("id", paper.getString("id"), "name", paper.getString("name"),
                    "moduleGroup", paper.getJSONArray("moduleGroup") == null ? new JSONArray() : paper.getJSONArray("moduleGroup")));
            data.put("userEnergy", energyJson(energy));
            return ok(data);
        });

        // {logId, success, useHeartNum, answerResult}: ends the paper; a success marks it done.
        s.route("POST", "api/1/word/paper/end", r -> {
            String me = accountId(r.user());
            JSONObject b = r.body();
            JSONObject log = s.find("paperLogs", "logId", b.getString("logId"));
            require(log != null && me.equals(log.getString("userId")), 404, "no such paper session");
            if (log.getIntValue("status") == 1) {
                return fail(409, "this paper has ended");
            }
            log.put("status", 1);
            log.put("success", b.getBooleanValue("success"));
            log.put("useHeartNum", b.getString("useHeartNum"));
            log.put("answerResult", b.get("answerResult"));
            log.put("endTime", System.currentTimeMillis() / 1000);
            return ok(BackendServer.copy(log));
        });

        s.route("GET", "api/1/user/energy", r -> ok(energyJson(energy(s, accountId(r.user())))));

        // Members only: starts an energy package (papers cost no energy while it runs).
        s.route("GET", "api/1/user/energy/use-package", r -> {
            String me = accountId(r.user());
            if (!CourseRoutes.member(s, me)) {
                return fail(403, "energy packages are for members");
            }
            JSONObject energy = energy(s, me);
            if (packageRemain(energy) > 0) {
                return fail(409, "an energy package is running");
            }
            energy.put("packageEnd", System.currentTimeMillis() / 1000 + PACKAGE_SECONDS);
            return ok(energyJson(energy));
        });
    }

    // ---------------------------------------------------------------- words and books

    private static JSONObject book(BackendServer s, JSONObject b, String me) {
        JSONObject out = BackendServer.copy(b);
        JSONArray itemizes = new JSONArray();
        int wordCount = 0;
        for (Object o : b.getJSONArray("itemizeList") == null ? new JSONArray() : b.getJSONArray("itemizeList")) {
            JSONObject i = (JSONObject) o;
            int n = i.getJSONArray("words") == null ? 0 : i.getJSONArray("words").size();
            wordCount += n;
            itemizes.add(obj("itemizeId", i.getString("itemizeId"), "name", i.getString("name"), "wordCount", n));
        }
        out.put("itemizeList", itemizes);
        out.put("itemizeCount", itemizes.size());
        out.put("wordCount", wordCount);
        out.put("likesCount", s.table("bookLikes").stream().filter(o -> b.getString("id").equals(((JSONObject) o).getString("bookId"))).count());
        out.put("liked", s.table("bookLikes").stream().anyMatch(o -> isRow((JSONObject) o, me, "bookId", b.getString("id"))));
        return out;
    }

    private static JSONObject itemize(BackendServer s, String bookId, String itemizeId) {
        JSONObject book = s.find("wordBooks", "id", bookId);
        for (Object o : book == null || book.getJSONArray("itemizeList") == null ? new JSONArray() : book.getJSONArray("itemizeList")) {
            if (itemizeId.equals(((JSONObject) o).getString("itemizeId"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A word as the app reads it, with the user's favoriteStatus (1 in the vocabulary book, else 0). */
    private static JSONObject word(BackendServer s, JSONObject w, String me) {
        JSONObject out = BackendServer.copy(w);
        out.putIfAbsent("id", w.getString("zhWord"));
        for (String list : new String[]{"zhPy", "vocabularyExamples", "zhWriteImgs"}) {
            out.putIfAbsent(list, new JSONArray());
        }
        for (String text : new String[]{"zhVoice", "zhVideo", "enWord", "explainText"}) {
            out.putIfAbsent(text, "");
        }
        out.putIfAbsent("moduleJson", obj("defItem", 0, "items", new JSONArray()));
        out.put("favoriteStatus", favorite(s, me, w.getString("zhWord")) == null ? 0 : 1);
        return out;
    }

    private static JSONObject favorite(BackendServer s, String userId, String zhWord) {
        for (Object o : s.table("vocabulary")) {
            if (isRow((JSONObject) o, userId, "zhWord", zhWord)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static boolean isRow(JSONObject row, String userId, String key, String value) {
        return userId.equals(row.getString("userId")) && value != null && value.equals(row.getString(key));
    }

    // ---------------------------------------------------------------- pinyin

    /** The written syllable of an initial and a final, as the pinyin table spells it; "" for none. */
    static String spell(String initial, String fin) {
        if (fin.isEmpty()) {
            return "";
        }
        if (initial.isEmpty()) {
            if (fin.startsWith("ü")) {
                return "yu" + fin.substring(1);
            }
            if (fin.startsWith("i")) {
                return fin.length() == 1 || fin.equals("in") || fin.equals("ing") ? "y" + fin : "y" + (fin.equals("iu") ? "ou" : fin.substring(1));
            }
            if (fin.startsWith("u")) {
                return fin.length() == 1 ? "wu" : "w" + (fin.equals("ui") ? "ei" : fin.equals("un") ? "en" : fin.substring(1));
            }
            return fin;
        }
        if ("jqx".contains(initial) && initial.length() == 1) {
            fin = fin.replace('ü', 'u');
        }
        return initial + fin;
    }

    /** The syllable with the tone mark on a or e, on the o of ou, else on its last vowel. */
    static String mark(String syllable, int tone) {
        int at = syllable.indexOf('a');
        if (at < 0) {
            at = syllable.indexOf('e');
        }
        if (at < 0) {
            at = syllable.indexOf("ou");
        }
        for (int i = syllable.length() - 1; at < 0 && i >= 0; i--) {
            if ("iouü".indexOf(syllable.charAt(i)) >= 0) {
                at = i;
            }
        }
        if (at < 0) {
            return syllable;
        }
        char marked = TONES[tone - 1].charAt("aeiouü".indexOf(syllable.charAt(at)));
        return syllable.substring(0, at) + marked + syllable.substring(at + 1);
    }

    // ---------------------------------------------------------------- papers and energy

    private static boolean done(BackendServer s, String userId, String paperId) {
        return s.table("paperLogs").stream().anyMatch(o -> isRow((JSONObject) o, userId, "paperId", paperId)
                && ((JSONObject) o).getBooleanValue("success"));
    }

    private static boolean unlocked(BackendServer s, String userId, JSONObject paper) {
        List<JSONObject> papers = s.findAll("papers", "categoryId", paper.getString("categoryId"));
        int at = papers.indexOf(paper);
        return at <= 0 || done(s, userId, papers.get(at - 1).getString("id"));
    }

    /** The user's energy row, first full; renewed by RENEW_NUM for each RENEW_MINUTES gone by. */
    static JSONObject energy(BackendServer s, String userId) {
        long now = System.currentTimeMillis() / 1000;
        JSONObject e = s.find("energy", "userId", userId);
        if (e == null) {
            e = obj("userId", userId, "energyNum", MAX_ENERGY, "updateTime", now, "packageEnd", 0L);
            s.table("energy").add(e);
        }
        long periods = (now - e.getLongValue("updateTime")) / (RENEW_MINUTES * 60);
        if (periods > 0) {
            if (e.getIntValue("energyNum") < MAX_ENERGY) {
                e.put("energyNum", (int) Math.min(MAX_ENERGY, e.getIntValue("energyNum") + periods * RENEW_NUM));
            }
            e.put("updateTime", e.getLongValue("updateTime") + periods * RENEW_MINUTES * 60);
        }
        return e;
    }

    private static long packageRemain(JSONObject energy) {
        return Math.max(0, energy.getLongValue("packageEnd") - System.currentTimeMillis() / 1000);
    }

    /** {energyNum, configurer, canUsePackage, packageRemainTime} as user/energy answers. */
    private static JSONObject energyJson(JSONObject e) {
        long remain = packageRemain(e);
        return obj("userId", e.getString("userId"), "energyNum", e.getIntValue("energyNum"),
                "configurer", obj("maxValue", MAX_ENERGY, "renewNum", RENEW_NUM, "renewMinutes", RENEW_MINUTES),
                "nextRenewSeconds", RENEW_MINUTES * 60 - (System.currentTimeMillis() / 1000 - e.getLongValue("updateTime")),
                "canUsePackage", remain == 0, "packageRemainTime", remain);
    }
}
