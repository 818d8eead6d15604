/*
 * One function object stands in for many small callbacks. The constructor fixes a captured source
 * object and a case number. Each invoke casts its argument and the source to the types that case
 * expects, then runs only that case. Most cases copy entries from a map on the source into a
 * builder passed as the argument, as strings through k, as doubles through t, or as nested values
 * through u. Other cases forward to the source, fill builder fields, change shared state under a
 * lock, or append path segments to a list.
 */
package app.dispatch2

import E1.N
import E1.r_2
import F0.B0_2
import F0.E
import F0.i0_2
import F6.O_2
import F6.S0_2
import F6.q0_2
import H2.S_2
import J2.h_2
import L6.K_2
import L6.p_2
import L6.s_2
import L6.u_2
import M5.c_2
import X0.b_2
import Y0.V_2
import android.app.Activity
import android.content.pm.PackageManager
import android.view.Choreographer
import kotlin.jvm.internal.Lambda

/**
 * rotations selects the branch of invoke and never changes; source must be of the type that branch
 * casts it to, or the cast throws ClassCastException when invoked.
 */
@Suppress("SpellCheckingInspection", "UNCHECKED_CAST")
class SwitchLambda(@JvmField val source: Any?, @JvmField val rotations: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * Returns Unit in every case except 2, 8, 20 and 21, which return a value computed from or
     * held by the source.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (this.rotations) {
            0 -> {
                val builder = p1 as x7.e_2
                val map = (source as z6.d_2).b
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    // Every value must be a String; another type throws ClassCastException
                    // mid-loop, after earlier entries were already written to the builder.
                    val str = value as String
                    builder.k(key, str)
                }
                return Unit
            }

            1 -> {
                val builder = p1 as x7.e_2
                // Same copy as case 0, reading the map from a different source type.
                val map = (source as z6.g_2).b
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    val str = value as String
                    builder.k(key, str)
                }
                return Unit
            }

            2 -> {
                val result = p1 as Br.J_2
                // The operation name is fixed here, so every result routed through this case is
                // reported as listRecursively.
                return (source as Br.w_2).onPathResult(result, "listRecursively")
            }

            3 -> {
                // Only the first element of the pair is used and it must be a String; the second
                // element is ignored.
                x1.t_2.e(p1 as x1.k_2, (source as Pair<Any?, Any?>).first as String)
                return Unit
            }

            4 -> {
                // Keeps only the upper 32 bits of the packed Long a, so a value of (5L shl 32) or
                // 3L yields 5.
                val i = ((p1 as N1.j_2).a shr 32).toInt()
                (source as i0_2).h(i)
                return Unit
            }

            5 -> {
                val scope = p1 as i0.e_2
                val holder = source as Dl.t_2
                val pagerState = holder.f
                // The page count is read when this runs, so the list is sized to the pager state
                // at that moment.
                val pageCount = pagerState.getPageCount()
                val composable =
                    N0.a_2(852223196, true, Dl.f_2(holder, 0))
                i0.e_2.q(scope, pageCount, null, composable, 6)
                return Unit
            }

            6 -> {
                val scope = p1 as V_2
                val holder = source as Dl.J_2
                // holder.a() is called once for each setter, so it is evaluated separately for j
                // and for l.
                scope.j(holder.a())
                scope.l(holder.a())
                val state = holder.f
                // Both e and f derive their value from the same packed field a of the state's
                // current b_2 value.
                scope.v(b_2.e((state.value as b_2).a))
                scope.y(b_2.f((state.value as b_2).a))
                return Unit
            }

            7 -> {
                val activity = p1 as Activity
                // The same result is applied to the activity and, when it is a different object,
                // to the application context; the identity check avoids applying it twice.
                val result =
                    (source as Dm.a_2).b.S0()
                ec.e_2.u(activity, result)
                val context = activity.getApplicationContext()
                if (context !== activity) ec.e_2.u(context, result)
                try {
                    // Flag 128 is PackageManager.GET_META_DATA; a labelRes of 0 means no label
                    // resource is declared, so the title is left unchanged.
                    val activityInfo = activity.getPackageManager()
                        .getActivityInfo(activity.getComponentName(), 128)
                    val i = activityInfo.labelRes
                    if (i != 0) activity.setTitle(i)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing component only prints the stack trace; the result was already
                    // applied above.
                    e.printStackTrace()
                }
                return Unit
            }

            8 -> {
                val n = p1 as N
                val part = n.b
                val second = n.d
                val tag = n.e
                val first = n.c
                // Same request with its first field cleared
                val copy = N(null, part, first, second, tag)
                // The cleared copy is passed instead of n, so n is left unchanged and b, c, d and
                // e keep their positions.
                val result = (source as r_2).a(copy)
                return result.value
            }

            9 -> {
                // source must be the same FrameCallback instance that was registered with E.e for
                // the removal to match it.
                E.e.removeFrameCallback(source as Choreographer.FrameCallback)
                return Unit
            }

            10 -> {
                val cause = p1 as Throwable?
                val thenCancellationOf = hr.I_2.a(
                    "Recomposer effect job completed",
                    cause
                )
                val holder = source as B0_2
                // The lock on holder.b keeps c, d, o and the state sent to r consistent, and both
                // branches update them within it.
                synchronized(holder.b) {
                    val job = holder.c
                    // With a live job, the state moves to ShuttingDown, the job is cancelled with
                    // the wrapped cause, and a D0.w0 built from 10, holder and cause runs on its
                    // completion.
                    if (job != null) {
                        holder.r.n(F0.w0.ShuttingDown)
                        job.cancel(thenCancellationOf)
                        holder.o = null
                        job.invokeOnCompletion(D0.w0(10, holder, cause))
                    } else {
                        // Without a job, the wrapped exception is kept in d and the state goes
                        // straight to ShutDown.
                        holder.d = thenCancellationOf
                        holder.r.n(F0.w0.ShutDown)
                    }
                }
                return Unit
            }

            11 -> {
                (source as F0.w_2).y(p1)
                return Unit
            }

            12 -> {
                // Same call as case 4, but the int comes from any Number truncated by toInt, so
                // 2.9 becomes 2.
                val intValue = (p1 as Number).toInt()
                (source as i0_2).h(intValue)
                return Unit
            }

            13 -> {
                (source as cr.g_2).add(p1!!)
                return Unit
            }

            14 -> {
                val builder = p1 as x7.e_2
                // Cases 14 to 18 repeat the string copy of case 0 for five source types, each
                // reading field c.
                val map = (source as O_2).c
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    val str = value as String
                    builder.k(key, str)
                }
                return Unit
            }

            15 -> {
                val builder = p1 as x7.e_2
                val map = (source as F6.Q_2).c
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    val str = value as String
                    builder.k(key, str)
                }
                return Unit
            }

            16 -> {
                val builder = p1 as x7.e_2
                val map = (source as F6.n0_2).c
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    val str = value as String
                    builder.k(key, str)
                }
                return Unit
            }

            17 -> {
                val builder = p1 as x7.e_2
                val map = (source as q0_2).c
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    val str = value as String
                    builder.k(key, str)
                }
                return Unit
            }

            18 -> {
                val builder = p1 as x7.e_2
                val map = (source as S0_2).c
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    val str = value as String
                    builder.k(key, str)
                }
                return Unit
            }

            19 -> {
                val cause = p1 as Throwable?
                val holder = source as H2.Q_2
                if (cause != null) {
                    // Only a non-null cause is wrapped in S_2 and passed to G; normal completion
                    // skips this step.
                    holder.h.G(S_2(cause))
                }
                // The lazy value is closed only if it was already created, so completion never
                // forces its creation just to close it.
                if (holder.j.isInitialized()) {
                    (holder.j.value as h_2).close()
                }
                return Unit
            }

            20 -> {
                val kPrimitiveArrayType = (p1 as dq.B_2).h()
                val primitiveArrayType = kPrimitiveArrayType.q(source as aq.k_2)
                return primitiveArrayType
            }

            21 -> {
                // The argument is only type-checked; the captured source is returned whatever the
                // argument holds.
                p1 as dq.B_2
                return source as Tq.w_2
            }

            22 -> {
                val builder = p1 as k6.d_2
                val requestParams = source as c_2
                val str = requestParams.d
                // Copies d into e and f into c; case 23 does the same from another params type
                // whose values sit in f and g.
                builder.e = str
                builder.c = requestParams.f
                return Unit
            }

            23 -> {
                val builder = p1 as k6.d_2
                val requestParams = source as M5.J_2
                val str = requestParams.f
                builder.e = str
                builder.c = requestParams.g
                return Unit
            }

            24 -> {
                val builder = p1 as x7.e_2
                val map = (source as L6.l).g
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    builder.t(key, (value as Number).toDouble())
                }
                return Unit
            }

            25 -> {
                val builder = p1 as x7.e_2
                val map = (source as p_2).d
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    val str = value as String
                    builder.k(key, str)
                }
                return Unit
            }

            26 -> {
                val builder = p1 as x7.e_2
                val map = (source as s_2).b
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value as p_2
                    // Values must be p_2, the type case 25 copies, and each is written through u,
                    // wrapped together with M6.j_2.d.
                    builder.u(
                        key, x7.k_2(
                            value, M6.j_2.d
                        )
                    )
                }
                return Unit
            }

            27 -> {
                val builder = p1 as x7.e_2
                val map = (source as u_2).a
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value as s_2
                    // Same nesting one level up: values are s_2, the type case 26 handles, paired
                    // with M6.l.d.
                    builder.u(
                        key, x7.k_2(
                            value, M6.l.d
                        )
                    )
                }
                return Unit
            }

            28 -> {
                val builder = p1 as x7.e_2
                // Same numeric copy as case 24, reading field g of another source type.
                val map = (source as L6.I_2).g
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    builder.t(key, (value as Number).toDouble())
                }
                return Unit
            }

            else -> {
                // Any case number outside 0 to 28 lands here, so the argument must be a mutable
                // list.
                val segments = p1 as MutableList<Any?>
                val encoder = J7.f_2.h
                // Appends four segments in order: v1, apps, the source's a as text, then events;
                // for a equal to 42 the list gains the encoded forms of v1, apps, 42 and events.
                segments.add(encoder.a("v1"))
                segments.add(J7.f_2.h.a("apps"))
                val encoder2 = J7.f_2.l_3
                segments.add(
                    encoder2.a(
                        (source as K_2).a.toString() + ""
                    )
                )
                segments.add(J7.f_2.h.a("events"))
                return Unit
            }
        }
    }
}
