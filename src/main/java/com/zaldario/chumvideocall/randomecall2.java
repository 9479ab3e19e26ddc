/*
 * Shows the same random ringing-call screen as randomcallact, with a 15-second auto hang-up, a
 * camera backdrop and a looping tone. Accepting reads a stored string under "staus" in the
 * MyPrefsFile2 preferences; selectmoney writes "true" there after a successful payment. With that
 * value, accept opens randomcallact. Otherwise it opens paisapaykaro with a slide animation. The
 * lifecycle pairs are the same: the preview stops in onPause and starts in onResume, and the
 * player is created in onCreate and released in onDestroy.
 */
package com.zaldario.chumvideocall;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Random;

public class randomecall2 extends AppCompatActivity {

    /**
     * Static, never reassigned here, so the facing code is always 1.
     */
    private static boolean useFrontCamera = true;

    private CameraVIew cameraView;
    MediaPlayer ringtone;
    /**
     * Holds the last value read from preferences by the accept handler; only that handler reads
     * it.
     */
    private String status;

    private void stopPreview() {
        this.cameraView.stopCamera();
    }

    private int cameraFacing() {
        return useFrontCamera ? 1 : 0;
    }

    private void startPreview() {
        this.cameraView.startCamera(CameraVIew.cameraFor(cameraFacing()));
    }

    @Override
    public void onBackPressed() {
        // Stops the looping tone before the default back handling finishes the screen.
        ringtone.stop();
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ramadocall);

        final Random random = new Random();
        // Values run 1 to 5, one for each branch below; for example a draw of 0 gives 1.
        int caller = random.nextInt(5) + 1;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timer fires even after the user has left, so finishing or destroyed screens
                // are skipped; otherwise onBackPressed would touch a player that onDestroy may
                // have released.
                if (!randomecall2.this.isFinishing() && !randomecall2.this.isDestroyed()) {

                    randomecall2.this.onBackPressed();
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
                randomecall2.this.restartPreview();
            }
        });

        // The preview starts before the caller details are filled in, so the camera is running
        // while the screen builds.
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
        // Looping means the tone plays until one of the stop calls in back or accept.
        ringtone.setLooping(true); // repeat

        ringtone.start();
        acceptCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read on every tap, so a payment made since the screen opened is already seen
                // here; the default text for a missing key is never "true".
                SharedPreferences editor = getSharedPreferences("MyPrefsFile2", MODE_PRIVATE);
                status = editor.getString("staus", "No name defined");

                // Sets the full-screen flag on this window just before the next screen is opened.
                randomecall2.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ringtone.stop();

                // Exact, case-sensitive match: only the string "true" written by selectmoney takes
                // this branch.
                if (status.equals("true")) {

                    Intent intent = new Intent(randomecall2.this, randomcallact.class);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(randomecall2.this, paisapaykaro.class);
                    startActivity(intent);
                    // Called right after startActivity, so it applies to the transition into
                    // paisapaykaro.
                    overridePendingTransition(R.anim.slideup, R.anim.slidein);
                }


            }
        });
        endcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }


    /**
     * The camera is held only while the screen is in the foreground.
     */
    public void onPause() {
        super.onPause();
        stopPreview();
    }

    public void onResume() {
        super.onResume();
        startPreview();
    }

    /**
     * Used at create time and on each tap of the preview.
     */
    public void restartPreview() {
        stopPreview();
        startPreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player; any later stop call on it would fail.
        ringtone.release();
    }
}
