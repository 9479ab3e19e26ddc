/*
 * Takes a plan's day count and price from the launching intent and lets the user pay by one of
 * three methods. Tapping a method row sets paymentType and marks its image as selected. The pay
 * button needs the agreement box checked, then uses paymentType to open Paytm_checksum with new
 * ids, to launch a UPI intent chooser with request code 1, or to start the PayUmoney flow with a
 * SHA-512 request hash. onActivityResult handles the returned results. On a success it writes
 * "true" under "staus" in MyPrefsFile2, the flag randomecall2 checks. The back key is swallowed,
 * so the close button is the usual way out.
 */
package com.zaldario.chumvideocall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

public class selectmoney extends AppCompatActivity {

    /**
     * Reassigned on every randomString call and shared by all instances.
     */
    private static Random random;
    /**
     * Keeps the last string built by randomString; startCardPayment reads it after calling
     * randomString.
     */
    private static StringBuilder alphanumBuffer;
    /**
     * Stays "default" until a row is tapped; the rows set "logoofpt", "gpay" or "cardimg", and the
     * pay button compares against these exact strings.
     */
    String paymentType = "default";
    private String status;
    private com.payumoney.core.d_2.b_2 payuRequest;
    private SessionState paymentConfig;
    private boolean sandboxMode = false;

    /**
     * Picks len characters from a 36-character alphabet, each index from nextInt(36), so 0 to 35.
     * With len 5 the result is 5 characters, also left in alphanumBuffer.
     */
    private static String randomString(int len){
        random = new Random();
        alphanumBuffer = new StringBuilder(len);
        String alphanum = "0123456789qwertyuiopasdfghjklzxcvbnm";
        int alphanumIndex;
        for(int i = 0; i < len; i++){
            alphanumIndex = random.nextInt(alphanum.length());
            alphanumBuffer.append(alphanum.charAt(alphanumIndex));
        }
        return alphanumBuffer.toString();
    }

    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means it is installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public static String sha512Hex(String message) {
        // getBytes uses the platform default charset, so non-ASCII input hashes according to that
        // charset.
        byte[] b = message.getBytes();
        StringBuilder result = new StringBuilder();
        try {
            MessageDigest msgDigest = MessageDigest.getInstance("SHA-512");
            msgDigest.reset();
            msgDigest.update(b);
            // SHA-512 gives 64 bytes, which become 128 hex characters.
            b = msgDigest.digest();
            for (byte aB : b) {
                // Masking with 0xff turns a negative byte into 0 to 255, so -1 gives "ff"; a value
                // like 10 gives "a" and is padded to "0a".
                String temp = Integer.toHexString(0xff & aB);
                if (temp.length() == 1) {
                    result.append("0");
                }
                result.append(temp);
            }
        } catch (NoSuchAlgorithmException e) {
            //donothing
        }
        // If the algorithm is unavailable the digest never runs and an empty string is returned.
        return result.toString();
    }

