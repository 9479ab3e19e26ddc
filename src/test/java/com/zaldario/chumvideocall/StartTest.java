/*
 * Tests the app's first launch with the backend down: the splash screen, then registration, then
 * the main screen. The static helper start() launches the splash, waits until it has set
 * SplashActivity.preferences, then advances the clock five seconds and returns the intent it
 * opened. Each test first clears that static field so the wait sees this run's value.
 */
package com.zaldario.chumvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start, with no server reachable, and registering. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void noServer() {
        // Each test starts with the backend down.
        Backend.down();
    }

    @After
    public void server() {
        // Brings the backend back up after each test, so later test classes start with it
        // reachable.
        Backend.up();
    }

    /** Starts the launcher activity and returns what it opens 5 s after its requests end. */
    static Intent start() {
        // Empties the queue of started-activity intents left by earlier starts, so the intent read
        // at the end comes from this splash; the second test calls start() twice.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Polls with real sleeps as well as looper steps, since the requests run off the main
        // thread.
        assertTrue(Waits.until(() -> SplashActivity.preferences != null));
        // Nothing may open before the five-second delay has run.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Moves only the main looper's clock, so the delayed navigation runs without a real
        // five-second wait.
        Waits.clock(5000);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartOpensRegistrationFiveSecondsAfterTheRequestsFail() {
        SplashActivity.preferences = null;
        Intent next = start();
        assertEquals(UserRegistrationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registeringNeedsANameThenOpensTheMainScreenAndLaterStartsGoThere() {
        SplashActivity.preferences = null;
        UserRegistrationActivity registration = Robolectric.buildActivity(UserRegistrationActivity.class, start()).setup().get();
        ArrayList<View> found = new ArrayList<>();
        registration.getWindow().getDecorView().findViewsWithText(found, "Let's Start", View.FIND_VIEWS_WITH_TEXT);
        // The button is found by its label, so this breaks if the label text changes.
        Button start = (Button) found.get(0);

        // With the name field empty, a click shows a toast and the screen stays open.
        start.performClick();
        assertEquals("Please Enter Your Name First..", ShadowToast.getTextOfLatestToast());
        assertFalse(registration.isFinishing());

        ((EditText) registration.findViewById(R.id.et_msg)).setText("Ravi");
        start.performClick();
        assertTrue(registration.isFinishing());
        Intent main = shadowOf(registration).getNextStartedActivity();
        // The intent from a successful registration opens the main screen, which places
        // RecommendFragment in the ll1 container.
        BelowActivity below = Robolectric.buildActivity(BelowActivity.class, main).setup().get();
        assertTrue(below.getFragmentManager().findFragmentById(R.id.ll1) instanceof RecommendFragment);

        // Clears the field again so the second start() waits for the new splash, not the value
        // left by the first.
        SplashActivity.preferences = null;
        assertEquals(BelowActivity.class.getName(), start().getComponent().getClassName());
    }
}
