/*
 * Drives the Robolectric main looper in tests, either polling a condition with bounded waits or
 * advancing its clock in one jump.
 */
package com.zaldario.chumvideocall;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lets the main looper and the network threads run, in bounded steps. */
final class Waits {

    static boolean until(BooleanSupplier done) {
        // Runs at most 1000 rounds; each advances the looper 20 ms and sleeps 20 ms of real time
        // so other threads can progress, about 20 s at most.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checks once more, so a condition met in the last round still counts.
        return done.getAsBoolean();
    }

    static void clock(long millis) {
        // Advances the looper's clock only, with no real sleep.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