    private void startCardPayment(String price) {
        // fills alphanumBuffer, which is used for the email below
        randomString(5);
        com.payumoney.core.a_2.l().a(sandboxMode);
        com.payumoney.core.d_2.b_2.a_2 builder = new com.payumoney.core.d_2.b_2.a_2();
        ((paisactivity)getApplication()).setPaymentMode(PaymentMode.PRODUCTION);
        PaymentMode paymentMode = ((paisactivity)getApplication()).getPaymentMode();

        // This first parse is outside the try, so a null or non-numeric price throws here; "199"
        // becomes 199.0 and is sent as the text "199.0".
        double a = Double.parseDouble(price);
        try{
            a =Double.parseDouble(price);
        }catch (Exception e){
            e.printStackTrace();
        }
        long c = System.currentTimeMillis();
        // Current time in milliseconds as decimal text, so calls made in different milliseconds
        // get different values.
        String hh =""+c;
        // Five random characters from randomString plus a fixed domain.
        String pp = alphanumBuffer+"@gmail.com";
        builder.a(String.valueOf(a))
                .h(hh)
                .f("9999999999")
                .g("App Premium Version")
                .c("Premium App")
                .b(pp)
                .t(paymentMode.surl())
                .s(paymentMode.furl())
                .i("")
                .k("")
                .l("")
                .m("")
                .n("")
                .o("")
                .p("")
                .q("")
                .r("")
                .j("")
                .a(paymentMode.debug())
                .d(paymentMode.merchant_Key())
                .e(paymentMode.merchant_ID());

        try {
            paymentConfig = new SessionState();
            com.payumoney.core.d_2.b_2 payuRequest = builder.a();
            this.payuRequest = payuRequest;
            // addPayuHash returns the same object, so the field refers to the hashed request
            // before the flow starts.
            payuRequest = addPayuHash(payuRequest);
            this.payuRequest = payuRequest;
            // When tabPosition is not -1 it is passed in the slot where the other branch passes
            // R.style.AppTheme_default.
            if (SessionState.tabPosition != -1)
                PayUmoneyFlowManager.startPayUMoneyFlow(payuRequest, this,
                        SessionState.tabPosition, paymentConfig.isActive());
            else
                PayUmoneyFlowManager.startPayUMoneyFlow(payuRequest, this, R.style.AppTheme_default,
                        paymentConfig.isActive());

        } catch (Exception e) {
            // Any failure while building, hashing or starting the flow ends here and is shown as a
            // toast with its message.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private String generateOrderId() {
        // A UUID has 36 characters with 4 hyphens, so this yields 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    void handlePayuResponse(String responseString) {
        // Expects "&"-separated key=value pairs, e.g. "txnId=x&Status=SUCCESS" gives pay_status
        // "success".
        String[] arrayOfString = responseString.split("&");
        String pay_status = "";
        String err_msg = "";
        for (int i = 0; i < arrayOfString.length; i++) {
            String[] arrayOfTmp = arrayOfString[i].split("=");
            // A part without a value, such as "Status=" or a bare word, splits to one element and
            // counts as cancellation; the key match ignores case.
            if (arrayOfTmp.length >= 2) {
                if (arrayOfTmp[0].toLowerCase().equals("Status".toLowerCase())) {
                    pay_status = arrayOfTmp[1].toLowerCase();
                }
            } else {
                err_msg = "Payment cancelled";
            }
        }

        // A success status wins even if some other part marked cancellation.
        if (pay_status.equals("success")) {
            SharedPreferences editor = getSharedPreferences("MyPrefsFile2", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = editor.edit();
            editor2.putString("staus", "true");
            editor2.apply();
            Toast.makeText(this, "Transaction Successfull", Toast.LENGTH_SHORT).show();
        } else if ("Payment cancelled".equals(err_msg)) {
            Toast.makeText(this, "payment cancelled by user", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Transaction failed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Prepared up front so each success branch below can write the same flag.
        SharedPreferences editor = getSharedPreferences("MyPrefsFile2", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = editor.edit();
        Log.e("StartPaymentActivity", "request code " + requestCode + " resultcode " + resultCode);
        // Only a PayUmoney result with RESULT_OK and data is read; the flag is written only for a
        // SUCCESSFUL status.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK && data != null) {
            TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
            if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {
                if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
                    //Success Transaction
                    editor2.putString("staus", "true");
                    editor2.apply();
                    Toast.makeText(getApplicationContext(),"Your Payment Successfully Pay", Toast.LENGTH_SHORT).show();

                }
                // Response from PayU
                String payuResponse = transactionResponse.getPayuResponse();
                // Response from SURl and FURL
                String merchantResponse = transactionResponse.getTransactionDetails();
            }
        }
        // Code 1 is the one launchUpiPayment uses; without a network the result is ignored.
        if (requestCode == 1 && isNetworkAvailable(this)) { // UPI payment
            if (data == null) {
                ArrayList<String> dataList = new ArrayList<>();
                dataList.add("nothing");
                Toast.makeText(this, "Transaction not complete", Toast.LENGTH_SHORT).show();
            } else {
                String val = data.getStringExtra("response");
                ArrayList<String> dataList = new ArrayList<>();
                dataList.add(val);
                handlePayuResponse(val);
            }
        }
        if (requestCode == 123) {
            status = data.getStringExtra("Status");
            // Compared case-sensitively with "SUCCESS"; on a match the flag is stored and this
            // screen finishes.
            if (status.equals("SUCCESS")){
                editor2.putString("staus","true");
                editor2.apply();
                finish();
                // Uses the application context, so the toast can still show after finish.
                Toast.makeText(getApplicationContext(),"Payment Successfully",Toast.LENGTH_SHORT).show();
            }
            Log.d("result",data.getStringExtra("Status"));
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here means it never reaches onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paisaapo_act);
        final TextView paybtn = (TextView) findViewById(R.id.paybtn);
        final TextView type = (TextView) findViewById(R.id.playtype);
        final TextView plnprice = (TextView) findViewById(R.id.planprice);
        final CheckBox chkbox = (CheckBox) findViewById(R.id.pay_agreement_check);

        String typem = getIntent().getStringExtra("type");
        String pricem = getIntent().getStringExtra("price");

        // Extras are concatenated as given, so a missing extra shows as "null DAYS" or "null INR".
        type.setText(typem +" DAYS");
        plnprice.setText(pricem +" INR");

        ImageView paytmlogo = (ImageView) findViewById(R.id.paytmradio);
        LinearLayout paytmradio = (LinearLayout) findViewById(R.id.paytmll);
        ImageView gpayradio = (ImageView) findViewById(R.id.gpayradio);
        LinearLayout gpll = (LinearLayout) findViewById(R.id.gpayll);
        ImageView cardradio = (ImageView) findViewById(R.id.cardradio);
        LinearLayout crdll = (LinearLayout) findViewById(R.id.cardll);


        paytmradio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is selected only when this package is installed; otherwise a dialog and
                // toast appear and paymentType keeps its previous value.
                if (isAppInstalled("net.one97.paytm"))
                {
                    paymentType = "logoofpt";
                    paytmlogo.setImageResource(R.drawable.radsclikd);
                    gpayradio.setImageResource(R.drawable.radblank);
                    cardradio.setImageResource(R.drawable.radblank);
                }else {
                    cn.pedant.SweetAlert.SweetAlertDialog pDialog = new cn.pedant.SweetAlert.SweetAlertDialog(selectmoney.this);
                    pDialog.setTitleText("Google Pay Is Not Install!");
                    pDialog.show();
                    Toast.makeText(getApplicationContext(),"App Is Not Install",Toast.LENGTH_LONG).show();
                }

            }
        });
        gpll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both results of the check select this row; whether any app can take the payment
                // is checked later in launchUpiPayment.
                if (isAppInstalled("com.google.android.apps.nbu.paisa.user"))
                {

                    paymentType = "gpay";
                    paytmlogo.setImageResource(R.drawable.radblank);
                    gpayradio.setImageResource(R.drawable.radsclikd);
                    cardradio.setImageResource(R.drawable.radblank);

                }else {

                    paymentType = "gpay";
                    paytmlogo.setImageResource(R.drawable.radblank);
                    gpayradio.setImageResource(R.drawable.radsclikd);
                    cardradio.setImageResource(R.drawable.radblank);
                }

            }
        });

        crdll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Selecting a row sets its image to the selected drawable and the other two to
                // blank, so only one shows as chosen.
                paymentType = "cardimg";
                paytmlogo.setImageResource(R.drawable.radblank);
                gpayradio.setImageResource(R.drawable.radblank);
                cardradio.setImageResource(R.drawable.radsclikd);
            }
        });
        paybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checkpay = chkbox.isChecked();
                // Nothing starts unless the agreement box is checked, whatever method is chosen.
                if (checkpay){
                    if (paymentType.equals("logoofpt")){

                        Intent intent = new Intent(selectmoney.this, Paytm_checksum.class);
                        String orderid = generateOrderId();
                        // Both ids are fresh 32-character values, so order and customer ids
                        // differ.
                        String custid = generateOrderId();
                        intent.putExtra("orderid",orderid);
                        intent.putExtra("custid",custid);
                        // The price text is passed on as given, without parsing.
                        intent.putExtra("amount",pricem);
                        startActivity(intent);

                    }
                    else if (paymentType.equals("gpay")) {
                        String orderid = generateOrderId();
                        // One id serves as both transaction id and reference id.
                        launchUpiPayment("Online Application", "merchant0000@ybl", pricem, "abc", orderid, orderid);
                    }
                    else if (paymentType.equals("cardimg")){

                        startCardPayment(pricem);
                    } else if (paymentType.equals("default")) {

                        Toast.makeText(selectmoney.this,"Please Choose Payment Type",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(selectmoney.this,"Please Select User Payment Agreement",Toast.LENGTH_SHORT).show();
                }
            }
        });
        ImageView closebu = (ImageView) findViewById(R.id.closebtn);
        closebu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The request's map supplies the fields in a fixed order: key, txnid, amount, productInfo,
     * firstName, email and udf1 to udf5, each followed by "|", with five more after udf5. The salt
     * is then appended and the whole string is hashed. A missing entry adds the text "null", and a
     * different order gives a different digest.
     */
    private com.payumoney.core.d_2.b_2 addPayuHash(com.payumoney.core.d_2.b_2 payuRequest) {
        HashMap<String, String> request = payuRequest.a();
        String hashSequence = "";
        hashSequence += request.get("key") + "|";
        hashSequence += request.get("txnid") + "|";
        hashSequence += request.get("amount") + "|";
        hashSequence += request.get("productInfo") + "|";
        hashSequence += request.get("firstName") + "|";
        hashSequence += request.get("email") + "|";
        hashSequence += request.get("udf1") + "|";
        hashSequence += request.get("udf2") + "|";
        hashSequence += request.get("udf3") + "|";
        hashSequence += request.get("udf4") + "|";
        hashSequence += request.get("udf5") + "||||||";
        String hash = sha512Hex(hashSequence + ((paisactivity)getApplication()).getPaymentMode().salt());
        // The hex digest goes back into the same request object, which is returned.
        payuRequest.a(hash);
        return payuRequest;
    }

    private void launchUpiPayment(String payeeName, String upiId, String amount, String description, String transactionId, String transactionRefId) {
        // Build the URI for the UPI payment
        Uri uri = new Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", upiId) // Payee's UPI ID
                .appendQueryParameter("pn", payeeName) // Payee's name
                .appendQueryParameter("tn", description) // Transaction note
                .appendQueryParameter("am", amount) // Amount
                .appendQueryParameter("tid", transactionId) // Transaction ID
                .appendQueryParameter("tr", transactionRefId) // Transaction Reference ID
                .appendQueryParameter("cu", "INR") // Currency code
                .build();

        // Create an intent to launch the UPI payment
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);

        // Check if any UPI app is installed to handle the intent
        Intent chooser = Intent.createChooser(intent, "Pay");
        // resolveActivity returns null when no activity can take the chooser intent, which leads
        // to the toast instead.
        if (chooser.resolveActivity(getPackageManager()) != null) {
            // The result comes back to onActivityResult under request code 1.
            startActivityForResult(chooser, 1); // 1 is the request code
        } else {
            // If no UPI app is found, show a message or fallback behavior
            Toast.makeText(this, "No UPI app found", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // All checks must pass; a network that is still connecting fails isConnected, so it
            // counts as unavailable.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isConnectedOrConnecting() && activeNetworkInfo.isAvailable()) {
                isAvailable = true;
            }
        }
        return isAvailable;
    }
}
