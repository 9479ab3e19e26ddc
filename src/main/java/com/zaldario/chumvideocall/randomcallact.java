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

    private static boolean useFrontCamera = true;

    private CameraVIew cameraView;
    MediaPlayer ringtone;

    private void stopPreview() {
        this.cameraView.stopCamera();
    }

    private int orientation() {
        return useFrontCamera ? 1 : 0;
    }

    private void startPreview() {
        this.cameraView.startCamera(CameraVIew.cameraFor(orientation()));
    }

    @Override
    public void onBackPressed() {
        ringtone.stop();
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ramadocall);
        final Random random = new Random();
        int rand0 = random.nextInt(5) + 1;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!randomcallact.this.isFinishing() && !randomcallact.this.isDestroyed()) {

                    randomcallact.this.onBackPressed();

                }
            }
        }, 15000);


        this.cameraView = (CameraVIew) findViewById(R.id.backimg);
        TextView name = (TextView) findViewById(R.id.nameofuser);


        RoundedImageView img1 = (RoundedImageView) findViewById(R.id.userimg);
        RelativeLayout rcall = (RelativeLayout) findViewById(R.id.recivecall);
        RoundedImageView endcall = (RoundedImageView) findViewById(R.id.endcall);


        this.cameraView.setUseOrientationListener(true);
        this.cameraView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                randomcallact.this.restartPreview();
            }
        });

        restartPreview();
        if (rand0 == 1) {
            img1.setImageResource(R.drawable.babyfifth);
            name.setText("Meera Kapoor");
        } else if (rand0 == 2) {
            img1.setImageResource(R.drawable.serone);
            name.setText("neha verma");
        } else if (rand0 == 3) {
            img1.setImageResource(R.drawable.babytwo);
            name.setText("kavya desai");
        } else if (rand0 == 4) {

            img1.setImageResource(R.drawable.babyeight);
            name.setText("tara bose");
        } else if (rand0 == 5) {
            img1.setImageResource(R.drawable.babyseven);
            name.setText("leela nair");
        }


        ringtone = MediaPlayer.create(this, R.raw.call);
        ringtone.setLooping(true); // repeat
        ringtone.start();

        rcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public void restartPreview() {
        stopPreview();
        startPreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ringtone.release();
    }
}
