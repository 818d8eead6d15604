/*
 * Holds the signed-in user in memory, loading it lazily from SecurePreferences and saving it there
 * as JSON, and routes login results to one pending callback and a list of listeners. login either
 * opens the sign-in screen and keeps the callback as pending, or succeeds at once when tokens are
 * already stored; notifyLoginSuccess delivers the later result. mContext must be set before any
 * member that builds the store through it.
 */
package app.res.strings

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import app.base.AppBridge
import com.google.gson.GsonBuilder
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.ui.activity.AuthActivity
import org.json.JSONObject

object UserSession {

    @JvmField
    val loginListeners = ArrayList<LoginCallback>()
    var pendingLoginCallback: LoginCallback? = null
    /**
     * Loaded from the stores on the first read while null; a null result is looked up again on
     * every read.
     */
    var userData: UserData? = null
        get() {
            if (field == null) {
                field = SecurePreferences.preferencesFactory.getSecurePreferences(mContext).getUserData()
            }
            return field
        }

    lateinit var mContext: Application;

    @JvmStatic
    fun getCurrentUser(): UserData? = userData

    /**
     * Writes the same JSON to both stores that getUserData reads: the encrypted file and the
     * AppBridge store.
     */
    fun saveUser(userData: UserData) {
        UserSession.userData = userData;
        val spf = SecurePreferences.preferencesFactory.getSecurePreferences(mContext);
        val userDataJson = GsonBuilder().create().toJson(userData)
        SecurePreferences.commitValue(userDataJson, "userData")
        spf.writeValue(userDataJson,"userData")
    }

    @JvmStatic
    fun checkLoggedIn(context: Context): Boolean {
        SecurePreferences.preferencesFactory.getSecurePreferences(context.applicationContext)
        return SecurePreferences.isLoggedIn
    }

    fun notifyLoginSuccess(
        isPrefLanguageAvailable: Boolean = false,
        bid: String?,
        params: JSONObject = JSONObject(),
    ) {
        // The signed-in session begins: the push token that waits is sent for this account (AddDeviceWorker).
        com.cysalix.eka.notification.AddDeviceWorker.enqueuePending(mContext)
        // Whether the sign-in's answer said that the user is new (the login hub and the ABHA sign-ins keep it as isNewUser).
        val isNewUser = (mContext as AppBridge).getValue("isNewUser", false) == true
        // The pending callback hears the result once and is dropped; listeners stay registered.
        pendingLoginCallback?.let {
            it.onLoginSuccess(isPrefLanguageAvailable, isNewUser, bid, params, null)
            pendingLoginCallback = null
        }
        loginListeners.forEach {
            it.onLoginSuccess(isPrefLanguageAvailable, isNewUser, bid, params, null)
        }
    }


    fun login(
        activity: Activity, callback: LoginCallback, pid: String?, loginToken: String?
    ) {
        // Built first because isLoggedIn reads through SecurePreferences.mInstance with !!.
        SecurePreferences.preferencesFactory.getSecurePreferences(activity.application)
        if (!SecurePreferences.isLoggedIn) {
            pendingLoginCallback = callback
            // A user who leaves the login without signing in is nudged to sign up (LoginDropOffWorker).
            com.cysalix.eka.notification.LoginDropOffWorker.schedule(activity)
            val intent = Intent(activity, AuthActivity::class.java)
            pid?.let {
                intent.putExtra(
                    "pid", it
                )
                intent.putExtra(
                    "loginToken", loginToken
                )
            }
            activity.startActivity(intent)
        } else {
            // Already signed in: the callback succeeds at once with default arguments and no
            // screen opens.
            callback.onLoginSuccess(false, false, "", JSONObject(), null)
        }
    }

}
