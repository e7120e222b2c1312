/*
 * Keeps the activity in a weak reference so it can still be garbage collected, and builds
 * LifecycleMonitors over this holder.
 */
package app.ui.lifecycle;


import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Set;
import androidx.fragment.app.Fragment;

public final class WeakActivityHolder {

    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public WeakActivityHolder(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        // This constructor takes no fragment, so fragmentRef always yields null.
        this.fragmentRef = new WeakReference<>(null);
    }

    public LifecycleMonitor createMonitor(Set<LifecycleListener> listeners) {
        return new LifecycleMonitor(this, listeners, true);
    }
}
