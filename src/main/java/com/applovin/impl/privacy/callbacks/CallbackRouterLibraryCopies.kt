// Library internals that R8 merged into CallbackRouter, moved here unchanged: nothing in the app calls them (Firebase
// Messaging, In-App Messaging, Firestore, media3, support chat insets, transport sending). Like the other library copies,
// this file stays out of the build (README, "Parts out of the build").
package com.applovin.impl.privacy.callbacks

import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.A_2
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import common.SendCallback
import im.crisp.client.ChatActivity
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import androidx.core.view.OnApplyWindowInsetsListener
import com.applovin.impl.privacy.callbacks.c_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.canhub.cropper.CropImageActivity

/**
 * One object stands in for many callback types: target is what each method works on, and kind
 * picks the branch where a method has several. Each branch casts target to the type it needs, so a
 * target of the wrong type fails with ClassCastException.
 */
class CallbackRouterLibraryCopies(val target: Any, val kind: Int) :
    c_2.b_2,
    Rd.n_2,
    Continuation<Any, Any?>,
    OnCompleteListener<Any>,
    To.b_2,
    To.d_2,
    je.a_2,
    Po.f_2,
    f4.c_2,
    OnApplyWindowInsetsListener {

    /**
     * Only kinds 8 and 16 act; the result for any other kind is dropped.
     */
    fun onActivityResult(result: Any?) {
        when (kind) {
            8 -> {
                result as ActivityResult
                val picker = target as com.google.firebase.messaging.o_2
                val options = picker.f as Q6.y_2
                // On RESULT_OK the URI is handed to the crop screen's e0; any other result code,
                // not only a cancel, ends the crop screen.
                if (result.resultCode == Activity.RESULT_OK) {
                    // Use the picked image URI, or the stored one when the result carries none
                    val uri = result.data?.data ?: picker.h as Uri
                    (options.e as CropImageActivity).e0(uri)
                } else {
                    // Picking was cancelled: close the crop screen as cancelled
                    val activity: Activity = options.e as CropImageActivity
                    // The cancelled result is set before finish so that the screen which started
                    // the crop receives it.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }

            16 -> {
                // Forwards the result to the currently held callback
                @Suppress("UNCHECKED_CAST")
                ((target as F0.b1_2).value as (Any?) -> Any?)(result)
            }

        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return ChatActivity.d0(target as FrameLayout, view, insets)
    }

    fun send(payload: ByteArray) {
        val event = ma.a_2(payload, ma.e_2.DEFAULT, null)
        (target as ma.g_2 as pa.q_2).a(event, SendCallback(3))
    }

    /**
     * The response is cast before the branch, so every kind reaching accept must get a
     * FetchEligibleCampaignsResponse.
     */
    override fun accept(result: Any) {
        val response = result as FetchEligibleCampaignsResponse
        when (kind) {
            11 -> {
                target as ee.b_2
                // A set, so a name used by several triggers counts once; triggers with an empty or
                // null name are skipped by TextUtils.isEmpty.
                val eventNames = HashSet<String>()
                for (content in response.messagesList) {
                    for (trigger in content.triggeringConditionsList) {
                        if (!TextUtils.isEmpty(trigger.event.name)) {
                            eventNames.add(trigger.event.name)
                        }
                    }
                }
                // Past 50 names only the message goes to Pp.a_2.Q; the whole set is still handed
                // to target.c.g below.
                if (eventNames.size > 50) {
                    Pp.a_2.Q("Too many contextual triggers defined - limiting to 50")
                }
                Pp.a_2.P("Updating contextual triggers for the following analytics events: $eventNames")
                target.c.g(eventNames)
            }

            else -> {
                target as app.parsing.V_2
                // Once b is true the whole branch is skipped for later responses. While c is true
                // each response raises d; when d reaches 5, c turns false and "fresh_install"
                // false goes to the store, so the count stops.
                if (!target.b) {
                    val fresh = target.c
                    val store = target.a
                    if (fresh) {
                        target.d++
                        if (target.d >= 5) {
                            target.c = false
                            store.a("fresh_install", false)
                        }
                    }
                    // The first test campaign found sets b, stores "test_device" true and breaks
                    // the loop, since one is enough.
                    for (body in response.messagesList) {
                        if (body.isTestCampaign) {
                            target.b = true
                            store.a("test_device", true)
                            Pp.a_2.Q("Setting this device as a test device")
                            break
                        }
                    }
                }
            }
        }
    }

    override fun apply_2(arg: Any): Any {
        target as FirebaseFirestore
        val message = arg as Rd.f_2
        // The lock on target.i covers both the reads of the target's fields and the build, so they
        // are taken together.
        synchronized(target.i) {
            val databaseId = target.c
            val clientId = target.d
            val databaseInfo = Jl.B_2(11, databaseId, clientId)
            val context = target.b
            val credentials = target.e
            val appCheck = target.f
            val dbExecutor = target.j
            val componentProvider = target.a.apply_2(target.h) as Kd.F_2
            return Kd.s_2(
                context, databaseInfo, credentials, appCheck, message, dbExecutor, componentProvider
            )
        }
    }

    override fun d(apply: je.b_2) {
        target as app.parsing.J_2
        target.a = apply.get()
    }

    fun setDisplay(display: Display?) {
        target as Bb.s_2
        if (display != null) {
            // The interval is one second in nanoseconds over the refresh rate, and j is 80% of it,
            // multiplied before the integer division: 60 Hz gives 16,666,666 and 13,333,332.
            val refreshIntervalNs = (1_000_000_000.0 / display.refreshRate).toLong()
            target.i = refreshIntervalNs
            target.j = refreshIntervalNs * 80L / 100L
        } else {
            M3.a_2.D("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display both fields get the same fixed negative value instead of an
            // interval.
            target.i = -9223372036854775807L
            target.j = -9223372036854775807L
        }
    }

    override fun f(event: Zo.k_2) {
        (target as f7.o_2).d as ee.F_2
    }

    override fun then(task: Task<Any>): Any? {
        when (kind) {
            2 -> {
                target as Query
                val firestore = target.b
                return QuerySnapshot(
                    Query(target.a, firestore),
                    task.result as Kd.P_2?,
                    firestore
                )
            }

            else -> {
                target as Ba.h_2
                // getResult rethrows a failure of type IOException as it is; a null bundle also
                // ends in SERVICE_NOT_AVAILABLE.
                val extras: Bundle = task.getResult(
                    IOException::class.java
                ) as Bundle? ?: throw IOException(
                    "SERVICE_NOT_AVAILABLE"
                )

                // registration_id wins over unregistered; whichever of the two is non-null first
                // is returned as the token.
                var token: String? = extras.getString("registration_id")
                if (token == null) {
                    token = extras.getString("unregistered")
                }
                if (token != null) {
                    return token
                }

                // handle errors
                val error = extras.getString("error")
                // Written with the literal first, so a null error does not throw here; "RST" maps
                // to INSTANCE_ID_RESET, and any other error text is thrown as its own message.
                if ("RST".equals(error)) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (error != null) {
                    throw IOException(error)
                }

                // Unknown response -- should not happen
                Log.w(
                    "FirebaseMessaging",
                    "Unexpected response: $extras", Throwable()
                )
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        target as Fa.r_2
        // timeUs is multiplied by target.f before the division by 1,000,000, so fractions of a
        // second survive: 1,500,000 with f 30 gives 45, where dividing first would give 30.
        return M3.r_2.k(timeUs * target.f / 1000000L, 0L, target.k - 1L)
    }

    override fun onComplete(task: Task<Any>) {
        // Kinds 4 and 5 act on their own targets; any other kind cancels the target future with
        // false, which leaves a run already under way uninterrupted.
        when (kind) {
            4 -> {
                com.google.firebase.messaging.y_2.a(target as Intent)
            }

            5 -> {
                target as A_2
                // trySetResult does not throw if the task already has a result, so a second
                // completion leaves the first result in place.
                target.b.trySetResult(null)
            }

            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    override fun onFlowCompleted(result: c_2.a_2) {
        c_2.b(target as c_2, result)
    }

    override fun test(t: Any): Boolean {
        val content = t as CampaignProto.ThickContent
        val event = target as String
        // A test campaign on ON_FOREGROUND always matches; otherwise a trigger must match by its
        // fiamTrigger text or its event name, so event "purchase" against a trigger event named
        // "purchase" gives true, and no match gives false.
        if (event != "ON_FOREGROUND" || !content.isTestCampaign) {
            for (trigger in content.triggeringConditionsList) {
                if (trigger.fiamTrigger.toString() == event || trigger.event.name == event) {
                    Pp.a_2.P("The event $event is contained in the list of triggers")
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }
}
