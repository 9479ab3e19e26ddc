package com.payumoney.core;

/**
 * Stand-in for the PayUmoney SDK's configuration (billing, not served): whether the payment runs
 * in debug mode.
 */
public class a_2 {

    private static final a_2 INSTANCE = new a_2();
    boolean debug;

    public static a_2 l() {
        return INSTANCE;
    }

    public void a(boolean debug) {
        this.debug = debug;
    }
}
