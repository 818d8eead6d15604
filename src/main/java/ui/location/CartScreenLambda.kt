/*
 * Adapts the cart activity's RenderBody call to a two-argument function invoked with a Composer
 * and an Int, holding all of RenderBody's arguments as fields. The suppression lets it call the
 * runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.location

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.domain2.CartDomain
import app.search.CartViewModel
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class CartScreenLambda(
    @JvmField val activity: CartActivity,
    @JvmField val viewModel: CartViewModel,
    @JvmField val scope: LazyItemScope,
    @JvmField val cartState: CartDomain?,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val state: ModalBottomSheetState,
    @JvmField val enabled: Boolean,
    @JvmField val changedBits: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(o: Any?, o1: Any?) {
        val composer = o as Composer
        o1 as Int
        // Sets the lowest bit before updating, so changedBits 6 becomes 7; the incoming Int is
        // only cast, never read.
        val h0 = updateChangedFlags(changedBits or 1)
        (@Composable { activity.RenderBody(viewModel, scope, cartState, coroutineScope, state, enabled) } as (Composer, Int) -> Unit)(composer, h0)
    }
}
