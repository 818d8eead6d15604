/*
 * Supplies the cart screen's lazy column content by wrapping a CartContentLambda built with kind 0
 * in a composable lambda instance.
 */
package ui.location

import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import data.CartSelector
import i0.e_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import app.search.CartViewModel

class CartLazyListBuilder(
    private val activity: CartActivity,
    private val viewModel: CartViewModel,
    private val selector: CartSelector,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val enabled: Boolean,
) : Function1<e_2, Unit> {
    @Override
    public override operator fun invoke(`$this$LazyColumn`: e_2) {
        var cartActivity = activity;
        // The scope, sheet state and enabled flag are passed through unchanged, so the nested
        // content acts on the same sheet and coroutine scope as the caller.
        e_2.o(`$this$LazyColumn`, composableLambdaInstance(799425896, true, CartContentLambda(0, cartActivity, viewModel, selector, scope, sheetState, enabled)));
    }
}
