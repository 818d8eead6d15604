package app.dispatch

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.e0_2

import api.DataApi
import analytics.Analytics
import auth.AuthApi
import coroutines.Builders
import dimension.Dimension
import documents.AddDocumentFragment
import flags.FlagSet
import listeners.SignInCompleteListener
import network2.ApiClientFactory as NetworkConfig
import widgetkit.OtpListener
import registry.RegisteredService
import registry.ServiceRegistry
import network2.ApiClientFactory as ServiceFactory
import signin.SignInCallback
import state.StateHolder
import state.StateStore
import viewmodel.VerifyOtpJob

import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * One class fills many roles. The constructor picks `type` and `target`, and each method casts
 * `target` to the kind it needs. Calling a method that does not match how the instance was built
 * fails with ClassCastException.
 */
class TypedDelegate : OtpListener {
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
        // Any type not listed here gets an empty FlagSet.
        target = when (type) {
            5 -> {
                val client = NetworkConfig.getInstance()
                ServiceFactory.create("https://service.example", 4, DataApi::class.java) as DataApi
            }
            6 -> ServiceRegistry.INSTANCE.get(RegisteredService::class.java) as RegisteredService
            7 -> StateHolder()
            8 -> StateStore()
            13 -> null
            18 -> AtomicInteger(0)
            28 -> {
                val client = NetworkConfig.getInstance()
                ServiceFactory.create("https://login.example/", 4, AuthApi::class.java) as AuthApi
            }
            else -> FlagSet(0)
        }
    }

    fun signIn(token: String?, callback: SignInCallback) {
        val availability = GoogleApiAvailability.getInstance()
        // 0 is the Play services success code. Unavailable services, an empty token or a
        // synchronous exception are all reported through onSignInFailed.
        if (availability.isGooglePlayServicesAvailable(target as Context) == 0 && !TextUtils.isEmpty(token)) {
            try {
                val auth = FirebaseAuth.getInstance()
                auth.signInWithCustomToken(token!!).addOnCompleteListener(SignInCompleteListener(callback, 13))
            } catch (e: Exception) {
                callback.onSignInFailed()
            }
        } else {
            callback.onSignInFailed()
        }
    }

    fun buildOverlays() {
        val task = DelegateTask(this, 21)
        (target as tasks.TaskRunner).run("build overlays", task)
    }

    override fun onOtpTextChanged() {}

    override fun onOtpComplete(otp: String) {
        val fragment = target as AddDocumentFragment
        val context = fragment.requireContext()
        Analytics.logEvent(context, "add_doc", null)
        val viewModel = fragment.viewmodel
        viewModel.isLoading.setValue(true)
        Builders.launch(e0_2.l(viewModel), null, null, VerifyOtpJob(viewModel, otp, null), 3)
    }

    fun setMode(flag: Int, enabled: Boolean) {
        val flags = target as FlagSet
        if (enabled) {
            flags.add(flag)
        }
    }

    companion object {
        /** Splits text such as "12.5px" into its number and the unit after the last digit. */
        @JvmStatic
        fun parseDimension(s: String?): Dimension? {
            if (s == null || TextUtils.isEmpty(s)) {
                return null
            }
            val length = s.length
            val last = length - 1
            var index = last
            // Scans from the end for the last digit. "12.5px" gives 12.5 with unit "px", "12"
            // gives unit null, and text with no digit gives null. A non-numeric prefix such as
            // "a1px" also gives null.
            while (index > -1) {
                if (Character.isDigit(s[index])) {
                    val end = index + 1
                    return try {
                        val value = s.substring(0, end).toFloat()
                        val unit = if (index == last) null else s.substring(end, length)
                        Dimension(value, unit)
                    } catch (e: NumberFormatException) {
                        null
                    }
                }
                index--
            }
            return null
        }

    }
}
