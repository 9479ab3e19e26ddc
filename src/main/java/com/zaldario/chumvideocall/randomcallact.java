/*
 * Shows a ringing-call screen: a looping ringtone, a live camera preview behind it, and one of
 * five picture-and-name pairs picked at random. The call ends by itself after 15 seconds through
 * onBackPressed, and the end button takes the same path. Accepting stops the tone and opens
 * paisapaykaro. The preview is stopped in onPause and started in onResume, while onCreate and taps
 * on the preview restart it. The player is created in onCreate and released in onDestroy.
 */
package com.zaldario.chumvideocall;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Random;

public class randomcallact extends AppCompatActivity {

    /**
     * Static and never changed in this class, so every preview asks CameraVIew.cameraFor for
     * facing code 1.
     */
    private static boolean useFrontCamera = true;

    private CameraVIew cameraView;
    MediaPlayer ringtone;

    private void stopPreview() {
        this.cameraView.stopCamera();
    }

    private int cameraFacing() {
        // true maps to 1 and false to 0; that code is what startPreview hands to
        // CameraVIew.cameraFor.
        return useFrontCamera ? 1 : 0;
    }

    private void startPreview() {
        this.cameraView.startCamera(CameraVIew.cameraFor(cameraFacing()));
    }

    @Override
    public void onBackPressed() {
        // The tone loops, so it must be stopped here or it keeps playing until onDestroy releases
        // it.
        ringtone.stop();
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ramadocall);
        final Random random = new Random();
        // nextInt(5) yields 0 to 4, so caller is 1 to 5; for example 2 selects the second branch
        // below.
        int caller = random.nextInt(5) + 1;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The posted callback is never removed, so it still runs after the user has left;
                // this guard keeps onBackPressed from running on a screen that is finishing or
                // destroyed, where ringtone may already be released.
                if (!randomcallact.this.isFinishing() && !randomcallact.this.isDestroyed()) {

                    randomcallact.this.onBackPressed();

                }
            }
        }, 15000);


        this.cameraView = findViewById(R.id.backimg);
        TextView name = findViewById(R.id.nameofuser);


        RoundedImageView callerImage = findViewById(R.id.userimg);
        RelativeLayout acceptCall = findViewById(R.id.recivecall);
        RoundedImageView endcall = findViewById(R.id.endcall);


        this.cameraView.setUseOrientationListener(true);
        this.cameraView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                randomcallact.this.restartPreview();
            }
        });

        restartPreview();
        if (caller == 1) {
            callerImage.setImageResource(R.drawable.babyfifth);
            name.setText("Meera Kapoor");
        } else if (caller == 2) {
            callerImage.setImageResource(R.drawable.serone);
            name.setText("neha verma");
        } else if (caller == 3) {
            callerImage.setImageResource(R.drawable.babytwo);
            name.setText("kavya desai");
        } else if (caller == 4) {

            callerImage.setImageResource(R.drawable.babyeight);
            name.setText("tara bose");
        } else if (caller == 5) {
            callerImage.setImageResource(R.drawable.babyseven);
            name.setText("leela nair");
        }


        ringtone = MediaPlayer.create(this, R.raw.call);
        // Looping keeps the tone going until back, end, accept or the 15-second timeout stops it.
        ringtone.setLooping(true); // repeat
        ringtone.start();

        acceptCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so returning from the next screen lands back
                // on it with the tone silent.
                ringtone.stop();
                Intent intent = new Intent(randomcallact.this, paisapaykaro.class);
                startActivity(intent);
            }
        });
        endcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }


    public void onPause() {
        super.onPause();
        stopPreview();
    }

    public void onResume() {
        super.onResume();
        startPreview();
    }

    /**
     * Stopping first lets a tap on the preview reopen the camera cleanly.
     */
    public void restartPreview() {
        stopPreview();
        startPreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player must not be used again.
        ringtone.release();
    }
}
