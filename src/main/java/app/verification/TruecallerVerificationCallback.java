/*
 * Receives HTTP responses for a phone verification flow and turns them into VerificationCallback
 * success or failure calls. onResponse sends a successful non-null body to dispatchResult. It maps
 * an error body to TrueException code 2, and a null response or empty reply to code 1. onFailure
 * reports code 2. dispatchResult reads the body according to state: 0 completes a profile, 1
 * handles a verification status reply, and any other value handles an access-token reply and then
 * enqueues a profile fetch. Status 1 creates a new instance in state 0, so one verification passes
 * through several instances.
 */
package app.verification;

import app.api.VerificationApi;
import app.callbacks.DispatchReceiver;
import app.callbacks.VerificationSession;
import app.core.helpers.CallHelpers;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import api.error.ErrorResponse;
import api.error.OtpResult;
import sdk.callbacks.ContextSimInfo;
import xmlmodel.ProfileCallback;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.truecaller.android.sdk.common.TrueException;
import com.truecaller.android.sdk.common.VerificationCallback;
import com.truecaller.android.sdk.common.models.TrueProfile;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.ResponseBody;

public class TruecallerVerificationCallback implements Callback {
    public final VerificationCallback callback;
    public final boolean debug;
    // Selects how dispatchResult reads a successful response body.
    public int state;
    /**
     * context and payload hold different types per state. In state 0 they hold the nonce and token
     * strings. In state 1 they hold ContextSimInfo and VerificationSession. Otherwise they hold
     * VerificationSession and TrueProfile.
     */
    public Object context;
    public Object payload;
    public final int requestId;

    /**
     * Sets state directly; 0 gives a callback that completes a profile.
     */
    public TruecallerVerificationCallback(VerificationCallback verificationCallback, boolean debug, int requestCode, int mode) {
        this(verificationCallback, debug, requestCode);
        this.state = mode;
    }

    /**
     * Always uses state 1 with debug off, for a verification status request.
     */
    public TruecallerVerificationCallback(VerificationCallback verificationCallback, VerificationSession verificationSession, ContextSimInfo contextSimInfo, int requestCode) {
        this(verificationCallback, false, requestCode);
        this.state = 1;
        this.payload = verificationSession;
        this.context = contextSimInfo;
    }

    /**
     * Leaves state at 0 and context and payload null; the other constructors or the caller fill
     * them in.
     */
    public TruecallerVerificationCallback(VerificationCallback verificationCallback, boolean debug, int requestCode) {
        this.callback = verificationCallback;
        this.debug = debug;
        this.requestId = requestCode;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // A null response skips straight to the code-1 failure at the end.
        if (response != null) {
            // A successful status with a null body is not dispatched; it falls through to the
            // error-body check.
            if (response.rawResponse.isSuccessful()) {
                Object body = response.body;
                if (body != null) {
                    dispatchResult(body);
                    return;
                }
            }
            ResponseBody errorBody = response.errorBody;
            if (errorBody != null) {
                // The default instance keeps errorResponse non-null when parsing throws or yields
                // null.
                ErrorResponse errorResponse = new ErrorResponse();
                try {
                    errorResponse = new Gson().fromJson(errorBody.charStream(), ErrorResponse.class);
                    if (errorResponse == null) {
                        errorResponse = new ErrorResponse();
                    }
                } catch (JsonSyntaxException | JsonIOException ignored) {
                }
                if (this.debug) {
                    errorResponse.getClass();
                }
                errorResponse.getClass();
                // The parsed error is not passed on, so every error body produces the same code-2
                // failure.
                this.callback.onRequestFailure(this.requestId, new TrueException(2, "Unknown error"));
                return;
            }
        }

        // Reached for a null response, or for one with neither a dispatched body nor an error
        // body.
        this.callback.onRequestFailure(this.requestId, new TrueException(1, "Unknown error"));
    }

