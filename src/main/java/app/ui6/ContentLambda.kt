// updateChangedFlags is published only for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.disabledoption.DisabledOptionFragment

/**
 * Restart lambda that recomposes SelfAssessmentSheet with the arguments captured at construction;
 * the six Int values go through by position, so swapping constructor arguments silently swaps
 * sheet parameters.
 */
class ContentLambda(
    val widthArg: Int,
    val heightArg: Int,
    val paddingArg: Int,
    val marginArg: Int,
    val colorArg: Int,
    val shapeArg: Int,
    val openBottomSheet: (Any?) -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Uses the stored changedFlags with bit 0 set, not the changed value passed to invoke.
        DisabledOptionFragment.SelfAssessmentSheet(
            widthArg,
            heightArg,
            paddingArg,
            marginArg,
            colorArg,
            shapeArg,
            openBottomSheet,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
