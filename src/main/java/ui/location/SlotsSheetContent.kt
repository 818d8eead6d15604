/*
 * Supplies the bottom sheet body for the slots screen, showing the activity's order payment
 * details. On submit it runs the activity's checkoutUIEffect with the view model, coroutine scope
 * and sheet state given at construction.
 */
package ui.location

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.cart.ui.PaymentDetails
import app.search.CheckoutViewModel
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class SlotsSheetContent(
    private val slotsActivity: SlotsActivity,
    private val effectScope: CoroutineScope,
    private val saveableState: ModalBottomSheetState,
    private val slotsViewModel: CheckoutViewModel
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        sheetScope: ColumnScope,
        c: Composer,
        changed3: Int
    ) {
        val orderPaymentDetails = slotsActivity.orderPaymentDetails

        PaymentDetails(
            orderPaymentDetails,
            onSubmit = slotsActivity.run { {
                    checkoutUIEffect(slotsViewModel, effectScope, saveableState)
                }
            })

    }
}
