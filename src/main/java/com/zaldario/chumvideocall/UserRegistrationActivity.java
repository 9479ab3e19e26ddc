/*
 * Collects a display name and a gender choice, then marks registration done and opens
 * BelowActivity. The name goes to two stores: its own named file on every letsstart call, and the
 * store held in SplashActivity.preferences only when the name is non-empty. That second store also
 * gets the registeractivity flag, which makes later launches skip this screen. Gender taps only
 * swap icons and label colors, and nothing stores the choice. The terms line is built from spans
 * whose clicks open Terms or AppPolicy.
 */
package com.zaldario.chumvideocall;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class UserRegistrationActivity extends AppCompatActivity {

    EditText nameInput;

    private TextView termsText;
    ImageView maleIcon, femaleIcon;
    private TextView maleLabel, femaleLabel;
    LinearLayout maleLayout, femaleLayout;

    /**
     * Takes a View so it can act as a click handler, and the view itself is unused.
     * SplashActivity.preferences must already have been assigned by needsRegistration in this
     * process, because the flag is written through it.
     */
    public void letsstart(View view) {
        SharedPreferences pre = getSharedPreferences("MyPrefsFile22",MODE_PRIVATE);
        SharedPreferences.Editor editor=pre.edit();
        // This write happens before the emptiness check, so an empty name is saved in this file
        // too.
        editor.putString("name",String.valueOf(nameInput.getText()));
        editor.apply();

        // Only the exact empty string is rejected, so a name made of spaces passes.
        if (nameInput.getText().toString().equals("")) {
            Toast.makeText(this, "Please Enter Your Name First..", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences.Editor editor1 = SplashActivity.preferences.edit();
            editor1.putString("name", String.valueOf(nameInput.getText()));
            editor1.putBoolean("registeractivity",true);
            // commit writes synchronously, so the flag is stored before the next screen starts.
            editor1.commit();
            startActivity(new Intent(UserRegistrationActivity.this, BelowActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sgin_act);

        termsText = findViewById(R.id.txtLostpassword);
        applyTermsSpans(termsText);
        maleLabel = findViewById(R.id.tv_male);
        femaleLabel = findViewById(R.id.tv_female);
        maleIcon = findViewById(R.id.btn_men);
        femaleIcon = findViewById(R.id.btn_women);
        nameInput = findViewById(R.id.et_msg);
        maleLayout = findViewById(R.id.btn_men_layout);
        femaleLayout = findViewById(R.id.btn_women_layout);


        CheckBox checkBox = findViewById(R.id.radio_btn);
        // The box always starts unchecked, and letsstart never reads it.
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        }
        // The two listeners mirror each other: the tapped side gets the selected icon and the
        // accent color, and the other side gets the unselected icon and grey.
        maleLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                maleIcon.setImageResource(R.drawable.register_sex_male_selected);
                femaleIcon.setImageResource(R.drawable.register_sex_female_unselect);
                femaleLabel.setTextColor(Color.parseColor("#979797"));
                maleLabel.setTextColor(Color.parseColor("#8E50EB"));
            }
        });
        femaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                maleIcon.setImageResource(R.drawable.register_sex_male_unselect);
                femaleIcon.setImageResource(R.drawable.register_sex_female_selected);
                femaleLabel.setTextColor(Color.parseColor("#8E50EB"));
                maleLabel.setTextColor(Color.parseColor("#979797"));
            }
        });
        // Request necessary permissions
        ActivityCompat.requestPermissions(this, new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
        }, 200);
    }
    public void policy(View view) {
        startActivity(new Intent(UserRegistrationActivity.this, AppPolicy.class));
    }

    private void applyTermsSpans(TextView textView) {
        SpannableStringBuilder st = new SpannableStringBuilder("I agree to the ");

        final String caption = "Term of services";
        int start = st.length();

        st.append(caption);

        st.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Handle click event for "Term of services"
                startActivity(new Intent(UserRegistrationActivity.this, Terms.class));
            }
        }, start, start + caption.length(), 0);

        st.append(" and");

        // Set black color to "and"
        st.setSpan(new ForegroundColorSpan(Color.BLACK), start + caption.length() + 1, st.length(), 0);

        // The leading space belongs to the second link, so its span runs from 35 to 50 and
        // includes that space.
        final String caption1 = " Privacy Policy";
        int start1 = st.length();
        st.append(caption1);

        st.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Handle click event for "Privacy Policy"
                startActivity(new Intent(UserRegistrationActivity.this, AppPolicy.class));
            }
        }, start1, start1 + caption1.length(), 0);

        // Without LinkMovementMethod the clickable spans would show but not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(st, TextView.BufferType.SPANNABLE);
    }




}
