// Parts that R8 merged into AppUtils and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.common

import Ab.w_2
import D0.C8
import D0.J3_2
import E1.B_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import Fi.m0_2
import Gi.Y_2
import Nd.t_2
import androidx.compose.ui.graphics.Shape
import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.compose.ui.platform.LocalContext
import androidx.work.M_2
import app.typography.TextStyles
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.PairModel
import java.io.File
import abha.auth.OnboardingViewModel2
import app.resources7.DrawableIds
import app.theme.ColorPalette
import app.ui.widget.j0_2
import v0.C2_2
import v0.Y0_2
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image

/**
 * Holds one composable entry point in its companion object; the class has no state or instance
 * members.
 */
class AppUtilsUncalled {

    companion object {

        /**
         * JvmStatic exposes ConsentScreen as a static method on AppUtilsUncalled, so Java callers
         * need not go through the companion instance.
         */
        @JvmStatic
        fun ConsentScreen(
            viewModel: OnboardingViewModel2,
            modifier: Modifier,
            onBack: (() -> Unit)?,
            onConsentItemClick: ((Any?) -> Unit)?,
            onConfirm: (() -> Unit)?,
            onSkip: (() -> Unit)?,
            onNext: (() -> Unit)?,
            composer: Composer,
            changed: Int,
        )
        {
            // The cast throws ClassCastException for any Composer that is not the runtime's
            // ComposerImpl.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1800801298)
            // Compose packs three state bits per parameter into changed; when the caller sent none
            // for modifier (the 0x70 slot), the composer compares it with the last value and
            // records 32 for changed or 16 for unchanged, and onSkip and onNext get the same
            // treatment in their slots below.
            var dirty = if ((changed and 0x70) == 0) {
                changed or (if (composerImpl.changed(modifier)) 32 else 16)
            } else {
                changed
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSkip)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onNext)) 1048576 else 524288)
            }
            // Skipping needs bit 0 clear and modifier, onSkip and onNext all marked unchanged:
            // with changed 0 and all three equal to last time, dirty is 16 + 65536 + 524288 =
            // 589840, which the mask keeps as is, so a skipping composer jumps past the body.
            if ((dirty and 0x2d0051) == 589840 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Only modifier, onSkip and onNext reach this content lambda, which is why only
                // they are compared above; composableLambda with tracking on keeps it under its
                // own key so recompositions reuse it.
                F0.e_2.a(Y0_2.a.a(false), composableLambda(composerImpl, -2824018, true, Fi.l(modifier, onSkip, onNext, 6)),
                    composerImpl, 56)
            }
            // A null scope means the group recorded nothing that could restart it; otherwise the
            // restart block gets every argument and the caller's original changed, not dirty, so a
            // restart repeats the comparisons.
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(Un.a_2(viewModel, modifier, onBack, onConsentItemClick, onConfirm, onSkip, onNext, changed))
            }
        }
    }
}
