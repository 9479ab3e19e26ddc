package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payumoney.core.d_2.b_2;
import com.payumoney.core.entity.TransactionResponse;

import org.json.JSONObject;

/**
 * Stand-in for the PayUmoney SDK's payment flow (billing, not served): opens its payment screen for
 * a result under REQUEST_CODE_PAYMENT. No payment can be made here, so the screen always answers
 * that the transaction failed: nothing in the project is ever paid through it.
 */
public class PayUmoneyFlowManager {

    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";
    static final String EXTRA_PARAMS = "params";

    public static void startPayUMoneyFlow(b_2 request, Activity activity, int styleRes, boolean overrideResult) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(EXTRA_PARAMS, request.a());
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    /** The payment screen: answers every request as failed, naming the request it refuses. */
    public static class PaymentActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Object params = getIntent().getSerializableExtra(EXTRA_PARAMS);
            String answer = new JSONObject((java.util.Map<?, ?>) params).toString();
            TransactionResponse response = new TransactionResponse(
                    TransactionResponse.TransactionStatus.FAILED, answer, "");
            setResult(RESULT_OK, new Intent().putExtra(INTENT_EXTRA_TRANSACTION_RESPONSE, response));
            finish();
        }
    }
}
