/*
 * Two fixed sets of payment settings. Each holds success and failure callback URLs, a debug flag,
 * a merchant key and id, and the salt that Paytm_checksum appends before hashing.
 */
package com.zaldario.chumvideocall;

public enum PaymentMode {

    /**
     * Only SANDBOX sets debug to true; otherwise the two constants differ in every string.
     */
    SANDBOX("https://backend.example/payment/sandbox/success.php",
            "https://backend.example/payment/sandbox/failure.php",
            true, "sandbox_merchant_key", "sandbox_merchant_id", "sandbox_salt"),
    PRODUCTION("https://backend.example/payment/success.php",
            "https://backend.example/payment/failure.php",
            false, "merchant_key", "merchant_id", "salt");

    private final String surl;
    private final String furl;
    private final boolean debug;
    private final String merchantKey;
    private final String merchantId;
    /**
     * All six fields are final and set once by the constructor, so no constant's values change at
     * runtime.
     */
    private final String salt;

    PaymentMode(String surl, String furl, boolean debug, String merchantKey, String merchantId, String salt) {
        this.surl = surl;
        this.furl = furl;
        this.debug = debug;
        this.merchantKey = merchantKey;
        this.merchantId = merchantId;
        this.salt = salt;
    }

    public String surl() {
        return surl;
    }

    public String furl() {
        return furl;
    }

    public boolean debug() {
        return debug;
    }

    public String merchant_Key() {
        return merchantKey;
    }

    public String merchant_ID() {
        return merchantId;
    }

    public String salt() {
        return salt;
    }
}
