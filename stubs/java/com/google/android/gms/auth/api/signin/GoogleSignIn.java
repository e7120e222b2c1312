// Stand-in for Google Sign-In (play-services-auth; a sign-in service, not rebuilt). It shows no
// Google page: the sign-in intent's result, whatever it is, carries the account that a test or
// the start run set here (signInAs), or a cancelled sign-in when none is set. GoogleSignInAccount
// and GoogleSignInOptions are the real classes (play-services-base).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignIn {
    /** The account the next sign-in hands over; null: the user cancels. */
    public static volatile GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /** Sets the account that the next sign-in hands over. */
    public static GoogleSignInAccount signInAs(String id, String idToken, String email, String displayName, String photoUrl) {
        try {
            account = GoogleSignInAccount.zaa(new JSONObject().put("id", id).put("tokenId", idToken)
                    .put("email", email).put("displayName", displayName).put("photoUrl", photoUrl)
                    .put("expirationTime", String.valueOf(Long.MAX_VALUE / 1000)).put("grantedScopes", new JSONArray())
                    .put("obfuscatedIdentifier", id).toString());
            return account;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The options are ignored, so requested scopes and id tokens change nothing.
     */
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * The intent is ignored; the real method reads the sign-in result from it.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount a = account;
        if (a == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(a);
    }
}
