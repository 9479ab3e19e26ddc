package com.zaldario.chumvideocall;

import android.app.Application;

public class paisactivity extends Application{

    PaymentMode paymentMode;

    public PaymentMode getPaymentMode() {
        return paymentMode;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        this.paymentMode= PaymentMode.SANDBOX;
    }

    public void setPaymentMode(PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }
}
