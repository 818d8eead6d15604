/*
 * Stand-in for the Razorpay checkout SDK (com.razorpay:checkout), which the package registry does
 * not serve. The payment gateway is a billing service and is not rebuilt: no payment can be made
 * here, so open() always ends in an error for the opening activity and never in a success.
 */
package com.razorpay;

import android.app.Activity;

import org.json.JSONObject;

public class Checkout {
    /** Error code for a payment that the user cancelled. */
    public static final int PAYMENT_CANCELED = 0;
    /** Error code for a gateway that could not be reached: the one that open() reports here. */
    public static final int NETWORK_ERROR = 2;

    private String keyId;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        if (activity instanceof PaymentResultListener) {
            JSONObject error = new JSONObject();
            try {
                error.put("code", "GATEWAY_UNAVAILABLE");
                error.put("description", "The payment gateway is not available in this build; no payment was made.");
            } catch (org.json.JSONException ignored) {
                // put with a non-null key and a String or boolean value does not throw
            }
            ((PaymentResultListener) activity).onPaymentError(NETWORK_ERROR, error.toString());
        }
    }
}
