// Parts that R8 merged into TypedDelegate and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.dispatch

import android.text.TextUtils
import androidx.lifecycle.e0_2
import analytics.Analytics
import coroutines.Builders
import documents.AddDocumentFragment
import widgetkit.OtpListener
import viewmodel.VerifyOtpJob
import dimension.Dimension
import auth.AuthApi
import registry.RegisteredService
import registry.ServiceRegistry
import state.StateHolder
import state.StateStore

class TypedDelegateUncalled(var target: Any?) {

    fun buildOverlays() {
        val task = DelegateTask(this, 21)
        (target as tasks.TaskRunner).run("build overlays", task)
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

    /** Kinds of the constructor(type) that no call builds. */
    fun targetOf(type: Int): Any? = when (type) {
            6 -> ServiceRegistry.INSTANCE.get(RegisteredService::class.java) as RegisteredService
            7 -> StateHolder()
            8 -> StateStore()
            28 -> {
                val client = NetworkConfig.getInstance()
                ServiceFactory.create("https://login.example/", 4, AuthApi::class.java) as AuthApi
            }
        else -> null
    }

    /** TypedDelegate's OtpListener role (AddDocumentFragment); no call builds it. */
    override fun onOtpTextChanged() {}

    override fun onOtpComplete(otp: String) {
        val fragment = target as AddDocumentFragment
        val context = fragment.requireContext()
        Analytics.logEvent(context, "add_doc", null)
        val viewModel = fragment.viewmodel
        viewModel.isLoading.setValue(true)
        Builders.launch(e0_2.l(viewModel), null, null, VerifyOtpJob(viewModel, otp, null), 3)
    }
}
