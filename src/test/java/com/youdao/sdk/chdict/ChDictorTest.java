package com.youdao.sdk.chdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The offline Chinese dictionary: ChDictor opens the databases of a folder. The SDK's offline
 * licence check (Auth) refuses here, so the lookups of words begin behind it, at ChDictUtils.lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class ChDictorTest {
    private static final String ENTRY = "{\"word\":[{\"phone\":\"nǐ hǎo\",\"key\":{\"l\":{\"i\":\"你好\"}},"
            + "\"trs\":{\"tr\":[{\"l\":{\"i\":\"打招呼的用语\"},\"exam\":{\"i\":[{\"n\":{\"l\":{\"i\":"
            + "[\"{\\\"#text\\\":\\\"你好\\\"}\",\"，老师！\"]}}}]}}]}}]}";

    @Test
    public void entriesOfTheDatabaseAreReadAndOthersNot() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = Files.createTempDirectory("chdict").toFile();

        // Without the database file, nothing is found.
        new ChDictor(folder.getPath(), false).init();
        assertTrue(ChDictUtils.lookup("你好").isEmpty());

        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder, "hh"), null);
        for (String statement : DBConnection.schema().split(";")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
        db.execSQL("insert into data (key, val) values (?, ?)", new Object[]{"你好", ENTRY});
        db.close();
        ChDictor dictor = new ChDictor(folder.getPath(), false);
        dictor.init();

        BlockingQueue<String> errors = new ArrayBlockingQueue<>(1);
        dictor.lookup("你好", new DictListener() {
            @Override
            public void onResult(List<ChDictTranslate> results) { }

            @Override
            public void onError(String query, String message) { errors.add(query); }
        });
        assertEquals("你好", errors.poll());

        assertTrue(ChDictUtils.lookup("老师").isEmpty());
        List<ChDictTranslate> found = ChDictUtils.lookup("你好");
        assertEquals(1, found.size());
        ChDictTranslate entry = found.get(0);
        assertTrue(entry.success());
        assertEquals("nǐ hǎo", entry.getPhone());
        assertEquals("打招呼的用语", entry.getTranslations().get(0).translate);
        List<ExamLine> lines = entry.getTranslations().get(0).examLines;
        assertEquals("你好", lines.get(0).text);
        assertTrue(lines.get(0).highlight);
        assertEquals("，老师！", lines.get(1).text);
    }
}
