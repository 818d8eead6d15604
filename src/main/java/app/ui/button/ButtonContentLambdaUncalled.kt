// Parts that R8 merged into ButtonContentLambda and that nothing in the app calls, moved here unchanged; out of the build (README)
package app.ui.button

import app.health.support.ButtonVariants
import app.health.support.ScreenHelpers

// Kinds 0 and 1 of ButtonContentLambda.invoke(): no call builds them (ComposeUtils2.primaryButton builds kind 2).
private fun uncalledKinds(kind: Int) {
    when (kind) {
            0 ->
                ScreenHelpers.StyledButton(
                    modifier,
                    label,
                    onClick,
                    enabled,
                    leadingIcon,
                    trailingIcon,
                    colors,
                    textColor,
                    borderColor,
                    iconColor,
                    variant,
                    composer,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(changedLow),
                    flags,
                )
            1 ->
                ButtonVariants.card(
                    modifier,
                    label,
                    onClick,
                    enabled,
                    leadingIcon,
                    trailingIcon,
                    colors,
                    textColor,
                    borderColor,
                    iconColor,
                    variant,
                    composer,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(changedLow),
                    flags,
                )
    }
}
