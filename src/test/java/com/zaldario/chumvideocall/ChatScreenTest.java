/*
 * Robolectric tests of the two chat screens, Vatkaroact and vatkarpact, driven through their real
 * views. Helpers open a screen with a position and name, run work on the main thread and advance
 * the clock. Each test then checks the line count and contents against the ChatScripts arrays as
 * simulated seconds pass, and checks which screen starts next, for both unpaid and paid sends.
 */
package com.zaldario.chumvideocall;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The two chat screens. They repost a runnable with no delay for as long as they live, so
 * the main looper runs on its own thread here and the test moves the clock in bounded steps.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChatScreenTest {

    /**
     * Runs the callable synchronously on the main looper's thread and returns its value; checked
     * exceptions come back wrapped in RuntimeException.
     */
    static <T> T onMain(Callable<T> call) {
        // A one-element array carries the result out of the lambda, which cannot assign to a
        // local.
        Object[] result = new Object[1];
        getInstrumentation().runOnMainSync(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    static <A extends Activity> A open(Class<A> type, String pos, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("pos", pos).putExtra("name", name);
        // setup() drives the activity through create, start and resume on the main thread.
        return onMain(() -> Robolectric.buildActivity(type, intent).setup().get());
    }

    static int lines(Activity chat) {
        // The adapter's item count is the number of chat rows, whether or not they are laid out.
        return onMain(() -> ((RecyclerView) chat.findViewById(R.id.rcv_chat)).getAdapter().getItemCount());
    }

    /** Moves the clock on and lets the main looper run what came due, the reposts included. */
    static void seconds(int seconds) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        // Twenty empty round trips let the self-reposting runnable and anything else that came due
        // run; idling until the queue empties would never end.
        for (int i = 0; i < 20; i++) {
            onMain(() -> null);
        }
    }

    @Test
    public void firstChatAddsALineEveryFiveSecondsAndOpensTheCallAtTheFourth() {
        Vatkaroact chat = open(Vatkaroact.class, "1", "Lara Voss");
        assertEquals(2, lines(chat));
        // A copy is taken on the main thread so the comparison does not read the list while the
        // screen changes it.
        assertEquals(Arrays.asList(ChatScripts.chatLinesPrimary).subList(0, 2), onMain(() -> new ArrayList<>(chat.messages)));
        seconds(5);
        assertEquals(3, lines(chat));
        seconds(5);
        assertEquals(4, lines(chat));
        // At the fourth line the screen starts randomecall2 and finishes itself, so the next five
        // seconds add nothing.
        assertTrue(chat.isFinishing());
        assertEquals(randomecall2.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        seconds(5);
        assertEquals(4, lines(chat));
    }

    static void send(Activity chat, String text) {
        onMain(() -> {
            ((EditText) chat.findViewById(R.id.et_msg)).setText(text);
            // performClick returns a boolean, which gives the callable a value to return.
            return chat.findViewById(R.id.img_send).performClick();
        });
    }

    /** Whether the chat's row at that position is drawn on the contact's side (left). */
    static boolean left(Activity chat, int position) {
        return onMain(() -> {
            RecyclerView list = chat.findViewById(R.id.rcv_chat);
            ChatAdapter adapter = (ChatAdapter) list.getAdapter();
            // Creates and binds a fresh row outside the list, so the check does not depend on
            // which rows are laid out.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
            return row.itemView.findViewById(R.id.layout_left).getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void firstChatSendsOnlyWhenPaidAndAScriptedAnswerFollowsFiveSecondsLater() {
        ServerJobsTest.paid(false);
        Vatkaroact chat = open(Vatkaroact.class, "1", "Lara Voss");
        send(chat, "hello");
        // Unpaid, the send opens paisapaykaro instead, and the chat keeps its two scripted lines.
        assertEquals(paisapaykaro.class.getName(), MainScreenTest.startedClass(chat));
        assertEquals(2, lines(chat));

        ServerJobsTest.paid(true);
        send(chat, "hello");
        assertEquals(Arrays.asList(ChatScripts.chatLinesPrimary[0], ChatScripts.chatLinesPrimary[1], "hello"),
                onMain(() -> new ArrayList<>(chat.messages)));
        // Scripted lines sit on the contact's side and the user's message on the other; the input
        // field is cleared after sending.
        assertEquals(Arrays.asList(true, true, false), Arrays.asList(left(chat, 0), left(chat, 1), left(chat, 2)));
        assertEquals("", onMain(() -> ((EditText) chat.findViewById(R.id.et_msg)).getText().toString()));
        seconds(5);
        assertEquals(Arrays.asList(ChatScripts.chatLinesPrimary[2], ChatScripts.chatLinesPrimary[3]),
                onMain(() -> new ArrayList<>(chat.messages.subList(3, 5))));
    }

    @Test
    public void secondChatAddsALineEveryFiveSecondsWithoutACallAndAnswersAPaidSend() {
        vatkarpact chat = open(vatkarpact.class, "2", "Ivy Marsh");
        assertEquals(Arrays.asList(ChatScripts.movieLines).subList(0, 2), onMain(() -> new ArrayList<>(chat.messagesList)));
        seconds(5);
        assertEquals(3, lines(chat));

        ServerJobsTest.paid(false);
        send(chat, "hi");
        assertEquals(paisapaykaro.class.getName(), MainScreenTest.startedClass(chat));
        ServerJobsTest.paid(true);
        send(chat, "hi");
        seconds(5);
        assertEquals(Arrays.asList("hi", ChatScripts.movieLines[4]), onMain(() -> new ArrayList<>(chat.otherMessages)));
        assertEquals(4, lines(chat));
        seconds(10);
        // the answer took one line of the script, which shows the rest
        assertEquals(ChatScripts.movieLines.length - 1, lines(chat));
        // null means no screen was started, so this chat never opens a call.
        assertEquals(null, MainScreenTest.startedClass(chat));
    }

    @Test
    public void eitherChatTakesTheMovieScriptForTheOtherPosition() {
        List<String> movie = Arrays.asList(ChatScripts.movieLines);
        Vatkaroact first = open(Vatkaroact.class, "2", "Lara Voss");
        // Opened with position 2, the first chat shows the movie script instead of its own.
        assertEquals(movie.subList(0, 2), onMain(() -> new ArrayList<>(first.messages)));

        ServerJobsTest.paid(true);
        vatkarpact second = open(vatkarpact.class, "1", "Ivy Marsh");
        send(second, "hi");
        seconds(5);
        assertEquals(Arrays.asList(movie.get(0), movie.get(1), "hi", movie.get(2), movie.get(3)),
                onMain(() -> new ArrayList<>(second.messagesList)));

        second.finish();
        vatkarpact later = open(vatkarpact.class, "1", "Ivy Marsh");
        // A zero-second step only runs what is already due, which is when a later visit fills in
        // its lines.
        seconds(0);
        assertEquals(movie, onMain(() -> new ArrayList<>(later.messagesList)));
    }

    @Test
    public void laterVisitsReplayTheWholeScriptAtOnce() {
        open(Vatkaroact.class, "1", "Lara Voss").finish();
        Vatkaroact first = open(Vatkaroact.class, "1", "Lara Voss");
        seconds(0);
        // On a later visit the whole script appears at once, and no call starts even after ten
        // seconds.
        assertEquals(ChatScripts.chatLinesPrimary.length, lines(first));
        seconds(10);
        assertEquals(null, MainScreenTest.startedClass(first));

        open(vatkarpact.class, "2", "Ivy Marsh").finish();
        vatkarpact second = open(vatkarpact.class, "2", "Ivy Marsh");
        seconds(0);
        assertEquals(ChatScripts.movieLines.length, lines(second));
    }
}
