// Library internals that R8 merged into ProxyHandler, moved here unchanged: nothing in the app calls them
// (Firebase Messaging's restore check, kotlin-reflect's descriptor visitor and class lookups, Coil's memory cache,
// RxJava's observer, Compose animation/fling internals, the Facebook AdView parent, AWS SDK endpoint resolution,
// Glide's request-manager tree node, a layout-view callback and a flow step). Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.listeners

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import com.facebook.ads.AdView
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign
import com.facebook.ads.internal.api.AdViewParentApi
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View

/**
 * Each secondary constructor passes a target and a kind (27, 19 or 4). The overrides cast target
 * to the type their role needs, so a method called on an object built for another role throws
 * ClassCastException.
 */
class ProxyHandlerLibraryCopies : Pq.g_2, U8.n_2, V7.h_2, dq.n_2<Any?, Unit>,
    vq.p_2, Po.j_2<Any?>, b0.t_2, AdViewParentApi, f0.b_2, t5.a_2, k7.f_2, Lt.c_2 {

    /** Clears the Firebase Messaging preferences when the app was restored from a backup */
    constructor(context: Context) : this(null, 27) {
        val prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        target = prefs

        // The no-backup directory is left out of backups. A fresh install finds no marker file and
        // empty preferences, so it only creates the file. After a restore the preferences come
        // back but the marker does not, so they are cleared once. Later constructions find the
        // file and skip the check.
        val dir = ContextCompat.getNoBackupFilesDir(context)
        val flagFile = File(dir, "com.google.android.gms.appid-no-backup")
        if (!flagFile.exists()) {
            try {
                if (flagFile.createNewFile()) {
                    val empty = synchronized(this) { prefs.all.isEmpty() }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        // commit writes to disk synchronously before returning, unlike apply.
                        synchronized(this) { prefs.edit().clear().commit() }
                    }
                }
            } catch (e: IOException) {
                // If creating the file fails, nothing is cleared and the file is still missing, so
                // the next construction tries again.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * n and y cast target back to this container.
     */
    constructor(container: Xp.E) : this(container, 19)

    /**
     * m reads this config as O5.f_2.
     */
    constructor(config: O5.f_2) : this(config, 4)

    /**
     * Sets the BooleanRef target to true only when classId equals mq.w_2.b, and returns null in
     * every case.
     */
    override fun e(classId: Cq.b_2, iqAnnotation: iq.a_2): vq.n_2? {
        if (classId == mq.w_2.b) {
            (target as Ref.BooleanRef).element = true
        }
        return null
    }

    override fun o(key: V7.b_2): V7.c_2? = null
    override fun get(i: Int): b0.E = target as b0.E
    override fun a(value: Ro.b_2) {
        Uo.a_2.setOnce(target as ap.b_2, value)
    }

    /**
     * The first value is |offset| with the sign of velocity: offset -40 with velocity 900 gives
     * 40, and velocity 0 gives 0 because sign(0f) is 0.
     */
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

    override fun onConfigurationChanged(configuration: Configuration) {
        // Runs the implementation that AdView inherits from its superclass
        AdView.`access$001`(target as AdView, configuration)
    }

    /**
     * Each of these visit methods returns null except t, p and A, which delegate to y.
     */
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
        // count is the number of non-null results of G() and J(), from 0 to 2, and I() chooses
        // between two sets of three classes. For example, I() true with only G() non-null gives
        // count 1 and returns Xp.K_2.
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

    override fun onSuccess(value: Any?) {
        ((target as ap.b_2).e as Po.j_2<Any?>).onSuccess(value)
    }

    override fun onError(error: Throwable) {
        ((target as ap.b_2).e as Po.j_2<Any?>).onError(error)
    }

    override fun onComplete() {
        ((target as ap.b_2).e as Po.j_2<Any?>).onComplete()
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
        // If config.k is null, builder.a becomes null instead of throwing.
        builder.a = config.k?.h

        val endpoint = M6.p_2.t(request.a, V6.p_2.a) as String
        return config.j.resolveEndpoint(Q5.b_2(builder))
    }

    override fun q(key: V7.b_2, bitmap: Bitmap, map: Map<*, *>) {
        // The size is worked out from the bitmap first and then passed to y with the key and the
        // map.
        val size = G6.z_2.P(bitmap)
        (target as V7.i_2).y(key, bitmap, map, size)
    }

    /**
     * Returns the first non-null lookup among the items for classId's package that are Qq.d_2,
     * skipping other items, or null if none gives a result.
     */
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
            // Only kind 10 appends the target, which must then be a U8.r_2; any other kind prints
            // the plain object string.
            10 -> super.toString() + "{fragment=" + target as U8.r_2 + "}"
            else -> super.toString()
        }
    }

    /**
     * d returns the target cast to ConstraintLayout, and f and c do nothing.
     */
    override fun d(): View = target as ConstraintLayout
    override fun f() {}
    override fun c(i: Int) {}

    override fun b_5(o: Any?): Any? {
        // The cast h is passed to Rt.g_2 twice, together with this object.
        val h = o as Lt.h_2
        return Rt.g_2(this, h, h)
    }

}
