package app.holder

import app.analytics.AppUtils
import android.content.ClipData
import android.view.ContentInfo
import androidx.lifecycle.viewModelScope
import app.base.AppBridge
import app.certificate.TransferBeneficiary2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import config.AppConfig
import eka.care.cowin.ui.activity.TransferBenefOTPVerifyActivity
import widgetkit.OtpListener
import remote.RemoteApi
import service.ServiceFactory
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.launch

/**
 * Each interface method casts value to the type it expects. Calling a method on a holder built for
 * another kind throws ClassCastException.
 */
class TaggedHolder : OtpListener, h.b_2, r.b0_2, k0.l,
    ud.b_2, pd.c_2, app.core.helpers.S_2, u2.f_2, okhttp3.Callback {
    @JvmField
    val kind: Int

    @JvmField
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * value is left null here.
     */
    constructor(i: Int, isReadOnly: Boolean) {
        kind = i
    }

    constructor(kind: Int) {
        this.kind = kind
        // Any kind not listed starts with an empty ConcurrentHashMap.
        when (kind) {
            17 -> this.value = AtomicLong()
            23 -> {
                val configLazy = AppConfig.lazyValue
                this.value = ServiceFactory.create("https://api.example/", 4, RemoteApi::class.java) as RemoteApi
            }
            24 -> this.value = f7.o_2(22)
            28 -> this.value = vc.x_2.a()
            else -> this.value = ConcurrentHashMap<Any, Any>()
        }
    }

    constructor(builder: androidx.camera.core.impl.c0_2) {
        kind = 6
        val names = builder.a
        value = names.toArray(arrayOfNulls<String>(names.size))
    }

    constructor(info: ContentInfo) {
        kind = 26
        value = info
    }

    /**
     * The second value of a three-value holder: the looked-up child of a view-holder root (value),
     * or, for kind 16, the file name that the PDF download of value (a PdfLoaderViewModel) is saved as.
     */
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, value: Any?, secondary: Any?) {
        this.kind = kind
        this.value = value
        this.secondary = secondary
    }

    /** Kind 16: the PDF could not be fetched; a later loadPdf may try again. */
    override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
        (value as pdf.loader.PdfLoaderViewModel).loading = false
    }

    /** Kind 16: saves the fetched PDF in the cache directory and posts its Uri. */
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val viewModel = value as pdf.loader.PdfLoaderViewModel
        response.use {
            if (it.isSuccessful) {
                val file = java.io.File(viewModel.cacheDir, secondary as String)
                file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                viewModel.pdfLiveData.postValue(android.net.Uri.fromFile(file))
            }
        }
        viewModel.loading = false
    }

    override fun y(): Int {
        return (value as l0.D_2).e
    }

    override fun c(obj: Any?) {
        val result = obj as h.a_2
        val activity = value as GmsDocumentScanningDelegateActivity
        val applicationContext = activity.applicationContext
        val scanningClient = hf.d_2(applicationContext)
        val resultCode = result.d
        val source = TaskCompletionSource<Any?>()
        hf.d_2.b.execute(hf.c_2(scanningClient, resultCode, result.e, source))
        source.task.addOnSuccessListener(com.highsoft.highcharts.core.m_2(activity, 11))
            .addOnFailureListener(fb.d_2(activity, 8))
    }

    /**
     * A TaskCompletionSource can complete only once, so exactly one of onError or onSuccess may
     * run per source.
     */
    override fun onError(message: String?) {
        val exception = Exception(message)
        (value as TaskCompletionSource<String?>).setException(exception)
    }

    override fun onOtpTextChanged() {}

    override fun onOtpComplete(otp: String) {
        val otpActivity = ((value as TransferBenefOTPVerifyActivity))
        otpActivity.progressDialog = AppUtils.showProgressDialog(otpActivity.supportFragmentManager, null)
        AppUtils.hideKeyboard(otpActivity)
        val storedToken = (otpActivity.application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String?
        val authToken = storedToken ?: ""
        val cowinViewModel = otpActivity.cowinViewModel
        // position must be a valid index into transferBeneficiariesList, or this throws.
        val referenceId = otpActivity.transferBeneficiariesList[otpActivity.position].referenceId
        val mobileNum = otpActivity.mobileNum
        val transId = otpActivity.transId
        cowinViewModel.viewModelScope.launch(
            block = TransferBeneficiary2(
                referenceId,
                mobileNum,
                transId,
                otp,
                null,
                cowinViewModel,
                authToken,
                null
            )
        )

    }

    override fun f(token: String?) {
        val repo = value as rd.i_2
        repo.i.l("App check token changed, triggering app check token refresh", null)
        val connection = repo.c
        connection.x.l("App check token refreshed.", null, *arrayOf<Any>())
        // The token is stored even when disconnected, so the next connection can pick it up.
        connection.r = token
        if (connection.a()) {
            if (token != null) {
                connection.i(false)
            } else {
                // These checks hold here because the branch is only entered while connected with a
                // null token.
                G6.z_2.T(connection.a(), "Must be connected to send unauth.")
                G6.z_2.T(connection.r == null, "App check token must not be set.")
                connection.m("unappcheck", false, Collections.emptyMap(), null)
            }
        }
    }

    override fun f0() {
        return
    }

    override fun r(index: Int): Float {
        val state = value as l0.D_2
        val visibleItems = state.k().a
        var match: Any? = null
        for (position in 0 until visibleItems.size) {
            val item = visibleItems[position]
            if ((item as l0.j_2).a == index) {
                match = item
                break
            }
        }
        // A laid-out item reports its exact offset. Otherwise the offset is estimated: index 10
        // with first index 4, item size 50 and spacing 8 gives 6 × 58 = 348, minus the scaled
        // fraction term.
        val itemInfo = match as l0.j_2?
        return if (itemInfo == null) {
            // Item is not laid out: estimate from the average item size and spacing.
            val indexDelta = (index - state.j()).toFloat()
            val itemSize = state.m()
            indexDelta * ((state.o.value as l0.x_2).c + itemSize) - (state.c.d as F0.h0_2).f() * state.n()
        } else {
            itemInfo.m.toFloat()
        }
    }

    override fun g(i: Int, f: Float) {
    }

    override fun d(): Int {
        return (value as ContentInfo).source
    }

    override fun e(): ContentInfo {
        return value as ContentInfo
    }

    override fun j(): ClipData {
        return (value as ContentInfo).clip
    }

    override fun m(): Int {
        val lastItem =
            zp.n_2.y0((value as l0.D_2).k().a) as l0.j_2
        return lastItem.a
    }

    override fun k(): Int {
        return (value as ContentInfo).flags
    }

    override fun E(): Int {
        return (value as l0.D_2).d
    }

    override fun a(i: Int) {
    }

    override fun l(x: Int) {
    }

    override fun b(): Int {
        return (value as l0.D_2).l()
    }

    override fun n(index: Int, scrollOffset: Int) {
        val state = value as l0.D_2
        // The pixel offset is stored as a fraction of state.n(): 30 over 60 gives 0.5.
        val offsetFraction = scrollOffset.toFloat() / state.n()
        val scrollPosition = state.c
        (scrollPosition.c as F0.i0_2).h(index)
        (scrollPosition.f as k0.T_2).c(index)
        (scrollPosition.d as F0.h0_2).g(offsetFraction)
        // The stored value is cleared before the optional remeasure, so the new position is what
        // gets measured.
        scrollPosition.e = null
        val remeasurement = state.w.value as q1.F_2?
        remeasurement?.k()
    }

    override fun onSuccess(message: String?) {
        (value as TaskCompletionSource<String?>).setResult(message)
    }

    override fun toString(): String {
        return when (kind) {
            6 -> {
                val builder = StringBuilder()
                val variadic = value as Array<String?>
                // Entries are printed as key/value pairs. An odd trailing element is skipped, so 5
                // entries print 2 lines.
                for (i in 0 until variadic.size / 2) {
                    builder.append(variadic.getOrNull(i * 2)).append(": ")
                        .append(variadic.getOrNull(i * 2 + 1))
                        .append("\n")
                }
                return builder.toString()
            }
            26 -> "ContentInfoCompat{${value as ContentInfo}}"
            else -> super.toString()
        }
    }

}
