/*
 * Receives the result of the Google sign-in screen and turns it into either a Gmail sync call or
 * an error report. onActivityResult reads the signed-in account and checks whether it holds the
 * gmail.readonly scope. Without that scope it replaces activity.googleSignInClient with one that
 * requests the scope and a server auth code, then launches sign-in again through
 * activity.resultLauncher. With the scope it passes the auth code and email to
 * activity.triggerSyncCall. A failed sign-in is tracked as an "error" event and shown as a toast
 * and a custom snackbar, except when it was cancelled.
 */
package app.seldatro.ui

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AppUtils
import com.cysalix.eka.BuildConfig
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.resources6.SnackbarDismissTask
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes.SIGN_IN_CANCELLED
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes.SIGN_IN_FAILED
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import org.json.JSONObject

class GmailSignInCallback(val activity: SyncRecordsFromGmailActivity) : ActivityResultCallback<ActivityResult>,
    OnCompleteListener<Void> {
    override fun onActivityResult(result: ActivityResult) {
        val data: Intent? = result.data
        try {
            // result.data may be null, and any failure surfaces from getResult below.
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult throws ApiException when sign-in failed, which sends control to the catch
            // block; its return value is discarded, and the account is read again through
            // getLastSignedInAccount.
            task.getResult(ApiException::class.java)
            val account1: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(activity)
            // If no account is found, the method ends silently, with no sync, toast or event.
            if (account1 != null) {
                val personName = account1.displayName
                var str = "name = $personName"
                if (BuildConfig.DEBUG) {
                    if (BuildConfig.DEBUG) Log.d(
                        "log",
                        str
                    )
                }
                val personEmail = account1.email
                str = "email = $personEmail"
                if (BuildConfig.DEBUG) {
                    if (BuildConfig.DEBUG) Log.d(
                        "log",
                        str
                    )
                }
                // The auth code is taken now, but it is only used when the scope is already
                // granted.
                val authCode: String? = account1.serverAuthCode
                // The auth code itself is a credential and is not written to the log
                str = "server auth code received = " + (account1.serverAuthCode != null)
                if (BuildConfig.DEBUG) {
                    if (BuildConfig.DEBUG) Log.d(
                        "log",
                        str
                    )
                }
                str = "granted scopes = ${account1.grantedScopes}"
                if (BuildConfig.DEBUG) {
                    if (BuildConfig.DEBUG) Log.d(
                        "log",
                        str
                    )
                }
                // The same scope string is used for this check and for the new sign-in request
                // below.
                val requestScope: Boolean = GoogleSignIn.hasPermissions(
                    account1,
                    Scope("https://www.googleapis.com/auth/gmail.readonly")
                )
                // When the scope is missing, the auth code from this pass is dropped, and sign-in
                // runs again with options that request the scope and a server auth code.
                if (requestScope.not()) {
                    if (BuildConfig.DEBUG) Log.d("log", "requesting permissions")
                    val gso: GoogleSignInOptions =
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestScopes(Scope("https://www.googleapis.com/auth/gmail.readonly"))
                            .requestServerAuthCode(
                                "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
                            )
                            .build()
                    // Replacing the shared client also changes the client that onComplete later
                    // uses to build its intent.
                    activity.googleSignInClient = GoogleSignIn.getClient(activity, gso)
                    val signInIntent: Intent = activity.googleSignInClient.signInIntent
                    activity.resultLauncher.launch(signInIntent)
                } else {
                    // Both authCode and personEmail may be null when passed on.
                    activity.triggerSyncCall(authCode, personEmail)
                }
            }
        } catch (e: ApiException) {
            val str = "signInResult:failed code = " + e.statusCode
            if (BuildConfig.DEBUG) {
                if (BuildConfig.DEBUG) Log.e(
                    "log", str,
                    e
                )
            }
            val sdkErrorCode = e.statusCode
            // Maps the status code to a message: the two named sign-in codes keep their names, a
            // cancelled sign-in becomes an empty string, and any other code gets its
            // CommonStatusCodes name.
            val errorCode = when (e.statusCode) {
                SIGN_IN_FAILED -> "SIGN_IN_FAILED"
                SIGN_IN_CANCELLED -> {
                    ""
                }
                SIGN_IN_CURRENTLY_IN_PROGRESS -> "SIGN_IN_CURRENTLY_IN_PROGRESS"
                else -> CommonStatusCodes.getStatusCodeString(sdkErrorCode)
            }
            val json = JSONObject()
            // The event still records "SIGN_IN_CANCELLED" even though the message is empty, and
            // sdk_error_code always carries the raw numeric code.
            if (sdkErrorCode == SIGN_IN_CANCELLED) {
                json.put("type", "SIGN_IN_CANCELLED")
            } else {
                json.put("type", errorCode)
            }
            json.put("sdk_error_code", sdkErrorCode)

            AppUtils.trackEvent(activity, "error", json)

            // A cancelled sign-in has an empty message and shows nothing
            if (errorCode.isNotEmpty()) {
                val toast: Toast = Toast.makeText(activity, errorCode, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                // The root view is cast to ConstraintLayout outside the try, so only the snackbar
                // setup after it is guarded.
                val constraintLayout = activity.binding.root as ConstraintLayout
                try {
                    // An indefinite snackbar with empty text serves as a frame: its background is
                    // made transparent, the custom view is inserted at index 0, and its padding is
                    // set in pixels.
                    val snackbar= com.google.android.material.snackbar.Snackbar.make(constraintLayout, "", com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE)
                    val snackbarView=snackbar.view
                    val customSnackView = activity.layoutInflater.inflate(LayoutIds.records_custom_snackbar_layout, null)
                    snackbarView.setBackgroundColor(Color.TRANSPARENT)
                    val snackbarLayout = snackbarView as com.google.android.material.snackbar.Snackbar.SnackbarLayout
                    snackbarLayout.setPadding(48, 0, 48, 430)
                    val ivBody = customSnackView.findViewById<ImageView>(ViewIds.iv_body)
                    val animView = customSnackView.findViewById<LottieAnimationView>(ViewIds.lottie_syncing)
                    // The animation, image and CTA of the custom layout are hidden, so only the
                    // error text is shown.
                    animView.visibility = View.GONE
                    ivBody.visibility = View.GONE
                    val tvBody = customSnackView.findViewById<TextView>(ViewIds.tv_body)
                    tvBody.text = errorCode
                    val ctaUpdating = customSnackView.findViewById<TextView>(ViewIds.cta)
                    ctaUpdating.visibility = View.GONE
                    snackbarLayout.addView(customSnackView, 0)
                    snackbar.show()
                    // The snackbar never dismisses itself, so SnackbarDismissTask with code 2 is
                    // posted on the main looper to run after 3000 ms.
                    Handler(Looper.getMainLooper()).postDelayed(
                        SnackbarDismissTask(snackbar, 2),
                        3000
                    )
                } catch (e3: Exception) {
                    // If the snackbar fails, the error is only logged in debug builds, and the
                    // toast above has already been shown.
                    if (BuildConfig.DEBUG) {
                        if (BuildConfig.DEBUG) Log.e(
                            "log", "Exception in showCustomSnackBar() = ",
                            e3
                        )
                    }
                }
            }
        }
    }

    /**
     * Launches the sign-in intent from the current client without checking whether the task
     * succeeded.
     */
    override fun onComplete(task: Task<Void>) {
        val signInIntent: Intent = activity.googleSignInClient.signInIntent
        activity.resultLauncher.launch(signInIntent)
    }
}
