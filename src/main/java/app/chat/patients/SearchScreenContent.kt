/*
 * Replays one call to AppUtils.ConsultationScreen with ten stored arguments: two string callbacks,
 * the view model, a FocusRequester, three flags, a microphone callback, the changed mask and the
 * default mask.
 */
package app.chat.patients

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusRequester
import app.firestore.value.AppUtils
import app.ui.search.ChatViewModel

class SearchScreenContent(val onClick: (String) -> Unit, val onQueryText: (String) -> Unit, val viewModel: ChatViewModel, val focusRequester: FocusRequester, val enabled: Boolean, val expanded: Boolean, val onMicrophoneClick: () -> Unit, val visible: Boolean, val changed: Int, val default: Int): (Composer, Int) -> Unit {
    /**
     * p2 is never read. The composer comes from p1, and the changed mask is the stored one with
     * bit 0 set, so 0 becomes 1.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val token0 = onClick
        val token1 = onQueryText
        val token2 = viewModel
        val token3 = focusRequester
        val token4 = enabled
        val token5 = expanded
        val token6 = onMicrophoneClick
        val token7 = visible
        val token8 = changed or 1
        val token9 = default
        AppUtils.ConsultationScreen(token0, token1, token2, token3, token4, token5, token6, token7, p1, updateChangedFlags(token8), token9)
    }
}
