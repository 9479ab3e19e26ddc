/*
 * Reads the order id, customer id and amount from the intent that started it, and hashes them
 * together with the current mode's salt. It then hands the order to one external app, chosen by
 * package name. The result comes back to onActivityResult, which either records a success flag or
 * shows a failure, and then closes this screen.
 */
package com.zaldario.chumvideocall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Signs the order that selectmoney hands over and passes it to the Paytm app for a result.
 */
public class Paytm_checksum extends AppCompatActivity {

    static final int PAYTM_REQUEST = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orderid = getIntent().getStringExtra("orderid");
        String custid = getIntent().getStringExtra("custid");
        String amount = getIntent().getStringExtra("amount");
        // The hashed text is orderid|custid|amount|salt, for example A1|C9|10|<salt>; a missing
        // extra is concatenated as the text null.
        String checksum = selectmoney.sha512Hex(orderid + "|" + custid + "|" + amount + "|"
                + ((paisactivity) getApplication()).getPaymentMode().salt());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("net.one97.paytm");
        intent.putExtra("ORDER_ID", orderid);
        intent.putExtra("CUST_ID", custid);
        intent.putExtra("TXN_AMOUNT", amount);
        intent.putExtra("CHECKSUMHASH", checksum);
        try {
            startActivityForResult(intent, PAYTM_REQUEST);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Transaction failed", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PAYTM_REQUEST) {
            return;
        }
        // Only the exact status SUCCESS counts; missing result data is treated as a failure.
        if (data != null && "SUCCESS".equals(data.getStringExtra("Status"))) {
            SharedPreferences.Editor editor = getSharedPreferences("MyPrefsFile2", MODE_PRIVATE).edit();
            // The key is spelled staus, so any reader must use that spelling and compare the value
            // with the string true.
            editor.putString("staus", "true");
            editor.apply();
            Toast.makeText(getApplicationContext(), "Payment Successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Transaction failed", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
