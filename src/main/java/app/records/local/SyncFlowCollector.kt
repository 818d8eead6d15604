/*
 * Turns each emitted value into a different action, picked by the integer `mode`. `emit` switches
 * on `mode` and casts `value`, `delegate` and `state` to the types that branch expects, so a
 * collector built with objects that don't match its mode fails with a ClassCastException on the
 * first value. Several branches convert the value and pass it on to `delegate` as the next
 * collector. Others write to mutable holders kept in `state` or `delegate`, launch coroutines on a
 * scope held in `state`, or request ads. Modes 5 and 9 hand off to the two helper methods, and the
 * secondary constructor always builds a mode 9 collector.
 */
package app.records.local

import C0.y_2
import C0.z_2
import D0.d4_2
import androidx.compose.runtime.State
import ads.AdBannerView
import app.model.UserEntity
import app.registry2.ActiveSetHolder
import app.registry2.PendingSetHolder
import b0.C_2
import b0.F0_2
import com.quarilin.admobs.component.EkaInterstitialAd
import com.cysalix.eka.user.model.UserData
import app.core3.ConnectionStatus
import deeplink.DeepLinkEvent
import deeplink.DeepLinkKeys
import eka.care.records.client.model.RecordModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kr.i_2
import recorddb.RecordEntity
import app.theme.ColorPalette
import app.text.selection.A_2
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is chosen by [mode]; [delegate] and [state] hold the
 * objects the chosen behaviour works on (usually the downstream collector and its state).
 */
