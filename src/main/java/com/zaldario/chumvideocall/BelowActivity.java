/*
 * Hosts the main screen: a fragment container that a four-tab bottom bar and two header labels
 * switch, plus timed call banners and a delayed start of the randomecall2 screen. Every creation
 * posts a 15 second start of randomecall2 on callHandler, and selecting tab 0 or 2 cancels and
 * reposts it. Only on the first run ever, handler posts four banners at 5, 10, 15 and 20 seconds.
 * Each banner saves a name and id to shared preferences before it shows, and a tap on it opens
 * ChatFragment. onDestroy clears both handlers so nothing fires after the activity is gone.
 */
package com.zaldario.chumvideocall;

import android.Manifest;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.popup.banner.CallBanner;

import java.util.Random;

public class BelowActivity extends AppCompatActivity {
    /**
     * Holds the CallIds.presetIds entry that the first and second banners save and display; each
     * of them overwrites it.
     */
    private String selectedId;
    private TextView recommendText;
    private TextView nearText;
    private ImageView firstImage;
    private ImageView secondImage;
    private LinearLayout contentLayout;
    /**
     * Holds an entry picked at random from CallIds.randomIds; showThirdCall and showRandomCall
     * each replace it, so it keeps only the latest pick.
     */
    private String randomId;
    /** Runs the first-run banners; callHandler runs the pending launch of the call screen. */
    private final Handler handler = new Handler();
    private final Handler callHandler = new Handler();

