package com.payumoney.core;

/**
 * Stand-in for the PayUmoney SDK's configuration (billing, not served). Its debug switch changes
 * nothing here: the stand-in's payment screen answers every request as failed.
 */
public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public static a_2 l() {
        return INSTANCE;
    }

    public void a(boolean debug) {
    }
}
