/*
 * Opens MyStudentDetailActivity for a tapped student row. It carries the seven strings that
 * StudentAdapter captured at bind time as Bundle extras.
 */
package teacher.list.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.ins.teacher.activity.MyStudentDetailActivity;

public class StudentClickListener implements View.OnClickListener {
    public final StudentAdapter adapter;
    public final String userId;
    public final String headIcon;
    public final String name;
    public final String from;
    public final String language;
    public final String otherLanguage;
    public final String gender;

    public StudentClickListener(StudentAdapter adapter, String userId, String headIcon, String name, String from, String language, String otherLanguage, String gender) {
        this.adapter = adapter;
        this.userId = userId;
        this.headIcon = headIcon;
        this.name = name;
        this.from = from;
        this.language = language;
        this.otherLanguage = otherLanguage;
        this.gender = gender;
    }

    @Override
    public void onClick(View view) {
        // Launches from the adapter's context. Without FLAG_ACTIVITY_NEW_TASK, this needs an
        // Activity context.
        Intent intent = new Intent(StudentAdapter.getContext(adapter), MyStudentDetailActivity.class);
        Bundle bundle = new Bundle();
        // The keys are literal strings, so whatever reads these extras must use the same
        // spellings. Null values are stored as null and are not rejected.
        bundle.putString("userId", userId);
        bundle.putString("headIcon", headIcon);
        bundle.putString("name", name);
        bundle.putString("from", from);
        bundle.putString("language", language);
        bundle.putString("otherLanguage", otherLanguage);
        bundle.putString("gender", gender);
        intent.putExtras(bundle);
        StudentAdapter.getContext(adapter).startActivity(intent);
    }
}