    /**
     * Fourth and last first-run banner. It writes the same name and idName keys as the first two
     * banners, but into MyPrefsFile1 rather than MyPrefsFile, so their values stay as they were.
     */
    private void showRandomCall() {
        Random rand = new Random();
        // nextInt needs a positive bound, so an empty randomIds array throws
        // IllegalArgumentException here; with 5 ids the index is 0 to 4.
        int randomIndex = rand.nextInt(CallIds.randomIds.length);
        randomId = CallIds.randomIds[randomIndex];

        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile1", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("name", "Ivy Marsh");
        editor.putString("idName", randomId);
        // apply writes to disk in the background, but later reads in this process see the new
        // values at once.
        editor.apply();

        CallBanner banner = CallBanner.create(this, R.layout.fakeno5_act);
        banner.setTitle("Nora");
        banner.setBackgroundColorRes(R.color.orange);
        banner.setText(randomId);
        banner.setDuration(2000);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the header layout before swapping in ChatFragment, as tabs 1 to 3 do; the
                // tag FRAG3 lets the fragment be looked up with findFragmentByTag.
                contentLayout.setVisibility(View.GONE);
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                ChatFragment fragment = new ChatFragment();
                transaction.replace(R.id.ll1, fragment, "FRAG3");
                transaction.commit();
            }
        });


        banner.show();
    }

    /**
     * Uses getPreferences, a file private to this activity, so the flag is kept apart from
     * MyPrefsFile and MyPrefsFile1. The first call stores RanBefore and returns true; every later
     * call, in this launch or any later one, returns false.
     */
    private boolean isFirstRun() {
        SharedPreferences settings = getPreferences(MODE_PRIVATE);
        boolean ranBefore = settings.getBoolean("RanBefore", false);
        if (!ranBefore) {
            // first time
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("RanBefore", true);
            // commit writes synchronously, so the flag is stored before any banner is posted. If
            // the activity is destroyed before the 20 second banner, onDestroy drops the ones
            // still pending and a later creation does not post them again.
            editor.commit();
        }
        return !ranBefore;
    }

    /**
     * Second first-run banner. It overwrites the name and idName that the first banner wrote to
     * MyPrefsFile 5 seconds earlier, but leaves that banner's true key in place.
     */
    private void showSecondCall() {
        selectedId = CallIds.presetIds[1];
        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("name", "Lara Voss");
        editor.putString("idName", selectedId);
        editor.apply();

        CallBanner banner = CallBanner.create(BelowActivity.this, R.layout.fakeno2_act);
        banner.setTitle("Nora");
        banner.setBackgroundColorRes(R.color.orange);
        banner.setText(selectedId);
        banner.setDuration(2000);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentLayout.setVisibility(View.GONE);
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                ChatFragment fragment = new ChatFragment();
                transaction.replace(R.id.ll1, fragment, "FRAG3");
                transaction.commit();
            }
        });


        banner.show();


    }

    /**
     * Third banner. It uses the suffixed keys name1, idName1 and true1 in MyPrefsFile1, so the
     * unsuffixed writes that showRandomCall makes to the same file 5 seconds later do not replace
     * them.
     */
    private void showThirdCall() {
        Random rand = new Random();
        int randomIndex = rand.nextInt(CallIds.randomIds.length);
        randomId = CallIds.randomIds[randomIndex];

        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile1", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("name1", "Ivy Marsh");
        editor.putString("idName1", randomId);
        editor.putString("true1", "true1");
        editor.apply();

        CallBanner banner = CallBanner.create(this, R.layout.fakeno3_act);
        banner.setTitle("Nora");
        banner.setBackgroundColorRes(R.color.orange);
        banner.setText(randomId);
        banner.setDuration(2000);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentLayout.setVisibility(View.GONE);
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                ChatFragment fragment = new ChatFragment();
                transaction.replace(R.id.ll1, fragment, "FRAG3");
                transaction.commit();
            }
        });


        banner.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.below_act);
        // Asks for storage and camera in one dialog; 2500 identifies this request in the result
        // callback. The call does not block, so the rest of onCreate runs while the dialog is up.
        ActivityCompat.requestPermissions(BelowActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 2500);


        AHBottomNavigation bottomNavigation = findViewById(R.id.bottomBars);
        recommendText = findViewById(R.id.recommend);
        nearText = findViewById(R.id.near);
        firstImage = findViewById(R.id.image1);
        secondImage = findViewById(R.id.image2);
        contentLayout = findViewById(R.id.lay);
        // image1 marks the recommend label as selected and image2 the near label. The recommend
        // one starts selected because RecommendFragment is the fragment added first below.
        firstImage.setVisibility(View.VISIBLE);
        secondImage.setVisibility(View.GONE);
        recommendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the header again, since a banner tap or tabs 1 to 3 may have hidden it.
                contentLayout.setVisibility(View.VISIBLE);
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                RecommendFragment fragment = new RecommendFragment();
                transaction.replace(R.id.ll1, fragment);
                transaction.commit();
                firstImage.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.GONE);
            }
        });
        nearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contentLayout.setVisibility(View.VISIBLE);
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                NearFragment fragment = new NearFragment();
                transaction.replace(R.id.ll1, fragment);
                transaction.commit();
                firstImage.setVisibility(View.GONE);
                secondImage.setVisibility(View.VISIBLE);
            }
        });
        // Tab positions follow the order of the addItem calls: 0 Hot Girls, 1 Live Girls, 2 Chat,
        // 3 Settings. The position checks in the listener depend on that order.
        AHBottomNavigationItem item1 = new AHBottomNavigationItem("Hot Girls", R.mipmap.garmfix, R.color.gray1);

        AHBottomNavigationItem item2 = new AHBottomNavigationItem("Live Girls", R.mipmap.hart, R.color.gray1);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem("Chat", R.mipmap.not, R.color.gray1);

        AHBottomNavigationItem item4 = new AHBottomNavigationItem("Settings", R.mipmap.chng, R.color.gray1);
        // Add items
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);

        // wasSelected is never checked, so tapping the tab that is already selected rebuilds its
        // fragment, and for tab 0 or 2 it restarts the call timer.
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {

                if (position == 0) {
                    contentLayout.setVisibility(View.VISIBLE);
                    FragmentManager manager = getFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    RecommendFragment fragment1 = new RecommendFragment();
                    transaction.replace(R.id.ll1, fragment1);
                    transaction.commit();
                    recommendText.setVisibility(View.VISIBLE);
                    nearText.setVisibility(View.VISIBLE);

                    // Every selection of this tab restarts the 15 second launch of randomecall2,
                    // so tapping it several times still opens the call screen once.
                    callHandler.removeCallbacksAndMessages(null);
                    callHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Intent intent = new Intent(BelowActivity.this, randomecall2.class);
                            startActivity(intent);


                        }
                    }, 15000);
                } else if (position == 1) {
                    // Tabs 1 and 3 leave callHandler alone, so a start already pending from
                    // onCreate or from tab 0 or 2 still fires while either of them is showing.
                    contentLayout.setVisibility(View.GONE);
                    FragmentManager manager = getFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    LiveFragment fragment = new LiveFragment();
                    transaction.replace(R.id.ll1, fragment);
                    transaction.commit();
                    recommendText.setVisibility(View.GONE);
                    nearText.setVisibility(View.GONE);
                } else if (position == 2) {
                    contentLayout.setVisibility(View.GONE);
                    FragmentManager manager = getFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    ChatFragment fragment = new ChatFragment();
                    transaction.replace(R.id.ll1, fragment);
                    transaction.commit();
                    recommendText.setVisibility(View.GONE);
                    nearText.setVisibility(View.GONE);

                    // A null token clears every pending start, including the one posted in
                    // onCreate, so the 15 seconds now count from this tap.
                    callHandler.removeCallbacksAndMessages(null);
                    callHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Intent intent = new Intent(BelowActivity.this, randomecall2.class);
                            startActivity(intent);


                        }
                    }, 15000);
                } else if (position == 3) {
                    contentLayout.setVisibility(View.GONE);
                    FragmentManager manager = getFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    SettingsFragment fragment = new SettingsFragment();
                    transaction.replace(R.id.ll1, fragment);
                    transaction.commit();
                    recommendText.setVisibility(View.GONE);
                    nearText.setVisibility(View.GONE);
                }
                return true;
            }
        });

        // Posted on every creation, including recreation after a configuration change, and removed
        // when this activity is destroyed. It does not wait for any tab selection.
        callHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(BelowActivity.this, randomecall2.class);
                startActivity(intent);


            }
        }, 15000);

        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        RecommendFragment fragment = new RecommendFragment();
        // Uses add rather than replace because the container starts empty here; the tab and label
        // handlers later use replace to swap the current fragment.
        transaction.add(R.id.ll1, fragment);
        transaction.commit();

        if (isFirstRun()) {

            // Decoded once, before posting, and captured by the 5 second runnable; only this first
            // banner is given an icon.
            final Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.garmfix);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Uses presetIds[0] and also stores the key true, which showSecondCall does
                    // not write when it later overwrites name and idName in this file.
                    selectedId = CallIds.presetIds[0];
                    SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("name", "Lara Voss");
                    editor.putString("idName", selectedId);
                    editor.putString("true", "true");
                    editor.apply();

                    CallBanner banner = CallBanner.create(BelowActivity.this, R.layout.fakeno4_act);
                    banner.setTitle("Nora");
                    banner.setIcon(bmp);
                    banner.setBackgroundColorRes(R.color.orange);
                    banner.setText(selectedId);
                    banner.setDuration(2000);
                    banner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            contentLayout.setVisibility(View.GONE);
                            FragmentManager manager = getFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            ChatFragment fragment = new ChatFragment();
                            transaction.replace(R.id.ll1, fragment, "FRAG3");
                            transaction.commit();
                        }
                    });


                    banner.show();


                }
            }, 5000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSecondCall();

                }
            }, 10000);
            // This banner falls due at about the same moment as the randomecall2 start that
            // onCreate posted with the same 15000 delay, unless a tap on tab 0 or 2 has pushed
            // that start back.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showThirdCall();
                }
            }, 15000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showRandomCall();

                }
            }, 20000);


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable on each handler, so no banner is shown and
        // no activity is started once this activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        callHandler.removeCallbacksAndMessages(null);
    }
}
