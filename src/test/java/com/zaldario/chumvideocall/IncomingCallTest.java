/*
 * Checks the two call screens, randomecall2 and randomcallact, on a shadow device with two cameras
 * and a ringtone of known length. The shared helper checks the ringing state and the store gate on
 * accept. Each test then checks what accept does once the user is paid, how the screen ends, and
 * that the ringtone player reaches END after teardown.
 */
package com.zaldario.chumvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The incoming call screens, with the device's cameras and the ringtone played here. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    /**
     * Runs before each test, so the cameras and the ringtone's media info exist before any call
     * screen is built. ShadowMediaPlayer needs a registered MediaInfo for a data source before
     * that source can be prepared.
     */
    @Before
    public void device() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Id 0 faces back and id 1 faces front, so a last opened id of 1 means the front camera.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        // The key must equal the URI the screens build from the package and R.raw.call. The
        // MediaInfo gives a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.zaldario.chumvideocall/" + R.raw.call),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The call screen rings with one of the callers until accept, which opens the store. */
    static void assertRingingWithACallerUntilAcceptOpensTheStore(Activity call, MediaPlayer ringtone) {
        // The caller name must be one of the five listed. Accept is clicked while the user is
        // still unpaid, so it must stop the ringtone and start paisapaykaro.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(ringtone.isPlaying());
        String name = ((TextView) call.findViewById(R.id.nameofuser)).getText().toString();
        assertTrue(name, Arrays.asList("Meera Kapoor", "neha verma", "kavya desai", "tara bose", "leela nair").contains(name));
        call.findViewById(R.id.recivecall).performClick();
        assertFalse(ringtone.isPlaying());
        assertEquals(paisapaykaro.class.getName(), MainScreenTest.startedClass(call));
    }

    @Test
    public void incomingCallRingsWithTheFrontCameraAndAcceptIsGated() {
        // Writes "false" under the paid key, so the first accept goes to the store.
        ServerJobsTest.paid(false);
        ActivityController<randomecall2> controller = Robolectric.buildActivity(randomecall2.class).setup();
        randomecall2 call = controller.get();
        assertRingingWithACallerUntilAcceptOpensTheStore(call, call.ringtone);

        // The same button now opens randomcallact, so the paid flag is read on each click.
        ServerJobsTest.paid(true);
        call.findViewById(R.id.recivecall).performClick();
        assertEquals(randomcallact.class.getName(), MainScreenTest.startedClass(call));

        // End finishes the screen, and the full teardown must release the player.
        call.findViewById(R.id.endcall).performClick();
        assertTrue(call.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.ringtone).getState());
    }

    @Test
    public void callScreenOpensTheStoreOnAcceptAndBothCloseThemselvesAfterFifteenSeconds() {
        ActivityController<randomcallact> controller = Robolectric.buildActivity(randomcallact.class).setup();
        randomcallact call = controller.get();
        assertRingingWithACallerUntilAcceptOpensTheStore(call, call.ringtone);
        // 14900 ms and then 200 more make 15100 ms, which brackets the moment randomcallact
        // finishes itself.
        Waits.clock(14900);
        assertFalse(call.isFinishing());
        Waits.clock(200);
        assertTrue(call.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.ringtone).getState());

        // randomecall2 finishes itself by 15100 ms and stops its ringtone without being torn down.
        randomecall2 incoming = Robolectric.setupActivity(randomecall2.class);
        Waits.clock(15100);
        assertTrue(incoming.isFinishing());
        assertFalse(incoming.ringtone.isPlaying());
    }
}
