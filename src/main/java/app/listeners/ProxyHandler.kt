package app.listeners

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.findings.OtpListener
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.material.textview.MaterialTextView
import com.cysalix.eka.widgets.view.OtpTextView
import deeplink.DeeplinkApi
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import files.api.InsightsApi
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogConfig
import network2.ListenerRegistry as ConverterType
import network2.ApiClientFactory as ApiFactory
import vault.insights.`Insights$VitalInsightsListResponse` as VitalInsightsListResponse
import kotlinx.coroutines.Dispatchers

/**
 * `kind` fixes what `target` holds. Each method casts `target` to the type its kind needs, so
 * calling a method meant for another kind throws ClassCastException.
 */
class ProxyHandler(
    var target: Any?,
    val kind: Int,
) : Pq.g_2, t5.a_2, k7.f_2, Lt.c_2, OtpListener, U8.n_2, V7.h_2, dq.n_2<Any?, Unit>,
    vq.p_2, Po.j_2<Any?>, b0.t_2, AdViewParentApi, f0.b_2 {

    // Creates the service or state that the given kind works with
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            // Kind 6 leaves `target` null.
            6 -> {}
            // Kind 11 builds the DeeplinkApi used by `resolveDeeplink`. Every unlisted kind gets
            // the InsightsApi used by `fetchVitalInsights`.
            11 -> target = ApiFactory.buildService("https://deeplink.example/", 4, DeeplinkApi::class.java)
            14 -> target = gg.H_2(23)
            15 -> target = ArrayList<Any>()
            else -> target = ApiFactory.createService(InsightsApi::class.java, "https://vault.example/", ConverterType.PROTO)
        }
    }

    /** Clears the Firebase Messaging preferences when the app was restored from a backup */
    constructor(context: Context) : this(null, 27) {
        val prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        target = prefs

        // Files in the no-backup directory are not restored from a backup, so a missing marker
        // with non-empty prefs means the data came from a restore.
        val dir = ContextCompat.getNoBackupFilesDir(context)
        val flagFile = File(dir, "com.google.android.gms.appid-no-backup")
        if (!flagFile.exists()) {
            try {
                // `createNewFile` returns false if the file already exists, so the prefs are
                // cleared at most once per marker file.
                if (flagFile.createNewFile()) {
                    val empty = synchronized(this) { prefs.all.isEmpty() }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        // `commit()` writes synchronously, so the prefs are already empty when the
                        // constructor returns.
                        synchronized(this) { prefs.edit().clear().commit() }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(container: Xp.E) : this(container, 19)

    constructor(config: O5.f_2) : this(config, 4)

    override fun e(classId: Cq.b_2, iqAnnotation: iq.a_2): vq.n_2? {
        // The flag is set only for this one class id. The method always returns null.
        if (classId == mq.w_2.b) {
            (target as Ref.BooleanRef).element = true
        }
        return null
    }

    override fun o(key: V7.b_2): V7.c_2? = null
    override fun get(i: Int): b0.E = target as b0.E
    override fun d(): View = target as ConstraintLayout
    override fun a(value: Ro.b_2) {
        Uo.a_2.setOnce(target as ap.b_2, value)
    }

    override fun l(scope: e0.i0_2, offset: Float, velocity: Float, onStep: f0.f_2, continuation: f0.i_2): Any? {
        val animationState = b0.e_2.b(0f, velocity, 28)
        val distance = abs(offset)
        return f0.n_2.b(
            scope,
            sign(velocity) * distance,
            offset,
            animationState,
            target as b0.m_2,
            onStep,
            continuation
        )
    }

    override fun f() {}
    override fun c(i: Int) {}

    override fun onConfigurationChanged(configuration: Configuration) {
        // Runs the implementation that AdView inherits from its superclass
        AdView.`access$001`(target as AdView, configuration)
    }

    override fun k(descriptor: gq.u_2, data: Unit): Any? = null
    override fun t(descriptor: gq.H_2, data: Unit): Any? = y(descriptor, data)
    override fun x(descriptor: dq.B_2, data: Unit): Any? = null
    override fun g(descriptor: dq.W_2, data: Unit): Any? = null
    override fun p(descriptor: dq.k_2, data: Unit): Any? = y(descriptor, data)
    override fun r(descriptor: dq.f_2, data: Unit): Any? = null
    override fun j(descriptor: dq.L_2, data: Unit): Any? = null
    override fun A(descriptor: gq.I_2, data: Unit): Any? = y(descriptor, data)
    override fun z(descriptor: gq.Q_2, data: Unit): Any? = null
    override fun u(descriptor: dq.V_2, data: Unit): Any? = null
    override fun h(descriptor: dq.G_2, data: Unit): Any? = null

    override fun n(descriptor: dq.O_2, data: Unit): Any? {
        // `count` is 0 to 2, one for each of `G()` and `J()` that is non-null. `I()` chooses
        // between the two families of classes below.
        val count = (if (descriptor.G() != null) 1 else 0) + (if (descriptor.J() != null) 1 else 0)
        val container = target as Xp.E
        return if (descriptor.I()) {
            when {
                count == 0 -> return Xp.I_2(container, descriptor)
                count == 1 -> return Xp.K_2(container, descriptor)
                count == 2 -> return Xp.M_2(container, descriptor)
                else -> throw Xp.u0_2("Unsupported property: $descriptor")
            }
        } else {
            when {
                count == 0 -> return Xp.Z_2(container, descriptor)
                count == 1 -> return Xp.c0_2(container, descriptor)
                count == 2 -> return Xp.f0_2(container, descriptor)
                else -> throw Xp.u0_2("Unsupported property: $descriptor")
            }
        }
    }

    override fun y(descriptor: dq.v_2, data: Unit): Any? {
        return Xp.G_2(target as Xp.E, descriptor)
    }

    private fun reset() {}

    /**
     * Success, error and completion are all passed to the object held in `e` of `target`.
     */
    override fun onSuccess(value: Any?) {
        ((target as ap.b_2).e as Po.j_2<Any?>).onSuccess(value)
    }

    override fun onError(error: Throwable) {
        ((target as ap.b_2).e as Po.j_2<Any?>).onError(error)
    }

    override fun onComplete() {
        ((target as ap.b_2).e as Po.j_2<Any?>).onComplete()
    }

    /** Hides the PIN mismatch message while the user edits the PIN */
    override fun onInteraction() {
        when (kind) {
            8 -> {
                val activity = target as SetConsentPinActivity
                val tvError = activity.binding.tvError as MaterialTextView
                if (tvError.visibility == View.VISIBLE) {
                    (activity.binding.tvError as MaterialTextView).visibility = View.GONE
                }
            }
        }
    }

    override fun onOtpComplete(otp: String) {
        when (kind) {
            8 -> {
                val activity = target as SetConsentPinActivity
                // The match is exact, not case-insensitive, and is checked against the PIN entered
                // first. A mismatch shows the error and does not create the PIN.
                if (activity.pendingPin.equals(otp, false)) {
                    val viewModel = activity.viewModel
                    // Throws NullPointerException if `healthId` is null.
                    val healthId = activity.healthId!!
                    viewModel.createConsentPin(healthId, activity.pendingPin!!)
                } else {
                    val tvError = activity.binding.tvError as MaterialTextView
                    if (tvError.visibility == View.GONE) {
                        (activity.binding.tvError as MaterialTextView).visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                val activity = target as VerifyConsentPinActivity
                val view: View = activity.binding.viewHideOtp as OtpTextView
                // The keyboard is hidden before loading starts.
                val imm = ContextCompat.getSystemService(activity, InputMethodManager::class.java)
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
                val prefs = activity.consentPreferences!!
                // If `autoApprovalData` is null, the PIN is not stored but the update still runs.
                prefs.autoApprovalData?.consentPin = otp
                val vm = activity.viewModel
                vm.isLoading.i(true)
                vm.viewModelScope.launch {
                    vm.updateConsentPreferences(prefs)
                }
            }
        }
    }

    /** Builds the deeplink URL from the given link and fetches its context */
    suspend fun resolveDeeplink(s: String): Any? {
        val uri = Uri.parse(s)
        var url: String? = uri.host

        val path = uri.path
        if (path != null && !path.isBlank()) {
            // The path keeps its leading "/", so no separator is added.
            url += uri.path
        }

        val query = uri.query
        if (query != null && !query.isBlank()) {
            url += "?" + uri.query
        }

        url = "https://deeplink.example/" + url
        val message: String? = "Path  = $url"
        if (LogConfig.isDebug) {
            Log.d("getDeeplinkContext", message ?: "Something went wrong!")
        }

        return withContext(Dispatchers.IO) {
            (target as DeeplinkApi).getDeeplinkContext(url)
        }
    }

    /** Vitals API call */
    suspend fun fetchVitalInsights(): VitalInsightsListResponse? {
        val response = (target as InsightsApi).getVitalInsights()
        // A response that is not successful gives null, and its error body is dropped.
        return if (response.isSuccessful) response.body() else null
    }

    override fun b_5(o: Any?): Any? {
        val h = o as Lt.h_2
        return Rt.g_2(this, h, h)
    }

    /** Builds the endpoint parameters from the client config and resolves the endpoint */
    override suspend fun m(request: shared.B_2): X6.a_2 {
        val config = target as O5.f_2
        val builder = Q5.a_2()
        builder.c = false
        builder.d = false
        builder.b = config.g
        builder.c = config.p
        builder.d = config.q
        builder.a = config.k?.h

        val endpoint = M6.p_2.t(request.a, V6.p_2.a) as String
        return config.j.resolveEndpoint(Q5.b_2(builder))
    }

    override fun q(key: V7.b_2, bitmap: Bitmap, map: Map<*, *>) {
        val size = G6.z_2.P(bitmap)
        (target as V7.i_2).y(key, bitmap, map, size)
    }

    override fun i(classId: Cq.b_2): Pq.f_2? {
        val packageName = classId.g()
        val usages = G6.h_2.N(target as dq.H_2, packageName)
        return usages.firstNotNullOfOrNull { item ->
            if (item is Qq.d_2) {
                item.n.i(classId)
            } else {
                null
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 10 adds the fragment held in `target` to the text.
            10 -> super.toString() + "{fragment=" + target as U8.r_2 + "}"
            else -> super.toString()
        }
    }
}
