/*
 * Shows a profile screen built from the launching intent's extras: Glide loads an image into the
 * KenBurnsView, and the screen shows a name and an interest sentence, plus an ID and an
 * online-minutes figure made up by the two static helpers. The Get Number and Call Now buttons
 * share one gate. Each click reads the "staus" string from the MyPrefsFile2 preferences and opens
 * randomcallact only when it is exactly "true", and otherwise opens paisapaykaro with a slide
 * animation. The Hi button changes only its own image and shows a toast.
 */
package com.zaldario.chumvideocall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.flaviofaria.kenburnsview.KenBurnsView;

import java.util.Random;

public class userinfodisplayact extends AppCompatActivity {

    private String name,interest,status;
    Context context;
    ImageView backButton;
    private ImageView getNumberButton,hiButton,callNowButton;
    private TextView nameText,aboutMeText,ranIdText,ranTimerText;
    private KenBurnsView girlsImage;

    /**
     * Pads to six digits, so 42 becomes "000042". A new value is drawn on every call, so each
     * onCreate, including one after a configuration change, shows a different ID.
     */
    public static  String randomSixDigitId() {
        Random random = new Random(); // Create a new Random instance
        int number = random.nextInt(999999); // Generate a random integer between 0 and 999998
        return String.format("%06d", number); // Format the integer as a six-digit string with leading zeros
    }

    /**
     * Same scheme at three digits: 7 becomes "007", which onCreate turns into "007 Minutes
     * Online".
     */
    public static  String randomThreeDigitNumber() {
        Random random = new Random(); // Create a new Random instance
        int number = random.nextInt(999); // Generate a random integer between 0 and 998
        return String.format("%03d", number); // Format the integer as a three-digit string with leading zeros
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById lookups below depend on this layout being set first; an id the layout
        // lacks yields null, and the first call on that view then throws.
        setContentView(R.layout.act_alldetails);
        context =this;
        backButton =findViewById(R.id.back);
        girlsImage = findViewById(R.id.girlsimage);
        nameText = findViewById(R.id.name);
        aboutMeText = findViewById(R.id.tv_about_me);
        ranIdText = findViewById(R.id.ranid);
        ranTimerText = findViewById(R.id.rantimer);
        getNumberButton = findViewById(R.id.getnumber);
        callNowButton = findViewById(R.id.callnow);
        hiButton = findViewById(R.id.iv_hi);
        // This only swaps the button image and shows a toast. Nothing is sent or stored, and
        // repeated taps repeat both effects.
        hiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiButton.setImageResource(R.drawable.himsgsent);
                Toast.makeText(context,"Invitation sent", Toast.LENGTH_SHORT).show();
            }
        });

        // get data from intent extras
        String imageUrl = getIntent().getExtras().getString("img");
        // override asks Glide for a 1080 by 600 pixel target, and the placeholder drawable shows
        // until the image has loaded.
        Glide.with(context)
                .load(imageUrl)
                .override(1080, 600)
                .placeholder(R.drawable.splaceholder)
                .into(girlsImage);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });



        // get data from intent extras
        name = getIntent().getExtras().getString("name");
        interest = getIntent().getExtras().getString("intrest");
        nameText.setText(name);
        aboutMeText.setText("I am intrested in "+interest+".");
        ranIdText.setText("ID:"+randomSixDigitId());
        ranTimerText.setText(randomThreeDigitNumber()+" Minutes Online");
        getIntent().getExtras().getString("number");

        // The flag is read on each click rather than once in onCreate, so a value written by
        // another screen takes effect without reopening this one. Any value but "true", including
        // the "No name defined" default when the key is absent, routes to paisapaykaro.
        getNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences prefs = getSharedPreferences("MyPrefsFile2", MODE_PRIVATE);
                status = prefs.getString("staus", "No name defined");
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                );
                if (status.equals("true")) {
                    startActivity(new Intent(userinfodisplayact.this, randomcallact.class));
                }
                else{
                    startActivity(new Intent(userinfodisplayact.this, paisapaykaro.class));
                    overridePendingTransition(R.anim.slideup, R.anim.slidein);
                }
            }
        });

        // Same logic as the Get Number handler, so a change to the gate has to be made in both
        // places.
        callNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences prefs = getSharedPreferences("MyPrefsFile2", MODE_PRIVATE);
                status = prefs.getString("staus", "No name defined");
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                );
                if (status.equals("true")) {
                    startActivity(new Intent(userinfodisplayact.this, randomcallact.class));
                }
                else{
                    startActivity(new Intent(userinfodisplayact.this, paisapaykaro.class));
                    overridePendingTransition(R.anim.slideup, R.anim.slidein);
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
