// Stand-in for Facebook Login (a sign-in service, not rebuilt): where the screens forward their
// activity results. The stand-in's sign-in answers without an activity, so nothing arrives here.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Handles no result; the real one passes results to registered callbacks.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
