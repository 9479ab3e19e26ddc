/*
 * Covers the screens outside the main flow: the refund form pachapoactivity, the settings fragment
 * reached through tab 3 of BelowActivity, the AppPolicy and Terms web pages, and onlinechatact.
 * Each test builds its activity with Robolectric and checks the toasts, started intents or loaded
 * URL that result. The shared web helper feeds a hand-built load error straight to the page's
 * WebViewClient and expects its description as a toast.
 */
package com.zaldario.chumvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Refund request, settings, policy and terms, online chat screen. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void refundRequestNeedsNameAndNumberThenClearsTheForm() {
        pachapoactivity refund = Robolectric.setupActivity(pachapoactivity.class);
        assertEquals("Refund Request", refund.getSupportActionBar().getTitle());
        TextView name = refund.findViewById(R.id.et_msg);
        TextView number = refund.findViewById(R.id.et_number);
        View send = refund.findViewById(R.id.refundrequest);

        // Name is checked before number, with one toast for each missing field. A complete form
        // gets the success toast and both fields are emptied.
        send.performClick();
        assertEquals("Enter Your Name", ShadowToast.getTextOfLatestToast());
        name.setText("Ravi");
        send.performClick();
        assertEquals("Enter Your Number", ShadowToast.getTextOfLatestToast());
        number.setText("9876543210");
        send.performClick();
        assertEquals("Refund Request Succesfull, Visit App after 24 Houres.", ShadowToast.getTextOfLatestToast());
        assertEquals("", name.getText().toString());
        assertEquals("", number.getText().toString());

        // The home item finishes the activity.
        refund.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(refund.isFinishing());
    }

    @Test
    public void settingsShowsTheNameAndItsFourRowsWork() {
        BelowActivity below = Robolectric.setupActivity(BelowActivity.class);
        // The nickname is committed before tab 3 opens, so the fragment has it when it fills
        // myself_nickname.
        below.getSharedPreferences("MyPrefsFile22", 0).edit().putString("name", "Ravi").commit();
        MainScreenTest.tab(below, 3);
        View settings = MainScreenTest.shown(below).getView();
        assertEquals("Ravi", ((TextView) settings.findViewById(R.id.myself_nickname)).getText().toString());
        while (MainScreenTest.startedClass(below) != null) {
        }

        // Invite starts a chooser wrapping an intent whose EXTRA_TEXT links this package's store
        // listing. Store, policy and logout start paisapaykaro, AppPolicy and SplashActivity, and
        // logout also finishes the main screen.
        settings.findViewById(R.id.nav_invite).performClick();
        Intent chooser = shadowOf(below).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.zaldario.chumvideocall"));
        settings.findViewById(R.id.nav_store).performClick();
        assertEquals(paisapaykaro.class.getName(), MainScreenTest.startedClass(below));
        settings.findViewById(R.id.policy).performClick();
        assertEquals(AppPolicy.class.getName(), MainScreenTest.startedClass(below));
        settings.findViewById(R.id.logout).performClick();
        assertEquals(SplashActivity.class.getName(), MainScreenTest.startedClass(below));
        assertTrue(below.isFinishing());
    }

    static void assertLoadsAndShowsLoadErrors(Activity page, String url) {
        // The page's WebView must be the first child of the content view for this cast to hold.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The request is a main-frame GET for the same URL, with no redirect, no gesture and null
        // headers.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return null; }
        };
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // Calls the client directly, so no network is involved. The page must toast the error's
        // description text.
        shadowOf(web).getWebViewClient().onReceivedError(web, request, error);
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyAndTermsLoadTheirPagesAndShowLoadErrors() {
        // The same helper covers both pages, each with its own address.
        assertLoadsAndShowsLoadErrors(Robolectric.setupActivity(AppPolicy.class), "https://docs.example/privacy");
        assertLoadsAndShowsLoadErrors(Robolectric.setupActivity(Terms.class), "https://terms.example/useragreement/");
    }

    @Test
    public void onlineChatScreenShowsItsLayout() {
        onlinechatact chat = Robolectric.setupActivity(onlinechatact.class);
        ViewGroup content = chat.findViewById(android.R.id.content);
        // The title is read from the first child of the layout's root inside the content view.
        assertEquals("Online Chat", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
