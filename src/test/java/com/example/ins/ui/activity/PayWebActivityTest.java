/*
 * Opens PayWebActivity on an order that startOrder began for a membership sku, and steps its
 * WebView by hand with browse. The first test leaves the order unpaid and checks that the page
 * goes nowhere. The second marks the order paid first. The page then leads to
 * RechargeCompletedActivity and finishes, and the new member finds a course's Members unit
 * unlocked.
 */
package com.example.ins.ui.activity;

import static com.example.ins.Screens.launch;
import static com.example.ins.Screens.signIn;
import static com.example.ins.Screens.tap;
import static com.example.ins.Screens.until;
import static com.example.ins.ui.activity.PayTests.SERVER;
import static com.example.ins.ui.activity.PayTests.startOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.example.ins.CourseData;
import com.example.ins.R;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The payment page as PayChannelCallback opens it. Robolectric's WebView loads nothing, so
 * browse() does what the WebView would: it fetches the loaded page and, where the page leads on,
 * asks the page's client about the next URL.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWebActivityTest {
    /**
     * Matches a zero-delay meta refresh; group 1 is the URL that the page leads on to.
     */
    private static final Pattern REFRESH = Pattern.compile("http-equiv=\"refresh\" content=\"0;url=([^\"]+)\"");

    private static PayWebActivity openOrderPage(String sku) throws Exception {
        CourseData.products();
        // The order is a non-"all" MEMBER purchase of the sku with pmid "sandbox".
        JSONObject body = BackendServer.obj("sku", sku, "itemType", "MEMBER", "all", false, "pmid", "sandbox");
        // The order's nextUrl becomes the redirect_url extra that PayWebActivity loads.
        String nextUrl = startOrder("stripe", body).getString("nextUrl");
        return launch(PayWebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayWebActivity.class).putExtra("redirect_url", nextUrl));
    }

    private static void browse(PayWebActivity activity) throws Exception {
        WebView webView = activity.webAgent.getWebCreator().getWebView();
        String url = shadowOf(webView).getLastLoadedUrl();
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        Matcher next = REFRESH.matcher(page);
        // Only one step is taken. If the page leads on and the activity's WebViewClient does not
        // take over the URL, the WebView loads it; if the client takes it over, nothing is loaded.
        if (next.find() && !shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, navigation(next.group(1)))) {
            webView.loadUrl(next.group(1));
        }
    }

    /** The main-frame navigation to url that the page starts (no gesture). */
    private static WebResourceRequest navigation(String url) {
        // The request describes a main-frame GET with no redirect, no user gesture and no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private static String orderId(PayWebActivity activity) {
        String url = activity.getIntent().getStringExtra("redirect_url");
        // The order id is the URL's last path segment; for ".../x/123" it is "123".
        return url.substring(url.lastIndexOf('/') + 1);
    }

    @Test
    public void anUnpaidOrderPageStaysUnpaid() throws Exception {
        signIn(SERVER.addUser("Dana"));
        PayWebActivity activity = openOrderPage("member_card_year");
        browse(activity);

        // An unpaid order starts no activity, keeps the page open and stays "pending".
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("pending", SERVER.order(orderId(activity)).getString("status"));
    }

    @Test
    public void onceTheTestPaysTheOrderThePageLeadsToRechargeCompletedAndAMember() throws Exception {
        String me = SERVER.addUser("Emil");
        // The course has two units, "Free" and "Members", which the last assertion counts and
        // inspects.
        String courseId = CourseData.course("Tones " + me, SERVER.addTeacher("lu" + me, "pw", "Teacher Lu"), "Free", "Members");
        signIn(me);
        PayWebActivity activity = openOrderPage("member_card_month");
        // The order is marked paid before browse, so the fetched page leads on.
        SERVER.markOrderPaid(orderId(activity));
        browse(activity);

        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeCompletedActivity.class.getName(), done.getComponent().getClassName());
        // The client starts RechargeCompletedActivity and finishes the payment page.
        assertTrue(activity.isFinishing());

        RechargeCompletedActivity completed = launch(RechargeCompletedActivity.class, done);
        tap(completed.findViewById(R.id.button_determine));
        assertTrue(completed.isFinishing());

        // A member now: the members' unit of a course is open.
        CourseDetailActivity course = launch(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("id", courseId));
        // The course's units load asynchronously; the test waits for both rows.
        until(() -> course.mRvUnit.getAdapter() != null && course.mRvUnit.getAdapter().getItemCount() == 2);
        // The Members unit's lock is hidden for the user who now holds a month's membership.
        assertEquals(View.GONE, CourseData.row(course.mRvUnit, "Members").findViewById(R.id.unit_lock).getVisibility());
    }
}
