package app.ui.listener;

import c.a.a.a.AlertUtil;
import c.k.J;
import c.k.q;
import c.k.t;

import com.example.ins.ui.activity.LoginWayActivity;
import com.facebook.login.M;

public class FacebookLoginCallback2 implements q {

    public final LoginWayActivity activity;

    public FacebookLoginCallback2(LoginWayActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancel and error end silently, with no message.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void a(t error) {

    }

    @Override
    public void a(Object response) {
        M loginResult = (M) response;
        // picture must stay in the field list below; FacebookProfileCallback2 reads it with
        // getJSONObject and sends no login request without it.
        J request = J.a(loginResult.a, new FacebookProfileCallback2(this, loginResult));
        // parameters that is needed from facebook call...
        request.m = AlertUtil.a("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.c();
    }
}
