// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse, JCenter only, not served by Maven Central):
// com.zhihu.matisse.Matisse, the entry point: Matisse.from(activity).choose(types)...forResult(code).
package com.zhihu.matisse;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class Matisse {
    private final WeakReference<Activity> mContext;

    private Matisse(Activity activity) {
        mContext = new WeakReference<>(activity);
    }

    /**
     * Only an activity is taken here; Matisse also offers from(Fragment), which starts the picker
     * from that fragment.
     */
    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** Starts a selection of the given types; the returned creator sets the rest. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    /** mediaTypeExclusive: images and videos may not be selected together. */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return mContext.get();
    }
}
