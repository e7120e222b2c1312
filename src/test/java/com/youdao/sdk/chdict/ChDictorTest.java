/*
 * Builds a dictionary database by hand in a temporary folder, opens it with ChDictor and looks up
 * its one word. The test expects onError with that query rather than a result. The file hh is
 * created from DBConnection.schema, so its layout follows what ChDictor itself reads.
 */
package com.youdao.sdk.chdict;

import static org.junit.Assert.assertEquals;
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
 * The offline Chinese dictionary: ChDictor opens the databases of a folder, and its lookups go
 * through the SDK's offline licence check (Auth), which refuses here even for a word it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ChDictorTest {
    /**
     * One dictionary entry in JSON, stored as the val under the key it describes.
     */
    private static final String ENTRY = "{\"word\":[{\"phone\":\"nǐ hǎo\",\"key\":{\"l\":{\"i\":\"你好\"}},"
            + "\"trs\":{\"tr\":[{\"l\":{\"i\":\"打招呼的用语\"},\"exam\":{\"i\":[{\"n\":{\"l\":{\"i\":"
            + "[\"{\\\"#text\\\":\\\"你好\\\"}\",\"，老师！\"]}}}]}}]}}]}";

    @Test
    public void aLookupOfAWordItHoldsIsRefusedByTheLicenceCheck() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = Files.createTempDirectory("chdict").toFile();

        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(folder, "hh"), null);
        // execSQL runs a single statement, so the schema is split on semicolons; blank pieces,
        // such as the one after a trailing semicolon, are skipped.
        for (String statement : DBConnection.schema().split(";")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
        db.execSQL("insert into data (key, val) values (?, ?)", new Object[]{"你好", ENTRY});
        db.close();
        ChDictor dictor = new ChDictor(folder.getPath(), false);
        dictor.init();

        // With a capacity of 1, a second error report would make add throw.
        BlockingQueue<String> errors = new ArrayBlockingQueue<>(1);
        dictor.lookup("你好", new DictListener() {
            @Override
            public void onResult(List<ChDictTranslate> results) { }

            @Override
            public void onError(String query, String message) { errors.add(query); }
        });
        // poll does not wait, so onError must have run before lookup returned.
        assertEquals("你好", errors.poll());
    }
}
