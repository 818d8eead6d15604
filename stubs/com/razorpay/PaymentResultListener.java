/*
 * Stand-in for the Razorpay checkout SDK's result callback (com.razorpay:checkout is not served).
 * An activity that opens Checkout implements it to hear how the payment ended.
 */
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
