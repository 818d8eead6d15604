/*
 * Pairs an integer type code with a target whose class depends on that code. The constructors pick
 * the target: Application for 24, AtomicBoolean for 21, or, by code alone, an API client for 5,
 * null for 13, AtomicInteger for 18. signIn casts the target to Context and setMode casts it to
 * MutableIntSet, so each needs the matching construction.
 */
package app.dispatch

import android.app.Application
import android.content.Context
import android.text.TextUtils

import app.checkout.CheckoutApi as DataApi
import androidx.collection.MutableIntSet
import listeners.SignInCompleteListener
import network2.ApiClientFactory
import signin.SignInCallback

import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class TypedDelegate {
    val type: Int
    var target: Any?

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(app: Application) {
        type = 24
        target = app
    }

    constructor(enabled: Boolean) {
        type = 21
        target = AtomicBoolean(enabled)
    }

    constructor(type: Int) {
        this.type = type
        // Any type not listed here gets an empty MutableIntSet.
        target = when (type) {
            5 -> {
                val client = ApiClientFactory.getInstance()
                ApiClientFactory.create("https://service.example", 4, DataApi::class.java)
            }
            13 -> null
            18 -> AtomicInteger(0)
            else -> MutableIntSet(0)
        }
    }

    fun signIn(token: String?, callback: SignInCallback) {
        val availability = GoogleApiAvailability.getInstance()
        // Play services status 0 (success) and a non-empty token are both required; a null token
        // counts as empty, so the !! below never sees null.
        if (availability.isGooglePlayServicesAvailable(target as Context) == 0 && !TextUtils.isEmpty(token)) {
            try {
                val auth = FirebaseAuth.getInstance()
                // The listener receives the asynchronous result; the catch covers only failures
                // while starting the call.
                auth.signInWithCustomToken(token!!).addOnCompleteListener(SignInCompleteListener(callback, 13))
            } catch (e: Exception) {
                callback.onSignInFailed()
            }
        } else {
            callback.onSignInFailed()
        }
    }

    fun setMode(flag: Int, enabled: Boolean) {
        val flags = target as MutableIntSet
        // Adding an existing flag or removing an absent one leaves the set unchanged.
        if (enabled) {
            flags.add(flag)
        } else {
            flags.remove(flag)
        }
    }
}
