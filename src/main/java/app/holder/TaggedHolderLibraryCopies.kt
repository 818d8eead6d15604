// Library internals that R8 merged into TaggedHolder, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.holder

import app.analytics.AppUtils
import android.content.ClipData
import android.os.Parcel
import android.view.ContentInfo
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.base.AppBridge
import c0.s0_2
import app.certificate.TransferBeneficiary2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import config.AppConfig
import eka.care.cowin.ui.activity.TransferBenefOTPVerifyActivity
import app.findings.OtpListener
import remote.RemoteApi
import service.ServiceFactory
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.launch

/**
 * One holder object serves many interfaces. Each method casts value to the type that method needs,
 * so calling a method on an instance built around a different kind of value throws
 * ClassCastException.
 */
class TaggedHolderLibraryCopies : k7.c_2, app.render.Q_2, rd.v_2, h.b_2, r.b0_2, k0.l,
    ud.b_2, pd.c_2, app.core.helpers.S_2, u2.f_2 {
    /**
     * Set by the constructors: a String array, a ContentInfo, or for kinds 24 and 28 a freshly
     * built object. Any other Int kind leaves it null.
     */
    @JvmField
    var value: Any? = null

    /**
     * Set to 6 by the camera-builder constructor and to 26 by the ContentInfo constructor. The Int
     * constructor's parameter has the same name and shadows this field, so there it stays 0.
     */
    @JvmField
    var kind: Int = 0



    /**
     * An empty input returns the shared vc.C_2.i without building anything. Otherwise keys whose
     * value collection is empty are dropped, and entryCount sums the sizes of the kept
     * collections. For example, {a=[1,2], b=[]} keeps only a and gives a count of 2.
     */
    fun copyMultimap(): vc.J_2 {
        val input = (value as vc.x_2).entries
        val result: vc.J_2
        if (input.isEmpty()) {
            result = vc.C_2.i
        } else {
            val entrySet = input as vc.v_2
            val builder = Ba.l(entrySet.e.size)
            var entryCount = 0
            for (entry in entrySet as Iterable<Map.Entry<*, *>>) {
                val key = entry.key
                val values = vc.I_2.o(entry.value as Collection<*>)
                if (!values.isEmpty()) {
                    builder.u(key, values)
                    entryCount += values.size
                }
            }
            result = vc.J_2(builder.d(), entryCount)
        }
        return result
    }

    /**
     * A String is sent with tag 10 and a ByteArray with tag 11; arguments of any other type are
     * skipped without error.
     */
    fun writeAll(args: Array<Any?>) {
        val socket = value as mp.h_2
        for (arg in args) {
            if (arg is String) {
                val transport = socket.r
                vp.a_2.a(G5.o_2(transport, arg, 10))
            } else if (arg is ByteArray) {
                val transport = socket.r
                vp.a_2.a(G5.o_2(transport, arg, 11))
            }
        }
        // Because j was cleared on the line above, the test below comes down to whether pending is
        // non-empty. Only the head item is removed and passed to y1.
        socket.j = false
        val pending = socket.o
        if (!pending.isEmpty() && !socket.j) {
            socket.y1(pending.removeAt(0) as up.d_2)
        }
    }

    // Reed-Solomon decoding: corrects the received codewords in place.
    @Throws(tf.c_2::class)
    fun decode(errorCount: Int, message: IntArray) {
        // Leading zeros are stripped before evaluation, so [0,0,5,7] becomes [5,7] and an all-zero
        // array becomes [0]. An empty message throws IllegalArgumentException. The corrections
        // further down still index the unstripped message.
        var coefficients = message
        if (message.isEmpty()) {
            throw IllegalArgumentException()
        }
        val length = message.size
        if (length > 1 && message[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && message[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                val newLength = length - firstNonZero
                coefficients = IntArray(newLength)
                System.arraycopy(message, firstNonZero, coefficients, 0, newLength)
            }
        }
        // Syndrome i is stored at errorCount-1-i, reversing the order. Its point is read from
        // field.a starting at offset field.g. A point of 0 takes the last coefficient, a point of
        // 1 XORs all coefficients, and any other point folds the coefficients from the first one
        // on through field.c, XORing in each next coefficient.
        val syndromes = IntArray(errorCount)
        var noError = true
        val field = value as tf.a_2
        for (i in 0 until errorCount) {
            val point = field.a[field.g + i]
            val evaluation: Int
            if (point == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                var sum = 0
                for (coefficient in coefficients) {
                    sum = sum xor coefficient
                }
                evaluation = sum
            } else {
                var result = coefficients[0]
                for (j in 1 until coefficients.size) {
                    result = field.c(point, result) xor coefficients[j]
                }
                evaluation = result
            }
            syndromes[errorCount - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // When every syndrome is zero the message is left untouched.
        if (noError) {
            return
        }
        // rLast starts from the syndromes and rCurrent from field.a(errorCount, 1). They are
        // swapped so that rLast holds the one with the larger d(), which the division below needs.
        var rLast = tf.b_2(field, syndromes)
        var rCurrent = field.a(errorCount, 1)
        if (rCurrent.d() >= rLast.d()) {
            val temp = rCurrent
            rCurrent = rLast
            rLast = temp
        }
        val zero = field.c
        var tCurrent = field.d
        var tLast = zero
        // Euclidean algorithm until the remainder degree drops below errorCount / 2.
        while (rCurrent.d() >= errorCount / 2) {
            if (rCurrent.e()) {
                throw tf.c_2("r_{i-1} was zero")
            }
            // The inner loop repeatedly subtracts scaled shifts of rCurrent from rLast and adds
            // each shift into quotient. It stops once rLast.d() falls below rCurrent.d() or
            // rLast.e() holds. With errorCount 10, the outer loop runs until rCurrent.d() is under
            // 5.
            val dltInverse = field.b(rCurrent.c(rCurrent.d()))
            var quotient = zero
            while (rLast.d() >= rCurrent.d() && !rLast.e()) {
                val degreeDiff = rLast.d() - rCurrent.d()
                val scale = field.c(rLast.c(rLast.d()), dltInverse)
                quotient = quotient.a(field.a(degreeDiff, scale))
                rLast = rLast.a(rCurrent.h(degreeDiff, scale))
            }
            // tNext combines quotient with tCurrent and then with tLast. If the division did not
            // lower rLast's d(), the step throws instead of looping forever.
            val tNext = quotient.g(tCurrent).a(tLast)
            if (rLast.d() >= rCurrent.d()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            val temp = rLast
            rLast = rCurrent
            rCurrent = temp
            tLast = tCurrent
            tCurrent = tNext
        }
        // tCurrent's coefficient at 0 must be nonzero. Its inverse from field.b scales both
        // tCurrent and rCurrent, producing the locator and the evaluator.
        val sigmaTildeAtZero = tCurrent.c(0)
        if (sigmaTildeAtZero == 0) {
            throw tf.c_2("sigmaTilde(0) was zero")
        }
        val inverse = field.b(sigmaTildeAtZero)
        val sigmaOmega = arrayOf(tCurrent.f(inverse), rCurrent.f(inverse))
        val errorLocator = sigmaOmega[0]
        val errorEvaluator = sigmaOmega[1]
        val numErrors = errorLocator.d()
        val errorLocations: IntArray
        // With one error, the location is read directly from coefficient 1. Otherwise candidates
        // from 1 to field.e-1 are tried, and field.b of each one where the locator's b() gives 0
        // is recorded. A count that differs from numErrors throws.
        if (numErrors == 1) {
            errorLocations = intArrayOf(errorLocator.c(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var candidate = 1
            while (candidate < field.e && found < numErrors) {
                if (errorLocator.b(candidate) == 0) {
                    errorLocations[found] = field.b(candidate)
                    found++
                }
                candidate++
            }
            if (found != numErrors) {
                throw tf.c_2("Error locator degree does not match number of roots")
            }
        }
        val locationCount = errorLocations.size
        val errorMagnitudes = IntArray(locationCount)
        // For each location, denominator multiplies through field.c a term for every other
        // location. The ternary on term equals term xor 1, since it only flips the lowest bit.
        // When field.g is nonzero, the magnitude is combined once more with xiInverse.
        for (i in 0 until locationCount) {
            val xiInverse = field.b(errorLocations[i])
            var denominator = 1
            for (j in 0 until locationCount) {
                if (i != j) {
                    val term = field.c(errorLocations[j], xiInverse)
                    denominator = field.c(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            val magnitude = field.c(errorEvaluator.b(xiInverse), field.b(denominator))
            errorMagnitudes[i] = magnitude
            if (field.g != 0) {
                errorMagnitudes[i] = field.c(magnitude, xiInverse)
            }
        }
        // Each correction is XORed into the original message at lastIndex minus field.b[location].
        // A location of 0 throws IllegalArgumentException, and a negative position throws tf.c_2.
        for (i in errorLocations.indices) {
            val lastIndex = message.size - 1
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            val position = lastIndex - field.b[location]
            if (position < 0) {
                throw tf.c_2("Bad error location")
            }
            message[position] = message[position] xor errorMagnitudes[i]
        }
    }

    /**
     * vc.t_2.c sees the pair first, before anything is stored. A missing key gets a new ArrayList.
     * Values are appended without a duplicate check, so putting ("a","x") twice leaves [x, x].
     */
    fun putValue(key: String?, value1: String?) {
        vc.t_2.c(key, value1)
        val map = value as vc.x_2
        var values = map[key] as MutableCollection<String?>?
        if (values == null) {
            values = ArrayList()
            map[key] = values
        }
        values.add(value1)
    }

    /**
     * The call runs at Default priority. Only COROUTINE_SUSPENDED is passed through; any other
     * result is replaced by Unit.
     */
    fun runSuspend(block: Function2<*, *, *>, continuation: Continuation<*>): Any {
        val priority: s0_2 = s0_2.Default
        val result = (value as l0.D_2).a(priority, block, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    fun writeByte2(v: Byte) {
        (value as Parcel).writeByte(v)
    }

    fun writeFloat2(v: Float) {
        (value as Parcel).writeFloat(v)
    }

    /**
     * Runs inside use, so the object from Oo.b_2.c() is closed even if the request throws. A
     * payload sets stream.q and appends "?" followed by its encoded form to the path. The request
     * itself is issued while holding the lock on stream.n.A.
     */
    fun sendRequest(headers: no.f0_2, payload: ByteArray?) {
        Oo.b_2.c().use {
            val stream = value as qo.n_2
            var path = "/" + stream.j.b
            if (payload != null) {
                stream.q = true
                path = path + "?" + wc.e_2.d.c(
                    payload
                )
            }
            synchronized(stream.n.A) { qo.m_2.l(stream.n, headers, path) }
        }
    }

    // Writes a packed text unit: a type code byte, then the float value unless unspecified.
    fun writeLong(packed: Long) {
        // Code 1 matches 0x100000000 and code 2 matches 0x200000000. Both 0L and any unmatched
        // type give code 0. The float is skipped only when the type matches 0L, so an unmatched
        // nonzero type writes code 0 followed by a float.
        val unitType = N1.m_2.b(packed)
        val typeCode = if (N1.n_2.a(unitType, 0L)) {
            0
        } else {
            if (N1.n_2.a(unitType, 0x100000000L)) 1 else if (N1.n_2.a(
                    unitType,
                    0x200000000L
                )
            ) 2 else 0
        }
        writeByte2(typeCode.toByte())
        if (!N1.n_2.a(N1.m_2.b(packed), 0L)) {
            writeFloat2(N1.m_2.c(packed))
        }
    }


    /**
     * The result keeps the array's order and size, and each entry is converted through c() and
     * then c_2.c.
     */
    override fun J(container: k7.z_2): Any {
        val entries = value as Array<d7.e_2>
        val list = ArrayList<Any?>(entries.size)
        for (entry in entries) {
            list.add(android.support.v4.media.session.c_2.c(entry.c()))
        }
        return list
    }

    /**
     * count must not be null, because !! throws NullPointerException. It is incremented only when
     * the lookup of path gives null. For example, a count of 3 with no entry returns 4.
     */
    override fun h(path: rd.f_2, v: Any?, count: Any?): Any {
        val intValue = (count as Int?)!!
        return if ((value as ud.c_2).i(path) == null) intValue + 1 else intValue
    }

    // Maps modifier/key combinations to text editing commands, falling back to the wrapped mapping.
    override fun i(event: KeyEvent): app.render.P_2? {
        // Shift+Ctrl is tested before Ctrl alone, so Ctrl+Shift with key i maps to
        // SELECT_LEFT_WORD rather than LEFT_WORD. Alt is considered only when neither Ctrl nor
        // Shift is pressed.
        val command = if (event.isShiftPressed && event.isCtrlPressed) {
            val key = M6.b_2.H(event.keyCode)
            when {
                i1.a_2.a(key, p0.h0_2.i) -> app.render.P_2.SELECT_LEFT_WORD
                i1.a_2.a(key, p0.h0_2.j) -> app.render.P_2.SELECT_RIGHT_WORD
                i1.a_2.a(key, p0.h0_2.k) -> app.render.P_2.SELECT_PREV_PARAGRAPH
                i1.a_2.a(key, p0.h0_2.l) -> app.render.P_2.SELECT_NEXT_PARAGRAPH
                else -> null
            }
        } else if (event.isCtrlPressed) {
            val key = M6.b_2.H(event.keyCode)
            when {
                i1.a_2.a(key, p0.h0_2.i) -> app.render.P_2.LEFT_WORD
                i1.a_2.a(key, p0.h0_2.j) -> app.render.P_2.RIGHT_WORD
                i1.a_2.a(key, p0.h0_2.k) -> app.render.P_2.PREV_PARAGRAPH
                i1.a_2.a(key, p0.h0_2.l) -> app.render.P_2.NEXT_PARAGRAPH
                i1.a_2.a(key, p0.h0_2.c) -> app.render.P_2.DELETE_PREV_CHAR
                i1.a_2.a(key, p0.h0_2.t) -> app.render.P_2.DELETE_NEXT_WORD
                i1.a_2.a(key, p0.h0_2.s) -> app.render.P_2.DELETE_PREV_WORD
                i1.a_2.a(key, p0.h0_2.h) -> app.render.P_2.DESELECT
                else -> null
            }
        } else if (event.isShiftPressed) {
            val key = M6.b_2.H(event.keyCode)
            when {
                i1.a_2.a(key, p0.h0_2.o) -> app.render.P_2.SELECT_LINE_LEFT
                i1.a_2.a(key, p0.h0_2.p) -> app.render.P_2.SELECT_LINE_RIGHT
                else -> null
            }
        } else if (event.isAltPressed) {
            val key = M6.b_2.H(event.keyCode)
            when {
                i1.a_2.a(key, p0.h0_2.s) -> app.render.P_2.DELETE_FROM_LINE_START
                i1.a_2.a(key, p0.h0_2.t) -> app.render.P_2.DELETE_TO_LINE_END
                else -> null
            }
        } else null
        // Any unmapped combination, including a key with no modifier, is delegated to the wrapped
        // mapping held in value.
        return command ?: (value as app.render.Q_2).i(event)
    }


    /**
     * Copies builder.a into a String array sized to the list.
     */
    constructor(builder: androidx.camera.core.impl.c0_2) {
        kind = 6
        val names = builder.a
        value = names.toArray(arrayOfNulls<String>(names.size))
    }

    constructor(info: ContentInfo) {
        kind = 26
        value = info
    }

    override fun y(): Int {
        return (value as l0.D_2).e
    }

    /**
     * The scanning work is submitted to hf.d_2.b with the result code and data. Its outcome
     * reaches the activity through the listeners attached to the TaskCompletionSource's task.
     */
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
     * A TaskCompletionSource completes once. Calling onError after onSuccess, or either one twice,
     * throws IllegalStateException.
     */
    override fun onError(message: String?) {
        val exception = Exception(message)
        (value as TaskCompletionSource<String?>).setException(exception)
    }

    /**
     * The token is stored on connection.r before any check, so a later connect sees it. While
     * connected, a non-null token calls i(false). A null token first asserts the state and then
     * sends "unappcheck" with an empty map.
     */
    override fun f(token: String?) {
        val repo = value as rd.i_2
        repo.i.l("App check token changed, triggering app check token refresh", null)
        val connection = repo.c
        connection.x.l("App check token refreshed.", null, *arrayOf<Any>())
        connection.r = token
        if (connection.a()) {
            if (token != null) {
                connection.i(false)
            } else {
                G6.z_2.T(connection.a(), "Must be connected to send unauth.")
                G6.z_2.T(connection.r == null, "App check token must not be set.")
                connection.m("unappcheck", false, Collections.emptyMap(), null)
            }
        }
    }

    override fun f0() {
        return
    }

    /**
     * A visible item whose a equals index returns its m directly. Otherwise the position is
     * estimated; for example, index 10, j() 4, item size 100, spacing 8, f() 0.5 and n() 100 give
     * 6*108 - 50 = 598.
     */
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

    /**
     * offsetFraction is scrollOffset divided by n(), so 50 over 200 stores 0.25. An n() of 0 gives
     * Infinity, or NaN for an offset of 0, through float division rather than an exception. Index
     * and fraction are written before e is cleared and any remeasurement is requested.
     */
    override fun n(index: Int, scrollOffset: Int) {
        val state = value as l0.D_2
        val offsetFraction = scrollOffset.toFloat() / state.n()
        val scrollPosition = state.c
        (scrollPosition.c as F0.i0_2).h(index)
        (scrollPosition.f as k0.T_2).c(index)
        (scrollPosition.d as F0.h0_2).g(offsetFraction)
        scrollPosition.e = null
        val remeasurement = state.w.value as q1.F_2?
        remeasurement?.k()
    }

    override fun onSuccess(message: String?) {
        (value as TaskCompletionSource<String?>).setResult(message)
    }


    /**
     * 24 and 28 build a value; any other kind leaves value null. This kind parameter shadows the
     * field, which therefore stays 0.
     */
    constructor(kind: Int) {
        when (kind) {
            24 -> this.value = f7.o_2(22)
            28 -> this.value = vc.x_2.a()
        }
    }
}
