/*
 * Checks BelowActivity, the main screen. It covers the timed banners and the incoming call they
 * lead to, the bottom tabs and top labels that swap the fragment in container ll1, the Live pager
 * of raw videos, and the chat list's scripted lines. The static helpers shown, tab, bannerText and
 * startedClass are also used by the other test classes. Several tests first drain the queue of
 * started activities with an empty loop, so that a later startedClass sees only what the action
 * under test started.
 */
package com.zaldario.chumvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs and banners, Live, and the chat list. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Looks up the fragment in ll1 through the platform FragmentManager, not a support one.
     */
    static Fragment shown(BelowActivity below) {
        return below.getFragmentManager().findFragmentById(R.id.ll1);
    }

    /**
     * Clicks the bottom navigation child at that index, then runs the clock 10 ms so the swap is
     * done before the caller inspects ll1.
     */
    static void tab(BelowActivity below, int position) {
        ((ViewGroup) below.findViewById(R.id.bottomBars)).getChildAt(position).performClick();
        Waits.clock(10);
    }

    static TextView bannerText(BelowActivity below) {
        // Searches the whole content view for the view tagged "text", so it returns null once no
        // banner is attached.
        return ((ViewGroup) below.findViewById(android.R.id.content)).findViewWithTag("text");
    }

    static String startedClass(android.app.Activity activity) {
        Intent next = ServerJobsTest.next(activity);
        // Returns null when the queue is empty; otherwise it consumes one intent and returns its
        // class name.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunShowsFourTimedCallBannersAndTheIncomingCallAndABannerTapOpensTheChatList() {
        BelowActivity below = Robolectric.setupActivity(BelowActivity.class);
        // Each call consumes one started intent, so this loop empties the queue left by setup and
        // stops at the first null.
        while (startedClass(below) != null) {
        }
        // The first two banners show presetIds[0] at 5000 ms and presetIds[1] at 10000 ms.
        Waits.clock(5000);
        assertEquals(CallIds.presetIds[0], bannerText(below).getText().toString());
        Waits.clock(5000);
        assertEquals(CallIds.presetIds[1], bannerText(below).getText().toString());
        // By now MyPrefsFile holds the second id under "idName" and the string "true" under the
        // key "true". A main screen opened later in this test shows no banner.
        SharedPreferences first = below.getSharedPreferences("MyPrefsFile", 0);
        assertEquals(CallIds.presetIds[1], first.getString("idName", null));
        assertEquals("true", first.getString("true", null));
        // At 15000 ms randomecall2 is started. A random id from CallIds.randomIds is saved under
        // "idName1" in MyPrefsFile1 and shown as the third banner.
        Waits.clock(5000);
        assertEquals(randomecall2.class.getName(), startedClass(below));
        SharedPreferences second = below.getSharedPreferences("MyPrefsFile1", 0);
        assertTrue(Arrays.asList(CallIds.randomIds).contains(second.getString("idName1", null)));
        assertEquals(second.getString("idName1", null), bannerText(below).getText().toString());
        // At 20000 ms the banner shows the "idName" value of MyPrefsFile1.
        Waits.clock(5000);
        assertEquals(second.getString("idName", null), bannerText(below).getText().toString());

        ((View) bannerText(below).getParent().getParent()).performClick();
        // The view clicked above is the text's grandparent, the banner itself. After 10 ms
        // ChatFragment must sit in ll1 under tag FRAG3, with the lay row hidden.
        Waits.clock(10);
        assertTrue(shown(below) instanceof ChatFragment);
        assertEquals("FRAG3", shown(below).getTag());
        assertEquals(View.GONE, below.findViewById(R.id.lay).getVisibility());
        // Two seconds after the tap the banner has left the content view.
        Waits.clock(2000);
        assertNull(bannerText(below));

        // A second main screen reads the preferences saved above and shows no banner even after
        // 6000 ms.
        BelowActivity later = Robolectric.setupActivity(BelowActivity.class);
        Waits.clock(6000);
        assertNull(bannerText(later));
    }

    @Test
    public void aMainScreenClosedBeforeItsTimersRunOpensNoCallScreen() {
        // The screen is destroyed right after setup and the queue is drained. Any call screen
        // started in the 20000 ms that follow would come from a timer that outlived the activity.
        ActivityController<BelowActivity> controller = Robolectric.buildActivity(BelowActivity.class).setup();
        BelowActivity below = controller.get();
        controller.pause().stop().destroy();
        while (startedClass(below) != null) {
        }
        Waits.clock(20000);
        assertNull(startedClass(below));
    }

    @Test
    public void theTabsAndLabelsSwapTheFragmentAndOnlyTabZeroShowsTheLabels() {
        BelowActivity below = Robolectric.setupActivity(BelowActivity.class);
        assertTrue(below.findViewById(R.id.bottomBars) instanceof AHBottomNavigation);
        TextView recommend = below.findViewById(R.id.recommend);
        TextView near = below.findViewById(R.id.near);

        // The two labels swap NearFragment and RecommendFragment and toggle which of image2 and
        // image1 is shown.
        near.performClick();
        Waits.clock(10);
        assertTrue(shown(below) instanceof NearFragment);
        assertEquals(View.VISIBLE, below.findViewById(R.id.image2).getVisibility());
        assertEquals(View.GONE, below.findViewById(R.id.image1).getVisibility());
        recommend.performClick();
        Waits.clock(10);
        assertTrue(shown(below) instanceof RecommendFragment);
        assertEquals(View.VISIBLE, below.findViewById(R.id.image1).getVisibility());

        Class<?>[] fragments = {LiveFragment.class, ChatFragment.class, SettingsFragment.class};
        // Tab positions 1 to 3 map to fragments[0] to fragments[2], and each of them hides both
        // labels and the lay row.
        for (int position = 1; position <= 3; position++) {
            tab(below, position);
            assertEquals(fragments[position - 1], shown(below).getClass());
            assertEquals(View.GONE, recommend.getVisibility());
            assertEquals(View.GONE, near.getVisibility());
            assertEquals(View.GONE, below.findViewById(R.id.lay).getVisibility());
        }
        // Tab 0 brings back RecommendFragment with its labels. The banner timers run on across tab
        // switches, so the incoming call still starts within the 15000 ms wait.
        tab(below, 0);
        assertTrue(shown(below) instanceof RecommendFragment);
        assertEquals(View.VISIBLE, recommend.getVisibility());
        assertEquals(View.VISIBLE, below.findViewById(R.id.lay).getVisibility());
        while (startedClass(below) != null) {
        }
        Waits.clock(15000);
        assertEquals(randomecall2.class.getName(), startedClass(below));
    }

    @Test
    public void liveShowsTheRawVideosAndItsButtonsAreGated() throws Exception {
        // The unpaid flag is set before setup, so every gated Live button leads to the store.
        ServerJobsTest.paid(false);
        BelowActivity below = Robolectric.setupActivity(BelowActivity.class);
        tab(below, 1);
        ViewPager2 pager = below.findViewById(R.id.view_pager);
        // The pager reports 18 pages. Its first page is attached later, so Waits.until polls until
        // the page has a child.
        assertEquals(18, pager.getAdapter().getItemCount());
        assertTrue(Waits.until(() -> ((ViewGroup) pager.getChildAt(0)).getChildCount() > 0));
        View page = ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        String uri = shadowOf((VideoView) page.findViewById(R.id.fullscreen_video_view)).getVideoURIString();
        // The video URI ends in a number, parsed from after its last slash. That number must lie
        // in an inclusive range of 18 values, one per page, and the URI must open through the
        // content resolver.
        int id = Integer.parseInt(uri.substring(uri.lastIndexOf('/') + 1));
        assertTrue(uri, uri.startsWith("android.resource://com.zaldario.chumvideocall/") && id >= 2131755010 && id <= 2131755027);
        assertNotNull(below.getContentResolver().openInputStream(Uri.parse(uri)));
        while (startedClass(below) != null) {
        }

        // The sound button only shows the invitation toast. The other three buttons each start
        // paisapaykaro while unpaid.
        page.findViewById(R.id.sound).performClick();
        assertEquals("Invitation sent", ShadowToast.getTextOfLatestToast());
        for (int button : new int[] {R.id.disconnect, R.id.flipcamera, R.id.mice}) {
            page.findViewById(button).performClick();
            assertEquals(paisapaykaro.class.getName(), startedClass(below));
        }
        // Once paid, disconnect and flipcamera open randomcallact. Mice starts nothing and hides
        // itself together with image11.
        ServerJobsTest.paid(true);
        for (int button : new int[] {R.id.disconnect, R.id.flipcamera}) {
            page.findViewById(button).performClick();
            assertEquals(randomcallact.class.getName(), startedClass(below));
        }
        page.findViewById(R.id.mice).performClick();
        assertNull(startedClass(below));
        assertEquals(View.GONE, page.findViewById(R.id.mice).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.image11).getVisibility());
    }

    @Test
    public void chatListShowsTheBannersLinesThenScriptedLinesOnTheFirstVisitOnly() {
        BelowActivity below = Robolectric.setupActivity(BelowActivity.class);
        // After 16000 ms the banners have saved their ids, so the first visit to tab 2 shows
        // presetIds[1] in msg and the "idName1" value in msg1.
        Waits.clock(16000);
        tab(below, 2);
        View view = shown(below).getView();
        TextView firstMessage = view.findViewById(R.id.msg);
        TextView secondMessage = view.findViewById(R.id.msg1);
        assertEquals(View.VISIBLE, view.findViewById(R.id.first).getVisibility());
        assertEquals(CallIds.presetIds[1], firstMessage.getText().toString());
        String secondId = below.getSharedPreferences("MyPrefsFile1", 0).getString("idName1", null);
        assertEquals(secondId, secondMessage.getText().toString());

        // At each 5000 ms step the first row takes the scripted name and walks through
        // chatLinesSecondary. At 15000 ms msg1 shows one of the movieTeasers.
        Waits.clock(5000);
        assertEquals("Ananya Pande", ((TextView) view.findViewById(R.id.name)).getText().toString());
        assertEquals(ChatScripts.chatLinesSecondary[0], firstMessage.getText().toString());
        Waits.clock(5000);
        assertEquals(ChatScripts.chatLinesSecondary[1], firstMessage.getText().toString());
        Waits.clock(5000);
        assertTrue(Arrays.asList(ChatScripts.movieTeasers).contains(secondMessage.getText().toString()));

        while (startedClass(below) != null) {
        }
        // The intents are read with getNextStartedActivity directly, right after the drain. Row
        // main starts Vatkaroact with pos "1" and a name extra, and row main1 starts vatkarpact
        // with pos "2".
        view.findViewById(R.id.main).performClick();
        Intent first = shadowOf(below).getNextStartedActivity();
        assertEquals(Vatkaroact.class.getName(), first.getComponent().getClassName());
        assertEquals("1", first.getStringExtra("pos"));
        assertEquals("Lara Voss", first.getStringExtra("name"));
        view.findViewById(R.id.main1).performClick();
        Intent second = shadowOf(below).getNextStartedActivity();
        assertEquals(vatkarpact.class.getName(), second.getComponent().getClassName());
        assertEquals("2", second.getStringExtra("pos"));

        // A second visit still shows presetIds[1] after 11000 ms, so the scripted lines run only
        // on the first visit.
        tab(below, 2);
        TextView later = shown(below).getView().findViewById(R.id.msg);
        Waits.clock(11000);
        assertEquals(CallIds.presetIds[1], later.getText().toString());
    }
}
