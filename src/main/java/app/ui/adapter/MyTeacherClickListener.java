/*
 * Built by MyTeacherAdapter on each bind with that row's teacher id and name. At click time it
 * reads the adapter's public context field for both the statistics call and navigation.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.example.ins.ui.activity.MyTeacherDetailActivity;

import java.util.HashMap;

/**
 * Handles a tap on a teacher row: it logs a statistics event, then opens the teacher detail page.
 */
public class MyTeacherClickListener implements View.OnClickListener {
    public final MyTeacherAdapter adapter;
    public final String teacherName;
    public final String teacherId;

    /**
     * The parameters come as id then name, while the fields are declared name then id.
     */
    public MyTeacherClickListener(MyTeacherAdapter teacherAdapter2, String id, String name) {
        adapter = teacherAdapter2;
        teacherId = id;
        teacherName = name;
    }

    @Override
    public void onClick(View view) {
        // A new map is built for each click. A null id or name is stored as null.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", teacherId);
        hashMap.put("name", teacherName);
        // The event carries the teacher id and name under the keys "id" and "name", with a count
        // of 1.
        StatService.onEvent(adapter.context, "teacherSelected", "选择教师", 1, hashMap);
        Intent intent = new Intent(adapter.context, MyTeacherDetailActivity.class);
        // Only the id is passed to the detail page, under the "tid" extra key. The name goes only
        // to the event.
        intent.putExtra("tid", teacherId);
        // No new-task flag is set, so the adapter's context must be one that can start activities
        // directly, such as an Activity.
        adapter.context.startActivity(intent);
    }
}
