/*
 * Walks the purchase path. Tapping a plan in paisapaykaro finishes the store and starts
 * selectmoney, which runs one of three payment methods once its agreement box is ticked. Paid
 * state lives in MyPrefsFile2 under key "staus": paid() here reads it and ServerJobsTest.paid
 * writes it. Each method's test checks that only a successful answer from that method sets it to
 * "true". The setup resets the flag and fixes the three SplashActivity statics that the store and
 * payment screens show as prices.
 */
package com.zaldario.chumvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The store and the payment by Paytm, Google Pay (UPI) and card. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Before
    public void unpaid() {
        ServerJobsTest.paid(false);
        // These statics are shared by every test in the run, so they are fixed before each one.
        // content1 pays 199 and content2 pays 499 (as the UPI amount shows), and content is priced
        // 899.
        SplashActivity.bannerAdId = "199";
        SplashActivity.nativeAdId = "499";
        SplashActivity.interstitialAdId = "899";
    }

    static boolean paid() {
        // A missing key gives null, which counts as unpaid.
        return "true".equals(RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile2", 0).getString("staus", null));
    }

    /** The store's plan for that many days, opened as the user picks it. */
    static selectmoney plan(int content) {
        // The store finishes itself on a plan tap. The intent it started is replayed to build
        // selectmoney, so the plan's extras arrive.
        paisapaykaro store = Robolectric.setupActivity(paisapaykaro.class);
        store.findViewById(content).performClick();
        assertTrue(store.isFinishing());
        return Robolectric.buildActivity(selectmoney.class, shadowOf(store).getNextStartedActivity()).setup().get();
    }

    static void pay(selectmoney payment, int method) {
        ((CheckBox) payment.findViewById(R.id.pay_agreement_check)).setChecked(true);
        payment.findViewById(method).performClick();
        payment.findViewById(R.id.paybtn).performClick();
    }

    static ShadowActivity.IntentForResult forResult(Activity activity, int requestCode) {
        // Discards intents started for result until one has the wanted request code. It returns
        // null if the queue runs out first.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        while (next != null && next.requestCode != requestCode) {
            next = shadowOf(activity).getNextStartedActivityForResult();
        }
        return next;
    }

    @Test
    public void storeShowsThePricesAndAPlanOpensThePaymentWithItsDaysAndPrice() {
        paisapaykaro store = Robolectric.setupActivity(paisapaykaro.class);
        assertEquals("₹ 499.00 INR", ((TextView) store.findViewById(R.id.price2)).getText().toString());
        // Plan content is the 365-day plan priced at 899.
        selectmoney payment = plan(R.id.content);
        assertEquals("365 DAYS", ((TextView) payment.findViewById(R.id.playtype)).getText().toString());
        assertEquals("899 INR", ((TextView) payment.findViewById(R.id.planprice)).getText().toString());
        payment.findViewById(R.id.closebtn).performClick();
        assertTrue(payment.isFinishing());
    }

    @Test
    public void payingNeedsTheAgreementAndAMethod() {
        selectmoney payment = plan(R.id.content1);
        // The agreement is checked first; with the box ticked but no method picked, the method
        // toast shows instead.
        payment.findViewById(R.id.paybtn).performClick();
        assertEquals("Please Select User Payment Agreement", ShadowToast.getTextOfLatestToast());
        ((CheckBox) payment.findViewById(R.id.pay_agreement_check)).setChecked(true);
        payment.findViewById(R.id.paybtn).performClick();
        assertEquals("Please Choose Payment Type", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paytmNeedsItsAppAndOnlyItsSuccessMarksPaid() {
        selectmoney payment = plan(R.id.content1);
        // With no payment app installed, a dialog and the not-installed toast appear and nothing
        // is started.
        pay(payment, R.id.paytmll);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowToast.showedToast("App Is Not Install"));
        assertEquals(null, ServerJobsTest.next(payment));

        PackageInfo paytm = new PackageInfo();
        paytm.packageName = "net.one97.paytm";
        // Once a package of that name exists, pay starts Paytm_checksum with amount "199" and
        // 32-character order and customer ids.
        shadowOf(payment.getPackageManager()).installPackage(paytm);
        pay(payment, R.id.paytmll);
        Intent order = ServerJobsTest.next(payment);
        assertEquals(Paytm_checksum.class.getName(), order.getComponent().getClassName());
        assertEquals("199", order.getStringExtra("amount"));
        assertEquals(32, order.getStringExtra("orderid").length());
        assertEquals(32, order.getStringExtra("custid").length());

        for (String status : new String[] {"FAILURE", "SUCCESS"}) {
            // Each status gets a fresh Paytm_checksum built from the same order intent. It must
            // start the app with request code 123 and a 128-character CHECKSUMHASH, and finish on
            // the result. FAILURE runs first, so the unpaid state is seen before SUCCESS sets it.
            Paytm_checksum checksum = Robolectric.buildActivity(Paytm_checksum.class, order).setup().get();
            ShadowActivity.IntentForResult toPaytm = forResult(checksum, 123);
            assertEquals("net.one97.paytm", toPaytm.intent.getPackage());
            assertEquals(128, toPaytm.intent.getStringExtra("CHECKSUMHASH").length());
            shadowOf(checksum).receiveResult(toPaytm.intent, Activity.RESULT_OK, new Intent().putExtra("Status", status));
            assertTrue(checksum.isFinishing());
            assertEquals(status.equals("SUCCESS"), paid());
        }
    }

    @Test
    public void googlePayOpensAUpiAppAndItsAnswerDecides() {
        selectmoney payment = plan(R.id.content2);
        pay(payment, R.id.gpayll);
        // With nothing that resolves the UPI intent, pay only shows a toast.
        assertEquals("No UPI app found", ShadowToast.getTextOfLatestToast());

        // Registers an activity for ACTION_CHOOSER in the default category, so the chooser started
        // by pay resolves. Everything from "&tid=" on is cut before the payload is compared with
        // the fixed payee, name, note and amount 499.
        ComponentName upiApp = new ComponentName("com.example.upi", "com.example.upi.Pay");
        shadowOf(payment.getPackageManager()).addActivityIfNotPresent(upiApp);
        IntentFilter pays = new IntentFilter(Intent.ACTION_CHOOSER);
        pays.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(payment.getPackageManager()).addIntentFilterForActivity(upiApp, pays);
        pay(payment, R.id.gpayll);
        ShadowActivity.IntentForResult chooser = forResult(payment, 1);
        Intent upi = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("upi://pay?pa=merchant0000%40ybl&pn=Online%20Application&tn=abc&am=499",
                upi.getData().toString().replaceFirst("&tid=.*", ""));

        // The three answers go in order to the same payment. A FAILURE status and a bare
        // "cancelled" each leave it unpaid, and only the SUCCESS answer with responseCode 00 sets
        // paid.
        String[][] answers = {
                {"txnId=1&Status=FAILURE", "Transaction failed"},
                {"cancelled", "payment cancelled by user"},
                {"txnId=1&responseCode=00&Status=SUCCESS", "Transaction Successfull"}};
        for (String[] answer : answers) {
            shadowOf(payment).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("response", answer[0]));
            assertEquals(answer[1], ShadowToast.getTextOfLatestToast());
            assertEquals(answer[1].equals("Transaction Successfull"), paid());
        }
    }

    @Test
    public void cardPaymentIsSignedAndOnlyASuccessfulAnswerMarksPaid() throws Exception {
        selectmoney payment = plan(R.id.content1);
        pay(payment, R.id.cardll);
        // The flow is found by the flow manager's own request code, and its params map carries the
        // plan amount as "199.0".
        ShadowActivity.IntentForResult flow = forResult(payment, PayUmoneyFlowManager.REQUEST_CODE_PAYMENT);
        @SuppressWarnings("unchecked")
        Map<String, String> p = (Map<String, String>) flow.intent.getSerializableExtra("params");
        assertEquals("199.0", p.get("amount"));
        // The hash input joins key, txnid, amount, productInfo, firstName and email with pipes.
        // Eleven more pipes follow, that is ten empty fields, then the production salt.
        String sequence = p.get("key") + "|" + p.get("txnid") + "|" + p.get("amount") + "|" + p.get("productInfo") + "|"
                + p.get("firstName") + "|" + p.get("email") + "|||||||||||" + PaymentMode.PRODUCTION.salt();
        byte[] digest = MessageDigest.getInstance("SHA-512").digest(sequence.getBytes());
        // The %0128x format pads the hex of the positive digest to 128 digits, so leading zero
        // bytes are kept.
        assertEquals(String.format("%0128x", new BigInteger(1, digest)), p.get("hash"));

        // The flow's activity is built from the same intent and its own result code and intent are
        // handed back. That answer must leave the user unpaid.
        Activity stand_in = Robolectric.buildActivity(PayUmoneyFlowManager.PaymentActivity.class, flow.intent).setup().get();
        Intent answer = shadowOf(stand_in).getResultIntent();
        shadowOf(payment).receiveResult(flow.intent, shadowOf(stand_in).getResultCode(), answer);
        assertFalse(paid());

        // A SUCCESSFUL TransactionResponse under the flow's response extra sets paid and shows the
        // success toast.
        TransactionResponse success = new TransactionResponse(TransactionResponse.TransactionStatus.SUCCESSFUL, "{}", "");
        shadowOf(payment).receiveResult(flow.intent, Activity.RESULT_OK,
                new Intent().putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE, success));
        assertTrue(paid());
        assertEquals("Your Payment Successfully Pay", ShadowToast.getTextOfLatestToast());
    }
}
