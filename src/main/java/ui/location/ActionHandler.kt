/*
 * Dispatches one of ten actions chosen by kind, so a single no-argument function class can serve
 * as the click or update callback on several screens. Each branch casts receiver and argument to
 * the types its kind expects, so a mismatched pair fails with a ClassCastException when invoked,
 * not when built. Most branches navigate, track analytics or write a Compose state, and then
 * return Unit. Kinds 6 and 7 instead return a computed value. ListItemContent builds kinds 0 and 4
 * for its rows.
 */
package ui.location

import app.analytics.AppUtils
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import callbacks.ReceiverCallback
import app.obvolio.ui.MultiCardFragment
import app.chat.ChatSession
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Banner
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationUnserviceableActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.notification.OrbiNavigator
import com.cysalix.eka.ui.state.ActionCardModel
import eka.care.records.client.model.DocumentTypeCount
import app.core.helpers.CallHelpers
import app.files.viewmodel.RecordsViewModel
import selection.Action
import java.util.Collections

class ActionHandler(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : () -> Any? {

    /**
     * Reorders the arguments so that kind comes first and the descriptor is stored as argument.
     */
    constructor(descriptor: gq.n_2, receiver: Any?, kind: Int) : this(kind, receiver, descriptor)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val eventProperties = CallHelpers.createJsonObject("type", "old_location")
                val activity = receiver as LocationUnserviceableActivity
                AppUtils.trackEvent(
                    activity,
                    "bnb_location_unserviceable",
                    eventProperties
                )
                val addressId = (argument as Address).id
                // CLEAR_TOP with SINGLE_TOP reuses a CartActivity already in the task and drops
                // the screens above it. The caller's params extra is forwarded unchanged, and it
                // is null if the launching intent had none.
                val intent = Intent(activity, CartActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("params", activity.intent.getStringExtra("params"))
                    putExtra("ADDRESS_ID", addressId)
                }
                activity.startActivity(intent)
                activity.finish()
                activity.finish()
                return Unit
            }

            1 -> {
                val addressId = (argument as Address).id
                val activity = receiver as SearchPlaceActivity
                SearchPlaceActivity.navigateToCart(activity, null, addressId, 1)
                activity.finish()
                return Unit
            }

            2 -> {
                val cta = (argument as ActionCardModel).cta
                val context = receiver as Context
                // Navigation happens only when both the CTA and its pageId are present; otherwise
                // the click does nothing and still returns Unit.
                if (cta != null) {
                    val uri = cta.pageId
                    if (uri != null) {
                        OrbiNavigator.navigateTo(
                            context,
                            uri,
                            cta.convertParamsToJson()
                        )
                    }
                }
                return Unit
            }

            3 -> {
                // Publishes whether any card is selected: two selected ids give true, and none
                // gives false.
                val hasSelection = (receiver as MultiCardFragment).selectedIds.isNotEmpty()
                val state = argument as MutableState<Boolean>
                state.value = hasSelection
                return Unit
            }

            4 -> {
                val code = (receiver as Action).code
                // ListItemContent kind 4 compares this state with each row's code, so writing it
                // here marks the clicked action as selected on the next recomposition.
                val state = argument as MutableState<String>
                state.value = code
                return Unit
            }

            5 -> {
                val viewModel = receiver as RecordsViewModel
                viewModel.cardsUpdater.invoke((argument as DocumentTypeCount).documentType)
                return Unit
            }

            6 -> {
                val attributes = Tq.H_2.f
                val typeConstructor: Tq.M_2 = (argument as gq.h_2).p()
                // This kind returns the built value instead of Unit. It passes an empty argument
                // list, false as the last flag and a ReceiverCallback that wraps this handler.
                val arguments = Collections.emptyList<Any?>()
                val scopeFactory = ReceiverCallback(this, 2)
                val storageManager: Sq.b_2 = Sq.l.e
                return Tq.e_2.s(Mq.j_2(storageManager, scopeFactory), attributes, typeConstructor, arguments, false)
            }

            7 -> {
                // Collects one converted value per entry, so an empty input still returns an empty
                // result.
                val result = cr.f_2()
                for (entry in (argument as gq.t_2).j() as Collection<dq.v_2>) {
                    result.add(entry.e_4(receiver as Tq.Z_2))
                }
                return result
            }

            8 -> {
                val banner = receiver as Banner
                val cta = banner.cta
                // The callback fires only for banners that carry a CTA.
                if (cta != null) {
                    val callback = argument as (Any?) -> Any?
                    callback.invoke(cta)
                }
                return Unit
            }

            else -> {
                // Any kind above 8, or any negative kind, lands here and forwards the chat session
                // id to the receiver function.
                val sessionId = (argument as ChatSession).message.sessionId
                (receiver as (Any?) -> Any?).invoke(sessionId)
                return Unit
            }
        }
    }
}
