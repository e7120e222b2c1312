// Stand-in for the instance-id service of Google Play services, a device service that this host
// lacks and that FirebaseInstanceId.getInstanceId() asks for the push token (without it the task
// fails with MISSING_INSTANCEID_SERVICE). A Robolectric shadow of that one call, registered in
// src/test/resources/robolectric.properties for the tests and the start command: the task
// completes with this install's token, a random UUID made at the first call and kept in the
// app's preferences, as the service keeps one token an install. The rest of FirebaseInstanceId is
// the served library's.
package host;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("instance-id-service", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        String id = token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                // Both getId and getToken give the same UUID here, whereas the real service
                // returns an instance ID and a separate push token.
                return id;
            }

            @Override
            public String getToken() {
                return id;
            }
        });
    }
}