class SyncFlowCollector(
    @JvmField val mode: Int,
    @JvmField val delegate: Any?,
    @JvmField val state: Any?,
) : i_2<Any?> {

    /**
     * Puts the downstream collector in `delegate` and the flag in `state`, which is the layout
     * `onSubscriptionCount` casts to.
     */
    constructor(handled: Ref.BooleanRef, downstream: i_2<Any?>) : this(9, downstream, handled)

    // Sends the start command once, on the first positive subscription count.
    suspend fun onSubscriptionCount(subscriptionCount: Int) {
        // Counts of zero or below do nothing. Because the flag is kept in `state`, counts 0, 2, 1
        // emit START only once, on the 2.
        if (subscriptionCount > 0) {
            val handled = state as Ref.BooleanRef
            if (!handled.element) {
                // The flag is set before the suspending emit, so START is not sent again even if
                // that emit throws.
                handled.element = true
                (delegate as i_2<Any?>).emit(kr.d0_2.START)
            }
        }
    }

    /**
     * Reached through mode 5. The reconnected banner shows only when the last status was OFFLINE,
     * and a true value while ONLINE or RECONNECTED changes nothing. For example, false then true
     * gives OFFLINE with the offline banner, then RECONNECTED with the reconnected banner, then a
     * null banner and ONLINE after 3000 ms.
     */
    suspend fun onConnectivityChanged(isConnected: Boolean) {
        val status = state as F0.d0_2<Any?>
        val lastConnectionStatus = delegate as F0.d0_2<ConnectionStatus>

        when {
            isConnected && lastConnectionStatus.value == ConnectionStatus.OFFLINE -> {
                lastConnectionStatus.value = ConnectionStatus.RECONNECTED
                status.value = ColorPalette.reconnectedBanner
                // `emit` does not return during these 3000 ms. If the coroutine is cancelled here,
                // the two writes below never run.
                delay(3000L)
                status.value = null
                lastConnectionStatus.value = ConnectionStatus.ONLINE
            }

            // Repeated false values write the same status and banner again.
            !isConnected -> {
                lastConnectionStatus.value = ConnectionStatus.OFFLINE
                status.value = ColorPalette.offlineBanner
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val repository = state as RecordRepository
                // Each entity becomes a RecordModel. A file lookup runs only for entities whose
                // thumbnail is null, and displayName stays null when that lookup or r0 yields
                // null.
                val mapped = (value as List<RecordEntity>).map { entity ->
                    val recordId = entity.id
                    // Records without a thumbnail fall back to the first stored file.
                    val displayName = entity.thumbnail
                        ?: repository.fileDao.getFilesByRecordId(recordId)?.let { zp.n_2.r0(it) }?.filePath
                    // The arguments are positional, so their order must match RecordModel's
                    // constructor.
                    RecordModel(
                        recordId,
                        displayName,
                        entity.status,
                        entity.createdAt,
                        entity.updatedAt,
                        entity.documentDate,
                        entity.documentType,
                        entity.isSynced,
                        entity.source
                    )
                }
                (delegate as i_2<Any?>).emit(mapped)
            }

            // `g0.p_2` goes to `J0` with the scope, `g0.q_2` and `g0.o_2` pass their `a` to `j1`,
            // and every other type edits the list kept in `rippleNode.e`.
            1 -> {
                val interaction = value as g0.l
                val scope = state as CoroutineScope
                val rippleNode = delegate as Aa.f_2
                when (interaction) {
                    is g0.p_2 -> rippleNode.J0(interaction, scope)

                    is g0.q_2 -> rippleNode.j1(interaction.a)
                    is g0.o_2 -> rippleNode.j1(interaction.a)

                    else -> {
                        val selectionData = rippleNode.e as z_2
                        val list = selectionData.d as ArrayList<g0.l>

                        // `i_2`, `f_2` and `b_2` are appended, while `j_2`, `g_2`, `c_2` and `a_2`
                        // remove the entry held in their `a`. Any other type leaves without
                        // touching the list.
                        when (interaction) {
                            is g0.i_2 -> list += interaction
                            is g0.j_2 -> list -= interaction.a
                            is g0.f_2 -> list += interaction
                            is g0.g_2 -> list -= interaction.a
                            is g0.b_2 -> list += interaction
                            is g0.c_2 -> list -= interaction.a
                            is g0.a_2 -> list -= interaction.a
                            else -> return
                        }

                        // `z0` picks the current entry from the list, and it is compared with the
                        // one stored in `selectionData.e` by the previous call.
                        val latest = zp.n_2.z0(list) as g0.l?

                        if (selectionData.e != latest) {
                            if (latest != null) {
                                val alpha = selectionData.b as State<*>
                                // The start value comes from field c, b or a of the state,
                                // depending on the type that just arrived. A removal that leaves
                                // another entry as latest therefore starts from 0f.
                                val from = if (interaction is g0.i_2) (alpha.value as C0.h_2).c
                                else if (interaction is g0.f_2) (alpha.value as C0.h_2).b
                                else if (interaction is g0.b_2) (alpha.value as C0.h_2).a
                                else 0f
                                val to = when (latest) {
                                    is g0.f_2 -> F0_2(45, C_2.d, 2)
                                    is g0.b_2 -> F0_2(45, C_2.d, 2)
                                    else -> C0.t_2.a
                                }
                                // The coroutine runs on its own, so `emit` returns without waiting
                                // for it to finish.
                                scope.launch(
                                    block = C0.x_2(selectionData, from, to, null)
                                )
                            } else {
                                // With no latest entry, the spec depends on the previous one: 150
                                // for `b_2`, and `C0.t_2.a` otherwise.
                                val prev = selectionData.e as g0.l?
                                val fallback = when (prev) {
                                    is g0.b_2 -> F0_2(150, C_2.d, 2)
                                    else -> C0.t_2.a
                                }
                                scope.launch(block = y_2(selectionData, fallback, null))
                            }
                            // This is stored after the launch so the next comparison uses it. When
                            // the latest entry is unchanged, nothing is launched.
                            selectionData.e = latest
                        }
                    }
                }
            }

            2 -> {
                // `filterState.a` holds the value combined into every `p_2`, and `filterState.b`
                // maps each original `p_2` to the copy sent downstream.
                val filterState = state as d4_2
                var interaction = value as g0.l
                // Presses are shifted by the stored offset; releases and cancels follow their press.
                when (interaction) {
                    is g0.p_2 -> {
                        val copy = g0.p_2(X0.b_2.h(interaction.a, filterState.a))
                        // The map is keyed by the original, because later `o_2` and `q_2` values
                        // refer to the original in their `a`.
                        filterState.b[interaction] = copy
                        interaction = copy
                    }

                    is g0.o_2 -> {
                        // Removing the entry means each stored copy is replaced only once. If
                        // nothing is stored, the incoming value is forwarded unchanged.
                        val removed = filterState.b.remove(interaction.a)
                        if (removed != null) {
                            interaction = g0.o_2(removed)
                        }
                    }

                    is g0.q_2 -> {
                        val removed = filterState.b.remove(interaction.a)
                        if (removed != null) {
                            interaction = g0.q_2(removed)
                        }
                    }
                }
                (delegate as i_2<Any?>).emit(interaction)
            }

            3 -> {
                val preferences = value as L2.b_2
                // Whatever `c` returns for the deep-link key is wrapped and forwarded, without any
                // check first.
                val deepLink = preferences.c(DeepLinkKeys.deepLink)
                (delegate as i_2<Any?>).emit(DeepLinkEvent(deepLink))
            }

            4 -> {
                val users = (value as List<UserEntity>).map { entity ->
                    val facilityId = entity.facility?.let { zp.n_2.Y0(it.split(",")) }
                    UserData(
                        token = state as String,
                        id = entity.id,
                        teamId = entity.teamId,
                        teamType = entity.teamType,
                        teamName = entity.teamName,
                        mobile = entity.mobile,
                        email = entity.email,
                        isVerified = entity.isVerified,
                        isCreated = entity.isCreated,
                        isBlocked = entity.isBlocked,
                        language = entity.language,
                        displayName = entity.displayName,
                        fullName = entity.fullName,
                        age = entity.age,
                        gender = entity.gender,
                        facility = facilityId,
                    )
                }

                (delegate as i_2<Any?>).emit(users)
            }

            5 -> onConnectivityChanged(value as Boolean)

            6 -> {
                val invalidated = value as Set<String>
                val matches = Ap.j_2<String>()
                // A table name is added once for each invalidated name that `l0` matches against
                // it with the flag true.
                for (tableName in state as Array<String>) {
                    for (name in invalidated) {
                        if (fr.s_2.l0(tableName, name, true)) {
                            matches.add(tableName)
                        }
                    }
                }
                val built = G6.z_2.B(matches)
                // Only non-empty sets are passed on.
                val result = if (!built.d.isEmpty()) built else null
                // Invalidations that match none of the watched tables are dropped rather than sent
                // on as an empty set.
                if (result != null) {
                    (delegate as i_2<Any?>).emit(result)
                }
            }

            7 -> {
                try {
                    (delegate as i_2<Any?>).emit(value)
                } catch (e: Throwable) {
                    (state as Ref.ObjectRef<Throwable?>).element = e
                    // The throwable is recorded in `state` before it is rethrown, so the caller
                    // still sees the failure and the holder keeps it.
                    throw e
                }
            }

            8 -> {
                // Values the predicate rejects are dropped. An accepted value is stored in
                // `state`, then `lr.a_2` is thrown with this collector.
                if ((delegate as suspend (Any?) -> Boolean).invoke(value)) {
                    (state as Ref.ObjectRef<Any?>).element = value
                    throw lr.a_2(this)
                }
            }

            // Any Number is accepted and converted to Int.
            9 -> onSubscriptionCount((value as Number).toInt())

            10 -> {
                val pair = value as Pair<*, *>
                val shown = pair.first
                // A false first element leaves the branch without requesting anything.
                if (shown as Boolean) {
                    val interstitialId = pair.second as String
                    val adManager = delegate as EkaInterstitialAd

                    val shownAdsCount = ActiveSetHolder.shownAds?.size ?: 0
                    val initialCount = adManager.initState
                    // With initState 3 and one shown ad, 2 requests are made. A null set counts as
                    // 0, and a remaining count of zero or less makes no requests.
                    val remaining = initialCount - shownAdsCount

                    repeat(remaining) {
                        // Every request uses the string in `state` and the id from the pair.
                        adManager.requestAd(state as String, interstitialId)
                    }
                }
            }

            11 -> {
                val pair = value as Pair<*, *>
                val shown = pair.first
                // Same shape as mode 10, but it counts PendingSetHolder and takes the limit from
                // `layoutId`.
                if (shown as Boolean) {
                    val bannerId = pair.second as String
                    val adManager = delegate as AdBannerView

                    // Get shown ads count safely
                    val shownAdsCount = PendingSetHolder.shownAds?.size ?: 0
                    val initialCount = adManager.layoutId
                    // With layoutId 4 and one shown ad, 3 requests are made. A result of zero or
                    // less makes none.
                    val remaining = initialCount - shownAdsCount

                    repeat(remaining) {
                        adManager.requestAd(state as String, bannerId)
                    }
                }
            }

            12 -> {
                val toProcess = (value as X0.b_2).a
                val animatable = delegate as b0.d_2<X0.b_2, *>

                // A vertical jump between two specified positions is animated; anything else snaps.
                if (
                    G.c_2.G(animatable.d().a) &&
                    G.c_2.G(toProcess) &&
                    X0.b_2.f(animatable.d().a) != X0.b_2.f(toProcess)
                ) {
                    (state as CoroutineScope).launch(block = A_2(animatable, toProcess, null))
                } else {
                    // Every other case sets the value at once, without a coroutine.
                    animatable.e(X0.b_2(toProcess))
                }
            }

            else -> {
                // This branch handles every mode above 12 and every negative mode.
                val index = (value as Number).toInt()
                val subscribers = state as F0.d0_2<Int>
                val currentPage = delegate as i0.v_2

                // The index is stored before `f` is called with 0 as its second argument.
                subscribers.value = index

                currentPage.f(index, 0)
            }
        }
    }
}
