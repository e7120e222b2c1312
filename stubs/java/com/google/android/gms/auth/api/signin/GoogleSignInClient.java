// Stand-in for Google Sign-In (play-services-auth; a sign-in service, not rebuilt): see
// GoogleSignIn. The sign-in intent names no screen; signing out has no Google session to end.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /**
     * Leaves GoogleSignIn.account set, unlike the real signOut, which clears the signed-in
     * account.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
