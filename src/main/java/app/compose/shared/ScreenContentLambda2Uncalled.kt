// Parts that R8 merged into ScreenContentLambda2 and that nothing in the app calls, moved here unchanged; out of the build (README).
// The else branch (a floating action button for pages outside 0 to 6): only page 4 is ever built.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.compose.shared

import abha.journey.CardLambdas
import abha.journey.CtaClickHandler
import abha.journey.JourneyLambdas
import app.gartelin.DocumentActionSheet
import app.gartelin.DocumentOptions
import app.gartelin.ItemClickAction
import app.chat.patients.CachedLambdasA
import app.zallatro.EarnComposables
import app.health.support.ComposeUtils2 as ScreenHelpers
import app.resource.Drawable2
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.ComposerImpl
import app.sync.ui.CtaClickAction
import app.theme.ColorPalette
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import app.chat2.ChatLambdas

/**
 * page selects the branch, and onClick is the callback behind the floating action button; the
 * class holds no other state.
 */
class ScreenContentLambda2Uncalled(val page: Int, val onClick: (Any?) -> Unit) {
    fun invoke(composer: ComposeContext, changed: Int) {
        // With only an else arm, every page value takes the same branch.
        when (page) {
            else -> {
                // When the changed bits under this mask equal 2 and the composer is skipping, the
                // whole group is skipped, so an unchanged call redraws nothing.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                // The replaceable group brackets the remembered click handler, so its slot sits in
                // the same place on every recomposition.
                impl.startReplaceableGroup(-194769067)
                val callbackChanged = impl.changed(onClick)
                var remembered = impl.rememberedValue()
                // A new CtaClickHandler(24, onClick) is built on first composition, when nothing
                // is remembered yet, or when onClick has changed. Otherwise the stored handler is
                // reused, so the button keeps one click instance across recompositions.
                if (callbackChanged || remembered === Composer.Empty) {
                    remembered = CtaClickHandler(24, onClick)
                    impl.updateRememberedValue(remembered)
                }
                val click = remembered as () -> Unit
                // The group is closed before the button is emitted, so the button's own slots fall
                // outside it.
                impl.endReplaceGroup()
                (@Composable { FloatingActionButton(
                    onClick = click,
                    shape = RoundedCornerShape(16.dp),
                    containerColor = ColorPalette.buttonBackground,
                    content = ChatLambdas.content as @Composable () -> Unit
                ) } as (Composer, Int) -> Unit)(impl, 0)
            }
        }
    }
}
