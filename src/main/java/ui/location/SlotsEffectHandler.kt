/*
 * Renders the delivery-slot screen from the checkout view model's current UI state, which is read
 * afresh on each call rather than fixed at construction. Loading shows the slot content
 * placeholder, and an error logs a page view, shows a toast and closes the screen. Success logs
 * the total slot count, passes the title up, stores the first date's epoch in orderAmount and
 * renders the slot list with the shared scope and sheet state. A created order leads to a redirect
 * CTA, a payment CTA, or both, each followed by finish. States matching none of these branches do
 * nothing.
 */
package ui.location

import android.widget.Toast
import androidx.compose.runtime.Composer
import app.analytics.AppUtils
import app.checkout2.*
import app.search.CheckoutViewModel
import app.ui.compose.handleCtaClick
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import androidx.compose.material.ModalBottomSheetState

class SlotsEffectHandler(
    private val slotsViewModel: CheckoutViewModel,
    private val slotsActivity: SlotsActivity,
    private val onTitleAction: (String) -> Unit,
    private val effectScope: CoroutineScope,
    private val saveableState: ModalBottomSheetState
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer_: Composer, changed: Int) {
        // Reads uiState when invoked, so each call reflects the latest value.
        val action = slotsViewModel.uiState.value

        when (action) {
            is SlotLoading -> {
                slotsActivity.ContentSlot()
            }

            is SlotError -> {
                val data = JSONObject()
                data.put("api_status", "error")

                AppUtils.trackPageView(
                    slotsActivity, "bnb_slot",
                    data
                )
                Toast.makeText(
                    slotsActivity,
                    action.message,
                    Toast.LENGTH_LONG
                ).show()
                slotsActivity.finish()
            }

            is SlotSuccess -> {

                val data = JSONObject()
                data.put("api_status", "success")
                data.put(
                    "total_slots",
                    action.slots?.data?.totalSlots
                )

                AppUtils.trackPageView(
                    slotsActivity, "bnb_slot",
                    data
                )

                val title = action.slots?.data?.title ?: ""
                onTitleAction(title)
                // Takes the epoch of the first date entry, or 0 when the date list is missing or
                // empty, and stores it in orderAmount.
                val epoch = action.slots?.data?.dateDetails?.getOrNull(0)?.epoch ?: 0L
                slotsViewModel.orderAmount.value = epoch

                slotsActivity
                    .SlotsContent(
                        slots = action.slots,
                        effectScope = effectScope,
                        saveableState = saveableState
                    )
            }

            is CreateOrderSuccess -> {

                val redirectCta = action.cart?.redirectCta
                if (redirectCta != null) {
                    slotsActivity.handleCtaClick(redirectCta)
                    slotsActivity.finish()
                }

                val txId = action.cart?.txId
                if (txId != null) {
                    val pair1 = Pair("transaction_id", txId)
                    // Unlike the cart flow, this payment CTA carries no category, only
                    // transaction_id and recurring, with an empty string for a null recurring.
                    val pair2 = Pair("recurring", action.cart?.recurring?.toString() ?: "")
                    val transactionId = mapOf<String, String>(pair1, pair2)
                    val ctaX = CTA(
                        type = "payment",
                        transitions = transactionId
                    )
                    slotsActivity.handleCtaClick(ctaX)
                    slotsActivity.finish()
                }
            }
        }
    }

}
