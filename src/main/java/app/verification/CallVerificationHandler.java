/*
 * Handles the call-based branch of phone verification on top of the base callback. When a reply
 * names the call method, it stores a comma-separated offset pattern, reports the ttl and nonce,
 * and posts a timeout task on handler. Any other method goes to the base handling.
 * stopCallListening refreshes SIM info and stops phone-state listening. If tokenSource and pattern
 * are both set, it also builds the verification code from characters of tokenSource. handler must
 * be assigned before the call branch runs, because it is used there without a null check.
 */
package app.verification;

import app.callbacks.VerificationSession;
import app.dispatch9.TaskRunnable;
import app.listener.CallbackHolder;
import verification.TruecallerVerifier;
import api.error.OtpResult;
import sdk.callbacks.ContextSimInfo;

import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.truecaller.android.sdk.common.VerificationCallback;

import java.util.Map;

public final class CallVerificationHandler extends TruecallerVerificationCallback {
    public Handler handler;
    public String pattern;
    public String tokenSource;
    public TaskRunnable timeoutTask;

    public CallVerificationHandler(VerificationCallback verificationCallback, VerificationSession verificationSession, ContextSimInfo contextSimInfo, int requestCode) {
        super(verificationCallback, verificationSession, contextSimInfo, requestCode);
    }

    @Override
    public final void handleTokenTtl(Map map) {
        // Any other method falls back to the base class, which starts SMS-based listening.
        if ("call".equals((String) map.get("method"))) {
            this.pattern = (String) map.get("pattern");
            Double tokenTtl = (Double) map.get("tokenTtl");
            // A missing tokenTtl defaults to 40 seconds, shorter than the base class's 300.
            Double ttl = tokenTtl == null ? 40.0d : tokenTtl;
            OtpResult otpResult = new OtpResult();
            otpResult.add(ttl.toString(), "ttl");
            otpResult.add((String) map.get("requestNonce"), "requestNonce");
            this.callback.onRequestSuccess(this.requestId, otpResult);
            this.timeoutTask = new TaskRunnable(this, 13);
            // The ttl is in seconds, so 40.0 becomes a 40000 ms delay. longValue truncates, so
            // 12.7 waits 12000 ms.
            this.handler.postDelayed(this.timeoutTask, ttl.longValue() * 1000);
        } else {
            super.handleTokenTtl(map);
        }
    }

    /**
     * Setting force runs the teardown even when no call pattern was ever received.
     */
    public final void stopCallListening(boolean force) {

        if (force || this.pattern != null) {

            VerificationSession verificationSession = (VerificationSession) this.payload;

            ((TruecallerVerifier) verificationSession.verifier).simInfoProvider.refresh();

            CallbackHolder callbackHandler = ((TruecallerVerifier) verificationSession.verifier).callbackHandler;
            TelephonyManager telephonyManager = (TelephonyManager) ((TruecallerVerifier) verificationSession.verifier).context.getSystemService("phone");

            telephonyManager.listen(callbackHandler, PhoneStateListener.LISTEN_NONE);

            if (this.tokenSource != null && this.pattern != null) {
                // Each pattern entry is an offset from the end of the token source.
                StringBuilder builder = new StringBuilder();
                for (String offset : this.pattern.split(",")) {
                    String source = this.tokenSource;
                    // For tokenSource "5550123" and pattern "0,2", the offsets pick indexes 6 and
                    // 4, giving "31". An offset at or beyond the length throws.
                    builder.append(source.charAt(source.length() - Integer.parseInt(offset) - 1));
                }
                verificationSession.verificationCode = builder.toString();
                // Reports success under request code 4 with no result map, after the code is
                // stored on the session.
                this.callback.onRequestSuccess(4, null);
            }

            // Cancels the pending timeout and clears handler, so a later call skips this block. If
            // handler is already null, no timeout is cancelled.
            if (this.handler != null) {
                this.handler.removeCallbacks(this.timeoutTask);
                this.handler = null;

            }
        }
    }
}
