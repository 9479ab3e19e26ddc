package com.payumoney.core.d_2;

import java.util.HashMap;

/**
 * Stand-in for the PayUmoney SDK's payment request (billing, not served): the request's
 * parameters and its hash, built by {@link a_2}.
 */
public class b_2 {

    private final HashMap<String, String> params;

    b_2(HashMap<String, String> params) {
        this.params = params;
    }

    /** The request's parameters. */
    public HashMap<String, String> a() {
        return params;
    }

    /** Sets the hash that signs the request. */
    public void a(String hash) {
        params.put("hash", hash);
    }

    /** Builds a payment request; each setter takes one parameter. */
    public static class a_2 {

        private final HashMap<String, String> params = new HashMap<>();

        private a_2 put(String key, String value) {
            params.put(key, value);
            return this;
        }

        public a_2 a(String amount) { return put("amount", amount); }
        public a_2 h(String txnid) { return put("txnid", txnid); }
        public a_2 f(String phone) { return put("phone", phone); }
        public a_2 g(String productInfo) { return put("productInfo", productInfo); }
        public a_2 c(String firstName) { return put("firstName", firstName); }
        public a_2 b(String email) { return put("email", email); }
        public a_2 t(String successUrl) { return put("surl", successUrl); }
        public a_2 s(String failureUrl) { return put("furl", failureUrl); }
        public a_2 i(String udf1) { return put("udf1", udf1); }
        public a_2 k(String udf2) { return put("udf2", udf2); }
        public a_2 l(String udf3) { return put("udf3", udf3); }
        public a_2 m(String udf4) { return put("udf4", udf4); }
        public a_2 n(String udf5) { return put("udf5", udf5); }
        public a_2 o(String udf6) { return put("udf6", udf6); }
        public a_2 p(String udf7) { return put("udf7", udf7); }
        public a_2 q(String udf8) { return put("udf8", udf8); }
        public a_2 r(String udf9) { return put("udf9", udf9); }
        public a_2 j(String udf10) { return put("udf10", udf10); }
        public a_2 a(boolean debug) { return put("debug", String.valueOf(debug)); }
        public a_2 d(String key) { return put("key", key); }
        public a_2 e(String merchantId) { return put("merchantId", merchantId); }

        public b_2 a() {
            return new b_2(new HashMap<>(params));
        }
    }
}
