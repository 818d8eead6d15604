/*
 * Draws a pair of call-to-action buttons in one of two modes, picked by which constructor built
 * the instance. Both constructors fill the same untyped fields, and `invoke` casts them back to
 * the types that constructor stored. Kind 0 passes an assessment response, its two navigation
 * callbacks, a listener and a context to `ResponseCtaButtons` inside a crossfade. Kind 1 shows a
 * centred progress spinner while `enabled` is true. Otherwise it lays out two `ButtonModel`
 * buttons as a row or a column, depending on the `ButtonLayout` ordinal.
 */
package app.ui.widget

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import colors.ProgressColor
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel
import listener.AssessmentListener

/**
 * Each field's meaning depends on `kind`, so a value must be read back with the same cast its
 * constructor implied.
 */
class ButtonPairCard {
    /**
     * Set to 0 or 1 by the constructors; `invoke` handles 0 on its own branch and treats any other
     * value as the second mode.
     */
    val kind: Int
    val enabled: Boolean
    val secondaryEnabled: Boolean
    /**
     * Holds an `SAResponse?` in kind 0 and a `ButtonLayout` in kind 1.
     */
    val state: Any?
    val primaryButton: Any?
    val onPrimaryClick: Function<*>
    /**
     * In kind 0 this slot carries the `AssessmentListener?`, and `onSecondaryClick` carries the
     * `Context`.
     */
    val secondaryButton: Any?
    val onSecondaryClick: Any?

    constructor(
        enabled: Boolean,
        response: SAResponse?,
        onNext: () -> Unit,
        onBack: () -> Unit,
        navigator: AssessmentListener?,
        context: Context,
        secondaryEnabled: Boolean
    ) {
        // The slots are reused: `onNext` goes into `primaryButton` and `onBack` into
        // `onPrimaryClick`, matching the casts in the kind 0 branch of `invoke`.
        kind = 0
        this.enabled = enabled
        state = response
        primaryButton = onNext
        onPrimaryClick = onBack
        secondaryButton = navigator
        onSecondaryClick = context
        this.secondaryEnabled = secondaryEnabled
    }

    /**
     * Builds the layout-driven mode, where `enabled` true means loading and both click handlers
     * receive the tapped `CTA`.
     */
    constructor(
        enabled: Boolean,
        layout: ButtonLayout,
        primaryButton: ButtonModel?,
        onPrimaryClick: (CTA) -> Unit,
        secondaryButton: ButtonModel?,
        secondaryEnabled: Boolean,
        onSecondaryClick: (CTA) -> Unit
    ) {
        kind = 1
        this.enabled = enabled
        state = layout
        this.primaryButton = primaryButton
        this.onPrimaryClick = onPrimaryClick
        this.secondaryButton = secondaryButton
        this.secondaryEnabled = secondaryEnabled
        this.onSecondaryClick = onSecondaryClick
    }

    /**
     * The function-type casts below can't check parameter or return types at runtime, so the
     * unchecked-cast warning is silenced.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val response = state as SAResponse?
                val onNext = primaryButton as () -> Unit
                val onBack = onPrimaryClick as () -> Unit
                val navigator = secondaryButton as AssessmentListener?
                val context = onSecondaryClick as Context
                // `enabled` is the crossfade target, so each change of that flag animates between
                // two renderings, and the value is passed on as the first argument.
                Crossfade(targetState = enabled, label = "") { isLoading ->
                    ResponseCtaButtons(isLoading, response, onNext, onBack, navigator, context, secondaryEnabled)
                }
            }
            else -> {
                // In this mode a true `enabled` replaces both buttons with the spinner.
                if (enabled) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 20.dp, vertical = 4.dp)
                                .size(32.dp),
                            color = ProgressColor
                        )
                    }
                } else {
                    // The enum ordinal picks the arrangement: 0 is a side-by-side row and 1 a
                    // stacked column; any further ordinal reaches the throwing branch.
                    val layout = (state as ButtonLayout).ordinal
                    val onPrimary = onPrimaryClick as (CTA) -> Unit
                    val onSecondary = onSecondaryClick as (CTA) -> Unit
                    when (layout) {
                        // Buttons side by side, primary first
                        0 -> Row(
                            modifier = Modifier.padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // A button is drawn only when both the model and its `cta` are
                            // non-null; the full model, not the `cta`, is what gets passed on.
                            val primary = primaryButton as ButtonModel?
                            primary?.cta?.let {
                                // Keyed on the callback, so the wrapper lambda is rebuilt only
                                // when `onPrimary` changes between recompositions.
                                val onClick = remember(onPrimary) { { cta: CTA -> onPrimary(cta) } }
                                // Weight 1 splits the row equally when both buttons exist, or
                                // gives one button the whole width; the primary gets no `state`
                                // argument.
                                ButtonComposables.Button(
                                    modifier = Modifier.weight(1f),
                                    cta = primary,
                                    onClick = onClick
                                )
                            }
                            val secondary = secondaryButton as ButtonModel?
                            secondary?.cta?.let {
                                val onClick = remember(onSecondary) { { cta: CTA -> onSecondary(cta) } }
                                // Only the secondary button receives `secondaryEnabled` as its
                                // state.
                                ButtonComposables.Button(
                                    modifier = Modifier.weight(1f),
                                    cta = secondary,
                                    state = secondaryEnabled,
                                    onClick = onClick
                                )
                            }
                        }
                        // Buttons stacked, secondary on top
                        1 -> Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // The stacked order is reversed from the row, so the secondary button
                            // is drawn first.
                            val secondary = secondaryButton as ButtonModel?
                            secondary?.cta?.let {
                                val onClick = remember(onSecondary) { { cta: CTA -> onSecondary(cta) } }
                                ButtonComposables.Button(
                                    modifier = Modifier.fillMaxWidth(),
                                    cta = secondary,
                                    state = secondaryEnabled,
                                    onClick = onClick
                                )
                            }
                            // Same null checks as in the row, but each button fills the column
                            // width instead of sharing it by weight.
                            val primary = primaryButton as ButtonModel?
                            primary?.cta?.let {
                                val onClick = remember(onPrimary) { { cta: CTA -> onPrimary(cta) } }
                                ButtonComposables.Button(
                                    modifier = Modifier.fillMaxWidth(),
                                    cta = primary,
                                    onClick = onClick
                                )
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
