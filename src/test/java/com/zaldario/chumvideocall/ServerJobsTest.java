/*
 * Runs the screens that load data over the network: SplashActivity, the Recommend and Near lists
 * of BelowActivity, and the userinfodisplayact profile. The static helpers are shared with the
 * other test classes. next skips permission-request intents, paid writes the flag the store gates
 * read, and loadedList polls until an adapter of the given type has rows. Failures come from
 * Backend.down or from swapping the static retrofit of RetrofitClient for one that answers 500.
 * Each is undone in a finally block, so later tests meet the normal backend.
 */
package com.zaldario.chumvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

/**
 * The start, Recommend, Near and Profile against the backend stand-in (stubs/server/start.sh must
 * be running).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    /** The contact list shown in ll1 once the adapter of that type has laid out its rows. */
    static RecyclerView loadedList(BelowActivity below, Class<?> adapter) {
        // The list is looked up again on each poll because a fragment swap replaces it. It counts
        // only once its adapter is of the wanted type and more than one row is laid out.
        assertTrue(Waits.until(() -> {
            RecyclerView list = below.findViewById(R.id.recy_id);
            return list != null && adapter.isInstance(list.getAdapter()) && list.getChildCount() > 1;
        }));
        return below.findViewById(R.id.recy_id);
    }

    /** The next activity started, passing over permission requests. */
    static Intent next(android.app.Activity activity) {
        // Under Robolectric a permission request is recorded as a started activity. These are
        // skipped so callers see the screen that was really opened.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static void paid(boolean paid) {
        // Stores the flag as the string "true" or "false", the form paid() and the gated buttons
        // compare against.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile2", 0).edit()
                .putString("staus", paid ? "true" : "false").commit();
    }

    /**
     * Another app's splash screen: the ads server lists no prices for its package, and its video
     * list address answers a web page, not JSON.
     */
    public static class OtherPackageSplash extends SplashActivity {
        {
            // The initializer runs at construction, before onCreate, so the splash fetches its
            // video list from this address.
            videoDataUrl = "https://docs.example/privacy";
        }

        @Override
        public String getPackageName() {
            return "com.example.other";
        }
    }

    @Test
    public void startTakesThePlanPricesFromTheAdsServerAndTheStoreShowsThem() {
        // bannerAdId is shared by the whole run, so it is reset before its value is compared.
        SplashActivity.bannerAdId = "199";
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Both conditions arrive after network answers, so they are polled. After 5000 ms more the
        // splash starts UserRegistrationActivity.
        assertTrue(Waits.until(() -> "Prices loaded".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Waits.until(() -> SplashActivity.preferences != null));
        Waits.clock(5000);
        assertEquals(UserRegistrationActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(SplashActivity.videoList.contains("http://videos.example/videos/clip1.mp4"));

        // The store now shows the server's prices, 149, 399 and 999, and interstitialAdName holds
        // "2499".
        paisapaykaro store = Robolectric.setupActivity(paisapaykaro.class);
        assertEquals("₹ 149.00 INR", ((TextView) store.findViewById(R.id.price1)).getText().toString());
        assertEquals("₹ 399.00 INR", ((TextView) store.findViewById(R.id.price2)).getText().toString());
        assertEquals("₹ 999.00 INR", ((TextView) store.findViewById(R.id.price)).getText().toString());
        assertEquals("2499", SplashActivity.interstitialAdName);
    }

    @Test
    public void startKeepsTheDefaultPricesAndMovesOnWhenTheAnswersHoldNoPricesAndNoVideoList() {
        SplashActivity.bannerAdId = "199";
        // Cleared so the wait below sees a value set by this run, not one left by an earlier test.
        SplashActivity.preferences = null;
        SplashActivity splash = Robolectric.setupActivity(OtherPackageSplash.class);
        assertTrue(Waits.until(() -> SplashActivity.preferences != null));
        Waits.clock(5000);
        assertEquals(UserRegistrationActivity.class.getName(), next(splash).getComponent().getClassName());
        // With no prices in the answer, the default "199" survives.
        assertEquals("199", SplashActivity.bannerAdId);
    }

    @Test
    public void recommendShowsTheServersContactsAndATapOpensTheProfile() {
        BelowActivity below = Robolectric.setupActivity(BelowActivity.class);
        RecyclerView grid = loadedList(below, ContactAdapter.class);
        // The grid must hold six contacts, and the first cell's name must be one of the six the
        // backend serves.
        assertEquals(6, grid.getAdapter().getItemCount());
        String name = ((TextView) grid.getChildAt(0).findViewById(R.id.nameofuser)).getText().toString();
        assertTrue(name, name.matches("Anika Rao|Priya Sen|Isha Gill|Mira Das|Ruby Kohli|Sonal Jain"));

        // Tapping the first cell starts the profile with that cell's name as the "name" extra.
        grid.getChildAt(0).performClick();
        Intent profile = next(below);
        assertEquals(userinfodisplayact.class.getName(), profile.getComponent().getClassName());
        assertEquals(name, profile.getStringExtra("name"));
    }

    @Test
    public void recommendSaysSomethingWentWrongWhenTheServerIsDown() {
        // The backend goes down before setup, so the first Recommend fetch fails, and finally
        // brings it back for later tests.
        Backend.down();
        try {
            Robolectric.setupActivity(BelowActivity.class);
            assertTrue(Waits.until(() -> "Something went wrong, Please try later!".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            Backend.up();
        }
    }

    @Test
    public void recommendAndNearSaySomethingWentWrongWhenTheServerAnswersAnError() throws Exception {
        // The original instance from getClient is kept and the private static field is
        // overwritten. The copy's interceptor answers every call with an empty 500, so both the
        // Recommend and Near fetches reach their error paths.
        Field field = RetrofitClient.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit retrofit = RetrofitClient.getClient();
        field.set(null, retrofit.newBuilder().client(new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                .body(ResponseBody.create(null, "")).build()).build()).build());
        try {
            BelowActivity below = Robolectric.setupActivity(BelowActivity.class);
            assertTrue(Waits.until(() -> "Something went wrong, Please try later!".equals(ShadowToast.getTextOfLatestToast())));
            below.findViewById(R.id.near).performClick();
            // Near's error toast uses a different wording from Recommend's.
            assertTrue(Waits.until(() -> "Something went wrong...Please try later!".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            field.set(null, retrofit);
        }
    }

    @Test
    public void listsLeftBeforeTheServerFailsOnlyDismissTheirLoader() {
        Backend.down();
        try {
            BelowActivity below = Robolectric.setupActivity(BelowActivity.class);
            // Waits for the single start-up failure toast. Then recommend, near and Live are
            // opened in turn, with each transaction run at once.
            assertTrue(Waits.until(() -> ShadowToast.shownToastCount() == 1));
            for (int label : new int[] {R.id.recommend, R.id.near}) {
                below.findViewById(label).performClick();
                below.getFragmentManager().executePendingTransactions();
            }
            ((ViewGroup) below.findViewById(R.id.bottomBars)).getChildAt(1).performClick();
            below.getFragmentManager().executePendingTransactions();
            // Every dialog shown must end dismissed while the toast count stays at one, so lists
            // left early only close their loader.
            assertTrue(Waits.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)));
            assertEquals(1, ShadowToast.shownToastCount());
        } finally {
            Backend.up();
        }
    }

    @Test
    public void nearListsTheContactsWithHiCardAndVoice() {
        BelowActivity below = Robolectric.setupActivity(BelowActivity.class);
        loadedList(below, ContactAdapter.class);
        below.findViewById(R.id.near).performClick();
        RecyclerView list = loadedList(below, NearbyAdapter.class);
        // Position 1 is used because the item at position 0 is GONE. The card's distance must lie
        // between 30 and 39.
        android.view.View card = list.findViewHolderForAdapterPosition(1).itemView;
        String name = ((TextView) card.findViewById(R.id.tv_nearby_person_item_nickname)).getText().toString();
        assertTrue(name, name.matches("Anika Rao|Priya Sen|Isha Gill|Mira Das|Ruby Kohli|Sonal Jain"));
        int distance = Integer.parseInt(((TextView) card.findViewById(R.id.tv_nearby_person_item_distance)).getText().toString());
        assertTrue(distance >= 30 && distance < 40);
        assertEquals(android.view.View.GONE, list.findViewHolderForAdapterPosition(0).itemView.getVisibility());
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is bound to position 0 and then to position 1. It must end VISIBLE with
        // WRAP_CONTENT height.
        RecyclerView.ViewHolder reused = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(reused, 0);
        adapter.bindViewHolder(reused, 1);
        assertEquals(android.view.View.VISIBLE, reused.itemView.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, reused.itemView.getLayoutParams().height);

        // Hi only shows a toast, and a card tap opens the profile with the card's name.
        card.findViewById(R.id.iv_nearby_person_item_hi).performClick();
        assertEquals("Invitation sent", ShadowToast.getTextOfLatestToast());

        card.performClick();
        Intent profile = next(below);
        assertEquals(userinfodisplayact.class.getName(), profile.getComponent().getClassName());
        assertEquals(name, profile.getStringExtra("name"));

        // Voice is gated on the paid flag: it starts paisapaykaro when unpaid and randomcallact
        // when paid.
        paid(false);
        card.findViewById(R.id.rv_nearby_person_item_voice).performClick();
        assertEquals(paisapaykaro.class.getName(), next(below).getComponent().getClassName());
        paid(true);
        card.findViewById(R.id.rv_nearby_person_item_voice).performClick();
        assertEquals(randomcallact.class.getName(), next(below).getComponent().getClassName());
    }

    @Test
    public void profileShowsTheContactFromItsCardAndItsCallButtonsAreGated() {
        BelowActivity below = Robolectric.setupActivity(BelowActivity.class);
        RecyclerView grid = loadedList(below, ContactAdapter.class);
        grid.getChildAt(0).performClick();
        Intent intent = next(below);
        // The intent from a real grid tap is replayed, so the profile sees the adapter's own
        // extras.
        userinfodisplayact profile = Robolectric.buildActivity(userinfodisplayact.class, intent).setup().get();
        assertEquals(intent.getStringExtra("name"), ((TextView) profile.findViewById(R.id.name)).getText().toString());
        // The interest extra is one of six values and is echoed in the about text. The id shows
        // six digits and the online time three.
        assertTrue(intent.getStringExtra("intrest").matches("Music|Travel|Dance|Movies|Cooking|Books"));
        assertEquals("I am intrested in " + intent.getStringExtra("intrest") + ".",
                ((TextView) profile.findViewById(R.id.tv_about_me)).getText().toString());
        assertTrue(((TextView) profile.findViewById(R.id.ranid)).getText().toString().matches("ID:\\d{6}"));
        assertTrue(((TextView) profile.findViewById(R.id.rantimer)).getText().toString().matches("\\d{3} Minutes Online"));

        // Hi only toasts. getnumber leads to the store while unpaid, and callnow opens
        // randomcallact once paid.
        profile.findViewById(R.id.iv_hi).performClick();
        assertEquals("Invitation sent", ShadowToast.getTextOfLatestToast());
        paid(false);
        profile.findViewById(R.id.getnumber).performClick();
        assertEquals(paisapaykaro.class.getName(), next(profile).getComponent().getClassName());
        paid(true);
        profile.findViewById(R.id.callnow).performClick();
        assertEquals(randomcallact.class.getName(), next(profile).getComponent().getClassName());
    }
}
