/*
 * Shows the launch screen, animates the logo and starts two independent network requests from
 * onCreate. A POST sends the package name and copies the returned banner, native and interstitial
 * ids into static fields, and nothing waits for it. A GET fills the static videoList with shuffled
 * urls. When that GET completes, whether it succeeds or fails, it schedules the next screen five
 * seconds later. A stored flag read by needsRegistration picks UserRegistrationActivity or
 * BelowActivity, and that call also assigns the static preferences that UserRegistrationActivity
 * later writes the flag into.
 */
package com.zaldario.chumvideocall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.a.a_2;
import c.b.a.a.d_2;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    private ImageView logoView;
    /**
     * Assigned to this activity's own preferences file on each needsRegistration call and null
     * until then. Other screens write through it, so they depend on that call having run in the
     * same process.
     */
    public static SharedPreferences preferences;
    /**
     * Replaced only by a successful video response, so a failed request leaves the previous
     * content in place, which is empty on a first launch.
     */
    public static List<String> videoList = new ArrayList<>();
    String videoDataUrl = "http://videos.example/wallpaper_app/webservices/video_data.php";

    /**
     * Defaults kept until the ad response overwrites them. That response is not awaited, so it may
     * arrive after the next screen has opened.
     */
    public static String bannerAdId = "199";
    public static String nativeAdId = "499";
    public static String interstitialAdId = "899";
    public static String interstitialAdName = "1999";


    /**
     * On success only the last entry of each array counts, since every pass overwrites the field.
     * Two banner entries whose "0" values are x then y leave bannerAdId as y, and an empty array
     * keeps the default. A missing array or key throws JSONException, which is caught, and any ids
     * already assigned stay set.
     */
    private void registerPackage(String packageName) {
        // Fetch the ad unit ids configured for this package
        String URL = "https://ads.example/adminer/api_admob.php";

        StringRequest stringRequest = new StringRequest(StringRequest.Method.POST, URL,
                new Response.Listener<String>() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onResponse(String response) {
                        Log.d("ShowAdsData", "Register Response: " + response.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray bannerAdsArray = jsonObject.getJSONArray("banner");
                            JSONArray nativeAdsArray = jsonObject.getJSONArray("native");
                            JSONArray interstitalAdsArray = jsonObject.getJSONArray("Interstitial");

                            for (int i = 0; i < bannerAdsArray.length(); i++) {
                                JSONObject ad = bannerAdsArray.getJSONObject(i);
                                String id = ad.getString("0");
                                bannerAdId = id;
                            }
                            for (int i = 0; i < nativeAdsArray.length(); i++) {
                                JSONObject ad = nativeAdsArray.getJSONObject(i);
                                String id = ad.getString("0");
                                nativeAdId = id;
                            }
                            for (int i = 0; i < interstitalAdsArray.length(); i++) {
                                JSONObject ad = interstitalAdsArray.getJSONObject(i);
                                String id = ad.getString("0");
                                // Interstitial entries also carry key "1", which is stored as the
                                // name paired with the id from the same entry.
                                String name = ad.getString("1");
                                interstitialAdId = id;
                                interstitialAdName = name;
                            }

                            // Runs only after all three loops succeed. A body without "error_msg"
                            // throws here and shows no toast, but the ids are already saved by
                            // then.
                            Toast.makeText(SplashActivity.this, jsonObject.getString("error_msg"), Toast.LENGTH_LONG).show();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("ShowAdsData", "Registration Error: " + error.getMessage());
                        // A network failure only logs and toasts, so the default ids remain.
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String , String> val = new HashMap<>();
                // Volley sends the map from getParams as the form-encoded POST body, so the
                // package name does not appear in the url.
                val.put("package_name",packageName);
                return val;

            }
        };

        RequestQueueManager.getInstance(getApplicationContext()).addToRequestQueue(stringRequest,"register");
    }


    private boolean needsRegistration() {
        // Registration is needed until the "registeractivity" flag has been stored
        preferences = getPreferences(MODE_PRIVATE);
        // A missing key reads as false, so a fresh install needs registration.
        return !preferences.getBoolean("registeractivity", false);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishing here makes any pending delayed navigation see isFinishing and open nothing.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_act);

        logoView = findViewById(R.id.image);

        // The animation and both requests start together, and navigation waits only for the video
        // request.
        startLogoAnimation();
        registerPackage(getPackageName());

        loadVideoData();
    }

    protected void startLogoAnimation() {
        a_2 animator = d_2.b(logoView);
        animator.b();
        animator.e(-900, 0);
        animator.a(0, 1f);
        animator.a(new OvershootInterpolator());
        a_2 animator2 = animator.a(logoView);
        animator2.g();
        animator2.a(5000);
        d_2 animation = animator2.f();
        // The Handler is bound to the main looper, so the call on animation runs on the UI thread
        // 4000 ms after start. The five-second navigation delay begins only once the video
        // response arrives.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                animation.a();
            }
        }, 4000);
    }

    public void loadVideoData(){
        // The request goes through the shared queue of RequestQueueManager.
        RequestQueue requestQueue = RequestQueueManager.getInstance(getApplicationContext()).getRequestQueue();
        // Both listeners schedule the same navigation, so the app moves on whether the request
        // succeeds or fails.
        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, videoDataUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONArray jsonArray = jsonObject.getJSONArray("videos");

                    // The static list holds this answer's urls only, however often the splash
                    // is shown.
                    videoList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String url = jsonObject1.getString("videodata");
                        // The whole list is shuffled afterwards, so order never follows the
                        // response.
                        videoList.add(url);
                    }
                    Collections.shuffle(videoList);

                } catch (JSONException e) {
                    // A malformed body or an entry without "videodata" ends here, after earlier
                    // urls were added. The next screen is still scheduled below.
                    e.printStackTrace();
                }

                if (needsRegistration()) {
                    // Volley delivers on the main thread, so this Handler is bound to the main
                    // looper. A splash left before the delay ends opens nothing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            startActivity(new Intent(SplashActivity.this, UserRegistrationActivity.class));
                            finish();
                        }
                    }, 5 * 1000);
                }else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            startActivity(new Intent(SplashActivity.this, BelowActivity.class));
                            finish();
                        }
                    }, 5 * 1000);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On failure videoList keeps its previous content and the next screen still opens.
                Log.e("sdkloaderror", "onErrorResponse: " + volleyError.getMessage());
                if (needsRegistration()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            startActivity(new Intent(SplashActivity.this, UserRegistrationActivity.class));
                            finish();
                        }
                    }, 5 * 1000);
                }else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            startActivity(new Intent(SplashActivity.this, BelowActivity.class));
                            finish();
                        }
                    }, 5 * 1000);
                }

            }
        });
        // Adding the request starts it asynchronously. The method returns at once, and the
        // navigation timer starts only when Volley delivers a result.
        requestQueue.add(stringRequest);
    }

}
