/*
 * Holds one callback class whose instances each carry a kind number and two captured values,
 * target and argument. Every interface method casts these values and picks its branch from kind.
 * apply_2 runs the in-app messaging campaign pipeline: impression bookkeeping (17, 18), the fetch
 * chain (19), the service request it schedules (21) and a rate-limit counter update. run writes
 * results back onto holder objects and posts action callbacks. e sends Binder transactions to a
 * health data service. The remaining methods forward to one static helper each. Instances share no
 * mutable state of their own; every write lands on a target object.
 */
package com.amplifyframework.pushnotifications.pinpoint.permissions

import androidx.viewbinding.ViewBindings

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import Lc.ClickListener3
import Po.h_2
import Ud.FiamActionType
import We.RecordsUiKt
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.F0_2
import androidx.health.platform.client.proto.N0_2
import ap.e_2
import ap.g_2
import ap.j_2
import ap.r_2
import com.applovin.exoplayer2.ac_2
import com.applovin.exoplayer2.ak_2
import com.applovin.exoplayer2.am_2
import com.applovin.exoplayer2.an_2
import com.applovin.exoplayer2.l.p_2
import com.applovin.exoplayer2.m.o_2
import com.applovin.impl.privacy.callbacks.c_2
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.developers.mobile.targeting.proto.`ClientSignalsProto$ClientSignals`
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.inappmessaging.internal.`RateLimitProto$Counter`
import com.google.firebase.inappmessaging.internal.`RateLimitProto$RateLimit`
import com.google.firebase.messaging.f_2
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsRequest
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.google.protobuf.p1_2
import com.quarilin.admobs.component.EkaNativeAd
import com.cysalix.eka.widgets.view.button.EkaButtonSmall
import ed.v0_2
import app.parsing.A_2
import app.parsing.E
import app.parsing.H_2
import app.parsing.Q_2
import app.parsing.V_2
import app.parsing.s_2
import app.parsing.t_2
import app.parsing.v_2
import app.parsing.w_2
import no.h0_2
import no.i0_2
import no.u_2
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import zc.q_2

/**
 * Shared callback implementation; [kind] selects the behaviour of each callback method,
 * [target] and [argument] carry the values that behaviour works on.
 */
class DispatchHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : h.b_2,
    p_2.a_2,
    p_2.b_2,
    com.applovin.impl.mediation.debugger.ui.d.d_2.a_2,
    c_2.b_2,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    To.a_2,
    To.c_2,
    p3.d_2,
    je.a_2,
    NativeAd.OnNativeAdLoadedListener {

    /**
     * Which branch runs depends only on the kind fixed at construction. The caller has to pass an
     * input of the type that branch casts to, or the cast throws ClassCastException.
     */
    override fun apply_2(input: Any?): Any? {
        when (kind) {
            // Appends the argument impression to a copy of the incoming list and writes the result
            // through the storage client. The input list itself is never changed.
            17 -> {
                val impressions = input as CampaignImpressionList
                val storageClient = target as t_2
                // Each direct mutation of a builder's e field in this class comes after a c() call
                // on the same builder. That order has to be kept when adding fields.
                val builder: p1_2 = CampaignImpressionList.newBuilder(impressions)
                // The new impression goes to the end. Existing entries are kept unchanged and
                // nothing is deduplicated, so calling this twice for one campaign stores it twice.
                builder.c()
                (builder.e as CampaignImpressionList).addAlreadySeenCampaigns(argument as CampaignImpression)
                val updated = builder.a() as CampaignImpressionList
                val storage = storageClient.a
                val write = Ge.a_2(7, storage, updated)
                // The updated list goes to s_2 with the same storage client, so the step after the
                // write sees the list that was just written.
                return Yo.b_2(write, 2).b(s_2(storageClient, updated, 0))
            }

            // Rebuilds the impression list without every campaign whose id is in the argument set.
            // Input [a, b, c] with set {b} writes [a, c], and an empty input writes an empty list.
            18 -> {
                val impressions = input as CampaignImpressionList
                val storageClient = target as t_2
                Pp.a_2.P("Existing impressions: " + impressions.toString())
                val builder: p1_2 = CampaignImpressionList.newBuilder()
                for (impression in impressions.alreadySeenCampaignsList) {
                    val campaignId = impression.campaignId
                    // The test is by campaign id only. Two impressions with the same id that is
                    // not in the set are both kept.
                    if (!(argument as HashSet<String>).contains(campaignId)) {
                        builder.c()
                        (builder.e as CampaignImpressionList).addAlreadySeenCampaigns(impression)
                    }
                }
                val cleared = builder.a() as CampaignImpressionList
                Pp.a_2.P("New cleared impression list: " + cleared.toString())
                val storage = storageClient.a
                val write = Ge.a_2(7, storage, cleared)
                // Same write path as kind 17. The s_2 tag here is 1 instead of 0, and it receives
                // the cleared list.
                return Yo.b_2(write, 2).b(s_2(storageClient, cleared, 1))
            }

            // Builds the asynchronous fetch chain for eligible campaigns. When headless.n.a() is
            // false, it returns an immediate placeholder response instead.
            19 -> {
                val impressions = input as CampaignImpressionList
                val headless = target as A_2
                val result: h_2
                if (!headless.n.a()) {
                    Pp.a_2.Q("Automatic data collection is disabled, not attempting campaign fetch from service.")
                    val builder: p1_2 = FetchEligibleCampaignsResponse.newBuilder()
                    builder.c()
                    (builder.e as FetchEligibleCampaignsResponse).setExpirationEpochTimestampMillis(1L)
                    result = h_2.a(builder.a() as FetchEligibleCampaignsResponse)
                } else {
                    // The argument source is filtered with v_2(0). Each surviving value then goes
                    // through a kind-21 handler built from this headless object and the current
                    // impressions, which performs the actual service request.
                    val filter = v_2(0)
                    val source = argument as h_2
                    val filtered = g_2(source, filter, 0)
                    val fetch = DispatchHandler(21, headless, impressions)
                    val fetched: h_2 = j_2(filtered, fetch, 1)
                    val fallbackBuilder: p1_2 = FetchEligibleCampaignsResponse.newBuilder()
                    fallbackBuilder.c()
                    (fallbackBuilder.e as FetchEligibleCampaignsResponse).setExpirationEpochTimestampMillis(1L)
                    // If the fetch stage yields nothing, d() substitutes the same expiration-1
                    // placeholder used in the disabled branch. Later stages therefore always have
                    // a response to work on.
                    val withDefault = fetched.d(h_2.a(fallbackBuilder.a() as FetchEligibleCampaignsResponse))
                    val successStep = v_2(1)
                    val noAction: cf.a_2 = Vo.a_2.d
                    // Each r_2 stage takes the previous stage, a step in the second slot and
                    // Vo.a_2.d in the third. The steps run in this order: v_2(1), the w_2 store
                    // using headless, then the c_2k wrappers of headless.j (11) and headless.k
                    // (12).
                    val logged = r_2(withDefault, successStep, noAction)
                    val storeStep = w_2(headless, 0)
                    val stored = r_2(logged, storeStep, noAction)
                    val headlessJ = headless.j
                    val headlessJStep = c_2k(headlessJ, 11)
                    val afterHeadlessJ = r_2(stored, headlessJStep, noAction)
                    val headlessK: V_2 = headless.k
                    val headlessKStep = c_2k(headlessK, 12)
                    val afterHeadlessK = r_2(afterHeadlessJ, headlessKStep, noAction)
                    val errorStep = v_2(2)
                    // This is the only r_2 call that puts Vo.a_2.d in the second slot and a step,
                    // v_2(2), in the third.
                    val errorLogged = r_2(afterHeadlessK, noAction, errorStep)
                    val empty = e_2.d
                    val fallback = D8.a_2(empty, 4)
                    // The chain ends with j_2 mode 2, using D8.a_2 built from e_2.d and 4. The
                    // resulting h_2 is what apply_2 returns for kind 19.
                    result = j_2(errorLogged, fallback, 2)
                }
                return result
            }

            // Runs synchronously. It builds a FetchEligibleCampaignsRequest from app, device and
            // installation data, sends it as a unary call, and normalises the expiration of the
            // reply.
            21 -> {
                val headless = target as A_2
                val impressions = argument as CampaignImpressionList
                val installation = input as ee.d_2
                val apiClient = headless.e
                Pp.a_2.Q("Fetching campaigns from service.")
                val installerHolder: H_2 = apiClient.e
                try {
                    // Asks Google Play services to update the security provider. Both failure
                    // exceptions are only printed, so the request still goes out if the update
                    // fails.
                    ProviderInstaller.installIfNeeded(installerHolder.a)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                }
                val stubHolder = apiClient.a.get() as ee.p_2
                val requestBuilder: p1_2 = FetchEligibleCampaignsRequest.newBuilder()
                val app: ClickListener3 = apiClient.b
                // b() is called on the app object before its c fields are read. The same order is
                // repeated at the second read further down.
                app.b()
                val projectNumber = app.c.e
                requestBuilder.c()
                (requestBuilder.e as FetchEligibleCampaignsRequest).setProjectNumber(projectNumber)
                val alreadySeen = impressions.alreadySeenCampaignsList
                requestBuilder.c()
                (requestBuilder.e as FetchEligibleCampaignsRequest).addAllAlreadySeenCampaigns(alreadySeen)
                val signalsBuilder: p1_2 = `ClientSignalsProto$ClientSignals`.newBuilder()
                // The platform version is the SDK level as text. For example, level 34 becomes
                // "34".
                val platformVersion = Build.VERSION.SDK_INT.toString()
                signalsBuilder.c()
                (signalsBuilder.e as `ClientSignalsProto$ClientSignals`).setPlatformVersion(platformVersion)
                // The language code is the default locale's toString, for example "en_US". The
                // time zone is the default zone id.
                val languageCode = Locale.getDefault().toString()
                signalsBuilder.c()
                (signalsBuilder.e as `ClientSignalsProto$ClientSignals`).setLanguageCode(languageCode)
                val timeZone = TimeZone.getDefault().id
                signalsBuilder.c()
                (signalsBuilder.e as `ClientSignalsProto$ClientSignals`).setTimeZone(timeZone)
                val context: Context = apiClient.c
                // A package lookup failure is logged and gives null. The version is then simply
                // left out of the client signals.
                val versionName: String? = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("FIAM.Headless", "Error finding versionName : " + e.message)
                    null
                }
                // An empty or null versionName leaves setAppVersion uncalled, so the field keeps
                // its proto default.
                if (!TextUtils.isEmpty(versionName)) {
                    signalsBuilder.c()
                    (signalsBuilder.e as `ClientSignalsProto$ClientSignals`).setAppVersion(versionName)
                }
                val signals = signalsBuilder.a() as `ClientSignalsProto$ClientSignals`
                requestBuilder.c()
                (requestBuilder.e as FetchEligibleCampaignsRequest).setClientSignals(signals)
                val appInfoBuilder: p1_2 = ClientAppInfo.newBuilder()
                val appAgain: ClickListener3 = apiClient.b
                appAgain.b()
                val gmpAppId = appAgain.c.b
                appInfoBuilder.c()
                (appInfoBuilder.e as ClientAppInfo).setGmpAppId(gmpAppId)
                // The instance id comes from the installation's a field and the token from its b.a
                // field. Both are set on the ClientAppInfo before it is attached to the request.
                val appInstanceId = installation.a
                appInfoBuilder.c()
                (appInfoBuilder.e as ClientAppInfo).setAppInstanceId(appInstanceId)
                val appInstanceIdToken = installation.b.a
                appInfoBuilder.c()
                (appInfoBuilder.e as ClientAppInfo).setAppInstanceIdToken(appInstanceIdToken)
                val appInfo = appInfoBuilder.a() as ClientAppInfo
                requestBuilder.c()
                (requestBuilder.e as FetchEligibleCampaignsRequest).setRequestingClientApp(appInfo)
                val request = requestBuilder.a() as FetchEligibleCampaignsRequest
                val stub: FirebaseRemoteConfig = stubHolder.a
                val unit = TimeUnit.MILLISECONDS
                val callOptions = stub.e as no.c_2
                // 30,000 ms converts to 30,000,000,000 ns. This value goes into a copy of the
                // stub's call options, and the copy is used for this request.
                val deadline = u_2(unit.toNanos(30000L))
                val optionsBuilder: Qi.d_2 = no.c_2.b(callOptions)
                optionsBuilder.e = deadline
                val timedOptions = no.c_2(optionsBuilder)
                val channel = stub.d as no.d_2
                v0_2.F(channel, "channel")
                // The method descriptor is built lazily and cached in the static RecordsUiKt.a_5.
                // The value is read once without a lock, then read again inside the lock, so only
                // the first thread to find it null builds it.
                var method: i0_2? = RecordsUiKt.a_5
                if (method == null) {
                    synchronized(RecordsUiKt::class.java) {
                        method = RecordsUiKt.a_5
                        if (method == null) {
                            val methodType = h0_2.UNARY
                            val fullMethodName = i0_2.a(
                                "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                "FetchEligibleCampaigns"
                            )
                            val requestDefault = FetchEligibleCampaignsRequest.getDefaultInstance()
                            val requestMarshaller = to.b_2(requestDefault)
                            val responseDefault = FetchEligibleCampaignsResponse.getDefaultInstance()
                            val responseMarshaller = to.b_2(responseDefault)
                            // The descriptor is unary and uses marshallers derived from the
                            // request and response default instances. It has to match the service
                            // name and method name strings above.
                            method = i0_2(methodType, fullMethodName, requestMarshaller, responseMarshaller, true)
                            RecordsUiKt.a_5 = method
                        }
                    }
                }
                val executor = uo.c_2()
                // The options get the BLOCKING marker under key uo.e_2.c and this thread's
                // executor in j. The call created next therefore runs its callbacks on that
                // executor.
                val blockingOptions: Qi.d_2 = no.c_2.b(timedOptions.c(uo.e_2.c, uo.b_2.BLOCKING))
                blockingOptions.j = executor
                val call: no.g_2 = channel.i(method, no.c_2(blockingOptions))
                // Blocking unary call: the caller's thread drains the call executor until the response is done.
                var interrupted = false
                val responseObject: Any? = try {
                    val future: uo.a_2 = try {
                        uo.e_2.b(call, request)
                    } catch (e: RuntimeException) {
                        // a() cancels the call and rethrows, so the next line is not reached
                        uo.e_2.a(call, e)
                        throw NullPointerException()
                    } catch (e: Error) {
                        uo.e_2.a(call, e)
                        throw NullPointerException()
                    }
                    try {
                        // An interrupt does not stop the loop. The call is told via a() with the
                        // message "Thread interrupted", and draining continues until the future is
                        // done.
                        while (!future.isDone()) {
                            try {
                                executor.e()
                            } catch (e: InterruptedException) {
                                interrupted = true
                                call.a("Thread interrupted", e)
                            }
                        }
                        // The executor is shut down only after the future completes. The result is
                        // then taken from the future through uo.e_2.c.
                        executor.shutdown()
                        uo.e_2.c(future)
                    } catch (e: RuntimeException) {
                        uo.e_2.a(call, e)
                        throw NullPointerException()
                    } catch (e: Error) {
                        uo.e_2.a(call, e)
                        throw NullPointerException()
                    }
                } finally {
                    // The interrupt flag is cleared when InterruptedException is caught. It is
                    // restored here so that callers still see the interruption after the reply
                    // arrives.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
                var response = responseObject as FetchEligibleCampaignsResponse
                val expiration = response.expirationEpochTimestampMillis
                val now = System.currentTimeMillis()
                // A reply is kept unchanged only if its expiration lies between now + 1 minute and
                // now + 3 days. With now = 0, an expiration of 120,000 ms is kept, while 30,000 ms
                // or 4 days (345,600,000 ms) is rewritten.
                if (expiration >= TimeUnit.MINUTES.toMillis(1L) + now) {
                    val expirationAgain = response.expirationEpochTimestampMillis
                    val nowAgain = System.currentTimeMillis()
                    // The clock is read again here, so the upper bound uses a slightly later now
                    // than the lower bound.
                    if (expirationAgain <= TimeUnit.DAYS.toMillis(3L) + nowAgain) {
                        return response
                    }
                }
                val responseBuilder: p1_2 = response.toBuilder() as We.k_2
                val currentTime = System.currentTimeMillis()
                // An out-of-range expiration is replaced by now + 86,400,000 ms, which is one day.
                // Only the expiration changes; the rest of the reply is copied.
                val newExpiration = TimeUnit.DAYS.toMillis(1L) + currentTime
                responseBuilder.c()
                (responseBuilder.e as FetchEligibleCampaignsResponse).setExpirationEpochTimestampMillis(newExpiration)
                response = responseBuilder.a() as FetchEligibleCampaignsResponse
                return response
            }

            else -> {
                // Default branch: adds one to a rate-limit counter and stores it in a copy of the
                // target RateLimit under the argument's key. A value of 4 becomes 5, and
                // Long.MAX_VALUE wraps to Long.MIN_VALUE.
                val counter = input as `RateLimitProto$Counter`
                val counterBuilder: p1_2 = `RateLimitProto$Counter`.newBuilder(counter)
                counterBuilder.c()
                (counterBuilder.e as `RateLimitProto$Counter`).clearValue()
                val newValue = counter.value + 1L
                counterBuilder.c()
                (counterBuilder.e as `RateLimitProto$Counter`).setValue(newValue)
                val incremented = counterBuilder.a() as `RateLimitProto$Counter`
                val limitBuilder: p1_2 = `RateLimitProto$RateLimit`.newBuilder(target as `RateLimitProto$RateLimit`)
                val limitKey: String = (argument as ie.b_2).a
                limitBuilder.c()
                (limitBuilder.e as `RateLimitProto$RateLimit`).mutableLimitsMap.put(limitKey, incremented)
                return limitBuilder.a() as `RateLimitProto$RateLimit`
            }
        }
    }

    /**
     * Forwards one permission result to the activity's static a0. The permission string comes from
     * argument, and the boolean result is the callback value.
     */
    override fun c(value: Any?) {
        val permission = argument as String
        val granted = value as Boolean
        PermissionsRequestActivity.a0(target as PermissionsRequestActivity, permission, granted)
    }

    /**
     * Takes the provider's instance as FirebaseAuth and hands it a listener built from the
     * captured executor and rd.v_2 value.
     */
    override fun d(provider: je.b_2) {
        val authProvider = provider.get() as Uc.b_2
        val listener = nd.b_2(target as ExecutorService, argument as rd.v_2)
        (authProvider as FirebaseAuth).a(listener)
    }

    /**
     * Each branch writes a Parcel in a fixed order and sends it with a different transaction code.
     * The order is the interface token, the request context from client.b(), the branch's payload,
     * then the callback binder. The receiving service reads the Parcel in that same order.
     */
    @Throws(RemoteException::class)
    override fun e(service: IInterface, resultFuture: q_2) {
        val healthService = service as x3.c_2
        when (kind) {
            // Sends a permission set as transaction 23. A Set<F0_2> of three entries becomes a
            // count of 3 followed by three Permission parcelables.
            24 -> {
                val client = target as l3.b_2
                val permissions = argument as Set<F0_2>
                val requestContext = client.b()
                // The set is copied into a list first, so the count written and the entries
                // written come from the same snapshot.
                val permissionList = permissions.map { Permission(it) }.toList()
                // The l3.a_2 callback wraps resultFuture and is tagged 1 here, 2 in kind 25 and 0
                // in the default branch.
                val callback = l3.a_2(resultFuture, 1)
                val proxy = healthService as x3.a_2
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                    com.bumptech.glide.c_2.P(data, requestContext)
                    val size = permissionList.size
                    data.writeInt(size)
                    for (index in 0 until size) {
                        com.bumptech.glide.c_2.P(data, permissionList[index])
                    }
                    data.writeStrongInterface(callback)
                    // Flags 0 make this a two-way transaction. readException then rethrows any
                    // exception the service wrote into the reply.
                    proxy.d.transact(23, data, reply, 0)
                    reply.readException()
                } finally {
                    // Both Parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    reply.recycle()
                    data.recycle()
                }
            }

            // Sends the argument request unchanged as transaction 16, with no count field.
            25 -> {
                val client = target as l3.b_2
                val request = argument as v3.b_2
                val requestContext = client.b()
                val callback = l3.a_2(resultFuture, 2)
                val proxy = healthService as x3.a_2
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                    com.bumptech.glide.c_2.P(data, requestContext)
                    com.bumptech.glide.c_2.P(data, request)
                    data.writeStrongInterface(callback)
                    proxy.d.transact(16, data, reply, 0)
                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }

            else -> {
                // Default branch: wraps the N0_2 argument in v3.a_2 before writing it, then sends
                // transaction 15.
                val client = target as l3.b_2
                val request = argument as N0_2
                val requestContext = client.b()
                val wrappedRequest = v3.a_2(request)
                val callback = l3.a_2(resultFuture, 0)
                val proxy = healthService as x3.a_2
                val data = Parcel.obtain()
                val reply = Parcel.obtain()

                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                    com.bumptech.glide.c_2.P(data, requestContext)
                    com.bumptech.glide.c_2.P(data, wrappedRequest)
                    data.writeStrongInterface(callback)
                    proxy.d.transact(15, data, reply, 0)
                    reply.readException()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }
        }
    }

    /**
     * Each kind from 1 to 6, plus the default, calls a different static method of a_2. Each call
     * passes the target, the argument payload cast to that kind's type, and the listener.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            1 -> {
                val payload = argument as o_2
                val analyticsListener = listener as com.applovin.exoplayer2.a.b_2
                com.applovin.exoplayer2.a.a_2.L(target as com.applovin.exoplayer2.a.b_2.a_2, payload, analyticsListener)
            }

            2 -> {
                val payload = argument as ak_2
                val analyticsListener = listener as com.applovin.exoplayer2.a.b_2
                com.applovin.exoplayer2.a.a_2.g(target as com.applovin.exoplayer2.a.b_2.a_2, payload, analyticsListener)
            }

            3 -> {
                val payload = argument as am_2
                val analyticsListener = listener as com.applovin.exoplayer2.a.b_2
                com.applovin.exoplayer2.a.a_2.W(target as com.applovin.exoplayer2.a.b_2.a_2, payload, analyticsListener)
            }

            4 -> {
                val payload = argument as com.applovin.exoplayer2.h.m_2
                val analyticsListener = listener as com.applovin.exoplayer2.a.b_2
                com.applovin.exoplayer2.a.a_2.V(target as com.applovin.exoplayer2.a.b_2.a_2, payload, analyticsListener)
            }

            5 -> {
                val payload = argument as com.applovin.exoplayer2.g.a_2
                val analyticsListener = listener as com.applovin.exoplayer2.a.b_2
                com.applovin.exoplayer2.a.a_2.S(target as com.applovin.exoplayer2.a.b_2.a_2, payload, analyticsListener)
            }

            6 -> {
                val payload = argument as ac_2
                val analyticsListener = listener as com.applovin.exoplayer2.a.b_2
                com.applovin.exoplayer2.a.a_2.A(target as com.applovin.exoplayer2.a.b_2.a_2, payload, analyticsListener)
            }

            else -> {
                val payload = argument as an_2.a_2
                val analyticsListener = listener as com.applovin.exoplayer2.a.b_2
                com.applovin.exoplayer2.a.a_2.u(target as com.applovin.exoplayer2.a.b_2.a_2, payload, analyticsListener)
            }
        }
    }

    /**
     * Two-argument variant: passes the flags through unchanged, along with target, payload and
     * listener.
     */
    override fun invoke(
        listener: Any?,
        flags: com.applovin.exoplayer2.l.m_2
    ) {
        val payload = argument as an_2
        val analyticsListener = listener as com.applovin.exoplayer2.a.b_2
        com.applovin.exoplayer2.a.a_2.q(target as com.applovin.exoplayer2.a.a_2, payload, analyticsListener, flags)
    }

    /**
     * Forwards the clicked item and cell, which may be null, to the static handler together with
     * the captured target and argument.
     */
    override fun onClick(
        item: com.applovin.impl.mediation.debugger.ui.d.a_2?,
        cell: com.applovin.impl.mediation.debugger.ui.d.c_2?
    ) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a(
            target as com.applovin.impl.mediation.debugger.ui.f.a_2,
            argument as com.applovin.impl.sdk.n_2,
            item,
            cell
        )
    }

    /**
     * Kind 11 passes the captured Intent to the target. All other kinds run the review-flow
     * completion below.
     */
    override fun onComplete(task: Task<Any?>) {

        when (kind) {
            11 -> {
                (target as f_2).a(argument as Intent)
            }

            else -> {

                val reviewManager = target as ft.b_2
                val activity = argument as Activity

                // A failed task is ignored here: no activity is started and no listener is
                // attached.
                if (task.isSuccessful) {
                    val reviewInfo = task.result as mc.c_2
                    val launchTask: Task<Any?>
                    // When reviewInfo.e is set, no UI is shown and an already-completed task
                    // stands in for the launch.
                    if (reviewInfo.e) {
                        launchTask = Tasks.forResult(null)
                    } else {
                        // The wrapper activity receives the confirmation intent, the current
                        // system UI visibility flags, and a result receiver. The receiver
                        // completes the TaskCompletionSource on the reviewManager's handler.
                        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", reviewInfo.d)
                        intent.putExtra(
                            "window_flags",
                            activity.window.decorView.windowSystemUiVisibility
                        )
                        val completionSource = TaskCompletionSource<Any?>()
                        intent.putExtra(
                            "result_receiver",
                            mc.d_2(reviewManager.e as Handler, completionSource)
                        )
                        activity.startActivity(intent)
                        launchTask = completionSource.task
                    }
                    // The same lh.g_2(0) listener is attached in both the immediate and the
                    // launched case.
                    launchTask.addOnCompleteListener(lh.g_2(0))
                }
            }
        }
    }

    /**
     * Forwards the flow result to the static c_2.c along with the captured instance and callback.
     */
    override fun onFlowCompleted(result: c_2.a_2) {
        c_2.c(target as c_2, argument as c_2.b_2, result)
    }

    /**
     * Shows the loaded ad only while the host can still display it. Otherwise the ad is destroyed
     * at the end of the method.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adView = target as EkaNativeAd
        val adUnitId = argument as String
        // If the context is not an Activity, each safe cast yields null. null != true holds, so
        // all three checks pass.
        if ((adView.context as? Activity)?.isDestroyed != true) {
            if ((adView.context as? Activity)?.isFinishing != true) {
                if ((adView.context as? Activity)?.isChangingConfigurations != true) {
                    // Any previously held ad is destroyed before the new one replaces it in z, so
                    // at most one ad stays referenced.
                    adView.z?.destroy()
                    adView.z = nativeAd
                    val root = View.inflate(adView.context, mg.d_2.ad_unified, null)
                    // missingId always holds the id of the view currently being looked up. When a
                    // lookup fails, it names that view in the exception at the end.
                    var missingId = mg.c_2.btnLearnMore
                    val learnMoreButton = ViewBindings.findChildViewById<android.view.View>(root, missingId) as EkaButtonSmall?
                    if (learnMoreButton != null) {
                        missingId = mg.c_2.cvAdd
                        if (ViewBindings.findChildViewById<android.view.View>(root, missingId) as CardView? != null) {
                            missingId = mg.c_2.ivAdd
                            val mediaView = ViewBindings.findChildViewById<android.view.View>(root, missingId) as MediaView?
                            if (mediaView != null) {
                                missingId = mg.c_2.tvAdBody
                                val bodyView = ViewBindings.findChildViewById<android.view.View>(root, missingId) as TextView?
                                if (bodyView != null) {
                                    missingId = mg.c_2.tvAdHeadLine
                                    val headlineView = ViewBindings.findChildViewById<android.view.View>(root, missingId) as TextView?
                                    if (headlineView != null) {
                                        missingId = mg.c_2.tvAdd
                                        if (ViewBindings.findChildViewById<android.view.View>(root, missingId) as TextView? != null) {
                                            val nativeAdView = root as NativeAdView
                                            // A loaded ad with an empty or null headline is
                                            // destroyed and r is called with the unit id. The
                                            // inflated view is still swapped into the container
                                            // below.
                                            if (!nativeAd.headline.isNullOrEmpty()) {
                                                val event = JSONObject()
                                                event.put("type", adView.z?.headline)
                                                // The "ad_served" event records the headline of the
                                                // ad just stored in z, which is this nativeAd.
                                                lh.q_2.x(adView.context, "ad_served", event)
                                                nativeAdView.headlineView = headlineView
                                                nativeAdView.bodyView = bodyView
                                                nativeAdView.mediaView = mediaView
                                                // The whole ad view is registered as the
                                                // call-to-action view, so a tap anywhere on it
                                                // counts as the action.
                                                nativeAdView.callToActionView = nativeAdView
                                                bodyView.text = nativeAd.body
                                                headlineView.text = nativeAd.headline
                                                mediaView.setMediaContent(nativeAd.mediaContent)
                                                learnMoreButton.setText(nativeAd.callToAction ?: "")
                                                val buttonBackground =
                                                    adView.context.getDrawable(mg.b_2.eka_button_small_learn_more_bg)

                                                learnMoreButton.findViewById<AppCompatTextView>(Yk.d_2.btn)
                                                    .background = buttonBackground
                                                learnMoreButton.setTextColor(mg.a_2.text_brand)
                                                nativeAdView.setNativeAd(nativeAd)
                                            } else {
                                                nativeAd.destroy()
                                                adView.r(adUnitId)
                                            }
                                            // The container is cleared before the new view is
                                            // added, so it never holds more than this one ad view.
                                            // A null binding throws here.
                                            val binding = adView.A
                                                ?: throw UninitializedPropertyAccessException(
                                                    "lateinit property binding has not been initialized"
                                                )
                                            (binding.f as FrameLayout).removeAllViews()
                                            val bindingAgain = adView.A
                                                ?: throw UninitializedPropertyAccessException(
                                                    "lateinit property binding has not been initialized"
                                                )
                                            (bindingAgain.f as FrameLayout).addView(nativeAdView)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the six required child views is missing from the
                    // inflated layout.
                    val resourceName = root.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
            }
        }
        // Reached when the activity is destroyed, finishing or changing configuration, so the ad
        // is never attached.
        nativeAd.destroy()
    }

    /**
     * Kinds 14, 15 and 16 read the controller from holder.g and the message from holder.i. When
     * message.b.d is false, they attach a success listener on controller.g.
     */
    override fun run() {

        when (kind) {
            // Stores the fetched response in the target's d field.
            13 -> {
                (target as ee.f_2).d = argument as FetchEligibleCampaignsResponse
            }

            14 -> {
                val holder = target as Qd.w_2
                val controller = holder.g as E
                val message = holder.i as ie.i_2

                if (!message.b.d) {
                    val task = (controller.c as ke.d_2).c()
                    val listener = Ge.c_2(controller, message, argument as Ud.G_2, 15)
                    task.addOnSuccessListener(controller.g, listener)
                }
                // The rest of the method returns normally only when the f.d map is empty.
                val iterator = controller.f.d.values.iterator()
                if (iterator.hasNext()) {
                    // D() does not return normally, so the next line is not reached
                    ds.s_2.D(iterator.next())
                    throw NullPointerException()
                }
            }

            15 -> {
                val holder = target as Qd.w_2
                val controller = holder.g as E
                val message = holder.i as ie.i_2

                if (!message.b.d) {
                    val task = (controller.c as ke.d_2).c()
                    val listener = Ge.c_2(controller, message, argument as FiamActionType, 16)
                    task.addOnSuccessListener(controller.g, listener)
                    // The dismiss event goes to c with false. Kind 16 sends "fiam_action" with
                    // true.
                    controller.c(message, "fiam_dismiss", false)
                }
                val iterator = controller.f.c.values.iterator()
                if (iterator.hasNext()) {
                    // D() does not return normally, so the next line is not reached
                    ds.s_2.D(iterator.next())
                    throw NullPointerException()
                }
            }

            16 -> {
                val holder = target as Qd.w_2
                val controller = holder.g as E
                val message = holder.i as ie.i_2

                if (!message.b.d) {
                    val task = (controller.c as ke.d_2).c()
                    val listener = app.parsing.C_2(controller, message, 1)
                    task.addOnSuccessListener(controller.g, listener)
                    controller.c(message, "fiam_action", true)
                }
                val registry = controller.f
                for (entry in registry.b.values as Collection<ee.i_2>) {
                    // A listener without its own executor in a falls back to the registry's shared
                    // executor in a. Each listener gets its own T.p_2 task, kind 24.
                    val executor = entry.a ?: registry.a
                    executor.execute(T.p_2(entry, message, argument as ie.a_2, 24))
                }
            }

            else -> {
                // Default branch: stores the rate limit, wrapped by h_2.a, in the target's c
                // field.
                val limiterStore = target as Q_2
                limiterStore.c = h_2.a(argument as `RateLimitProto$RateLimit`)
            }
        }
    }

    /**
     * Removes the key from the owner's b map and returns the same task, so the continuation passes
     * the original result through unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        val owner = target as com.google.firebase.messaging.g_2
        val key = argument as String
        // The removal holds the owner's monitor, so it cannot interleave with other code that
        // locks the same owner.
        synchronized(owner) {
            (owner.b as Y.e_2).remove(key)
            return task
        }
    }
}