    public final void dispatchResult(Object result) {
        switch (this.state) {
            case 0:
                // Stamps the token and nonce held by this instance onto the returned profile
                // before reporting it under the key profile.
                TrueProfile trueProfile = (TrueProfile) result;
                trueProfile.accessToken = (String) this.payload;
                trueProfile.requestNonce = (String) this.context;
                OtpResult otpResult = new OtpResult();
                otpResult.add(trueProfile, "profile");
                this.callback.onRequestSuccess(this.requestId, otpResult);
                break;
            case 1:
                Map map = (Map) result;
                // Unboxing throws if status is missing or is not a Double.
                double doubleValue = ((Double) map.get("status")).doubleValue();
                VerificationSession verificationSession = (VerificationSession) this.payload;
                // Status 0 stores the verification token and passes the reply to handleTokenTtl,
                // which subclasses override. Status 1 starts the access-token request. Any other
                // value, such as 2.0, fails with code 1.
                if (doubleValue == 0.0d) {
                    String verificationToken = (String) map.get("verificationToken");
                    System.currentTimeMillis();
                    verificationSession.verificationToken = verificationToken;

                    this.handleTokenTtl(map);

                } else if (doubleValue == 1.0d) {
                    String accessToken = (String) map.get("accessToken");
                    String requestNonce = (String) map.get("requestNonce");
                    verificationSession.getClass();
                    // The chained callback uses request code 6, debug on and state 0. It carries
                    // the token and nonce to stamp onto the profile it receives.
                    TruecallerVerificationCallback vc = new TruecallerVerificationCallback(this.callback, true, 6, 0);
                    vc.payload = accessToken;
                    vc.context = requestNonce;
                    ((VerificationApi) verificationSession.api).fetchAccessToken(CallHelpers.concat("Bearer ", accessToken)).enqueue(vc);
                } else {
                    this.callback.onRequestFailure(this.requestId, new TrueException(1, "Unknown error"));
                }
                break;
            default:
                Map tokenMap = (Map) result;
                // A reply without accessToken, such as a map holding only requestNonce, fails with
                // code 1.
                if (tokenMap.containsKey("accessToken")) {
                    String accessToken = (String) tokenMap.get("accessToken");

                    OtpResult tokenResult = new OtpResult();
                    tokenResult.add(accessToken, "accessToken");
                    tokenResult.add((String) tokenMap.get("requestNonce"), "requestNonce");
                    // The token and nonce are reported before the profile request is enqueued with
                    // the same bearer token.
                    this.callback.onRequestSuccess(this.requestId, tokenResult);
                    VerificationSession session = (VerificationSession) this.context;
                    session.getClass();
                    TrueProfile profile = (TrueProfile) this.payload;
                    ProfileCallback profileCallback = new ProfileCallback(accessToken, profile, session);
                    ((VerificationApi) session.api).fetchProfile(CallHelpers.concat("Bearer ", accessToken), profile).enqueue(profileCallback);
                } else {
                    this.callback.onRequestFailure(this.requestId, new TrueException(1, "Unknown error"));
                }
        }
    }

    /**
     * Base handling for the SMS flow. It reports ttl and nonce under the fixed request code 1,
     * then starts the SMS Retriever and registers a receiver for its broadcast while the context
     * is still reachable.
     */
    public void handleTokenTtl(Map map) {
        Double tokenTtl = (Double) map.get("tokenTtl");
        if (tokenTtl == null) {
            // A missing ttl defaults to 300.0, which is reported as the string "300.0".
            tokenTtl = 300.0d;
        }
        OtpResult otpResult = new OtpResult();
        otpResult.add(tokenTtl.toString(), "ttl");
        otpResult.add((String) map.get("requestNonce"), "requestNonce");
        this.callback.onRequestSuccess(1, otpResult);
        // The context is held weakly. If it was collected, no SMS listening starts, although the
        // ttl was already reported.
        WeakReference weakReference = (WeakReference) ((ContextSimInfo) this.context).contextReference;
        if (weakReference.get() != null) {
            SmsRetriever.getClient((Context) weakReference.get()).startSmsRetriever();
            DispatchReceiver dispatchReceiver = new DispatchReceiver(this.callback);
            ((Context) weakReference.get()).registerReceiver(dispatchReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Transport failures use code 2 and the throwable's message, which may be null.
        this.callback.onRequestFailure(this.requestId, new TrueException(2, th.getMessage()));
    }
}
