// Parts that R8 merged into UiUtils and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.cognito.serializers

import D0.a6_2
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import coins.CoinSheetBottomBar
import coins.CoinSheetSingletons
import com.cysalix.eka.user.model.response.ActionCard
import com.cysalix.eka.user.model.response.ZallaTroBottomSheetResp
import composables.CoinSheetContent
import lambdas.CoinSheetRestart
import uistate.CoinCenterUiState
import viewmodel.CoinCenterViewModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background

/**
 * A single static composable lives in the companion; the class holds no state of its own.
 */
abstract class UiUtilsUncalled {
    companion object {
        @JvmStatic
        fun ZallaTroBottomSheetContent(
            viewModel: CoinCenterViewModel,
            zallaTroResp: ZallaTroBottomSheetResp?,
            actionCard: ActionCard?,
            onAction: Function1<*, *>?,
            composer: Composer,
            changed: Int
        ) {
            // The cast means any Composer other than ComposerImpl fails here with a
            // ClassCastException, before any group is opened.
            val composerImpl = composer as ComposerImpl
            // This restart group must be closed by endRestartGroup below on every path, or the
            // composition's group structure is left unbalanced.
            composerImpl.startRestartGroup(-2048047859)

            // The screen height in dp feeds the 0.85 factor below: a screen of 800 dp gives 680
            // dp.
            val screenHeightDp = (composerImpl.consume(LocalConfiguration) as Configuration).screenHeightDp.toFloat()
            val balanceResponse = (viewModel.uiState.value as CoinCenterUiState).balance
            // A missing balance response or balance falls back to 0, so the bottom bar always
            // receives a number.
            val balanceAmount = balanceResponse?.balance ?: 0

            // Both amounts stay null when the card, its subheading or the matching earn or use
            // type is absent, and are passed on as nullable.
            val earnAmount = actionCard?.subheading?.earnType?.earnAmount
            val useAmount = actionCard?.subheading?.useType?.useAmount

            val sheetModifier = androidx.compose.foundation.layout.d_2.h(
                Modifier.fillMaxWidth(1.0f),
                0f,
                screenHeightDp * 0.85f
            )
            // Only the top two corners get this 16 dp radius; the bottom corners stay square.
            val cornerRadius = 16f
            a6_2.b(
                sheetModifier.background(Color((Y0.w_2.h).toULong()), RoundedCornerShape(topStart = (cornerRadius).dp, topEnd = (cornerRadius).dp)),
                CoinSheetSingletons.topBar,
                composableLambda(composerImpl, -1973606062, true, CoinSheetBottomBar(actionCard, useAmount, balanceAmount, onAction)),
                null, null, 0, 0L, 0L, null,
                composableLambda(composerImpl, -50062052, true, CoinSheetContent(zallaTroResp, onAction, actionCard, earnAmount, useAmount, 1)),
                composerImpl, 805306800, 504
            )
            // endRestartGroup returns null when the group needs no restart; otherwise the scope
            // gets a CoinSheetRestart built from the same arguments and changed value, which
            // Compose invokes when it recomposes this group.
            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(CoinSheetRestart(viewModel, zallaTroResp, actionCard, onAction, changed, 11))
            }
        }

    }
}
