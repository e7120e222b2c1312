/*
 * Walks the interest-label screen against the shared backend. It seeds a group of two labels,
 * picks one, confirms in the dialog, and waits for the screen to finish. The choice must reach
 * both the user record and the local SharedPrefs, and HomeActivity must be the screen that
 * follows.
 */
package com.example.ins.ui.activity;

import static backend.BackendServer.obj;
import static com.example.ins.Screens.follow;
import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.util.SharedPrefs;

import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.example.ins.R;
import com.example.ins.TestBackend;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Interest labels, as registration and the Mine tab open them: chosen, saved, then Home. */
@RunWith(RobolectricTestRunner.class)
public class LabelActivityTest {
    private static final BackendServer SERVER = TestBackend.get();

    @Test
    public void theChosenLabelsAreSavedForTheStudentAndHomeOpens() {
        // The group is seeded only when it is absent, since the backend outlives each test.
        if (SERVER.find("categoryGroups", "slug", "xqbq") == null) {
            SERVER.table("categoryGroups").add(obj("slug", "xqbq", "groupEntities", new JSONArray(List.of(
                    obj("id", "travel", "slug", "travel", "nameI18n", obj("en", "Travel", "zh", "旅行")),
                    obj("id", "food", "slug", "food", "nameI18n", obj("en", "Food", "zh", "美食"))))));
        }
        String me = SERVER.addUser("labels");
        signIn(me);
        LabelActivity labels = launch(LabelActivity.class);
        // There is one child per seeded label, in the seeded order, so index 1 is Food.
        until(() -> labels.mFlowLabel.getChildCount() == 2);
        assertEquals("Food", ((TextView) labels.mFlowLabel.getChildAt(1)).getText().toString());
        tap(labels.mFlowLabel.getChildAt(1));
        // The counter reads chosen over total, 1 of 2, and the button now offers to confirm.
        assertEquals("1/2", labels.mTvLabelNum.getText().toString());
        assertEquals("Confirm", labels.mSelectLabel.getText().toString());

        tap(labels.mSelectLabel);
        tap(labels.labelSelectDialog.findViewById(R.id.action));
        until(labels::isFinishing);
        // Both stores keep the label's id, food, rather than its shown name, and only that one id.
        assertEquals(JSONArray.parseArray("[\"food\"]"), SERVER.user(me).getJSONArray("categoryIds"));
        Set<String> saved = SharedPrefs.getStringSet("labelIds");
        assertTrue(saved.contains("food") && saved.size() == 1);
        follow(labels, HomeActivity.class);
    }
}
