/*
 * Two public constructors pack differently typed arguments into one shared untyped layout, tagged
 * with kind 0 or 1, and Content reads that tag to cast the fields back; the casts hold only
 * because each kind is built by its own constructor.
 */
package app.gartelin

import androidx.compose.runtime.Composable
import app.health.screens.PassHeaderCard
import app.health.support.BottomSheetScreen
import app.ui.search.ChatViewModel
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.user.model.UserData

/**
 * Holds the captured arguments of one of two Compose calls and renders it:
 *
 *   - [PassHeaderCard]: `(passViewState, userData, enabled, onAvatarClick)`.
 *   - [BottomSheetScreen]: `(viewModel, onOpenBottomSheet, onClick, enabled)`.
 *
 * [kind] selects which call [Content] makes.
 */
class ComposeLambdaAdapter private constructor(
    private val kind: Int,
    private val target: Any,
    private val onAvatarClick: () -> Unit,
    private val extra: Any,
    private val enabled: Boolean,
) {
    /**
     * Kind 0 stores the view state in target and userData in extra, so the delegated order differs
     * from the parameter order.
     */
    constructor(
        passViewState: ActiveObvoLioViewState,
        userData: UserData,
        enabled: Boolean,
        onAvatarClick: () -> Unit,
    ) : this(0, passViewState, onAvatarClick, userData, enabled)

    /**
     * Kind 1 reuses the onAvatarClick slot for onOpenBottomSheet and stores the String callback in
     * extra.
     */
    constructor(
        viewModel: ChatViewModel,
        onOpenBottomSheet: () -> Unit,
        onClick: (String) -> Unit,
        enabled: Boolean,
    ) : this(1, viewModel, onOpenBottomSheet, onClick, enabled)

    @Composable
    fun Content() {
        // Any kind other than 0 takes the BottomSheetScreen branch, and the private constructor
        // only ever receives 0 or 1.
        when (kind) {
            0 -> PassHeaderCard(
                target as ActiveObvoLioViewState,
                extra as UserData,
                enabled,
                onAvatarClick,
            )

            else -> BottomSheetScreen(
                target as ChatViewModel,
                onAvatarClick,
                (extra as (String) -> Unit),
                enabled,
            )
        }
    }
}
